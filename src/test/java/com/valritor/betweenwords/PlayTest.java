package com.valritor.betweenwords;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import android.app.AlarmManager;
import android.content.Context;
import java.util.List;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import static org.robolectric.Shadows.shadowOf;

/** Helpers: play from the title, type on the game's keyboard, reminders, permission. */
public abstract class PlayTest extends GameTest{
	void play(){
		tap(((c_TitleScene)bb_director.g_activeScene).m_playButton);
		frames(10);
	}
	void type(String w){
		for(char ch:w.toCharArray()){
			for(int i=0;i<puzzle().m_keyboard.m_keys.p_Size();i++){
				c_KeyboardKey k=puzzle().m_keyboard.m_keys.p_Get2(i);
				if(k.p_letter().equals(String.valueOf(ch))){
					tap(k);
				}
			}
		}
	}
	void relaunch(){
		controller.pause().stop().destroy();
		launch();
	}
	ShadowAlarmManager am(){
		return shadowOf((AlarmManager)activity.getSystemService(Context.ALARM_SERVICE));
	}
	List<ScheduledAlarm> alarms(){
		return am().getScheduledAlarms();
	}
	void permit(boolean on){
		if(on){
			shadowOf(activity.getApplication()).grantPermissions(POST_NOTIFICATIONS);
		}else{
			shadowOf(activity.getApplication()).denyPermissions(POST_NOTIFICATIONS);
		}
	}
	void tutorialDone(int lang){
		for(int s=0;s<6;s++){
			c_Data.m_setBoolData("tut_"+lang+"_"+s,true);
		}
	}
}
