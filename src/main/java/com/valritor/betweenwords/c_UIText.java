/*
 * Static tables of interface strings, each holding one translation per language, so callers pick a
 * text by indexing with the current language id; nothing here checks the index, so one past an
 * array's length throws.
 */
package com.valritor.betweenwords;

/** Framework texts, one entry per language (index = bb_director.g_uiLanguageId); bbInit fills them. */
class c_UIText{
	public static String[] m_allow;
	public static String[] m_bonus;
	public static String[] m_cancel;
	public static String[] m_cancelled;
	public static String[] m_close;
	public static String[] m_coins;
	public static String[] m_error;
	public static String[] m_free;
	public static String[] m_getCoins;
	public static String[] m_help;
	public static String[] m_hint;
	public static String[] m_install;
	public static String[] m_language;
	public static String[] m_notificationExplainer;
	public static String[] m_notifications;
	public static String[] m_pbPricePrefix;
	public static String[] m_rate;
	public static String[] m_rateInvitationFree;
	public static String[] m_rateInvitationStart;
	public static String[] m_rateInvitationWithCoins;
	public static String[] m_remind;
	public static String[] m_reset;
	public static String[] m_success;
	public static String[] m_tapToContinue;
	public static String[] m_tapToPlay;
	public static String[] m_thankYou;
	/**
	 * These two hold a whole array of strings per language instead of a single string.
	 */
	public static String[][] m_bravoText;
	public static String[][] m_iapMsg;
}
