package com.valritor.betweenwords;

import java.util.Comparator;
import java.util.TreeMap;

/**
 * Map from String to c_ISignalReceiver (c_SignalDispatcher's receivers), ordered by the subclass's p_Compare.
 */
abstract class c_Map8{
	TreeMap m_map=new TreeMap(new Comparator(){
		public int compare(Object lhs,Object rhs){
			return p_Compare((String)lhs,(String)rhs);
		}
	});
	public c_Map8 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String lhs,String rhs);
	/**
	 * Returns true when the key was new, false when its value was replaced.
	 */
	public boolean p_Set8(String key,c_ISignalReceiver value){
		boolean t_new=!m_map.containsKey(key);
		m_map.put(key,value);
		return t_new;
	}
	public c_ISignalReceiver p_Get(String key){
		return (c_ISignalReceiver)m_map.get(key);
	}
	/**
	 * Returns true when the key was there.
	 */
	public boolean p_Remove(String key){
		boolean t_had=m_map.containsKey(key);
		m_map.remove(key);
		return t_had;
	}
}
