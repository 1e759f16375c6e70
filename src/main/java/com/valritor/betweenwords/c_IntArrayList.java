/*
 * Growable int list in a plain array: appends and inserts shift the tail right, removals shift it
 * left, searches are linear, and an out-of-range index raises an assert error.
 */
package com.valritor.betweenwords;

class c_IntArrayList{
	int[] m_elements=new int[10];
	int m_size=0;
	public final c_IntArrayList m_IntArrayList_new(){
		return this;
	}
	public int p_Size(){
		return m_size;
	}
	public boolean p_AddInt(int t_value){
		// Index m_size is allowed here because insertion checks against size+1.
		p_InsertInt(m_size,t_value);
		return true;
	}
	int p_IndexOfInt(int t_value){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(m_elements[t_i]==t_value){
				return t_i;
			}
		}
		return -1;
	}
	public boolean p_ContainsInt(int t_value){
		return p_IndexOfInt(t_value)>=0;
	}
	public boolean p_RemoveInt(int t_value){
		// Only the first occurrence is removed; [3,3] becomes [3].
		int t_i=p_IndexOfInt(t_value);
		if(t_i<0){
			return false;
		}
		p_RemoveAt(t_i);
		return true;
	}
	public int[] p_ToIntArray(){
		int[] t_res=new int[m_size];
		System.arraycopy(m_elements,0,t_res,0,m_size);
		return t_res;
	}
	public int p_GetInt(int t_index){
		p_RangeCheck(t_index,m_size);
		return m_elements[t_index];
	}
	public void p_InsertInt(int t_index,int t_value){
		p_RangeCheck(t_index,m_size+1);
		if(m_size==m_elements.length){
			// Capacity doubles when full: 10, 20, 40. It never starts at zero, so doubling always
			// grows it.
			int[] t_arr=new int[m_size*2];
			System.arraycopy(m_elements,0,t_arr,0,m_size);
			m_elements=t_arr;
		}
		// Shifts elements index..size-1 one slot right; inserting x at index 1 in [5,7] gives
		// [5,x,7].
		System.arraycopy(m_elements,t_index,m_elements,t_index+1,m_size-t_index);
		m_elements[t_index]=t_value;
		m_size+=1;
	}
	public int p_RemoveAt(int t_index){
		p_RangeCheck(t_index,m_size);
		int t_value=m_elements[t_index];
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size-=1;
		return t_value;
	}
	void p_RangeCheck(int t_index,int t_limit){
		if(t_index<0 || t_index>=t_limit){
			bb_assert.g_AssertError("IntArrayList: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_limit));
		}
	}
}
