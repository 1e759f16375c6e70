/*
 * Element-by-element equality of two int arrays; two nulls count as equal.
 */
package com.valritor.betweenwords;

class c_ArrayUtil{
	public static boolean m_areEqual(int[] a,int[] b){
		return java.util.Arrays.equals(a,b);
	}
}
