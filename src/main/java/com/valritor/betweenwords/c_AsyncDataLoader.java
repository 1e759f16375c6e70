package com.valritor.betweenwords;

/**
 * Reads an asset into a data buffer on its own thread, then calls back on the main thread from the
 * async event update (data is null when the asset is missing).
 */
class c_AsyncDataLoader extends c_Thread implements c_IAsyncEventSource{
	c_DataBuffer m__data;
	String m__path;
	c_IOnLoadDataComplete m__onComplete;
	volatile boolean m__result;
	public c_AsyncDataLoader m_AsyncDataLoader_new(c_DataBuffer buffer,String path,c_IOnLoadDataComplete onComplete){
		super.m_Thread_new();
		m__data=buffer;
		m__path=path;
		m__onComplete=onComplete;
		return this;
	}
	public void Start(){
		bb_asyncevent.g_AddAsyncEventSource(this);
		super.Start();
	}
	public void Run__UNSAFE__(){
		m__result=m__data._Load(m__path);
	}
	public void p_UpdateAsyncEvents(){
		if(IsRunning()){
			return;
		}
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		m__onComplete.p_OnLoadDataComplete(m__result ? m__data : null,m__path);
	}
}
