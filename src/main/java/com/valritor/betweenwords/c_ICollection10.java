/*
 * Abstract collection of particles with size, array copy, add and remove.
 */
package com.valritor.betweenwords;

abstract class c_ICollection10{
	public final c_ICollection10 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract boolean p_Add7(c_Particle t_object);
	public abstract Object[] p_ToArray();
	public abstract boolean p_Remove4(c_Particle t_o);
}
