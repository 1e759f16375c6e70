/*
 * Plays sound effects on 32 channels backed by one Android SoundPool, and music through a single
 * MediaPlayer. Each channel keeps its own volume, pan and rate, which the next playback reuses.
 * Channels and music both track state 0 stopped, 1 playing, 2 paused. Suspend and Resume pause and
 * restart whatever is playing without changing those states. OnDestroy stops active channels and
 * releases the pool, after which the pool is gone.
 */
package com.valritor.betweenwords;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

class gxtkAudio{

/**
 * Holds the channel's settings plus the SoundPool stream id of its latest play.
 */
static class gxtkChannel{
	float  volume=1.0f;
	float  rate=1.0f;
	float  pan;
	int  state;
	int  stream;
};

BBAndroidGame game;
SoundPool pool;
int musicState=0;
MediaPlayer music;
float musicVolume=1;
gxtkChannel[] channels=new gxtkChannel[32];

gxtkAudio(){
	game=BBAndroidGame.AndroidGame();
	// Allows up to 32 simultaneous streams, one per channel.
	pool=new SoundPool( 32,AudioManager.STREAM_MUSIC,0 );
	for( int i=0;i<32;++i ){
		channels[i]=new gxtkChannel();
	}
}

void OnDestroy(){
	// Kill sound
	for( int i=0;i<32;++i ){
		if( channels[i].state!=0 ) pool.stop( channels[i].stream );
	}
	pool.release();
	pool=null;
}

int Suspend(){
	if( musicState==1 ) music.pause();
	for( int i=0;i<32;++i ){
		if( channels[i].state==1 ) pool.pause( channels[i].stream );
	}
	return 0;
}

int Resume(){
	if( musicState==1 ) music.start();
	for( int i=0;i<32;++i ){
		if( channels[i].state==1 ) pool.resume( channels[i].stream );
	}
	return 0;
}

boolean LoadSample__UNSAFE__( gxtkSample sample,String path ){
	// Frees previously discarded sounds before loading; a sound id of 0 means the load failed.
	gxtkSample.FlushDiscarded( pool );
	int sound=game.LoadSound( path,pool );
	if( sound==0 ) return false;
	sample.SetSound( sound );
	return true;
}

gxtkSample LoadSample( String path ){

	gxtkSample sample=new gxtkSample();

	if( !LoadSample__UNSAFE__( sample,path ) ) return null;

	return sample;
}

int PlaySample( gxtkSample sample,int channel,int flags ){

	gxtkChannel chan=channels[channel];

	// Playing on a busy channel stops its current stream first.
	if( chan.state!=0 ) pool.stop( chan.stream );

	// Pan from -1 to 1 splits the volume: right = volume*(0.5+pan*0.5), and left gets the rest.
	// Example: volume 1 and pan 0.5 give right 0.75 and left 0.25.
	float right=chan.volume*(0.5f+chan.pan*0.5f);
	float left=chan.volume-right;

	// Bit 1 of flags loops forever (-1); otherwise the sample plays once.
	int loops=(flags&1)!=0 ? -1 : 0;

	chan.stream=pool.play( sample.sound,left,right,0,loops,chan.rate );
	if( chan.stream!=0 ){

		chan.state=1;

		return 0;
	}

	System.out.println( "PlaySample failed" );

	return -1;
}

int StopChannel( int channel ){

	gxtkChannel chan=channels[channel];

	if( chan.state!=0 ){

		pool.stop( chan.stream );

		chan.state=0;
	}

	return 0;
}

int PauseChannel( int channel ){

	gxtkChannel chan=channels[channel];

	if( chan.state==1 ){

		pool.pause( chan.stream );

		chan.state=2;
	}

	return 0;
}

int ResumeChannel( int channel ){

	gxtkChannel chan=channels[channel];

	if( chan.state==2 ){

		pool.resume( chan.stream );

		chan.state=1;
	}

	return 0;
}

int ChannelState( int channel ){

	return -1;
}

int SetVolume( int channel,float volume ){

	gxtkChannel chan=channels[channel];

	chan.volume=volume;

	// The volume is stored even without a stream, so the next play uses it.
	if( chan.stream!=0 ){

		float right=chan.volume*(0.5f+chan.pan*0.5f);
		float left=chan.volume-right;
	
		pool.setVolume( chan.stream,left,right );
	}

	return 0;
}

int SetPan( int channel,float pan ){

	gxtkChannel chan=channels[channel];

	chan.pan=pan;
	
	if( chan.stream!=0 ){

		float right=chan.volume*(0.5f+chan.pan*0.5f);
		float left=chan.volume-right;
	
		pool.setVolume( chan.stream,left,right );
	}
	
	return 0;
}

int SetRate( int channel,float rate ){

	gxtkChannel chan=channels[channel];

	chan.rate=rate;
	
	if( chan.stream!=0 ){
	
		pool.setRate( chan.stream,chan.rate );
	}

	return 0;
}

/**
 * Replaces any current music and applies the stored musicVolume before starting.
 */
int PlayMusic( String path,int flags ){

	StopMusic();
	
	music=game.OpenMedia( path );
	
	if( music==null ) return -1;

	music.setLooping( (flags&1)!=0 );
	music.setVolume( musicVolume,musicVolume );
	music.start();

	musicState=1;
	
	return 0;
}

int StopMusic(){

	if( musicState!=0 ){

		music.stop();
		music.release();

		musicState=0;
		music=null;
	}

	return 0;
}

int PauseMusic(){

	if( musicState==1 ){
	
		if( music.isPlaying() ){
	
			music.pause();
			
			musicState=2;
		}
	}

	return 0;
}

int ResumeMusic(){

	if( musicState==2 ){

		music.start();
		
		musicState=1;
	}

	return 0;
}

/**
 * Reports music that has finished on its own as stopped by checking isPlaying.
 */
int MusicState(){

	if( musicState==1 ){
		if( !music.isPlaying() ) musicState=0;
	}

	return musicState;
}

/**
 * The volume is kept so that later PlayMusic calls use it.
 */
int SetMusicVolume( float volume ){

	if( musicState!=0 ) music.setVolume( volume,volume );

	musicVolume=volume;

	return 0;
}

}
