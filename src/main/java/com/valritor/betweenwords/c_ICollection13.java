/*
 * Minimal abstract collection that only reports its size.
 */
package com.valritor.betweenwords;

abstract class c_ICollection13{
	public abstract int p_Size();
}
