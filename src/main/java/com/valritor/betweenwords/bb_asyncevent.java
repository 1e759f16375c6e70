package com.valritor.betweenwords;

class bb_asyncevent{
	public static c_IAsyncEventSource g__current;
	public static c_Stack2 g__sources;

	public static void g_AddAsyncEventSource(c_IAsyncEventSource s){
		g__sources.p_Push(s);
	}
	public static void g_RemoveAsyncEventSource(c_IAsyncEventSource s){
		if(s==g__current){
			g__current=null;
		}
		g__sources.p_RemoveEach(s);
	}
	/**
	 * Once a frame on the main thread. A source that removes itself leaves g__current null, so the
	 * next source slides into its index.
	 */
	public static void g_UpdateAsyncEvents(){
		if(g__current!=null){
			return;
		}
		int t_i=0;
		while(t_i<g__sources.p_Length()){
			g__current=g__sources.p_Get2(t_i);
			g__current.p_UpdateAsyncEvents();
			if(g__current!=null){
				t_i++;
			}
		}
		g__current=null;
	}
}
