package com.valritor.betweenwords;

/**
 * Node of c_List; a new node links itself between pred and succ.
 */
class c_Node2{
	c_Node2 m__succ;
	c_Node2 m__pred;
	c_JSONDataItem m__data;
	public c_Node2 m_Node_new(c_Node2 succ,c_Node2 pred,c_JSONDataItem data){
		m__succ=succ;
		m__pred=pred;
		succ.m__pred=this;
		pred.m__succ=this;
		m__data=data;
		return this;
	}
}
