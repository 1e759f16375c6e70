package com.valritor.betweenwords;

/**
 * The visible screen area of a scene: its position is the scroll offset, its size the screen.
 */
class c_Viewport extends c_Node2d{
	public c_Viewport m_Viewport_new(){
		super.m_Node2d_new();
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),false,false);
		p_setAnchorPoint(0.0f,0.0f);
		return this;
	}
}
