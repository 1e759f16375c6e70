package com.valritor.betweenwords;

/**
 * Full-screen layer that shows one tutorial callout at a time: a rounded panel with the text and
 * a tap hint, and a tail of two dots pointing at the target. Closing a callout reports to the
 * callback exactly once.
 */
class c_TutorialLayer extends c_Node2d implements c_IUserInputReceiver{
	c_ITutorialCallback m_callback=null;
	boolean m_isShown=false;
	boolean m_isCloseable=false;
	public final c_TutorialLayer m_TutorialLayer_new(float t_w,float t_h,c_ITutorialCallback t_callback){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_callback=t_callback;
		return this;
	}
	/**
	 * Replaces any shown callout. side names the panel side the tail leaves from: 1 (top) puts the
	 * panel below the target (scene coords), 3 (bottom) above it; c_PuzzleScene's targets are the
	 * bottom centres of words (side 1) and points on the help area above the keyboard (side 3).
	 * relWidth is the panel's share of the width inside the margins, relTextH the text height as a
	 * share of the safe height, anchorX where the target lies along the panel, maxWidth a width limit
	 * in px (none when 0 or less). A closeable callout closes on the next tap.
	 */
	public final void p_showCallout(String t_text,String t_tapText,c_BitmapFont t_font,int t_side,c_Point t_target,int[] t_textColor,int[] t_bgColor,float t_relWidth,float t_relTextH,float t_anchorX,float t_maxWidth,boolean t_closeable){
		p_removeAllChildren();
		float t_margin=p_width()*0.05f;
		float t_panelW=(p_width()-t_margin*2.0f)*bb_math.g_Min2(t_relWidth,1.0f);
		if(t_maxWidth>0.0f){
			t_panelW=bb_math.g_Min2(t_panelW,t_maxWidth);
		}
		float t_pad=t_panelW*0.05f;
		float t_scale=c_UIGraphics.m_SAFE_HEIGHT()*t_relTextH/t_font.p_GetFontHeight();
		c_Label t_lbl=new c_Label().m_Label_new(t_text,t_font,t_scale,2,false,false,t_panelW-t_pad*2.0f,0.0f,"");
		t_lbl.p_setColor2(t_textColor);
		float t_panelH=t_lbl.p_height()+t_pad*2.0f;
		c_Label t_hint=null;
		if(t_tapText.length()!=0){
			t_hint=new c_Label().m_Label_new(t_tapText,t_font,t_scale*0.7f,2,false,false,t_panelW-t_pad*2.0f,0.0f,"");
			t_hint.p_setColor2(t_textColor);
			t_hint.p_setAlpha(0.75f,true);
			t_panelH+=t_hint.p_height()+t_pad*0.5f;
		}
		c_Point t_p=p_toLocal(t_target.m_x,t_target.m_y);
		float t_left=bb_math.g_Max2(t_margin,bb_math.g_Min2(t_p.m_x-t_anchorX*t_panelW,p_width()-t_margin-t_panelW));
		float t_gap=t_pad*3.0f;
		float t_top=t_p.m_y+t_gap;
		float t_edge=t_top;
		float t_dir=-1.0f;
		if(t_side==3){
			t_top=t_p.m_y-t_gap-t_panelH;
			t_edge=t_p.m_y-t_gap;
			t_dir=1.0f;
		}
		t_top=bb_math.g_Max2(c_UIGraphics.m_SAFE_TOP(),bb_math.g_Min2(t_top,p_height()-c_UIGraphics.m_SAFE_BOTTOM()-t_panelH));
		float t_tailX=bb_math.g_Max2(t_left+t_pad*2.0f,bb_math.g_Min2(t_p.m_x,t_left+t_panelW-t_pad*2.0f));
		p_addDot(t_tailX,t_edge+t_dir*t_gap*0.35f,t_pad*1.4f,t_bgColor);
		p_addDot(t_tailX,t_edge+t_dir*t_gap*0.8f,t_pad*0.8f,t_bgColor);
		c_Node2d t_callout=new c_Node2d().m_Node2d_new();
		t_callout.p_setSize(t_panelW,t_panelH,true,true);
		t_callout.p_setPosition(t_left+t_panelW*0.5f,t_top+t_panelH*0.5f);
		c_RoundedRectangle t_bg=new c_RoundedRectangle().m_RoundedRectangle_new(t_panelW,t_panelH,t_pad,t_bgColor,false);
		t_bg.p_setPosition(t_panelW*0.5f,t_panelH*0.5f);
		t_callout.p_addChild(t_bg);
		t_lbl.p_setAnchorPoint(0.5f,0.0f);
		t_lbl.p_setPosition(t_panelW*0.5f,t_pad);
		t_callout.p_addChild(t_lbl);
		if(t_hint!=null){
			t_hint.p_setAnchorPoint(0.5f,0.0f);
			t_hint.p_setPosition(t_panelW*0.5f,t_lbl.p_bottom()+t_pad*0.5f);
			t_callout.p_addChild(t_hint);
		}
		p_addChild(t_callout);
		// Pops in from 5% of its size.
		t_callout.p_resizeBy2(0.05f,true,true);
		t_callout.p_addAction(new c_ScaleAction().m_ScaleAction_new(20.0f,300,null,2));
		m_isShown=true;
		m_isCloseable=t_closeable;
	}
	public final void p_addDot(float t_x,float t_y,float t_size,int[] t_color){
		c_Sprite t_dot=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		t_dot.p_setSize(t_size,t_size,true,true);
		t_dot.p_setPosition(t_x,t_y);
		t_dot.p_setColor2(t_color);
		p_addChild(t_dot);
	}
	public final void p_setCalloutCloseable(boolean t_closeable){
		m_isCloseable=t_closeable;
	}
	/**
	 * Does nothing when no callout shows. The callout goes at once (the callback may show the
	 * next one straight away, which then pops in).
	 */
	public final void p_hideCallout(boolean t_animate){
		if(!m_isShown){
			return;
		}
		m_isShown=false;
		p_removeAllChildren();
		m_callback.p_onCalloutClosed();
	}
	/**
	 * Called on a touch; takes every touch while a callout shows.
	 */
	public final boolean p_receiveInput(){
		if(!m_isShown){
			return false;
		}
		if(m_isCloseable && bb_input.g_TouchHit(0)!=0){
			p_hideCallout(true);
		}
		return true;
	}
}
