/*
 * Every size derives from the bar height h: the back button, coin icon and two labels are built
 * once, then filled from c_Data. p_receiveInput hit-tests the first touch point against the back
 * button, then the coin icon or its count, and plays the UI sound and sends one signal for a hit.
 */
package com.valritor.betweenwords;

/**
 * Top bar of the puzzle scene: back button on the left, game progress in the middle, coin counter
 * on the right. Back and the coin counter are handled by the puzzle scene through signals.
 */
class c_HeaderArea extends c_Node2d implements c_IUserInputReceiver{
	c_Node2d m_backButton=null;
	c_Label m_progressLabel=null;
	c_Label m_coinLabel=null;
	c_Sprite m_coin=null;
	float m_progressScale=0.0f;
	public final c_HeaderArea m_HeaderArea_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		// The button side is 0.8h with a 0.2h left margin; for h=100 the button is 80 wide and
		// centred at (60,50).
		float t_side=t_h*0.8f;
		m_backButton=new c_Node2d().m_Node2d_new();
		m_backButton.p_setSize(t_side,t_side,true,true);
		m_backButton.p_setPosition(t_h*0.2f+t_side*0.5f,t_h*0.5f);
		c_RoundedRectangle t_bg=new c_RoundedRectangle().m_RoundedRectangle_new(t_side,t_side,t_side*0.25f,c_ImageManager.m_COLOR_HEADER_BUTTON_COLOR,false);
		t_bg.p_setPosition(t_side*0.5f,t_side*0.5f);
		m_backButton.p_addChild(t_bg);
		c_Sprite t_icon=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/icon_menu.png","",1,c_Image.m_DefaultFlags));
		// Scales the icon so its longer side is 60% of the button, whatever the image's aspect.
		t_icon.p_resizeBy2(t_side*0.6f/bb_math.g_Max2(t_icon.p_width(),t_icon.p_height()),true,true);
		t_icon.p_setPosition(t_side*0.5f,t_side*0.5f);
		m_backButton.p_addChild(t_icon);
		p_addChild(m_backButton);
		m_coin=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/coin_full.png","",1,c_Image.m_DefaultFlags));
		m_coin.p_setSize(t_h*0.7f,t_h*0.7f,true,true);
		// The right-middle anchor pins the coin's right edge 0.2h from the bar's right end.
		m_coin.p_setAnchorPoint(1.0f,0.5f);
		m_coin.p_setPosition(t_w-t_h*0.2f,t_h*0.5f);
		p_addChild(m_coin);
		m_coinLabel=p_makeLabel(t_h*0.45f,c_ImageManager.m_COLOR_COIN_COUNTER_TEXT);
		m_coinLabel.p_setAnchorPoint(1.0f,0.5f);
		// The count ends 0.15h left of the coin, so longer numbers grow leftward.
		m_coinLabel.p_setPosition(m_coin.p_left()-t_h*0.15f,t_h*0.5f);
		p_addChild(m_coinLabel);
		m_progressLabel=p_makeLabel(t_h*0.35f,c_ImageManager.m_COLOR_HEADER_TEXT_LEVEL);
		// The base scale is kept so p_updateSolvedCount can undo an earlier shrink before it
		// measures new text.
		m_progressScale=m_progressLabel.p_getFontScaleY();
		m_progressLabel.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(m_progressLabel);
		p_updateCoinCount(c_Data.m_getCoinCount());
		p_updateSolvedCount("");
		return this;
	}
	/**
	 * A one-line label whose text is textH high.
	 */
	public final c_Label p_makeLabel(float t_textH,int[] t_color){
		c_BitmapFont t_font=bb_uigraphics.g_boldFont;
		// The font scale is textH over the height of "0"; for example, textH 45 with a 60 px glyph
		// gives 0.75.
		c_Label t_lbl=new c_Label().m_Label_new("0",t_font,t_textH/t_font.p_GetTxtHeight("0"),1,false,false,0.0f,0.0f,"");
		t_lbl.p_setColor2(t_color);
		return t_lbl;
	}
	public final void p_updateCoinCount(int t_coins){
		m_coinLabel.p_setText2(String.valueOf(t_coins),"");
	}
	/**
	 * An empty text shows the solved count of the current language from c_Data. Text wider than
	 * half the bar is shrunk to fit.
	 */
	public final void p_updateSolvedCount(String t_text){
		if(t_text.length()==0){
			t_text=c_TextManager.m_gameProgress[bb_director.g_uiLanguageId]+" "+String.valueOf(c_Data.m_getSolvedCount())+"/"+String.valueOf(c_Data.m_getPuzzleCount());
		}
		m_progressLabel.p_setText2(t_text,"");
		// The scale is reset first, otherwise each update would shrink from an already reduced
		// size.
		m_progressLabel.p_setFontScale2(m_progressScale);
		if(m_progressLabel.p_width()>p_width()*0.5f){
			// For example, with a bar width of 600 and text 400 wide, the text is scaled by
			// 300/400 = 0.75, which makes it exactly half the bar.
			m_progressLabel.p_resizeBy2(p_width()*0.5f/m_progressLabel.p_width(),true,true);
		}
	}
	public final boolean p_receiveInput(){
		float t_x=bb_input.g_TouchX(0);
		float t_y=bb_input.g_TouchY(0);
		// Back is tested before the coin, so it wins where the two overlap.
		if(m_backButton.p_containsPoint(t_x,t_y)){
			bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
			c_SignalDispatcher.m_sendSignal("puzzleScene","exitScene","",null,"");
			return true;
		}
		if(m_coin.p_containsPoint(t_x,t_y) || m_coinLabel.p_containsPoint(t_x,t_y)){
			bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
			c_SignalDispatcher.m_sendSignal("puzzleScene","showPurchaseDialog","",null,"");
			return true;
		}
		return false;
	}
}
