/*
 * A doubly linked list of JSON items, closed in a ring by a sentinel head. p_AddLast links the new
 * node between the head's predecessor and the head, which puts it at the end. p_Count walks the
 * whole ring, so it costs time in proportion to the length.
 */
package com.valritor.betweenwords;

class c_List extends Object
{
	c_Node2 m__head = new c_HeadNode().m_HeadNode_new();
	public final c_Node2 p_AddLast(c_JSONDataItem data){
		return new c_Node2().m_Node_new(m__head,m__head.m__pred,data);
	}
	public final c_List m_List_new(){
		return this;
	}
	public final c_List m_List_new2(c_JSONDataItem[] data){
		int i=0;
		while(i<bb_std_lang.length(data)){
			c_JSONDataItem t=data[i];
			i+=1;
			p_AddLast(t);
		}
		return this;
	}
	public final int p_Count(){
		int n=0;
		c_Node2 node=m__head.m__succ;
		while(node!=m__head){
			node=node.m__succ;
			n+=1;
		}
		return n;
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return new c_Enumerator().m_Enumerator_new(this);
	}
}
