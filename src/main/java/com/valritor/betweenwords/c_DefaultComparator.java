package com.valritor.betweenwords;

/**
 * Orders comparables by p_Compare4 and string objects by text; the same object compares equal.
 */
class c_DefaultComparator extends c_IComparator{
	public final c_DefaultComparator m_DefaultComparator_new(){
		super.m_IComparator_new();
		return this;
	}
	public int p_Compare3(Object t_lhs,Object t_rhs){
		if(t_lhs==t_rhs){
			return 0;
		}
		if(t_lhs instanceof c_IComparable){
			return ((c_IComparable)t_lhs).p_Compare4(t_rhs);
		}
		if(t_lhs instanceof c_StringObject && t_rhs instanceof c_StringObject){
			return ((c_StringObject)t_lhs).p_ToString().compareTo(((c_StringObject)t_rhs).p_ToString());
		}
		bb_assert.g_AssertError("DefaultComparator.Compare: Objects are not comparable");
		return 0;
	}
}
