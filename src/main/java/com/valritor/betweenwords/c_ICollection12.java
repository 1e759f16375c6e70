/*
 * Abstract collection of puzzle data with size, add and array copy.
 */
package com.valritor.betweenwords;

abstract class c_ICollection12{
	public final c_ICollection12 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract boolean p_Add9(c_PuzzleData t_object);
	public abstract Object[] p_ToArray();
}
