/*
 * Array-backed stack of products that doubles when full; p_ToArray returns a new array holding
 * only the pushed entries, in push order.
 */
package com.valritor.betweenwords;

/**
 * Stack of products (owned products collected by c_PurchaseManager).
 */
class c_Stack3{
	public static c_Product m_NIL;
	c_Product[] m_data=new c_Product[4];
	int m_length;
	public c_Stack3 m_Stack_new(){
		return this;
	}
	public void p_Push7(c_Product value){
		if(m_length==m_data.length){
			m_data=java.util.Arrays.copyOf(m_data,m_length*2);
		}
		m_data[m_length++]=value;
	}
	public c_Product[] p_ToArray(){
		return java.util.Arrays.copyOf(m_data,m_length);
	}
}
