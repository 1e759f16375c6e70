package com.valritor.betweenwords;

/**
 * Penner easing by type number: 0 linear, then In, Out, InOut for each family in turn: Sine 1-3,
 * Quad 4-6, Cubic 7-9, Quart 10-12, Quint 13-15, Expo 16-18, Circ 19-21, Back 22-24, Elastic
 * 25-27, Bounce 28-30. Only the types the game uses have a tweener (2 Sine out, 23 Back out);
 * any other type runs linear.
 */
class bb_tweening{
	public static boolean g_initialized;
	public static c_Tweener[] g_TweenFunc;
	// Back easing overshoot.
	public static float g_Bounce;
	public static float g_Power;
	public static float g_Amplitude;
	/**
	 * (type, time, begin, change, duration); time is clamped to 0..duration.
	 */
	public static float g_Tweening(int type,float t,float b,float c,float d){
		if(!g_initialized){
			g_TweenFunc[0]=(new c_LinearTween()).m_LinearTween_new();
			g_TweenFunc[2]=(new c_SineEaseOut()).m_SineEaseOut_new();
			g_TweenFunc[23]=(new c_BackEaseOut()).m_BackEaseOut_new();
			g_initialized=true;
		}
		if(t>=d){
			return b+c;
		}
		if(t<0.0f){
			t=0.0f;
		}
		c_Tweener f=null;
		if(type>=0 && type<g_TweenFunc.length){
			f=g_TweenFunc[type];
		}
		if(f==null){
			f=g_TweenFunc[0];
		}
		return f.p_Do(t,b,c,d);
	}
}
