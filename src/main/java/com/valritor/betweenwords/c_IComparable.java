/*
 * Contract for an object that compares itself with another, returning an int.
 */
package com.valritor.betweenwords;

interface c_IComparable{
	int p_Compare4(Object t_other);
}
