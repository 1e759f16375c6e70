/*
 * Adds reminder helpers for game tests: the shadow AlarmManager to count, read and fire scheduled
 * alarms, and a switch granting or denying POST_NOTIFICATIONS on the shadow application so the
 * game's permission checks follow it.
 */
package com.valritor.betweenwords;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import android.app.AlarmManager;
import android.content.Context;
import java.util.List;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import static org.robolectric.Shadows.shadowOf;

/** Helpers: reminders and the notification permission. */
public abstract class PlayTest extends GameTest{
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
}
