/*
 * Array list of c_RoundedButton entries supporting append, indexed read and copy-out; p_Add5
 * writes straight into slot m_size after asking g_grow for room for m_size+1 elements.
 */
package com.valritor.betweenwords;

class c_ArrayList6 extends c_IList6{
	Object[] m_elements=new Object[10];
	int m_size=0;
	public final c_ArrayList6 m_ArrayList_new(){
		super.m_IList_new();
		return this;
	}
	public int p_Size(){
		return m_size;
	}
	public boolean p_Add5(c_RoundedButton t_o){
		m_elements=bb_collections.g_grow(m_elements,m_size+1);
		m_elements[m_size]=t_o;
		m_size+=1;
		return true;
	}
	public Object[] p_ToArray(){
		return bb_collections.g_copy(m_elements,m_size);
	}
	public c_RoundedButton p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return (c_RoundedButton)m_elements[t_index];
	}
}
