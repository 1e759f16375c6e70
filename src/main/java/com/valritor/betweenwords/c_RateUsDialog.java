/*
 * Two-choice dialog inviting the player to rate the game, with localized "rate" and "close"
 * buttons identified by those ids. g_ratingInvitationMode selects the wording: mode 0 promises a
 * coin reward; any other mode uses the plain invitation and puts the rate label in the header.
 */
package com.valritor.betweenwords;

class c_RateUsDialog extends c_ChoiceDialog{
	public static String m_makeText(){
		String txt=c_UIText.m_rateInvitationStart[bb_director.g_uiLanguageId];
		if(bb_.g_ratingInvitationMode==0){
			// Substitutes the reward amount "25" into the localized coin-offer text.
			txt+=bb_utilities.g_formatString(c_UIText.m_rateInvitationWithCoins[bb_director.g_uiLanguageId],new String[]{"25"});
		}else{
			txt+=c_UIText.m_rateInvitationFree[bb_director.g_uiLanguageId];
		}
		return txt;
	}
	public final c_RateUsDialog m_RateUsDialog_new(float w,float h,String t,c_IDialogCallback c){
		super.m_ChoiceDialog_new(w,h,t,m_makeText(),new String[]{c_UIText.m_rate[bb_director.g_uiLanguageId],c_UIText.m_close[bb_director.g_uiLanguageId]},new String[]{"rate","close"},new int[][]{c_ImageManager.m_COLOR_ACTION_BUTTON_1,c_ImageManager.m_COLOR_ACTION_BUTTON_2},c);
		if(bb_.g_ratingInvitationMode != 0){
			this.p_setHeaderText(c_UIText.m_rate[bb_director.g_uiLanguageId]);
		}
		return this;
	}
	public final c_RateUsDialog m_RateUsDialog_new2(){
		super.m_ChoiceDialog_new2();
		return this;
	}
}
