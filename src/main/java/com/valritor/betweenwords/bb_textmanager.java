/*
 * Holds one global float, the font height multiplier, in a static field.
 */
package com.valritor.betweenwords;

class bb_textmanager{
	public static float g_FONT_HEIGHT_MULTIPLIER;
}
