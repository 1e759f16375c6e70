/*
 * A new sentinel links to itself both ways: an empty circular list.
 */
package com.valritor.betweenwords;

class c_HeadNode extends c_Node2{
	public c_HeadNode m_HeadNode_new(){
		m__succ=this;
		m__pred=this;
		return this;
	}
}
