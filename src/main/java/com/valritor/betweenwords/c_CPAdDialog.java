package com.valritor.betweenwords;

/**
 * In-house ad: the ad's title as header, its text, and the buttons "install" and "pause ad"
 * (remind me later).
 */
class c_CPAdDialog extends c_ModalDialog{
	c_Label m_text=null;
	float m_textShare=.0f;
	public final c_CPAdDialog m_CPAdDialog_new(float t_w,float t_h,String t_title,String t_text,c_IDialogCallback t_callback){
		super.m_ModalDialog_new(t_w,t_h,t_title,t_callback);
		m_header.p_setColor2(c_ImageManager.m_COLOR_CP_AD_TITLE);
		float t_cw=m_content.p_width();
		float t_ch=m_content.p_height();
		float t_bh=bb_math.g_Min2(t_ch*.16f,t_cw*.18f);
		c_RoundedButton t_install=new c_RoundedButton().m_RoundedButton_new(t_cw*.8f,t_bh,c_UIText.m_install[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,c_ImageManager.m_COLOR_CP_AD_BTN_TEXT,c_ImageManager.m_COLOR_CP_AD_BTN,bb_std_lang.emptyIntArray,.5f,.6f);
		t_install.p_setPosition(t_cw*.5f,t_ch-t_bh*1.8f);
		m_content.p_addChild(t_install);
		p_addButton("install",t_install);
		c_RoundedButton t_remind=new c_RoundedButton().m_RoundedButton_new(t_cw*.8f,t_bh,c_UIText.m_remind[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,c_ImageManager.m_COLOR_CP_AD_BTN_TEXT,c_ImageManager.m_COLOR_ACTION_BUTTON_2,bb_std_lang.emptyIntArray,.5f,.5f);
		t_remind.p_setPosition(t_cw*.5f,t_ch-t_bh*.5f);
		m_content.p_addChild(t_remind);
		p_addButton("pause ad",t_remind);
		// The text gets the content height above the buttons, as a share that holds while the
		// dialog is scaled.
		m_textShare=(t_ch-t_bh*2.6f)/t_ch;
		m_text=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,1.0f,2,false,false,t_cw*.95f,.0f,"");
		m_text.p_setColor2(c_ImageManager.m_COLOR_CP_AD_TEXT);
		m_text.p_setPosition(t_cw*.5f,t_ch*m_textShare*.5f);
		m_content.p_addChild(m_text);
		p_setText(t_text);
		return this;
	}
	/**
	 * Starts at a line height of 7% of the content width and shrinks 5% per pass until the
	 * wrapped text fits 90% of its area.
	 */
	public final void p_setText(String t_text){
		float t_maxH=m_content.p_height()*m_textShare*.9f;
		float t_scale=m_content.p_width()*.07f/bb_uigraphics.g_smallFont.p_GetFontHeight();
		do{
			m_text.p_setFontScale2(t_scale);
			m_text.p_setText2(t_text,"");
			t_scale*=.95f;
		}while(m_text.p_height()>t_maxH && t_scale>.001f);
	}
}
