package com.valritor.betweenwords;

import java.util.Comparator;
import java.util.TreeMap;

/**
 * Map from String to c_Node2d, ordered by the subclass's p_Compare.
 */
abstract class c_Map6{
	TreeMap m_map=new TreeMap(new Comparator(){
		public int compare(Object lhs,Object rhs){
			return p_Compare((String)lhs,(String)rhs);
		}
	});
	public c_Map6 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String lhs,String rhs);
	/**
	 * Returns true when the key was new, false when its value was replaced.
	 */
	public boolean p_Set7(String key,c_Node2d value){
		boolean t_new=!m_map.containsKey(key);
		m_map.put(key,value);
		return t_new;
	}
	public c_Node2d p_Get(String key){
		return (c_Node2d)m_map.get(key);
	}
}
