package com.valritor.betweenwords;

/**
 * Ease out that overshoots the end by the bb_tweening.g_Bounce factor before settling.
 */
class c_BackEaseOut implements c_Tweener{
	public c_BackEaseOut m_BackEaseOut_new(){
		return this;
	}
	public float p_Do(float t,float b,float c,float d){
		float s=bb_tweening.g_Bounce;
		float u=t/d-1.0f;
		return c*(u*u*((s+1.0f)*u+s)+1.0f)+b;
	}
}
