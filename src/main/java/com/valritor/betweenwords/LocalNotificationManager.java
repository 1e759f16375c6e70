/*
 * Schedules and cancels reminder alarms and handles the POST_NOTIFICATIONS runtime permission.
 * setNotification converts a days/hours/minutes/seconds delay into a wall-clock alarm whose
 * PendingIntent carries the text to LocalNotificationReceiver. cancelNotification rebuilds a
 * PendingIntent with the same id so that it matches the scheduled one and cancels it. After the
 * first askPermission, a preference flag makes shouldAskPermission return false. The user's answer
 * comes back through the activity's onRequestPermissionsResult and goes to a callback that fires
 * once.
 */
package com.valritor.betweenwords;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Reminder notifications: each id is one alarm that makes LocalNotificationReceiver post the
 * notification. Built during bbInit, so the activity is fetched only when needed.
 */
public class LocalNotificationManager{
	/**
	 * Request code that lets onRequestPermissionsResult ignore answers to other permission
	 * requests.
	 */
	static final int PERMISSION_REQUEST=7301;
	/**
	 * Channel id shared with the receiver, which builds its notifications on this channel from API
	 * 26.
	 */
	static final String CHANNEL_ID="reminders";
	c_PermissionCallback m_callback=null;
	public LocalNotificationManager(){
	}
	Activity activity(){
		return BBAndroidGame.AndroidGame().GetActivity();
	}
	SharedPreferences prefs(){
		return activity().getSharedPreferences("notifications",Context.MODE_PRIVATE);
	}
	PendingIntent alarmIntent(int id,String title,String message,boolean sound){
		Context context=activity();
		Intent intent=new Intent(context,LocalNotificationReceiver.class);
		intent.putExtra("id",id);
		intent.putExtra("title",title);
		intent.putExtra("message",message);
		intent.putExtra("sound",sound);
		// The id serves as the request code, so each id has its own PendingIntent.
		// FLAG_UPDATE_CURRENT replaces the extras of an existing one with that id, so a later
		// setNotification for the same id overwrites the text and replaces its alarm.
		return PendingIntent.getBroadcast(context,id,intent,PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);
	}
	/**
	 * Posts title/message after the given delay. flag: the notification plays the default sound.
	 */
	public void setNotification(int id,int days,int hours,int minutes,int seconds,String title,String message,boolean flag){
		Activity context=activity();
		if(Build.VERSION.SDK_INT>=26){
			NotificationManager nm=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			// Creating a channel that already exists only updates its name, so doing this on every
			// call keeps the name in the current UI language.
			nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,c_UIText.m_notifications[bb_director.g_uiLanguageId],NotificationManager.IMPORTANCE_DEFAULT));
		}
		// Example: 1 day 2 h 3 min 4 s gives ((1*24+2)*60+3)*60+4 = 93784 s, or 93,784,000 ms. The
		// long cast comes before the multiplications, so large day counts do not overflow int.
		long delay=((((long)days*24+hours)*60+minutes)*60+seconds)*1000;
		AlarmManager am=(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		// An RTC alarm does not wake the device; if it is due while the device sleeps, it fires at
		// the next wake-up.
		am.set(AlarmManager.RTC,System.currentTimeMillis()+delay,alarmIntent(id,title,message,flag));
	}
	public void cancelNotification(int id){
		AlarmManager am=(AlarmManager)activity().getSystemService(Context.ALARM_SERVICE);
		// The title and text need not match, because PendingIntents are matched by target and
		// request code and their extras are ignored.
		am.cancel(alarmIntent(id,"","",false));
	}
	public boolean isPermissionGranted(){
		if(Build.VERSION.SDK_INT>=33){
			return activity().checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)==PackageManager.PERMISSION_GRANTED;
		}
		// Below API 33, posting notifications needs no runtime permission.
		return true;
	}
	public boolean shouldAskPermission(){
		return !isPermissionGranted() && !prefs().getBoolean("asked",false);
	}
	public void setPermissionCallback(c_PermissionCallback callback){
		m_callback=callback;
	}
	public void askPermission(){
		// Stored before the request, so shouldAskPermission turns false even if no answer ever
		// arrives.
		prefs().edit().putBoolean("asked",true).apply();
		if(Build.VERSION.SDK_INT>=33){
			activity().requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS},PERMISSION_REQUEST);
		}
	}
	public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults){
		if(requestCode!=PERMISSION_REQUEST || m_callback==null){
			return;
		}
		c_PermissionCallback callback=m_callback;
		// Cleared before the call, so each callback gets exactly one answer, and a new callback
		// set from inside it is kept.
		m_callback=null;
		// An empty grantResults, as from an interrupted request, counts as denied.
		callback.p_onPermissionResult(grantResults.length>0 && grantResults[0]==PackageManager.PERMISSION_GRANTED);
	}
}
