/*
 * Global small and bold bitmap fonts, and g_rgb, which returns three channel values as a new int
 * array.
 */
package com.valritor.betweenwords;

class bb_uigraphics{
	public static c_BitmapFont g_smallFont;
	public static c_BitmapFont g_boldFont;

	public static int[] g_rgb(int r,int g,int b){
		return new int[]{r,g,b};
	}
}
