/*
 * Action that tints a sprite: p_onActivated sets the start colour, each p_doStep advances the
 * elapsed milliseconds and re-tints, and p_isDone finishes with the callback once the duration is
 * reached.
 */
package com.valritor.betweenwords;

/**
 * Tints a c_Sprite target from one RGB colour to another, linearly over the given seconds.
 */
class c_ColorFadeAction extends c_Action{
	int[] m__from=null;
	int[] m__to=null;
	int m__duration=0;
	int m__elapsed=0;
	c_IActionCallback m__callback=null;
	int[] m__current=new int[3];
	public c_ColorFadeAction m_ColorFadeAction_new(int[] fromRgb,int[] toRgb,float seconds,c_IActionCallback callback){
		super.m_Action_new();
		m__from=fromRgb;
		m__to=toRgb;
		// Seconds become whole milliseconds: 0.25 gives 250, and 0 gives 0, so the first step
		// already applies the end colour.
		m__duration=(int)(seconds*1000.0f);
		m__callback=callback;
		return this;
	}
	public void p_onActivated(c_Node2d target){
		m__elapsed=0;
		p_apply(target,0.0f);
	}
	void p_apply(c_Node2d target,float f){
		for(int i=0;i<3;i=i+1){
			// Rounded per channel: from 0 to 255 at f 0.5 gives 128.
			m__current[i]=m__from[i]+Math.round((m__to[i]-m__from[i])*f);
		}
		bb_std_lang.as(c_Sprite.class,target).p_setColor2(m__current);
	}
	public void p_doStep(c_Node2d target,int dt){
		m__elapsed+=dt;
		p_apply(target,m__elapsed>=m__duration ? 1.0f : (float)m__elapsed/m__duration);
	}
	public boolean p_isDone(c_Node2d target,int dt){
		if(m__elapsed<m__duration){
			return false;
		}
		p_finish(target,m__callback);
		return true;
	}
}
