/*
 * Drives the app's life cycle. onCreate builds the engine object, runs the game's init and main,
 * then starts it; onResume and onPause restart and stop the frame loop and resume or suspend the
 * game. The loop is this Runnable reposting itself to a main-looper Handler, so updates, rendering
 * and input callbacks all run on the main thread. Touches, Back, Escape and permission answers are
 * forwarded to the engine or to the notification manager.
 */
package com.valritor.betweenwords;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * Launcher Activity: a full-screen view hands touches to the game, and a main-looper Handler runs
 * one update and one render per frame at bb_app.g__updateRate (30 fps when 0).
 */
public class MonkeyGame extends Activity implements View.OnTouchListener,Runnable{
	BBAndroidGame game;
	Handler handler=new Handler(Looper.getMainLooper());

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Must come before bbInit, which reaches the activity through BBAndroidGame.AndroidGame().
		game=new BBAndroidGame(this);
		View view=new View(this);
		view.setOnTouchListener(this);
		setContentView(view);
		bb_.bbInit();
		bb_.bbMain();
		game.StartGame();
	}
	public boolean onTouch(View view,MotionEvent event){
		int action=event.getActionMasked();
		if(action==MotionEvent.ACTION_DOWN){
			game.TouchEvent(0,event.getX(),event.getY());
		}else if(action==MotionEvent.ACTION_MOVE){
			game.TouchEvent(1,event.getX(),event.getY());
		}else if(action==MotionEvent.ACTION_UP || action==MotionEvent.ACTION_CANCEL){
			game.TouchEvent(2,event.getX(),event.getY());
		}
		// Returning true keeps this view receiving the rest of the gesture after ACTION_DOWN.
		return true;
	}
	public void run(){
		// finish() (leaving the app) ends the loop.
		if(isFinishing()){
			return;
		}
		game.UpdateGame();
		game.RenderGame();
		// Example: a rate of 60 gives 1000/60 = 16 ms by integer division, and a rate of 0 gives
		// 33 ms. The time spent updating and rendering comes on top of this delay.
		handler.postDelayed(this,1000/(bb_app.g__updateRate>0 ? bb_app.g__updateRate : 30));
	}
	@Override
	protected void onResume(){
		super.onResume();
		game.ResumeGame();
		// Removing first leaves exactly one pending frame, even if onResume runs twice without a
		// pause in between.
		handler.removeCallbacks(this);
		handler.post(this);
	}
	@Override
	protected void onPause(){
		super.onPause();
		handler.removeCallbacks(this);
		game.SuspendGame();
	}
	@Override
	public void onBackPressed(){
		// super is not called, so Back does not finish the activity; the game reads it through
		// BackHit instead.
		game.BackPressed();
	}
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		if(keyCode==KeyEvent.KEYCODE_ESCAPE){
			// Escape reaches the engine's key table as code 27.
			game.KeyEvent(27);
			return true;
		}
		return super.onKeyDown(keyCode,event);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults){
		bb_.g_localNotifications.onRequestPermissionsResult(requestCode,permissions,grantResults);
	}
}
