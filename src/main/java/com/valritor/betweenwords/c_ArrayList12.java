/*
 * Array list of c_PuzzleData that supports queue-like use: p_Add9 appends at the end and
 * p_RemoveFirst takes the entry at index 0, shifting the rest through g_removeAt.
 */
package com.valritor.betweenwords;

class c_ArrayList12 extends c_IList12{
	Object[] m_elements=new Object[10];
	int m_size=0;
	public final c_ArrayList12 m_ArrayList_new(){
		super.m_IList_new();
		return this;
	}
	public int p_Size(){
		return m_size;
	}
	public boolean p_Add9(c_PuzzleData t_o){
		m_elements=bb_collections.g_grow(m_elements,m_size+1);
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public Object[] p_ToArray(){
		return bb_collections.g_copy(m_elements,m_size);
	}
	public c_PuzzleData p_RemoveFirst(){
		return p_RemoveAt(0);
	}
	public c_PuzzleData p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		// g_removeAt is given the old size; m_size drops only afterwards, so the count it sees
		// still includes the removed element.
		Object t_o=bb_collections.g_removeAt(m_elements,m_size,t_index);
		m_size-=1;
		m_modCount+=1;
		return (c_PuzzleData)t_o;
	}
}
