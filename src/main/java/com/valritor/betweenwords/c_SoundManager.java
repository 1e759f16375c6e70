package com.valritor.betweenwords;

/** The game's four sounds: 0 button, 1 puzzle solved, 2 purchase, 3 batch finished. */
class c_SoundManager{
	static final int m_ANY_CHANNELS=8;
	c_Sound[] m_sounds=new c_Sound[4];
	int m_nextChannel=0;
	float m_musicVolume=1.0f;

	public c_SoundManager m_SoundManager_new(){
		String[] t_paths=new String[]{"sounds/button.wav","sounds/solved.wav","sounds/inapp.wav","sounds/batch.wav"};
		for(int t_i=0;t_i<t_paths.length;t_i=t_i+1){
			m_sounds[t_i]=bb_audio.g_LoadSound(t_paths[t_i]);
		}
		return this;
	}
	/** channel -1 takes the next of channels 0..7 in turn, so short sounds can overlap. */
	public void p_playSound(int soundId,int channel,float volume){
		c_Sound t_sound=m_sounds[soundId];
		if(t_sound==null){
			return;
		}
		if(channel<0){
			channel=m_nextChannel;
			m_nextChannel=(m_nextChannel+1)%m_ANY_CHANNELS;
		}
		bb_audio.g_device.SetVolume(channel,volume);
		bb_audio.g_PlaySound(t_sound,channel,0);
	}
	public float p_masterMusicVolume2(){
		return m_musicVolume;
	}
}
