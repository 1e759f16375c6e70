/*
 * Walks the reminder path: the first puzzle asks for notification permission, granting it
 * schedules five alarms, a fired alarm posts the notification, and resuming pays the periodic
 * bonus only after the stored bonus time passes.
 */
package com.valritor.betweenwords;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import org.junit.Test;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class BonusTest extends PlayTest{
	@Test
	public void bonusAndReminders(){
		launchAndPick(0);
		tutorialDone(0);
		play();
		c_PuzzleScene ps=puzzle();
		c_MessageDialog d=ps.m_notificationPermissionDialog;
		assertTrue(d.m_showIsOn);
		tap(d.m_buttons[0]);
		frames(10);
		assertArrayEquals(new String[]{POST_NOTIFICATIONS},shadowOf(activity).getLastRequestedPermission().requestedPermissions);
		assertEquals(0,alarms().size());
		permit(true);
		// Result 0 is PackageManager.PERMISSION_GRANTED; the alarms appear only after this
		// callback.
		activity.onRequestPermissionsResult(LocalNotificationManager.PERMISSION_REQUEST,new String[]{POST_NOTIFICATIONS},new int[]{0});
		assertEquals(5,alarms().size());
		am().fireAlarm(alarms().get(0));
		frames(1);
		Notification n=shadowOf((NotificationManager)activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
		assertEquals(c_TextManager.m_notificationTitle[0],n.extras.getString(Notification.EXTRA_TITLE));
		assertTrue(c_Data.m_getBonusAlarm().p_Compare4(new c_Date().m_Date_new2(bb_app.g_GetDate2()))>0);
		int coins=c_Data.m_getCoinCount();
		controller.pause().resume();
		frames(2);
		assertEquals(coins,c_Data.m_getCoinCount());
		assertNull(ps.m_bonusDialog);
		// Key "b" holds the next bonus time as ISO text; backdating it makes the next resume pay
		// the bonus and move the alarm forward.
		c_Data.m_data.p_AddPrim4("b","2020-01-01T00:00:00.000");
		controller.pause().resume();
		frames(2);
		coins+=c_Data.m_PERIODIC_BONUS;
		assertEquals(coins,c_Data.m_getCoinCount());
		assertTrue(ps.m_bonusDialog.m_showIsOn);
		assertTrue(c_Data.m_getBonusAlarm().m_year>2020);
		// With permission denied, a relaunch keeps the coins and the permission dialog is not
		// offered again.
		permit(false);
		relaunch();
		assertEquals(coins,c_Data.m_getCoinCount());
		play();
		assertNull(puzzle().m_notificationPermissionDialog);
	}
}
