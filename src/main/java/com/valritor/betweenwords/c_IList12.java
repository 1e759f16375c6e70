/*
 * Abstract puzzle-data list adding removal by index and from the front, with a bounds check
 * against the current size.
 */
package com.valritor.betweenwords;

abstract class c_IList12 extends c_ICollection12{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList12 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Reports an assertion error unless 0 <= index < size; for size 5, indexes 0 to 4 pass.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_PuzzleData p_RemoveFirst();
	public abstract c_PuzzleData p_RemoveAt(int t_index);
}
