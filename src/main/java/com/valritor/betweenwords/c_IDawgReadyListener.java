/*
 * Listener told the dictionary name once that dictionary is ready.
 */
package com.valritor.betweenwords;

interface c_IDawgReadyListener{
	void p_onDawgReady(String t_dictionaryName);
}
