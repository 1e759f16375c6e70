package com.valritor.betweenwords;

/**
 * Node of c_List2; a new node links itself between pred and succ.
 */
class c_Node6{
	c_Node6 m__succ;
	c_Node6 m__pred;
	c_Particle m__data;
	public c_Node6 m_Node_new(c_Node6 succ,c_Node6 pred,c_Particle data){
		m__succ=succ;
		m__pred=pred;
		succ.m__pred=this;
		pred.m__succ=this;
		m__data=data;
		return this;
	}
	public int p_Remove5(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
		return 0;
	}
}
