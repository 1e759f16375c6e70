/*
 * Contract for an object that processes pending asynchronous events.
 */
package com.valritor.betweenwords;

interface c_IAsyncEventSource{
	void p_UpdateAsyncEvents();
}
