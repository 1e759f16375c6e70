/*
 * Array list of c_IUserInputReceiver entries. Appends go through p_Insert2 at index m_size,
 * membership tests through p_IndexOf's search via g_indexOf, and p_GetLast reads index m_size-1.
 */
package com.valritor.betweenwords;

class c_ArrayList2 extends c_IList2{
	Object[] m_elements=new Object[10];
	int m_size=0;
	public final c_ArrayList2 m_ArrayList_new(){
		super.m_IList_new();
		return this;
	}
	public int p_Size(){
		return m_size;
	}
	public boolean p_Add(c_IUserInputReceiver t_o){
		p_Insert2(m_size,t_o);
		return true;
	}
	public Object[] p_ToArray(){
		return bb_collections.g_copy(m_elements,m_size);
	}
	public boolean p_Contains4(c_IUserInputReceiver t_o){
		return p_IndexOf(t_o)>=0;
	}
	/**
	 * On an empty list this asks p_Get2 for index -1, which is checked only when m_rangeChecking
	 * is set.
	 */
	public c_IUserInputReceiver p_GetLast(){
		return p_Get2(m_size-1);
	}
	public void p_Insert2(int t_index,c_IUserInputReceiver t_o){
		// Inserting at m_size appends, so that index skips the range check even though no element
		// sits there yet.
		if(m_rangeChecking && t_index!=m_size){
			p_RangeCheck(t_index);
		}
		m_elements=bb_collections.g_grow(m_elements,m_size+1);
		bb_collections.g_insert(m_elements,m_size,t_index,t_o);
		m_size+=1;
		m_modCount+=1;
	}
	public c_IUserInputReceiver p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		Object t_o=bb_collections.g_removeAt(m_elements,m_size,t_index);
		m_size-=1;
		m_modCount+=1;
		return (c_IUserInputReceiver)t_o;
	}
	public c_IUserInputReceiver p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return (c_IUserInputReceiver)m_elements[t_index];
	}
	public int p_IndexOf(c_IUserInputReceiver t_o){
		return bb_collections.g_indexOf(m_elements,m_size,t_o);
	}
}
