/*
 * Two-choice dialog that shows the localized reset invitation in the current UI language, with
 * "reset" and "close" buttons in the first and second action-button colors.
 */
package com.valritor.betweenwords;

class c_ResetDialog extends c_ChoiceDialog{
	public final c_ResetDialog m_ResetDialog_new(float w,float h,String t,c_IDialogCallback c){
		super.m_ChoiceDialog_new(w,h,t,c_TextManager.m_resetInvitation[bb_director.g_uiLanguageId],new String[]{c_UIText.m_reset[bb_director.g_uiLanguageId],c_UIText.m_close[bb_director.g_uiLanguageId]},new String[]{"reset","close"},new int[][]{c_ImageManager.m_COLOR_ACTION_BUTTON_1,c_ImageManager.m_COLOR_ACTION_BUTTON_2},c);
		return this;
	}
	public final c_ResetDialog m_ResetDialog_new2(){
		super.m_ChoiceDialog_new2();
		return this;
	}
}
