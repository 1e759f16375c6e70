package com.valritor.betweenwords;

import android.media.SoundPool;

/**
 * A SoundPool sound id; discarded ids are unloaded before the next load.
 */
class gxtkSample{
	static int[] discarded=new int[0];
	int sound;

	void SetSound(int sound){
		this.sound=sound;
	}
	static void FlushDiscarded(SoundPool pool){
		for(int i=0;i<discarded.length;i++){
			pool.unload(discarded[i]);
		}
		discarded=new int[0];
	}
}
