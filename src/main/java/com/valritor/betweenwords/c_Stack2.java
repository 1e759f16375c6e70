/*
 * Array-backed stack that doubles its capacity when full.
 */
package com.valritor.betweenwords;

/**
 * Stack of async event sources (bb_asyncevent.g__sources).
 */
class c_Stack2{
	public static c_IAsyncEventSource m_NIL;
	c_IAsyncEventSource[] m_data=new c_IAsyncEventSource[4];
	int m_length;
	public c_Stack2 m_Stack_new(){
		return this;
	}
	public void p_Push(c_IAsyncEventSource value){
		if(m_length==m_data.length){
			m_data=java.util.Arrays.copyOf(m_data,m_length*2);
		}
		m_data[m_length++]=value;
	}
	public int p_Length(){
		return m_length;
	}
	public c_IAsyncEventSource p_Get2(int index){
		return m_data[index];
	}
	public void p_RemoveEach(c_IAsyncEventSource value){
		// Compacts in one pass, keeping order, then blanks the tail so removed sources are not
		// held. Example: [A,B,A,C] without A becomes [B,C].
		int t_j=0;
		for(int t_i=0;t_i<m_length;t_i++){
			if(m_data[t_i]!=value){
				m_data[t_j++]=m_data[t_i];
			}
		}
		for(int t_i=t_j;t_i<m_length;t_i++){
			m_data[t_i]=m_NIL;
		}
		m_length=t_j;
	}
}
