package com.valritor.betweenwords;

/**
 * Walks a node list by index; a structural change of the list during the walk is an assert error.
 */
class c_ListEnumerator extends c_IEnumerator{
	c_IList4 m_list=null;
	int m_index=0;
	int m_expectedModCount=0;
	public final c_ListEnumerator m_ListEnumerator_new(c_IList4 t_list){
		super.m_IEnumerator_new();
		this.m_list=t_list;
		this.m_expectedModCount=t_list.m_modCount;
		return this;
	}
	public boolean p_HasNext(){
		if(m_list.m_modCount!=m_expectedModCount){
			bb_assert.g_AssertError("ListEnumerator.HasNext: Concurrent list modification");
		}
		return m_index<m_list.p_Size();
	}
	public c_Node2d p_NextObject(){
		if(m_list.m_modCount!=m_expectedModCount){
			bb_assert.g_AssertError("ListEnumerator.NextObject: Concurrent list modification");
		}
		m_index+=1;
		return m_list.p_Get2(m_index-1);
	}
}
