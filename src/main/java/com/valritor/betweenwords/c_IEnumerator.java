/*
 * Abstract iterator over nodes with has-next and next operations.
 */
package com.valritor.betweenwords;

abstract class c_IEnumerator{
	public final c_IEnumerator m_IEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_Node2d p_NextObject();
}
