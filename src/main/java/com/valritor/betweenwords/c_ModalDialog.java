package com.valritor.betweenwords;

/**
 * Rounded panel with a header, a content area for subclasses and buttons reported by id. Buttons
 * that have no parent when added form a row across the panel's lower edge.
 */
class c_ModalDialog extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	c_Node2d m_content=null;
	c_IDialogCallback m_callback=null;
	c_ScaleAction m_scaleAction=null;
	boolean m_showIsOn=false;
	c_Label m_header=null;
	c_Node2d[] m_buttons=new c_Node2d[0];
	String[] m_buttonIds=new String[0];
	float m_fullWidth=.0f;
	c_Scene m_modalScene=null;
	public c_ModalDialog m_ModalDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_fullWidth=t_w;
		m_callback=t_callback;
		// Edge, stroke and background panels, each inset by 1% of the width.
		float t_e=t_w*.01f;
		int[][] t_colors=new int[][]{c_ImageManager.m_COLOR_DIALOG_BG_EDGE,c_ImageManager.m_COLOR_DIALOG_BG_STROKE,c_ImageManager.m_COLOR_DIALOG_BG};
		for(int t_i=0;t_i<3;t_i=t_i+1){
			c_RoundedRectangle t_panel=(new c_RoundedRectangle()).m_RoundedRectangle_new(t_w-2.0f*t_i*t_e,t_h-2.0f*t_i*t_e,t_w*.07f-t_i*t_e,t_colors[t_i],false);
			t_panel.p_setPosition(t_w*.5f,t_h*.5f);
			p_addChild(t_panel);
		}
		m_header=(new c_Label()).m_Label_new("",bb_uigraphics.g_boldFont,1.0f,2,false,false,t_w*.9f,.0f,"");
		m_header.p_setColor2(c_ImageManager.m_COLOR_DIALOG_HEADER_TEXT);
		m_header.p_setPosition(t_w*.5f,t_w*.11f);
		p_addChild(m_header);
		p_setHeaderText(t_title);
		// The header takes 20% of the width at the top, and 10% of the height stays free below.
		m_content=(new c_Node2d()).m_Node2d_new();
		m_content.p_setSize(t_w*.88f,t_h*.9f-t_w*.2f,true,true);
		m_content.p_setAnchorPoint(.5f,.0f);
		m_content.p_setPosition(t_w*.5f,t_w*.2f);
		p_addChild(m_content);
		p_visible2(false);
		return this;
	}
	public c_ModalDialog m_ModalDialog_new2(){
		super.m_Node2d_new();
		return this;
	}
	public void p_setHeaderText(String t_text){
		float t_w=p_width();
		m_header.p_setFontScale2(t_w*.085f/bb_uigraphics.g_boldFont.p_GetFontHeight());
		m_header.p_setText2(t_text,"");
		// Shrinks a header that is taller or wider than its strip.
		float t_f=bb_math.g_Min2(1.0f,t_w*.16f/m_header.p_height());
		if(m_header.p_width()>.0f){
			t_f=bb_math.g_Min2(t_f,t_w*.9f/m_header.p_width());
		}
		if(t_f<1.0f){
			m_header.p_resizeBy2(t_f,true,true);
		}
	}
	public void p_addButton(String t_buttonId,c_Node2d t_button){
		m_buttons=java.util.Arrays.copyOf(m_buttons,m_buttons.length+1);
		m_buttonIds=java.util.Arrays.copyOf(m_buttonIds,m_buttonIds.length+1);
		m_buttons[m_buttons.length-1]=t_button;
		m_buttonIds[m_buttonIds.length-1]=t_buttonId;
		if(t_button.m_parent==null){
			// Row buttons are 17% of the width tall and spread evenly on the lower edge.
			t_button.p_resizeBy2(p_width()*.17f/t_button.p_height(),true,true);
			p_addChild(t_button);
			int t_n=0;
			for(int t_i=0;t_i<m_buttons.length;t_i=t_i+1){
				if(m_buttons[t_i].m_parent==this){
					t_n=t_n+1;
				}
			}
			int t_k=0;
			for(int t_i=0;t_i<m_buttons.length;t_i=t_i+1){
				if(m_buttons[t_i].m_parent==this){
					t_k=t_k+1;
					m_buttons[t_i].p_setPosition(p_width()*t_k/(t_n+1),p_height()*.99f);
				}
			}
		}
	}
	/**
	 * Showing registers the dialog as the scene's modal input receiver and pops it in from 5% of
	 * its size; hiding is immediate.
	 */
	public void p_show(boolean t_on){
		if(t_on==m_showIsOn){
			return;
		}
		m_showIsOn=t_on;
		p_visible2(t_on);
		m_callback.p_showDialogShade(t_on);
		if(t_on){
			c_Node2d t_n=m_parent;
			while(t_n!=null && !(t_n instanceof c_Scene)){
				t_n=t_n.m_parent;
			}
			m_modalScene=(t_n!=null ? (c_Scene)t_n : bb_director.g_activeScene);
			m_modalScene.p_addAsModalInputReceiver(this,0);
			p_resizeBy2(.05f*m_fullWidth/p_width(),true,true);
			m_scaleAction=(new c_ScaleAction()).m_ScaleAction_new(20.0f,300,this,23);
			p_addAction(m_scaleAction);
		}else{
			if(m_modalScene!=null){
				m_modalScene.p_removeAsModalInputReceiver(this);
				m_modalScene=null;
			}
		}
	}
	/**
	 * A tap on a visible button hides the dialog, then reports the button's id.
	 */
	public boolean p_receiveInput(){
		if(!m_showIsOn || bb_input.g_TouchHit(0)==0){
			return false;
		}
		float t_x=bb_input.g_TouchX(0);
		float t_y=bb_input.g_TouchY(0);
		for(int t_i=0;t_i<m_buttons.length;t_i=t_i+1){
			if(m_buttons[t_i].p_visible() && m_buttons[t_i].p_containsPoint(t_x,t_y)){
				bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				p_show(false);
				m_callback.p_onButtonPressed(this,m_buttonIds[t_i]);
				return true;
			}
		}
		return false;
	}
	/**
	 * Subclasses react to the end of the show animation (m_scaleAction) and their own actions.
	 */
	public void p_onActionComplete(c_Action t_action,c_Node2d t_target){
	}
}
