package com.valritor.betweenwords;

/**
 * Listener told when a purchase, or a restore of purchases, finishes, with error codes.
 */
interface c_IPurchaseListener{
	void p_onPurchaseComplete(int t_errorCode,c_Product t_product,int t_quantity,String t_message);
	void p_onRestorePurchasesComplete(int t_errorCode,c_Product[] t_restoredProducts);
}
