/*
 * Hint panel with two parts: a button that, when touched, signals the word area to reveal one
 * word, and a message label controlled by "showMsg" and "hideMsg" signals. Showing a message lifts
 * the button to a quarter of the area height and fits the text below it. Hiding slides the button
 * back to the middle and passes this object as the slide's callback, so p_onActionComplete makes
 * the label invisible once the button arrives.
 */
package com.valritor.betweenwords;

class c_HelpArea extends c_Node2d implements c_ISignalReceiver,c_IUserInputReceiver,c_IActionCallback{
	c_RoundedButton m_hintButton=null;
	c_Label m_msgLabel=null;
	boolean m_isLocked=false;
	public final c_HelpArea m_HelpArea_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		// Half the area height; the button is centred on the area because its y equals this
		// radius.
		float t_radius=t_height*0.5f;
		m_hintButton=(new c_RoundedButton().m_RoundedButton_new(t_radius*4.0f,t_radius,c_UIText.m_help[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,c_ImageManager.m_COLOR_HINT_BUTTON_BG,bb_std_lang.emptyIntArray,0.5f,0.8f));
		m_hintButton.p_setPosition(t_width*0.5f,t_radius);
		p_addChild(m_hintButton);
		m_msgLabel=(new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,1.0f,2,false,false,t_width*0.9f,0.0f,""));
		m_msgLabel.p_setColor2(c_ImageManager.m_COLOR_HINT_MSG_TEXT);
		m_msgLabel.p_setPosition(t_width*0.5f,t_height*0.75f);
		p_addChild(m_msgLabel);
		m_msgLabel.p_visible2(false);
		return this;
	}
	public final c_HelpArea m_HelpArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final boolean p_receiveInput(){
		// While locked, returning false leaves the touch unclaimed.
		if(m_isLocked){
			return false;
		}
		if(m_hintButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			c_SignalDispatcher.m_sendSignal("wordArea","revealOneWordNoErase","",null,"");
			return true;
		}
		return false;
	}
	public final void p_showMessage2(String t_msg){
		// Cancels any running show or hide animation first, so a pending hide slide cannot finish
		// and hide the newly shown label.
		m_hintButton.p_removeAllActions();
		m_msgLabel.p_removeAllActions();
		m_hintButton.p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(p_width()*0.5f,p_height()*0.25f,300,null,2,-1));
		m_msgLabel.p_setFontScale2(c_UIGraphics.m_SAFE_HEIGHT()*0.038f/bb_uigraphics.g_smallFont.p_GetFontHeight());
		m_msgLabel.p_setText2(t_msg,"");
		// Shrinks the font by 5% per pass until the wrapped text fits in 45% of the area; in a
		// 200-high area the label must end at most 90 high.
		while(m_msgLabel.p_height()>p_height()*0.45f){
			m_msgLabel.p_setFontScale2(m_msgLabel.p_getFontScaleY()*0.95f);
			m_msgLabel.p_setText2(t_msg,"");
		}
		// Resized by 0.05, then given a scale action of 20 over 300; the two factors multiply to
		// 1.
		m_msgLabel.p_resizeBy2(0.05f,true,true);
		m_msgLabel.p_addAction(new c_ScaleAction().m_ScaleAction_new(20.0f,300,null,2));
		m_msgLabel.p_visible2(true);
	}
	public final void p_hideMessage(){
		// Acts only while a message is showing, so repeated hide signals do not restart the slide.
		if(m_msgLabel.p_visible()){
			m_hintButton.p_removeAllActions();
			m_msgLabel.p_removeAllActions();
			m_hintButton.p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(p_width()*0.5f,p_height()*0.5f,300,this,2,-1));
			m_msgLabel.p_addAction(new c_ScaleAction().m_ScaleAction_new(0.05f,300,null,2));
		}
	}
	public final void p_receiveSignal(String t_id,String t_param,NutsBundle t_bundle,String t_sender){
		// compareTo returning 0 means the ids are equal strings; any id other than these two is
		// only logged.
		if(t_id.compareTo("showMsg")==0){
			p_showMessage2(t_param);
		}else{
			if(t_id.compareTo("hideMsg")==0){
				p_hideMessage();
			}else{
				bb_std_lang.print("Error: unknown signal id ["+t_id+"]");
			}
		}
	}
	/**
	 * Runs when the hide slide from p_hideMessage finishes; the label's scale-down action uses the
	 * same 300 duration.
	 */
	public final void p_onActionComplete(c_Action t_a,c_Node2d t_n){
		m_msgLabel.p_visible2(false);
	}
}
