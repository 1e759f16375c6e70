/*
 * Moves a node with a tween. p_onActivated, which c_Node2d.p_addAction calls, records the start.
 * p_doStep adds the frame time and places the node through bb_tweening with the start and the
 * change. p_isDone ends the action.
 */
package com.valritor.betweenwords;

/**
 * Moves the target from its position at activation to (x,y) in timeMs along a bb_tweening curve.
 */
class c_MoveToWithTweenAction extends c_Action{
	float m__toX=0.0f;
	float m__toY=0.0f;
	float m__fromX=0.0f;
	float m__fromY=0.0f;
	int m__duration=0;
	int m__elapsed=0;
	int m__tweenType=0;
	c_IActionCallback m__callback=null;
	public c_MoveToWithTweenAction m_MoveToWithTweenAction_new(float x,float y,int timeMs,c_IActionCallback callback,int tween,int id){
		super.m_Action_new();
		m__toX=x;
		m__toY=y;
		m__duration=timeMs;
		m__callback=callback;
		m__tweenType=tween;
		return this;
	}
	public void p_onActivated(c_Node2d target){
		m__fromX=target.p_x();
		m__fromY=target.p_y();
		m__elapsed=0;
	}
	public void p_doStep(c_Node2d target,int dt){
		m__elapsed+=dt;
		float t=m__elapsed;
		float d=m__duration;
		target.p_setPosition(bb_tweening.g_Tweening(m__tweenType,t,m__fromX,m__toX-m__fromX,d),bb_tweening.g_Tweening(m__tweenType,t,m__fromY,m__toY-m__fromY,d));
	}
	public boolean p_isDone(c_Node2d target,int dt){
		if(m__elapsed<m__duration){
			return false;
		}
		// The last step can pass the duration, so the node is snapped exactly onto (x,y) before
		// p_finish reports to the callback.
		target.p_setPosition(m__toX,m__toY);
		p_finish(target,m__callback);
		return true;
	}
}
