/*
 * Static slot holding the game's c_PurchaseManager instance.
 */
package com.valritor.betweenwords;

class bb_purchasemanager{
	static c_PurchaseManager g_purchaseManager;
}
