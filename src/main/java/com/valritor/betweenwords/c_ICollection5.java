/*
 * Abstract collection of HTTP requests with size, add and array copy.
 */
package com.valritor.betweenwords;

abstract class c_ICollection5{
	public final c_ICollection5 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract boolean p_Add4(c_HttpRequest t_object);
	public abstract Object[] p_ToArray();
}
