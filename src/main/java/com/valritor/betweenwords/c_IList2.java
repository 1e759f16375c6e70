/*
 * Abstract list of user input receivers adding indexed get, insert and remove, index lookup and
 * last-element access.
 */
package com.valritor.betweenwords;

abstract class c_IList2 extends c_ICollection2{
	boolean m_rangeChecking=false;
	int m_modCount=0;
	public final c_IList2 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Reports an assertion error unless 0 <= index < size. For size 2, index 2 fails, since the
	 * upper bound excludes the size itself.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_IUserInputReceiver p_GetLast();
	public abstract void p_Insert2(int t_index,c_IUserInputReceiver t_object);
	public abstract c_IUserInputReceiver p_RemoveAt(int t_index);
	public abstract c_IUserInputReceiver p_Get2(int t_index);
	public abstract int p_IndexOf(c_IUserInputReceiver t_o);
}
