/*
 * Runs when a reminder alarm fires. It builds a notification from the alarm intent's id, title,
 * message and sound extras and posts it under that id. Tapping it starts MonkeyGame with the
 * launcher's action and category.
 */
package com.valritor.betweenwords;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Posts the reminder that a LocalNotificationManager alarm carries; a tap brings the game to the front.
 */
public class LocalNotificationReceiver extends BroadcastReceiver{
	@Override
	public void onReceive(Context context,Intent intent){
		Intent open=new Intent(context,MonkeyGame.class);
		open.setAction(Intent.ACTION_MAIN);
		open.addCategory(Intent.CATEGORY_LAUNCHER);
		// NEW_TASK is required to start an activity from a receiver's context, which has no task
		// of its own.
		open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		int id=intent.getIntExtra("id",0);
		Notification.Builder builder;
		if(Build.VERSION.SDK_INT>=26){
			builder=new Notification.Builder(context,LocalNotificationManager.CHANNEL_ID);
		}else{
			builder=new Notification.Builder(context);
		}
		builder.setSmallIcon(android.R.drawable.ic_dialog_info);
		builder.setContentTitle(intent.getStringExtra("title"));
		builder.setContentText(intent.getStringExtra("message"));
		builder.setAutoCancel(true);
		// The notification id is also the request code, which keeps each reminder's tap intent
		// separate.
		builder.setContentIntent(PendingIntent.getActivity(context,id,open,PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT));
		if(intent.getBooleanExtra("sound",false)){
			builder.setDefaults(Notification.DEFAULT_SOUND);
		}
		NotificationManager nm=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Posting with an id that is already shown replaces that notification.
		nm.notify(id,builder.build());
	}
}
