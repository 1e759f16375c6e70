/*
 * Callback invoked with the finished action and the node it ran on.
 */
package com.valritor.betweenwords;

interface c_IActionCallback{
	void p_onActionComplete(c_Action t_a,c_Node2d t_n);
}
