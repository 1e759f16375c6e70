package com.valritor.betweenwords;

import android.media.SoundPool;

/**
 * A SoundPool sound id.
 */
class gxtkSample{
	int sound;

	void SetSound(int sound){
		this.sound=sound;
	}
	/**
	 * Nothing discards samples on this target, so there is nothing to unload before a load.
	 */
	static void FlushDiscarded(SoundPool pool){
	}
}
