/*
 * Sine ease-out: fast start, slowing to b+c when t reaches d.
 */
package com.valritor.betweenwords;

class c_SineEaseOut implements c_Tweener{
	public c_SineEaseOut m_SineEaseOut_new(){
		return this;
	}
	public float p_Do(float t,float b,float c,float d){
		return c*(float)Math.sin(t/d*(Math.PI/2.0))+b;
	}
}
