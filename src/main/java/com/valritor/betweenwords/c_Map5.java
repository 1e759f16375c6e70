package com.valritor.betweenwords;

import java.util.Comparator;
import java.util.TreeMap;

/**
 * Map from String to String, ordered by the subclass's p_Compare.
 */
abstract class c_Map5{
	TreeMap m_map=new TreeMap(new Comparator(){
		public int compare(Object lhs,Object rhs){
			return p_Compare((String)lhs,(String)rhs);
		}
	});
	public c_Map5 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String lhs,String rhs);
	/**
	 * Returns true when the key was new, false when its value was replaced.
	 */
	public boolean p_Set6(String key,String value){
		boolean t_new=!m_map.containsKey(key);
		m_map.put(key,value);
		return t_new;
	}
	public boolean p_Contains(String key){
		return m_map.containsKey(key);
	}
	public String p_Get(String key){
		return (String)m_map.get(key);
	}
}
