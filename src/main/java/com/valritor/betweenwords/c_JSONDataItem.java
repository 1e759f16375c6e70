/*
 * The base type gives non-primitive items their conversions: text falls back to JSON, numbers to 0
 * and booleans to false. c_JSONValue overrides these for each stored type.
 */
package com.valritor.betweenwords;

/**
 * A JSON value. m_dataType codes: 0 null, 1 object, 2 array, 3 float, 4 int, 5 string, 6 bool.
 */
abstract class c_JSONDataItem{
	public int m_dataType=0;
	public abstract String p_ToJSONString();
	public String p_ToString(){
		return p_ToJSONString();
	}
	public int p_ToInt(){
		return 0;
	}
	public boolean p_ToBool(){
		return false;
	}
	/**
	 * The primitive values: null, float, int, string and bool.
	 */
	static class c_JSONValue extends c_JSONDataItem{
		int m_int=0;
		float m_float=0;
		String m_string="";
		public final c_JSONValue m_JSONValue_new(int t_value){
			m_dataType=4;
			m_int=t_value;
			return this;
		}
		public final c_JSONValue m_JSONValue_new2(float t_value){
			m_dataType=3;
			m_float=t_value;
			return this;
		}
		public final c_JSONValue m_JSONValue_new3(String t_value){
			m_dataType=5;
			m_string=t_value;
			return this;
		}
		public final c_JSONValue m_JSONValue_new4(boolean t_value){
			m_dataType=6;
			// Booleans live in m_int as 1 or 0, so p_ToInt gives 1 for true.
			m_int=t_value?1:0;
			return this;
		}
		// A JSON null.
		public final c_JSONValue m_JSONValue_new5(){
			m_dataType=0;
			return this;
		}
		public String p_ToJSONString(){
			switch(m_dataType){
			case 3:
				// Uses Java float text, so 150 stored as a float prints as 150.0.
				return String.valueOf(m_float);
			case 4:
				return String.valueOf(m_int);
			case 5:
				return c_JSONData.m_Escape(m_string);
			case 6:
				return m_int!=0?"true":"false";
			}
			return "null";
		}
		public String p_ToString(){
			// Strings come back unquoted; other types give their JSON text.
			return m_dataType==5?m_string:p_ToJSONString();
		}
		public int p_ToInt(){
			// Floats truncate toward zero, so 2.9 gives 2 and -2.9 gives -2; strings and null give
			// 0.
			return m_dataType==3?(int)m_float:m_int;
		}
		public boolean p_ToBool(){
			// So 0.5 is false, and any string is false.
			return p_ToInt()!=0;
		}
	}
}
