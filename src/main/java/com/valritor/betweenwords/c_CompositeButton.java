package com.valritor.betweenwords;

/**
 * Background image with a tinted icon on top; the node has the background's size.
 */
class c_CompositeButton extends c_Node2d{
	c_Sprite m_bg=null;
	c_Sprite m_icon=null;
	/**
	 * t_iconSize: icon's larger side as a fraction of the button's larger side; t_offsetX/Y: icon
	 * offset from the centre as fractions of the width/height; t_keepAspect false stretches the
	 * icon to t_iconSize of each side.
	 */
	public c_CompositeButton m_CompositeButton_new(String t_bgPath,String t_iconPath,float t_iconSize,float t_offsetX,float t_offsetY,float[] t_iconAnchor,int[] t_iconColor,boolean t_keepAspect){
		super.m_Node2d_new();
		m_bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached(t_bgPath,"",1,c_Image.m_DefaultFlags));
		float t_w=m_bg.p_width();
		float t_h=m_bg.p_height();
		p_setSize(t_w,t_h,true,true);
		m_bg.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild(m_bg);
		m_icon=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached(t_iconPath,"",1,c_Image.m_DefaultFlags));
		if(t_keepAspect){
			m_icon.p_resizeBy2(t_iconSize*bb_math.g_Max2(t_w,t_h)/bb_math.g_Max2(m_icon.p_width(),m_icon.p_height()),true,true);
		}else{
			m_icon.p_setSize(t_w*t_iconSize,t_h*t_iconSize,true,true);
		}
		m_icon.p_setAnchorPoint(t_iconAnchor[0],t_iconAnchor[1]);
		m_icon.p_setPosition(t_w*(.5f+t_offsetX),t_h*(.5f+t_offsetY));
		m_icon.p_setColor2(t_iconColor);
		p_addChild(m_icon);
		return this;
	}
}
