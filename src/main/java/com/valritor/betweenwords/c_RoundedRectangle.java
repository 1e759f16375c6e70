/*
 * Draws a filled rounded rectangle from two white square sprites crossing each other and circle
 * sprites filling the corners, all tinted one color. The first square is narrowed by the corner
 * diameter and the second is shortened, so only rad-by-rad corners are left for the circles. With
 * _top, the second square reaches the bottom edge and only the two corners at y = rad are rounded.
 */
package com.valritor.betweenwords;

class c_RoundedRectangle extends c_Node2d{
	c_Sprite[] m_bg=new c_Sprite[2];
	c_Sprite[] m_circles=new c_Sprite[0];
	
	/**
	 * Only a 3-component color other than white is applied; white or any other length leaves the
	 * sprites untinted.
	 */
	public final void p_setColor2(int[] co){
		if(bb_std_lang.length(co)==3 && c_ArrayUtil.m_areEqual(c_UIGraphics.m_COLOR_WHITE,co)==false){
			for(int i=0;i<bb_std_lang.length(m_bg);i=i+1){
				m_bg[i].p_setColor2(co);
			}
			for(int j=0;j<bb_std_lang.length(m_circles);j=j+1){
				m_circles[j].p_setColor2(co);
			}
		}
	}
	
	public final c_RoundedRectangle m_RoundedRectangle_new(float wide,float high,float rad,int[] col,boolean _top){
		super.m_Node2d_new();
		this.p_setSize(wide,high,true,true);
		m_bg[0]=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		// Example: 200×60 with rad 20 gives a 160×60 square, a second square of 200×20 (or 200×40
		// anchored to the bottom with _top) and 40-wide circles.
		m_bg[0].p_setSize(wide-rad*2.0F,high,true,true);
		m_bg[0].p_setPosition(wide*.5F,high*.5F);
		this.p_addChild(m_bg[0]);
		m_bg[1]=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		if(_top){
			m_bg[1].p_setSize(wide,high-rad,true,true);
			m_bg[1].p_setAnchorPoint(.5F,1.0F);
			m_bg[1].p_setPosition(wide*.5F,high);
		}else{
			m_bg[1].p_setSize(wide,high-rad*2.0F,true,true);
			m_bg[1].p_setPosition(wide*.5F,high*.5F);
		}
		this.p_addChild(m_bg[1]);
		if(_top){
			//Only 2 circles
			m_circles=new c_Sprite[2];
		}else{
			m_circles=new c_Sprite[4];
		}
		// Corner centres are listed with the two y = rad corners first, so the two-circle case
		// takes exactly those.
		float[] tX=new float[]{rad,wide-rad,wide-rad,rad};
		float[] tY=new float[]{rad,rad,high-rad,high-rad};
		for(int j=0;j<bb_std_lang.length(m_circles);j=j+1){
			m_circles[j]=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
			m_circles[j].p_setSize(rad*2.0F,rad*2.0F,true,true);
			m_circles[j].p_setPosition(tX[j],tY[j]);
			this.p_addChild(m_circles[j]);
		}
		p_setColor2(col);
		return this;
	}
	public final c_RoundedRectangle m_RoundedRectangle_new2(){
		super.m_Node2d_new();
		return this;
	}
}
