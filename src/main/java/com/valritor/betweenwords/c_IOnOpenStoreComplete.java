package com.valritor.betweenwords;

/**
 * Callback run after the store opens, with a result code and the products.
 */
interface c_IOnOpenStoreComplete{
	void p_OnOpenStoreComplete(int t_result,c_Product[] t_products);
}
