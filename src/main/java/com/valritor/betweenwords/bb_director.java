/*
 * Scene director. One active scene receives the per-frame update with elapsed milliseconds, then
 * input, then drawing, along with life-cycle calls from replaceScene, pause and resume. When
 * g_onlyDrawInvalidated is set, rendering skips any frame in which nothing has set g_invalidated
 * since the last draw.
 */
package com.valritor.betweenwords;

class bb_director{
	public static int g_NORMAL_FPS;
	public static int g_PAUSED_FPS;
	public static c_GameActivity g_activity;
	public static c_SharedPreferences g_sharedPreferences;
	public static int g_uiLanguageId;
	public static c_SoundManager g_soundManager;
	public static float g_scrollThreshold;
	public static c_Scene g_activeScene;
	public static boolean g_invalidated;
	public static c_ArrayList g_sceneStack;
	public static boolean g_onlyDrawInvalidated;
	public static c_ImagePool g_imagePool;
	public static String[] g_langCodesLong;
	public static String[] g_langCodesShort;
	// Time of the previous update; -1 makes the next frame's dt 0.
	static int g__lastUpdate=-1;

	/**
	 * The two flags are ignored. The old scene is destroyed before the new one is created and
	 * resumed.
	 */
	public static void g_replaceScene(c_Scene scene,boolean a,boolean b){
		if(g_activeScene!=null){
			g_activeScene.p_onDestroy();
		}
		g_activeScene=scene;
		// Forces the next render, even in draw-only-when-invalidated mode.
		g_invalidated=true;
		scene.p_onCreate();
		scene.p_onResume();
	}
	public static String g_uiLanguageCode(boolean shortCode){
		// A negative id means no language has been chosen yet.
		if(g_uiLanguageId<0){
			return "";
		}
		if(shortCode){
			return g_langCodesShort[g_uiLanguageId];
		}
		return g_langCodesLong[g_uiLanguageId];
	}
	public static void g_update(){
		int t_now=bb_app.g_Millisecs();
		int t_dt=0;
		// t_now is smaller than the last time only if the int millisecond count wraps; that frame
		// then gets a dt of 0.
		if(g__lastUpdate>=0 && t_now>=g__lastUpdate){
			t_dt=t_now-g__lastUpdate;
		}
		g__lastUpdate=t_now;
		if(g_activeScene==null){
			return;
		}
		g_activeScene.p_update(t_dt);
		// Checked again because the update may change g_activeScene; input goes to whichever scene
		// is active after the update.
		if(g_activeScene!=null){
			g_activeScene.p_receiveInput();
		}
	}
	public static void g_render(){
		if(g_activeScene==null || g_onlyDrawInvalidated && !g_invalidated){
			return;
		}
		g_invalidated=false;
		// The screen is cleared to black and colour and alpha are reset to opaque white, so each
		// draw starts from a known state.
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		g_activeScene.p_draw();
	}
	public static void g_onPause(){
		if(g_activeScene!=null){
			g_activeScene.p_onPause();
		}
	}
	public static void g_onResume(){
		// The time spent paused is not an animation step.
		g__lastUpdate=-1;
		if(g_activeScene!=null){
			g_activeScene.p_onResume();
		}
	}
}
