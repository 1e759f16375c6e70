/*
 * Abstract collection of keyboard keys; p_ObjectEnumerator simply returns whatever p_Enumerator
 * gives, so subclasses supply the iteration.
 */
package com.valritor.betweenwords;

abstract class c_ICollection11{
	public final c_IEnumerator2 p_ObjectEnumerator(){
		return p_Enumerator();
	}
	public final c_ICollection11 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract boolean p_Add8(c_KeyboardKey t_object);
	public abstract c_IEnumerator2 p_Enumerator();
	public abstract Object[] p_ToArray();
}
