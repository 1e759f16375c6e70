/*
 * Abstract list of actions adding indexed get and removal by index, with a bounds check against
 * the current size.
 */
package com.valritor.betweenwords;

abstract class c_IList3 extends c_ICollection3{
	boolean m_rangeChecking=false;
	int m_modCount=0;
	/**
	 * Reports an assertion error unless 0 <= index < size; for size 4, index 4 fails.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public final c_IList3 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_Action p_RemoveAt(int t_index);
	public abstract c_Action p_Get2(int t_index);
}
