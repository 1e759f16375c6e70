/*
 * Each engine callback reaches the app object; a render device exists only while p_OnRender runs,
 * and audio, when a device exists, is suspended or resumed before the app is told.
 */
package com.valritor.betweenwords;

/**
 * Forwards the engine's frame and lifecycle calls to bb_app.g__app.
 */
class c_GameDelegate{
	public c_GameDelegate m_GameDelegate_new(){
		return this;
	}
	public void StartGame(){
		bb_app.g__app.p_OnCreate();
	}
	public void UpdateGame(){
		bb_app.g__app.p_OnUpdate();
	}
	public void RenderGame(){
		bb_graphics.g_renderDevice=bb_graphics.g_Device();
		bb_app.g__app.p_OnRender();
		bb_graphics.g_renderDevice=null;
	}
	public void SuspendGame(){
		if(bb_audio.g_device!=null){
			bb_audio.g_device.Suspend();
		}
		bb_app.g__app.p_OnSuspend();
	}
	public void ResumeGame(){
		if(bb_audio.g_device!=null){
			bb_audio.g_device.Resume();
		}
		bb_app.g__app.p_OnResume();
	}
}
