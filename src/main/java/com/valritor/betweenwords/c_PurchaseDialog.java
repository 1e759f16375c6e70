/*
 * Modal dialog that lists one coin-pack button per entry of c_Data.m_skuCoins, stacked vertically
 * and centred horizontally in the content area. Prices come from the store when it supplies one,
 * otherwise from the built-in list. A tap on an enabled pack plays the UI sound, hides the dialog
 * and reports the pack index as a string to the dialog callback; base input such as the close
 * button is handled first.
 */
package com.valritor.betweenwords;

class c_PurchaseDialog extends c_ModalDialog{
    c_IAPItemButton[] m_iapButtons=new c_IAPItemButton[0];
    public final c_PurchaseDialog m_PurchaseDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
        super.m_ModalDialog_new(t_width,t_height,t_title,t_callback);
        p_addButton("close",(new c_CompositeButton()).m_CompositeButton_new("images/button_bg_shadow.png","images/icon_close.png",0.55f,0.0f,0.0f,new float[]{0.5f,0.5f},c_ImageManager.m_COLOR_BUTTON_ICONS,true));
        m_iapButtons=new c_IAPItemButton[bb_std_lang.length(c_Data.m_skuCoins)];
        float t_minY=m_content.p_height();
        float t_width2=m_content.p_width();
        float t_itemHeight=t_width2*0.2f;
        // The start Y centres n rows placed 1.1 item heights apart; with content 500 high and 400
        // wide, the item height is 80, and 3 items give (500 - 2*1.1*80 - 80)*0.5 = 122.
        float t_y=(t_minY-(bb_std_lang.length(m_iapButtons)-1)*1.1f*t_itemHeight-t_itemHeight)*0.5f;
        float t_spacing=t_itemHeight*1.15f;
        // The button loop reads this array by pack index, so m_skuPrice needs at least as many
        // entries as m_skuCoins.
        String[] t_prices=bb_std_lang.stringArray(bb_std_lang.length(c_Data.m_skuPrice));
        for(int t_i=0;t_i<bb_std_lang.length(t_prices);t_i=t_i+1){
            c_Product t_product=bb_purchasemanager.g_purchaseManager.p_getProduct(c_Data.m_getSku(t_i));
            // A missing product or empty store price falls back to the built-in price with a
            // dollar sign in front.
            if(t_product==null || t_product.p_Price().length()==0){
                t_prices[t_i]="$"+c_Data.m_skuPrice[t_i];
            }else{
                t_prices[t_i]=t_product.p_Price();
            }
        }
        for(int t_j=0;t_j<bb_std_lang.length(m_iapButtons);t_j=t_j+1){
            m_iapButtons[t_j]=(new c_IAPItemButton()).m_IAPItemButton_new(t_j,t_width2,t_itemHeight,c_TextManager.m_pbBigText[bb_director.g_uiLanguageId][t_j],c_UIText.m_pbPricePrefix[bb_director.g_uiLanguageId]+" "+t_prices[t_j],c_Data.m_skuCoins[t_j],c_TextManager.m_pricePointInfo[bb_director.g_uiLanguageId][t_j]);
            m_iapButtons[t_j].p_setAnchorPoint(0.5f,0.0f);
            m_iapButtons[t_j].p_setPosition(m_content.p_width()*0.5f,t_y);
            t_y+=t_spacing;
            m_content.p_addChild(m_iapButtons[t_j]);
        }
        return this;
    }
    public final c_PurchaseDialog m_PurchaseDialog_new2(){
        super.m_ModalDialog_new2();
        return this;
    }
    @Override
    public final boolean p_receiveInput(){
        if(super.p_receiveInput()){
            return true;
        }
        // Only a new hit of touch 0 is tested, so holding a finger down does not repeat the
        // purchase.
        if(bb_input.g_TouchHit(0)!=0){
            for(int t_i=0;t_i<bb_std_lang.length(m_iapButtons);t_i=t_i+1){
                if(m_iapButtons[t_i].m_isEnabled && m_iapButtons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
                    bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
                    // The dialog hides before the callback runs, and returning true stops later
                    // buttons from also reacting to the same tap.
                    p_show(false);
                    m_callback.p_onButtonPressed(this,String.valueOf(m_iapButtons[t_i].m_index));
                    return true;
                }
            }
        }
        return false;
    }
}
