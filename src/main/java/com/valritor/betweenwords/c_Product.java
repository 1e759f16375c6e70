/*
 * Exposes the price text, ownership flag and identifier held by the BBProduct base as getters for
 * the purchase code.
 */
package com.valritor.betweenwords;

class c_Product extends BBProduct{
    public final String p_Price(){
        return this.price;
    }
    public final boolean p_isOwned(){
        return this.owned;
    }
    public final String p_Identifier(){
        return this.identifier;
    }
    public final c_Product m_Product_new(){
        return this;
    }
}
