package com.valritor.betweenwords;

/**
 * Callback receiving loaded data together with the path it came from.
 */
interface c_IOnLoadDataComplete{
	void p_OnLoadDataComplete(c_DataBuffer data,String path);
}
