/*
 * Builds a square node holding a tinted disc and the distance number; p_setStatus recolours only
 * the disc, picking its colour from m_COLORS_DISTANCE_INDICATOR by status, and the constructor
 * starts it at status 0.
 */
package com.valritor.betweenwords;

/**
 * Disc with the letter distance between two neighbouring words; its colour tells the status (0
 * unknown, 1 correct, 2 wrong).
 */
class c_DistanceIndicator extends c_Node2d{
	c_Sprite m_disc=null;
	public final c_DistanceIndicator m_DistanceIndicator_new(float t_size,int t_distance){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,true,true);
		m_disc=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		m_disc.p_setSize(t_size,t_size,true,true);
		m_disc.p_setPosition(t_size*0.5f,t_size*0.5f);
		p_addChild(m_disc);
		String t_text=String.valueOf(t_distance);
		// The font scale makes the number's text height 60% of the node size; it sits slightly
		// below centre, at 52%.
		c_Label t_lbl=new c_Label().m_Label_new(t_text,bb_uigraphics.g_boldFont,t_size*0.6f/bb_uigraphics.g_boldFont.p_GetTxtHeight(t_text),1,false,false,0.0f,0.0f,"");
		t_lbl.p_setPosition(t_size*0.5f,t_size*0.52f);
		p_addChild(t_lbl);
		p_setStatus(0);
		return this;
	}
	public final void p_setStatus(int t_status){
		m_disc.p_setColor2(c_ImageManager.m_COLORS_DISTANCE_INDICATOR[t_status]);
	}
}
