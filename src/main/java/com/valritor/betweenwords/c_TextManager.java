/*
 * Static tables of localized UI text; c_Title reads m_title by bb_director.g_uiLanguageId, so each
 * one-dimensional table is expected to hold an entry for every UI language id.
 */
package com.valritor.betweenwords;

class c_TextManager extends c_UIText{
    static String[] m_title;
    static String[] m_revealed;
    static String[] m_wordUsed;
    static String[] m_wrongLetterDistance;
    static String[] m_unknownWord;
    static String[][] m_pricePointInfo;
    static String[][] m_pbBigText;
    static String[] m_notificationTitle;
    static String[] m_notificationMessage;
    static String[] m_resetInvitation;
    static String[] m_gameProgress;
    static String[] m_eraseWordsPermission;
    static String[][] m_tutorialText;
}
