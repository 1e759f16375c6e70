package com.valritor.betweenwords;

/**
 * A loaded sound sample (bb_audio.g_LoadSound).
 */
class c_Sound{
	gxtkSample m_sample;
	public c_Sound m_Sound_new(gxtkSample sample){
		m_sample=sample;
		return this;
	}
}
