/*
 * Abstract particle list adding removal by index and from the end, with a bounds check against the
 * current size.
 */
package com.valritor.betweenwords;

abstract class c_IList10 extends c_ICollection10{
	boolean m_rangeChecking=false;
	int m_modCount=0;
	public final c_IList10 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Reports an assertion error unless 0 <= index < size; an empty list rejects every index,
	 * including 0.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_Particle p_RemoveLast();
	public abstract c_Particle p_RemoveAt(int t_index);
}
