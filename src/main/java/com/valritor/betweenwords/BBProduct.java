package com.valritor.betweenwords;

class BBProduct{
	String price="";
	boolean owned=false;
	String identifier="";
	// Product type given to c_MonkeyStore.p_AddProducts (2 = non-consumable, owned once bought).
	int type=0;
}
