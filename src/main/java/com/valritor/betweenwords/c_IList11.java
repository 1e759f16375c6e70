/*
 * Abstract keyboard-key list that adds indexed get and a bounds check. Its default enumerator
 * wraps this list in a ListEnumerator2.
 */
package com.valritor.betweenwords;

abstract class c_IList11 extends c_ICollection11{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList11 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Reports an assertion error unless 0 <= index < size; index -1 always fails.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public c_IEnumerator2 p_Enumerator(){
		return (new c_ListEnumerator2().m_ListEnumerator_new(this));
	}
	public abstract c_KeyboardKey p_Get2(int t_index);
}
