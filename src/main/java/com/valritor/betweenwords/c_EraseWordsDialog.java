package com.valritor.betweenwords;

/**
 * Asks to erase entered words before a word is revealed: "allow" or "cancel".
 */
class c_EraseWordsDialog extends c_ChoiceDialog{
	public final c_EraseWordsDialog m_EraseWordsDialog_new(float t_w,float t_h,c_IDialogCallback t_callback){
		int t_id=bb_director.g_uiLanguageId;
		super.m_ChoiceDialog_new(t_w,t_h,c_UIText.m_hint[t_id].toUpperCase(),c_TextManager.m_eraseWordsPermission[t_id],new String[]{c_UIText.m_allow[t_id],c_UIText.m_cancel[t_id]},new String[]{"allow","cancel"},new int[][]{c_ImageManager.m_COLOR_ACTION_BUTTON_1,c_ImageManager.m_COLOR_ACTION_BUTTON_2},t_callback);
		return this;
	}
}
