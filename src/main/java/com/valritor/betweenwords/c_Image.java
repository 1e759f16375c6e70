package com.valritor.betweenwords;

/**
 * An image on the graphics device; frames lie side by side in the surface.
 */
class c_Image{
	public static int m_DefaultFlags;
	gxtkSurface m_surface;
	int m_width;
	int m_height;
	int m_frames;
	public c_Image m_Image_new(){
		return this;
	}
	public c_Image p_Init(gxtkSurface surface,int frameCount){
		m_surface=surface;
		m_frames=Math.max(frameCount,1);
		m_width=surface.width/m_frames;
		m_height=surface.height;
		return this;
	}
	public int p_Width(){
		return m_width;
	}
	public int p_Height(){
		return m_height;
	}
}
