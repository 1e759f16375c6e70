/*
 * Abstract iterator over keyboard keys with has-next and next operations.
 */
package com.valritor.betweenwords;

abstract class c_IEnumerator2{
	public final c_IEnumerator2 m_IEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_KeyboardKey p_NextObject();
}
