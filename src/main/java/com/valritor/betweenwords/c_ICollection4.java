/*
 * Abstract collection of nodes that also stores a comparator; the field is only read and written
 * through p_Comparator and p_Comparator2, and p_Sort receives its comparator as an argument.
 */
package com.valritor.betweenwords;

abstract class c_ICollection4{
	c_IComparator m_comparator=null;
	public final c_IComparator p_Comparator(){
		return m_comparator;
	}
	public final void p_Comparator2(c_IComparator t_c){
		this.m_comparator=t_c;
	}
	/**
	 * Delegates to p_Enumerator, so subclasses decide how iteration works.
	 */
	public final c_IEnumerator p_ObjectEnumerator(){
		return p_Enumerator();
	}
	public final c_ICollection4 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract boolean p_Add3(c_Node2d t_object);
	public abstract c_IEnumerator p_Enumerator();
	public abstract boolean p_Contains6(c_Node2d t_o);
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Remove3(c_Node2d t_o);
	public abstract void p_Sort(boolean t_ascending,c_IComparator t_cmp);
}
