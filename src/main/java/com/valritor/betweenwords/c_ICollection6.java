/*
 * Abstract collection of rounded buttons with size, add and array copy.
 */
package com.valritor.betweenwords;

abstract class c_ICollection6{
	public final c_ICollection6 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract boolean p_Add5(c_RoundedButton t_object);
	public abstract Object[] p_ToArray();
}
