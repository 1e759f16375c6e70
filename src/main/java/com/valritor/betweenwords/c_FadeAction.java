package com.valritor.betweenwords;

/**
 * Moves the target's alpha (and its children's) toward targetAlpha by speed per 60 Hz frame,
 * i.e. speed*dt/16.67 per update, so the duration does not depend on the frame rate.
 */
class c_FadeAction extends c_Action{
	float m__targetAlpha=1.0f;
	float m__speed=0.0f;
	c_IActionCallback m__callback=null;
	public c_FadeAction m_FadeAction_new(float targetAlpha,float speed,c_IActionCallback callback){
		super.m_Action_new();
		m__targetAlpha=targetAlpha;
		m__speed=speed;
		m__callback=callback;
		return this;
	}
	public void p_doStep(c_Node2d target,int dt){
		float step=m__speed*dt*0.06f;
		float a=target.p_alpha();
		if(a<m__targetAlpha){
			a=bb_math.g_Min2(a+step,m__targetAlpha);
		}else{
			a=bb_math.g_Max2(a-step,m__targetAlpha);
		}
		target.p_setAlpha(a,true);
	}
	public boolean p_isDone(c_Node2d target,int dt){
		if(target.p_alpha()!=m__targetAlpha){
			return false;
		}
		p_finish(target,m__callback);
		return true;
	}
}
