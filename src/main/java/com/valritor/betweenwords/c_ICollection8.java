/*
 * Abstract collection that only reports its size and an array copy.
 */
package com.valritor.betweenwords;

abstract class c_ICollection8{
	public final c_ICollection8 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
