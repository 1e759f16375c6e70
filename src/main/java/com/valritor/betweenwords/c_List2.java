/*
 * The same sentinel-headed ring of nodes, here holding particles. Removal compares references, so
 * only the same particle object matches, and every matching node is unlinked.
 */
package com.valritor.betweenwords;

class c_List2 extends Object
{
	c_Node6 m__head = new c_HeadNode2().m_HeadNode_new();
	public final c_Node6 p_AddLast2(c_Particle data){
		return new c_Node6().m_Node_new(m__head,m__head.m__pred,data);
	}
	public final c_List2 m_List_new(){
		return this;
	}
	public final c_List2 m_List_new2(c_Particle[] data){
		int i=0;
		while(i<bb_std_lang.length(data)){
			c_Particle t=data[i];
			i+=1;
			p_AddLast2(t);
		}
		return this;
	}
	public final boolean p_Equals2(c_Particle lhs,c_Particle rhs){
		return lhs==rhs;
	}
	public final int p_RemoveEach2(c_Particle value){
		c_Node6 node=m__head.m__succ;
		while(node!=m__head){
			// The successor is saved before unlinking, so removing this node does not break the
			// walk.
			c_Node6 succ=node.m__succ;
			if(p_Equals2(node.m__data,value)){
				node.p_Remove5();
			}
			node=succ;
		}
		return 0;
	}
	public final void p_Remove4(c_Particle value){
		// Removes every occurrence, not just the first one.
		p_RemoveEach2(value);
	}
}
