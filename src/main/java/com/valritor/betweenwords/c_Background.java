package com.valritor.betweenwords;

/**
 * Image scaled (aspect kept) to cover the whole screen; callers centre it on the scene.
 */
class c_Background extends c_Sprite{
	public c_Background m_Background_new(String path){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached(path,"",1,c_Image.m_DefaultFlags));
		if(p_width()>0.0f && p_height()>0.0f){
			p_resizeBy2(bb_math.g_Max2(bb_app.g_DeviceWidth()/p_width(),bb_app.g_DeviceHeight()/p_height()),true,true);
		}
		return this;
	}
}
