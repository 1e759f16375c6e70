/*
 * Abstract untyped collection exposing only its size and an array copy.
 */
package com.valritor.betweenwords;

abstract class c_ICollection{
	public final c_ICollection m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
