/*
 * Mutable x/y pair, both starting at 0; c_BitmapFont holds one for kerning.
 */
package com.valritor.betweenwords;

class c_DrawingPoint{
	float m_x=0.0f;
	float m_y=0.0f;
	public c_DrawingPoint m_DrawingPoint_new(){
		return this;
	}
}
