package com.valritor.betweenwords;

/**
 * In-house ads. The data, a JSON array of {"appId","title","text","coins"} objects, is loaded from
 * m_dataURL in the background when the first ad is wanted. Ads are offered round-robin; a clicked
 * ad (remembered in the save data) is not offered again, a snoozed one skips its next turn.
 */
class c_AdManager implements c_IAsyncEventSource{
	static String m_dataURL;
	c_JSONObject[] m__ads=null;
	boolean[] m__snoozed=new boolean[0];
	c_HttpRequest m__request=null;
	int m__current=-1;
	int m__next=0;
	public final c_AdManager m_AdManager_new(){
		return this;
	}
	public final boolean p_chooseNextAd(){
		if(m__ads==null){
			if(m__request==null){
				m__request=(new c_HttpRequest()).m_HttpRequest_new(m_dataURL);
				bb_asyncevent.g_AddAsyncEventSource(this);
			}
			return false;
		}
		for(int t_i=0;t_i<m__ads.length;t_i=t_i+1){
			int t_index=(m__next+t_i)%m__ads.length;
			if(c_Data.m_getBoolData("ad_"+m__ads[t_index].p_GetItem2("appId",""))){
				continue;
			}
			if(m__snoozed[t_index]){
				m__snoozed[t_index]=false;
				continue;
			}
			m__current=t_index;
			m__next=t_index+1;
			return true;
		}
		return false;
	}
	@Override
	public final void p_UpdateAsyncEvents(){
		if(!m__request.p_isDone()){
			return;
		}
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		c_HttpRequest t_request=m__request;
		m__request=null;
		if(t_request.p_status()!=200){
			return;
		}
		c_JSONArray t_array=bb_std_lang.as(c_JSONArray.class,c_JSONData.m_ReadJSON(t_request.p_text()));
		if(t_array==null){
			return;
		}
		c_JSONObject[] t_ads=new c_JSONObject[t_array.m_values.p_Count()];
		int t_n=0;
		c_Enumerator t_enum=t_array.m_values.p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			c_JSONObject t_ad=bb_std_lang.as(c_JSONObject.class,t_enum.p_NextObject());
			if(t_ad!=null && t_ad.p_GetItem2("appId","").length()>0){
				t_ads[t_n]=t_ad;
				t_n+=1;
			}
		}
		m__ads=new c_JSONObject[t_n];
		System.arraycopy(t_ads,0,m__ads,0,t_n);
		m__snoozed=new boolean[t_n];
	}
	public final String p_adTitle(){
		return m__ads[m__current].p_GetItem2("title","");
	}
	public final String p_adText(){
		return m__ads[m__current].p_GetItem2("text","");
	}
	public final int p_adCoins(){
		return m__ads[m__current].p_GetItem3("coins",0);
	}
	public final String p_appId(){
		return m__ads[m__current].p_GetItem2("appId","");
	}
	public final void p_setAdClicked(){
		c_Data.m_setBoolData("ad_"+p_appId(),true);
	}
	public final void p_snoozeAd(){
		m__snoozed[m__current]=true;
	}
}
