package com.valritor.betweenwords;

/**
 * Wrapped message text above a column of labelled buttons, one per label.
 */
class c_ChoiceDialog extends c_ModalDialog{
	c_Label m_text=null;
	float m_textShare=.0f;
	public c_ChoiceDialog m_ChoiceDialog_new(float t_w,float t_h,String t_title,String t_text,String[] t_labels,String[] t_ids,int[][] t_colors,c_IDialogCallback t_callback){
		super.m_ModalDialog_new(t_w,t_h,t_title,t_callback);
		float t_cw=m_content.p_width();
		float t_ch=m_content.p_height();
		int t_n=bb_std_lang.length(t_labels);
		float t_bh=bb_math.g_Min2(t_ch*.16f,t_cw*.18f);
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			c_RoundedButton t_button=(new c_RoundedButton()).m_RoundedButton_new(t_cw*.8f,t_bh,t_labels[t_i],bb_uigraphics.g_boldFont,c_UIGraphics.m_COLOR_WHITE,t_colors[t_i],bb_std_lang.emptyIntArray,.5f,.6f);
			t_button.p_setPosition(t_cw*.5f,t_ch-t_bh*.5f-(t_n-1-t_i)*t_bh*1.3f);
			m_content.p_addChild(t_button);
			p_addButton(t_ids[t_i],t_button);
		}
		// The text gets the content height above the buttons, kept as a share so that it still
		// holds while the dialog is scaled.
		m_textShare=(t_ch-t_n*t_bh*1.3f)/t_ch;
		m_text=(new c_Label()).m_Label_new("",bb_uigraphics.g_smallFont,1.0f,2,false,false,t_cw*.95f,.0f,"");
		m_text.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		m_text.p_setPosition(t_cw*.5f,t_ch*m_textShare*.5f);
		m_content.p_addChild(m_text);
		p_setChoiceText(t_text);
		return this;
	}
	public c_ChoiceDialog m_ChoiceDialog_new2(){
		super.m_ModalDialog_new2();
		return this;
	}
	/**
	 * Starts at a line height of 7% of the content width and shrinks 5% per pass until the
	 * wrapped text fits 90% of its area.
	 */
	public void p_setChoiceText(String t_text){
		float t_maxH=m_content.p_height()*m_textShare*.9f;
		float t_scale=m_content.p_width()*.07f/bb_uigraphics.g_smallFont.p_GetFontHeight();
		do{
			m_text.p_setFontScale2(t_scale);
			m_text.p_setText2(t_text,"");
			t_scale*=.95f;
		}while(m_text.p_height()>t_maxH && t_scale>.001f);
	}
}
