package com.valritor.betweenwords;

class bb_audio{
	public static gxtkAudio g_device;

	private static gxtkAudio g_Device(){
		if(g_device==null){
			g_device=new gxtkAudio();
		}
		return g_device;
	}
	/**
	 * Null when the sample cannot be loaded.
	 */
	public static c_Sound g_LoadSound(String path){
		gxtkSample t_sample=g_Device().LoadSample(path);
		return t_sample!=null ? new c_Sound().m_Sound_new(t_sample) : null;
	}
	/**
	 * A null sound (failed load) plays nothing.
	 */
	public static int g_PlaySound(c_Sound sound,int channel,int flags){
		if(sound==null){
			return -1;
		}
		return g_Device().PlaySample(sound.m_sample,channel,flags);
	}
	public static int g_SetMusicVolume(float volume){
		return g_Device().SetMusicVolume(volume);
	}
}
