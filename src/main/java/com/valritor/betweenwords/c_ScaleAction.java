/*
 * Animates a node's size from its size at activation toward a multiple of that size, over a set
 * time and along a tween curve. p_onActivated records the start size and resets the clock.
 * p_doStep advances the clock and resizes the node. p_isDone, once the time is up, sets the exact
 * final size, starts any chained action on its node and notifies the callback. The one-factor
 * constructor locks the aspect ratio.
 */
package com.valritor.betweenwords;

class c_ScaleAction extends c_Action{
	float m__finalScaleX=0.0F;
	float m__finalScaleY=0.0F;
	int m__timeMs=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	boolean m__isLockedAspectRatio=false;
	float m__startWidth=0.0F;
	float m__startHeight=0.0F;
	int m__elapsedTime=0;
	boolean m__scaleChildren=true;
	boolean m__repositionChildren=true;
	
	/**
	 * Clears the aspect lock; p_init4 sets it only after calling this, so the order of those two
	 * steps matters.
	 */
	public final void p_init3(float tX,float tY,int tM,c_IActionCallback r,int tw){
		m__finalScaleX=tX;
		m__finalScaleY=tY;
		m__timeMs=tM;
		m__callbackReceiver=r;
		m__tween=tw;
		m__isLockedAspectRatio=false;
	}
	public final void p_init4(float tX,int tM,c_IActionCallback cb,int tW){
		p_init3(tX,tX,tM,cb,tW);
		m__isLockedAspectRatio=true;
	}
	public final c_ScaleAction m_ScaleAction_new(float tX,int tM,c_IActionCallback cb,int tW){
		super.m_Action_new();
		p_init4(tX,tM,cb,tW);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new2(float tX,float tY,int tM,c_IActionCallback r,int tW){
		super.m_Action_new();
		p_init3(tX,tY,tM,r,tW);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new3(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(c_Node2d t){
		m__startWidth=t.p_width();
		m__startHeight=t.p_height();
		m__elapsedTime=0;
	}
	/**
	 * Scales are relative to the start size, not cumulative: a 50-wide start with scale 2 becomes
	 * 100 wide.
	 */
	public final void p_setScale(c_Node2d t,float scaleX,float scaleY){
		float newWidth=m__startWidth*scaleX;
		float newHeight=m__startHeight*scaleY;
		t.p_setSize(newWidth,newHeight,m__scaleChildren,m__repositionChildren);
	}
	public final boolean p_isDone(c_Node2d t,int dT){
		// Snaps to the exact final scale so the last tween step cannot leave the size short.
		if(m__elapsedTime>=m__timeMs){
			p_setScale(t,m__finalScaleX,m__finalScaleY);
			if(p_nextAction()!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t);
			}
			return true;
		}
		return false;
	}
	public final void p_doStep(c_Node2d t,int dT){
		m__elapsedTime+=dT;
		// The tween runs from 1 by (final - 1) over m__timeMs; any result at or below zero is
		// clamped to 0.001 so the size never reaches zero.
		float scale1x=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0F,m__finalScaleX-1.0F,m__timeMs);
		if(scale1x<=0.0F){
			scale1x=0.001F;
		}
		float scale1y=0.0F;
		if(m__isLockedAspectRatio==false){
			scale1y=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0F,m__finalScaleY-1.0F,m__timeMs);
			if(scale1y <= 0.0F){
				scale1y=0.001F;
			}
		}else{
			scale1y=scale1x;
		}
		p_setScale(t,scale1x,scale1y);
	}
}
