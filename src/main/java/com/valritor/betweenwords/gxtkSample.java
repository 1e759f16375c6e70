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
	int Discard(){
		if(sound!=0){
			discarded=java.util.Arrays.copyOf(discarded,discarded.length+1);
			discarded[discarded.length-1]=sound;
			sound=0;
		}
		return 0;
	}
	static void FlushDiscarded(SoundPool pool){
		for(int i=0;i<discarded.length;i++){
			pool.unload(discarded[i]);
		}
		discarded=new int[0];
	}
}
