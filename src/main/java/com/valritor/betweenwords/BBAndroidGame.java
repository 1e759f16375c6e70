/*
 * Gives the rest of the game access to the Android activity and to the files packed in the app's
 * assets: raw bytes, UTF-8 text, sound-pool samples and prepared media players. The constructor
 * stores itself in a static field, so AndroidGame() only returns an instance after the activity's
 * onCreate has built one. Each loader turns a failure into a marker value (null, an empty string
 * or 0) instead of throwing.
 */
package com.valritor.betweenwords;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.SoundPool;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * The engine on Android: the activity and its assets (paths are asset paths, e.g. "images/logo.png").
 */
class BBAndroidGame extends BBGame{
	/**
	 * Set by the constructor, so the most recently built instance is the one returned.
	 */
	static BBAndroidGame _androidGame;
	Activity _activity;

	public BBAndroidGame(Activity activity){
		_androidGame=this;
		_activity=activity;
	}
	public static BBAndroidGame AndroidGame(){
		return _androidGame;
	}
	public Activity GetActivity(){
		return _activity;
	}
	public InputStream OpenInputStream(String path){
		try{
			// AssetManager.open throws for a missing asset; the catch turns that into the null
			// that LoadData checks for.
			return _activity.getAssets().open(path);
		}catch(Exception e){
			return null;
		}
	}
	/**
	 * The whole asset at path, or null when it is missing.
	 */
	public byte[] LoadData(String path){
		InputStream t_in=OpenInputStream(path);
		if(t_in==null){
			return null;
		}
		try{
			ByteArrayOutputStream t_out=new ByteArrayOutputStream();
			byte[] t_buf=new byte[8192];
			// read returns -1 at end of stream, which ends the loop. A read of 0 bytes writes
			// nothing and the loop goes on.
			for(int t_n=t_in.read(t_buf);t_n>=0;t_n=t_in.read(t_buf)){
				t_out.write(t_buf,0,t_n);
			}
			t_in.close();
			return t_out.toByteArray();
		}catch(Exception e){
			return null;
		}
	}
	public String LoadString(String path){
		byte[] t_data=LoadData(path);
		// A missing asset yields an empty string, the same result as an existing empty file.
		return t_data!=null ? new String(t_data,java.nio.charset.StandardCharsets.UTF_8) : "";
	}
	/**
	 * Needs an uncompressed asset (openFd). 0 when the pool cannot load it.
	 */
	public int LoadSound(String path,SoundPool pool){
		try{
			// openFd throws for a compressed asset, and the catch then returns 0.
			AssetFileDescriptor t_fd=_activity.getAssets().openFd(path);
			int t_sound=pool.load(t_fd,1);
			t_fd.close();
			return t_sound;
		}catch(Exception e){
			return 0;
		}
	}
	public MediaPlayer OpenMedia(String path){
		try{
			AssetFileDescriptor t_fd=_activity.getAssets().openFd(path);
			MediaPlayer t_player=new MediaPlayer();
			t_player.setDataSource(t_fd.getFileDescriptor(),t_fd.getStartOffset(),t_fd.getLength());
			// prepare runs synchronously before the descriptor is closed. Any failure in
			// setDataSource or prepare returns null.
			t_player.prepare();
			t_fd.close();
			return t_player;
		}catch(Exception e){
			return null;
		}
	}
}
