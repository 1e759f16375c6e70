/*
 * Walks a circular list of JSON items from the head's successor until it comes back to the head;
 * p_NextObject relies on p_HasNext having run first.
 */
package com.valritor.betweenwords;

class c_Enumerator{
	c_List m__list;
	c_Node2 m__curr;
	public c_Enumerator m_Enumerator_new(c_List list){
		m__list=list;
		m__curr=list.m__head.m__succ;
		return this;
	}
	public boolean p_HasNext(){
		// Steps over nodes unlinked since the last call.
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	public c_JSONDataItem p_NextObject(){
		c_JSONDataItem t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
