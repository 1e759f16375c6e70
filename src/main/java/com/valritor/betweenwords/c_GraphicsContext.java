package com.valritor.betweenwords;

/**
 * Drawing state of bb_graphics: the 2x3 matrix (ix,iy,jx,jy,tx,ty), its stack, colour 0..255 and alpha 0..1.
 */
class c_GraphicsContext{
	float m_ix=1;
	float m_iy;
	float m_jx;
	float m_jy=1;
	float m_tx;
	float m_ty;
	float m_color_r=255;
	float m_color_g=255;
	float m_color_b=255;
	float m_alpha=1;
	float[] m_matrixStack=new float[192];
	int m_matrixSp;
	public c_GraphicsContext m_GraphicsContext_new(){
		return this;
	}
}
