/*
 * Abstract list of scenes adding indexed get and a bounds check on top of the untyped collection.
 */
package com.valritor.betweenwords;

abstract class c_IList extends c_ICollection{
	boolean m_rangeChecking=false;
	/**
	 * Reports an assertion error unless 0 <= index < size; for size 3, index 3 fails.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public final c_IList m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_Scene p_Get2(int t_index);
}
