package com.valritor.betweenwords;

/**
 * Persistence hooks for purchases: saving one bought product by index, and restoring several.
 */
interface c_IPurchaseDataProcessor{
	void p_savePurchase(c_Product t_product,int t_productIndex);
	void p_restorePurchases(c_Product[] t_products);
}
