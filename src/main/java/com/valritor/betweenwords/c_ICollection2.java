/*
 * Abstract collection of user input receivers with size, add, membership test and array copy.
 */
package com.valritor.betweenwords;

abstract class c_ICollection2{
	public final c_ICollection2 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract boolean p_Add(c_IUserInputReceiver t_object);
	public abstract Object[] p_ToArray();
	public abstract boolean p_Contains4(c_IUserInputReceiver t_o);
}
