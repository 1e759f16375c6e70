package com.valritor.betweenwords;

/**
 * A star slot: a faint grey star that is always there and a golden star that p_show2 pops in
 * after a delay.
 */
class c_AchievementStar extends c_Node2d implements c_IActionCallback{
	c_Sprite m_star=null;
	public final c_AchievementStar m_AchievementStar_new(float t_size){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,true,true);
		c_Sprite t_slot=p_makeStar(c_UIGraphics.m_COLOR_GREY_192);
		t_slot.p_setAlpha(0.5f,true);
		m_star=p_makeStar(c_ImageManager.m_COLOR_RAINBOW_YELLOW);
		m_star.p_visible2(false);
		return this;
	}
	public final c_Sprite p_makeStar(int[] t_color){
		c_Sprite t_sp=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/star_particle.png","",1,c_Image.m_DefaultFlags));
		t_sp.p_setSize(p_width(),p_height(),true,true);
		t_sp.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		t_sp.p_setColor2(t_color);
		p_addChild(t_sp);
		return t_sp;
	}
	/**
	 * Off hides the star at once; on shows it delayMs later (0 = next update).
	 */
	public final void p_show2(boolean t_on,int t_delayMs){
		p_removeAllActions();
		m_star.p_removeAllActions();
		m_star.p_visible2(false);
		if(t_on){
			p_addAction(new c_TimerAction().m_TimerAction_new(t_delayMs,0,this,false));
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
		// The star restarts from this node's current size, so an interrupted pop leaves no trace.
		m_star.p_setSize(p_width(),p_height(),true,true);
		m_star.p_resizeBy2(0.05f,true,true);
		m_star.p_visible2(true);
		m_star.p_addAction(new c_ScaleAction().m_ScaleAction_new(20.0f,400,null,23));
	}
}
