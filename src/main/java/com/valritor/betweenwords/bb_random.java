package com.valritor.betweenwords;

class bb_random{
	public static int g_Seed;

	/**
	 * Monkey's linear congruential generator: uniform in [0,range).
	 */
	public static float g_Rnd3(float range){
		g_Seed=g_Seed*1664525+1013904223;
		return (float)((g_Seed>>8)&0xffffff)/16777216.0f*range;
	}
}
