package com.valritor.betweenwords;

/**
 * Sprite that draws only its clip rectangle (image px): full width by default, c_ProgressBar
 * narrows m_clipWidth (horizontal) or m_clipHeight/m_clipY (vertical, filled from the bottom).
 */
class c_FillBar extends c_Sprite{
	float m_clipWidth=0.0f;
	float m_clipHeight=0.0f;
	float m_clipY=0.0f;
	public c_FillBar m_FillBar_new(c_Image image){
		super.m_Sprite_new(image);
		if(image!=null){
			m_clipWidth=image.p_Width();
			m_clipHeight=image.p_Height();
		}
		return this;
	}
	public void p_drawImage(){
		int w=(int)m_clipWidth;
		int h=(int)m_clipHeight;
		if(w>0 && h>0){
			bb_graphics.g_DrawImageRect(m__image,0.0f,m_clipY,0,(int)m_clipY,w,h,0);
		}
	}
}
