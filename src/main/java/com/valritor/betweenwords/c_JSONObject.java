/*
 * Members live in a c_StringMap keyed by name, where adding a name that already exists replaces
 * its value. The typed getters share p_GetValue and convert through the item's own p_ToString,
 * p_ToInt or p_ToBool.
 */
package com.valritor.betweenwords;

/**
 * JSON object; keys are written in sorted order. A missing key or a JSON null gives the getters'
 * default.
 */
class c_JSONObject extends c_JSONDataItem{
	public c_StringMap m_values=new c_StringMap().m_StringMap_new();
	public final c_JSONObject m_JSONObject_new(){
		m_dataType=1;
		return this;
	}
	public String p_ToJSONString(){
		StringBuilder t_sb=new StringBuilder("{");
		// Members are written in the map's array order, which is its sorted key order.
		for(int t_i=0;t_i<m_values.m_size;t_i=t_i+1){
			if(t_i>0){
				t_sb.append(',');
			}
			t_sb.append(c_JSONData.m_Escape(m_values.m_keys[t_i])).append(':').append(m_values.m_vals[t_i].p_ToJSONString());
		}
		return t_sb.append('}').toString();
	}
	public c_JSONDataItem p_GetItem(String t_name){
		return m_values.p_Get(t_name);
	}
	c_JSONDataItem p_GetValue(String t_name){
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		return t_item!=null && t_item.m_dataType!=0?t_item:null;
	}
	public String p_GetItem2(String t_name,String t_defaultValue){
		c_JSONDataItem t_item=p_GetValue(t_name);
		// A non-string item gives its JSON text, so 5 gives "5".
		return t_item!=null?t_item.p_ToString():t_defaultValue;
	}
	public int p_GetItem3(String t_name,int t_defaultValue){
		c_JSONDataItem t_item=p_GetValue(t_name);
		// A present non-numeric item converts to 0 rather than to the default: a string or an
		// object gives 0.
		return t_item!=null?t_item.p_ToInt():t_defaultValue;
	}
	public boolean p_GetItem5(String t_name,boolean t_defaultValue){
		c_JSONDataItem t_item=p_GetValue(t_name);
		// Converts through p_ToInt, so a float 0.5 or any string gives false.
		return t_item!=null?t_item.p_ToBool():t_defaultValue;
	}
	public void p_AddItem(String t_name,c_JSONDataItem t_dataItem){
		m_values.p_Set5(t_name,t_dataItem);
	}
	public void p_AddPrim(String t_name,boolean t_value){
		p_AddItem(t_name,new c_JSONDataItem.c_JSONValue().m_JSONValue_new4(t_value));
	}
	public void p_AddPrim2(String t_name,int t_value){
		p_AddItem(t_name,new c_JSONDataItem.c_JSONValue().m_JSONValue_new(t_value));
	}
	public void p_AddPrim4(String t_name,String t_value){
		p_AddItem(t_name,new c_JSONDataItem.c_JSONValue().m_JSONValue_new3(t_value));
	}
	public void p_RemoveItem(String t_name){
		m_values.p_Remove(t_name);
	}
	public boolean p_isWrongTypeOrMissing(String t_name,int t_dataType){
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		// Reads the raw entry, so a JSON null counts as type 0 here, not as missing.
		return t_item==null || t_item.m_dataType!=t_dataType;
	}
}
