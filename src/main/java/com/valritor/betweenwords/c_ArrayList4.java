/*
 * Array list of c_Node2d entries with insert, remove-by-value, clear and in-place sort. Appends go
 * through p_Insert3 at index m_size; p_Remove3 finds the first equal entry via p_IndexOf2 and
 * removes it by index, returning false when it is absent.
 */
package com.valritor.betweenwords;

class c_ArrayList4 extends c_IList4{
	Object[] m_elements=new Object[10];
	int m_size=0;
	public final c_ArrayList4 m_ArrayList_new(){
		super.m_IList_new();
		return this;
	}
	public int p_Size(){
		return m_size;
	}
	public boolean p_Add3(c_Node2d t_o){
		p_Insert3(m_size,t_o);
		return true;
	}
	public boolean p_Contains6(c_Node2d t_o){
		return p_IndexOf2(t_o)>=0;
	}
	public void p_Clear(){
		// Slots are set to null rather than only resetting m_size, so the array keeps no
		// references to the removed nodes.
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			m_elements[t_i]=null;
		}
		m_size=0;
		m_modCount+=1;
	}
	public Object[] p_ToArray(){
		return bb_collections.g_copy(m_elements,m_size);
	}
	public boolean p_Remove3(c_Node2d t_o){
		int t_i=p_IndexOf2(t_o);
		if(t_i<0){
			return false;
		}
		p_RemoveAt(t_i);
		return true;
	}
	/**
	 * Stable insertion sort, so equal elements (e.g. nodes of the same z) keep their order. A null
	 * comparator falls back to the list's own, then to the default one.
	 */
	public void p_Sort(boolean t_ascending,c_IComparator t_cmp){
		if(t_cmp==null){
			t_cmp=m_comparator;
		}
		if(t_cmp==null){
			t_cmp=bb_collections.g_DEFAULT_COMPARATOR;
		}
		// Example, ascending on [3,1,2]: 1 shifts 3 right giving [1,3,2], then 2 shifts 3 right
		// and stops at 1, giving [1,2,3]; a sign of -1 flips every comparison for descending
		// order.
		int t_sign=t_ascending?1:-1;
		for(int t_i=1;t_i<m_size;t_i=t_i+1){
			Object t_o=m_elements[t_i];
			int t_j=t_i-1;
			while(t_j>=0 && t_cmp.p_Compare3(m_elements[t_j],t_o)*t_sign>0){
				m_elements[t_j+1]=m_elements[t_j];
				t_j-=1;
			}
			m_elements[t_j+1]=t_o;
		}
		m_modCount+=1;
	}
	public void p_Insert3(int t_index,c_Node2d t_o){
		if(m_rangeChecking && t_index!=m_size){
			p_RangeCheck(t_index);
		}
		m_elements=bb_collections.g_grow(m_elements,m_size+1);
		bb_collections.g_insert(m_elements,m_size,t_index,t_o);
		m_size+=1;
		m_modCount+=1;
	}
	public c_Node2d p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		Object t_o=bb_collections.g_removeAt(m_elements,m_size,t_index);
		m_size-=1;
		m_modCount+=1;
		return (c_Node2d)t_o;
	}
	public c_Node2d p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return (c_Node2d)m_elements[t_index];
	}
	public int p_IndexOf2(c_Node2d t_o){
		return bb_collections.g_indexOf(m_elements,m_size,t_o);
	}
}
