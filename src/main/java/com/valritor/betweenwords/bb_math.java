/*
 * Small float and int helpers. g_Clamp2 tests min first, so if min exceeds max, any value below
 * min returns min.
 */
package com.valritor.betweenwords;

class bb_math{
	public static float g_Min2(float a,float b){
		return a<b ? a : b;
	}
	public static float g_Max2(float a,float b){
		return a>b ? a : b;
	}
	public static int g_Abs(int x){
		// Integer.MIN_VALUE has no positive counterpart in int and comes back unchanged.
		return x>=0 ? x : -x;
	}
	public static float g_Clamp2(float value,float min,float max){
		return value<min ? min : (value>max ? max : value);
	}
}
