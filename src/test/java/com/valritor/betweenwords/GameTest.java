package com.valritor.betweenwords;

import java.time.Duration;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** Drives the real launcher Activity as a player would: touches, Back and game time. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest{
	ActivityController<MonkeyGame> controller;
	MonkeyGame activity;

	void launch(){
		controller=Robolectric.buildActivity(MonkeyGame.class).setup();
		activity=controller.get();
		// No test reaches the ad address that the code names; the ad test points it at the stand-in.
		c_AdManager.m_dataURL="";
		frames(2);
	}
	void relaunch(){
		controller.pause().stop().destroy();
		launch();
	}
	/** Game time at 30 fps. */
	void frames(int n){
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(34L*n));
	}
	void tap(float x,float y){
		View view=activity.findViewById(android.R.id.content);
		long t=SystemClock.uptimeMillis();
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t,t,MotionEvent.ACTION_DOWN,x,y,0));
		frames(1);
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t,t+40,MotionEvent.ACTION_UP,x,y,0));
		frames(1);
	}
	void tap(c_Node2d node){
		c_Point p=node.p_toScene(node.p_width()*0.5f,node.p_height()*0.5f);
		tap(p.m_x,p.m_y);
	}
	void back(){
		activity.onBackPressed();
		frames(1);
	}
	/** Waits in real time for work on other threads (dictionary, ads) while frames run. */
	void waitFor(java.util.function.BooleanSupplier done){
		for(int i=0;i<100 && !done.getAsBoolean();i++){
			try{
				Thread.sleep(20);
			}catch(InterruptedException e){
				throw new RuntimeException(e);
			}
			frames(1);
		}
	}
	/** First start: picks the language with the given id on the language picker. */
	void launchAndPick(int langId){
		launch();
		c_LanguageScene scene=(c_LanguageScene)bb_director.g_activeScene;
		for(int i=0;i<scene.m_buttons.p_Size();i++){
			if(scene.m_buttons.p_Get2(i).m_id.equals(String.valueOf(langId))){
				tap(scene.m_buttons.p_Get2(i));
			}
		}
		waitFor(()->bb_data2.g_dictionary.p_isValidWord(firstWord()));
	}
	String firstWord(){
		return c_Data.m_loadPuzzles(0,1).p_RemoveFirst().m_originalWords[0];
	}
	c_PuzzleScene puzzle(){
		return (c_PuzzleScene)bb_director.g_activeScene;
	}
	void tutorialDone(int lang){
		for(int s=0;s<6;s++){
			c_Data.m_setBoolData("tut_"+lang+"_"+s,true);
		}
	}
	void play(){
		tap(((c_TitleScene)bb_director.g_activeScene).m_playButton);
		frames(10);
	}
	c_KeyboardKey key(String l){
		c_ArrayList11 keys=puzzle().m_keyboard.m_keys;
		for(int i=0;i<keys.p_Size();i++){
			if(keys.p_Get2(i).p_letter().equals(l)){
				return keys.p_Get2(i);
			}
		}
		return null;
	}
	void type(String w){
		for(char c:w.toCharArray()){
			tap(key(""+c));
		}
	}
	/** Waits for the dialog's opening animation, then taps the button with that id. */
	void tap(c_ModalDialog d,String id){
		frames(15);
		tap(d.m_buttons[java.util.Arrays.asList(d.m_buttonIds).indexOf(id)]);
		frames(2);
	}
}
