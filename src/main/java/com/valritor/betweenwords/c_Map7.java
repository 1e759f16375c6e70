package com.valritor.betweenwords;

/**
 * Base of c_StringMap5, which nothing fills: only construction and the key order remain.
 */
abstract class c_Map7{
	public c_Map7 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String lhs,String rhs);
}
