/*
 * Abstract list of points adding indexed get and a bounds check.
 */
package com.valritor.betweenwords;

abstract class c_IList13 extends c_ICollection13{
	boolean m_rangeChecking=false;
	/**
	 * Reports an assertion error unless 0 <= index < size.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_Point p_Get2(int t_index);
}
