package com.valritor.betweenwords;

/**
 * In-house ad: the ad's title as header, its text, and the buttons "install" and "pause ad"
 * (remind me later).
 */
class c_CPAdDialog extends c_ChoiceDialog{
	public final c_CPAdDialog m_CPAdDialog_new(float t_w,float t_h,String t_title,String t_text,c_IDialogCallback t_callback){
		int t_id=bb_director.g_uiLanguageId;
		super.m_ChoiceDialog_new(t_w,t_h,t_title,t_text,new String[]{c_UIText.m_install[t_id],c_UIText.m_remind[t_id]},new String[]{"install","pause ad"},new int[][]{c_ImageManager.m_COLOR_CP_AD_BTN,c_ImageManager.m_COLOR_ACTION_BUTTON_2},t_callback);
		m_header.p_setColor2(c_ImageManager.m_COLOR_CP_AD_TITLE);
		m_text.p_setColor2(c_ImageManager.m_COLOR_CP_AD_TEXT);
		return this;
	}
	public final void p_setText(String t_text){
		p_setChoiceText(t_text);
	}
}
