/*
 * Index-addressed list of c_Scene entries on an array that starts with ten slots; only the first
 * m_size slots hold elements.
 */
package com.valritor.betweenwords;

class c_ArrayList extends c_IList{
	Object[] m_elements=new Object[10];
	int m_size=0;
	public final c_ArrayList m_ArrayList_new(){
		super.m_IList_new();
		return this;
	}
	public int p_Size(){
		return m_size;
	}
	public Object[] p_ToArray(){
		return bb_collections.g_copy(m_elements,m_size);
	}
	public c_Scene p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return (c_Scene)m_elements[t_index];
	}
}
