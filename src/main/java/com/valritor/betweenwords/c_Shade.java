package com.valritor.betweenwords;

/**
 * Half-transparent black rectangle that dims the scene behind dialogs; hidden until p_show(true).
 */
class c_Shade extends c_Node2d{
	/**
	 * fullScreen: cover the screen (centred on it); otherwise the caller sizes and places it.
	 */
	public c_Shade m_Shade_new(boolean fullScreen){
		super.m_Node2d_new();
		if(fullScreen){
			p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),false,false);
			p_setPosition(p_width()*0.5f,p_height()*0.5f);
		}
		p_setAlpha(0.5f,false);
		p_visible2(false);
		return this;
	}
	public void p_show(boolean on){
		p_visible2(on);
	}
	public void p_drawSelf(){
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_DrawRect(0.0f,0.0f,p_width(),p_height());
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
}
