/*
 * Shared colour triples and safe-area insets; the three getters read m_SAFE_MARGINS, which must be
 * assigned before any of them runs, and fall back to 0 for a missing entry.
 */
package com.valritor.betweenwords;

/** Framework colours (RGB 0..255) and the safe area: m_SAFE_MARGINS holds the top and bottom insets in px. */
class c_UIGraphics{
	public static float[] m_SAFE_MARGINS;
	public static int[] m_COLOR_WHITE;
	public static int[] m_COLOR_BLACK;
	public static int[] m_COLOR_GREY_64;
	public static int[] m_COLOR_GREY_96;
	public static int[] m_COLOR_GREY_192;
	public static int[] m_COLOR_GREY_224;
	public static int[] m_COLOR_GREY_248;
	public static int[] m_COLOR_W_LIGHT_BLUE;
	public static int[] m_COLOR_W_LIGHT_GREEN;
	public static int[] m_COLOR_W_RED;

	public static float m_SAFE_TOP(){
		if(m_SAFE_MARGINS.length>0){
			return m_SAFE_MARGINS[0];
		}
		return 0.0f;
	}
	public static float m_SAFE_BOTTOM(){
		if(m_SAFE_MARGINS.length>1){
			return m_SAFE_MARGINS[1];
		}
		return 0.0f;
	}
	/**
	 * Screen height minus both insets: a 2400 px device with margins {96,48} gives 2256.
	 */
	public static float m_SAFE_HEIGHT(){
		return bb_app.g_DeviceHeight()-m_SAFE_TOP()-m_SAFE_BOTTOM();
	}
}
