/*
 * Static application globals, plus thin wrappers that reach the device through the engine
 * singletons: screen size from the activity's display metrics, elapsed time, local date, text
 * assets, and the frame rate that the launcher's loop reads.
 */
package com.valritor.betweenwords;

import java.util.Calendar;

class bb_app{
	public static c_App g__app;
	public static c_GameDelegate g__delegate;
	public static BBGame g__game;
	public static int g__devWidth;
	public static int g__devHeight;
	public static c_DisplayMode[] g__displayModes;
	public static c_DisplayMode g__desktopMode;
	public static int g__updateRate;

	public static int g_DeviceWidth(){
		// Read fresh on each call so it follows rotation; the static field only keeps the last
		// value read.
		g__devWidth=BBAndroidGame.AndroidGame().GetActivity().getResources().getDisplayMetrics().widthPixels;
		return g__devWidth;
	}
	public static int g_DeviceHeight(){
		g__devHeight=BBAndroidGame.AndroidGame().GetActivity().getResources().getDisplayMetrics().heightPixels;
		return g__devHeight;
	}
	public static int g_Millisecs(){
		return BBGame.Game().Millisecs();
	}
	/**
	 * Local time now: {year, month 1-12, day, hours, minutes, seconds, ms}.
	 */
	public static int[] g_GetDate2(){
		Calendar t_c=Calendar.getInstance();
		// Calendar months count from 0, hence the +1. Hours are in 0-23.
		return new int[]{t_c.get(Calendar.YEAR),t_c.get(Calendar.MONTH)+1,t_c.get(Calendar.DAY_OF_MONTH),t_c.get(Calendar.HOUR_OF_DAY),t_c.get(Calendar.MINUTE),t_c.get(Calendar.SECOND),t_c.get(Calendar.MILLISECOND)};
	}
	public static String g_LoadString(String path){
		return BBAndroidGame.AndroidGame().LoadString(path);
	}
	/**
	 * Frames per second of the launcher's loop; 0 means its default.
	 */
	public static int g_SetUpdateRate(int hertz){
		g__updateRate=hertz;
		// The new rate takes effect from the next frame the loop schedules.
		return 0;
	}
}
