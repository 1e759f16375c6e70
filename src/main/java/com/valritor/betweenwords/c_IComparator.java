/*
 * Abstract comparator whose p_Compare3 returns an int ordering two objects.
 */
package com.valritor.betweenwords;

abstract class c_IComparator{
	public final c_IComparator m_IComparator_new(){
		return this;
	}
	public abstract int p_Compare3(Object t_lhs,Object t_rhs);
}
