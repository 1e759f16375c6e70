/*
 * JSON array (data type 2) holding its items in order in a c_List; serialization walks them with
 * an enumerator and joins them with commas.
 */
package com.valritor.betweenwords;

class c_JSONArray extends c_JSONDataItem{
	public c_List m_values=new c_List().m_List_new();
	public final c_JSONArray m_JSONArray_new(){
		m_dataType=2;
		return this;
	}
	public String p_ToJSONString(){
		StringBuilder t_sb=new StringBuilder("[");
		c_Enumerator t_e=m_values.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			// A length above 1 means an element already follows the '[', since no element
			// serializes to empty text.
			if(t_sb.length()>1){
				t_sb.append(',');
			}
			t_sb.append(t_e.p_NextObject().p_ToJSONString());
		}
		return t_sb.append(']').toString();
	}
	public void p_AddPrim6(int t_value){
		m_values.p_AddLast(new c_JSONDataItem.c_JSONValue().m_JSONValue_new(t_value));
	}
	public void p_AddPrim8(String t_value){
		m_values.p_AddLast(new c_JSONDataItem.c_JSONValue().m_JSONValue_new3(t_value));
	}
}
