package com.valritor.betweenwords;

/**
 * Timed change of a node (times in ms). c_Node2d.p_addAction calls p_onActivated, then each
 * update p_doStep and p_isDone until p_isDone returns true. A finishing action starts its chained
 * action with p_nextNode().p_addAction(p_nextAction()).
 */
abstract class c_Action{
	c_Action m__next=null;
	c_Node2d m__nextTarget=null;
	public c_Action m_Action_new(){
		return this;
	}
	public c_Action p_nextAction(){
		return m__next;
	}
	public c_Node2d p_nextNode(){
		return m__nextTarget;
	}
	public void p_setNextAction(c_Action next,c_Node2d target){
		m__next=next;
		m__nextTarget=target;
	}
	public void p_onActivated(c_Node2d target){
	}
	public abstract boolean p_isDone(c_Node2d target,int dt);
	public abstract void p_doStep(c_Node2d target,int dt);
	/**
	 * Ending shared by the actions of this package: chained action first, then the callback.
	 */
	public void p_finish(c_Node2d target,c_IActionCallback callback){
		if(m__next!=null){
			m__nextTarget.p_addAction(m__next);
		}
		if(callback!=null){
			callback.p_onActionComplete(this,target);
		}
	}
}
