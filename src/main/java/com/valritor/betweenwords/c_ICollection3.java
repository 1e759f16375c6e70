/*
 * Abstract collection of actions supporting add, remove, clear, membership test, size and array
 * copy.
 */
package com.valritor.betweenwords;

abstract class c_ICollection3{
	public final c_ICollection3 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract boolean p_Add2(c_Action t_object);
	public abstract Object[] p_ToArray();
	public abstract void p_Clear();
	public abstract boolean p_Contains5(c_Action t_o);
	public abstract boolean p_Remove2(c_Action t_o);
}
