/*
 * Linear easing: start value b plus change c scaled by the elapsed fraction t/d.
 */
package com.valritor.betweenwords;

class c_LinearTween implements c_Tweener
{
	public final c_LinearTween m_LinearTween_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		return c*t/d+b;
	}
}
