/*
 * Sentinel for c_Node6 lists; a new head is its own successor and predecessor.
 */
package com.valritor.betweenwords;

class c_HeadNode2 extends c_Node6{
	public c_HeadNode2 m_HeadNode_new(){
		m__succ=this;
		m__pred=this;
		return this;
	}
}
