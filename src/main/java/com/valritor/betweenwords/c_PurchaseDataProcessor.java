/*
 * Applies a finished purchase to saved data: it credits the coins mapped to the product's SKU,
 * records the hadIAP flag, marks the player as paying and saves at once. Restoring purchases does
 * nothing here.
 */
package com.valritor.betweenwords;

class c_PurchaseDataProcessor implements c_IPurchaseDataProcessor{
    @Override
    public final void p_savePurchase(c_Product t_product,int t_productIndex){
        c_Data.m_addCoins(c_Data.m_getSkuCoins(t_product.p_Identifier()));
        c_Data.m_setBoolData("hadIAP",true);
        bb_.g_isPayingUser=true;
        c_Data.m_saveData(true,true);
    }
    public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new(){
        return this;
    }
    @Override
    public final void p_restorePurchases(c_Product[] t_products){
    }
}
