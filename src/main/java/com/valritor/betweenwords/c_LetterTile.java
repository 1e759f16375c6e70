/*
 * A square tile holding a background sprite and a letter label. The letter can be shown at once or
 * animated in, optionally after a delay. A timer action leads to the scale-in, and
 * p_onActionComplete moves from one step to the next. m_isAnimating stops a second animation from
 * starting. Focus tints the background and removes the label colour. The purchased state changes
 * the remembered letter colour, which is applied whenever the tile is not focused.
 */
package com.valritor.betweenwords;

class c_LetterTile extends c_Node2d implements c_IActionCallback
{
	int m_index = 0;
	c_Sprite m_bg = null;
	c_Label m_letterLabel = null;
	int[] m_letterColor = c_ImageManager.m_COLOR_LETTER_TILE_TEXT_REGULAR;
	boolean m_isAnimating = false;
	boolean m_hasFocus = false;
	public final void p_animateIn(){
		m_isAnimating=true;
		// The label shrinks to 5% and is then scaled by 20, which brings it back to full size
		// (0.05 × 20 = 1).
		m_letterLabel.p_resizeBy2(0.05f,true,true);
		m_letterLabel.p_visible2(true);
		m_letterLabel.p_addAction(new c_ScaleAction().m_ScaleAction_new(20.0f,250,this,23));
	}
	public final int p_showLetter(boolean show,boolean animate,int delay){
		// A delayed or animated reveal starts only when the letter is hidden and not already
		// animating. The delay is returned, and 0 otherwise. Any other call cancels the tile's
		// actions and sets visibility directly.
		if(show && animate && !m_letterLabel.p_visible() && !m_isAnimating){
			if(delay>0){
				p_addAction(new c_TimerAction().m_TimerAction_new(delay,0,this,false));
				m_isAnimating=true;
			}else{
				p_animateIn();
			}
			return delay;
		}
		p_removeAllActions();
		m_letterLabel.p_visible2(show);
		m_isAnimating=false;
		return 0;
	}
	public final c_LetterTile m_LetterTile_new(int myIndex,String myLetter,float _size,boolean isRevealed){
		super.m_Node2d_new();
		m_index=myIndex;
		p_setSize(_size,_size,true,true);
		m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/tile_wordlist.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setSize(p_width(),p_height(),true,true);
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_bg);
		m_letterLabel=new c_Label().m_Label_new(myLetter,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_letterLabel.p_setColor2(m_letterColor);
		// Scales the label so its height is 95% of the tile. It is placed slightly below the
		// centre, at 54% of the height.
		float sc=(p_height()*0.95f)/m_letterLabel.p_height();
		m_letterLabel.p_resizeBy2(sc,true,true);
		m_letterLabel.p_setPosition(p_width()*0.5f,p_height()*0.54f);
		p_addChild(m_letterLabel);
		p_showLetter(isRevealed,false,0);
		return this;
	}
	public final c_LetterTile m_LetterTile_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setPurchased2(boolean purch){
		if(purch){
			m_letterColor=c_ImageManager.m_COLOR_LETTER_TILE_TEXT_PURCHASED;
		}else{
			m_letterColor=c_ImageManager.m_COLOR_LETTER_TILE_TEXT_REGULAR;
		}
		if(!m_hasFocus){
			m_letterLabel.p_setColor2(m_letterColor);
		}
	}
	public final void p_letter2(String l){
		// Setting the text keeps the label's Y scale, so a new letter keeps the same height.
		m_letterLabel.p_setText2(l,"");
	}
	public final String p_letter(){
		return m_letterLabel.p_text();
	}
	public final void p_setFocus(boolean focus){
		m_hasFocus=focus;
		if(focus){
			m_bg.p_setColor2(c_ImageManager.m_COLOR_LETTER_TILE_BG_SELECTED);
			m_letterLabel.p_clearColor();
		}else{
			m_bg.p_clearColor();
			m_letterLabel.p_setColor2(m_letterColor);
		}
	}
	public final void p_onActionComplete(c_Action action,c_Node2d node){
		if(bb_std_lang.as(c_TimerAction.class,action)!=null){
			p_animateIn();
		}else{
			if(bb_std_lang.as(c_ScaleAction.class,action)!=null){
				m_isAnimating=false;
			}
		}
	}
}
