/*
 * A one-button message box built on c_ChoiceDialog: the button's label comes from c_UIText.m_close
 * in the current UI language, and p_setMsg lets the same dialog show another title and text later.
 */
package com.valritor.betweenwords;

/**
 * Title, text and a single button with id "close" labelled c_UIText.m_close.
 */
class c_MessageDialog extends c_ChoiceDialog{
	public c_MessageDialog m_MessageDialog_new(float t_w,float t_h,String t_title,String t_text,c_IDialogCallback t_callback){
		super.m_ChoiceDialog_new(t_w,t_h,t_title,t_text,new String[]{c_UIText.m_close[bb_director.g_uiLanguageId]},new String[]{"close"},new int[][]{c_ImageManager.m_COLOR_ACTION_BUTTON_2},t_callback);
		return this;
	}
	public void p_setMsg(String t_title,String t_text){
		p_setHeaderText(t_title);
		p_setChoiceText(t_text);
	}
}
