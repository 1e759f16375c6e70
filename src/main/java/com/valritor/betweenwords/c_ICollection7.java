/*
 * Abstract collection of JSON objects with size, add and array copy.
 */
package com.valritor.betweenwords;

abstract class c_ICollection7{
	public final c_ICollection7 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract boolean p_Add6(c_JSONObject t_object);
	public abstract Object[] p_ToArray();
}
