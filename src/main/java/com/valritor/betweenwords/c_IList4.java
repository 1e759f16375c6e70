/*
 * Abstract list of nodes adding indexed get, insert and remove and index lookup. Its default
 * enumerator wraps this list in a ListEnumerator.
 */
package com.valritor.betweenwords;

abstract class c_IList4 extends c_ICollection4{
	boolean m_rangeChecking=false;
	int m_modCount=0;
	/**
	 * Reports an assertion error unless 0 <= index < size. The upper bound excludes the size
	 * itself, so for size 1 only index 0 passes.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public final c_IList4 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public c_IEnumerator p_Enumerator(){
		return (new c_ListEnumerator().m_ListEnumerator_new(this));
	}
	public abstract void p_Insert3(int t_index,c_Node2d t_object);
	public abstract c_Node2d p_RemoveAt(int t_index);
	public abstract c_Node2d p_Get2(int t_index);
	public abstract int p_IndexOf2(c_Node2d t_o);
}
