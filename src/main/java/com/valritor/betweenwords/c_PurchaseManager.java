/*
 * Wraps a store object and routes its asynchronous results to the data processor and to the active
 * scene. A purchase request is answered with code 2 while the store is busy, sent straight to the
 * store when it is open, or otherwise kept as a pending SKU while the store opens. Successful buys
 * go through the data processor before any listener hears of them. A failed store open clears the
 * pending purchase and restore flags and reports code 3.
 */
package com.valritor.betweenwords;

class c_PurchaseManager implements c_IOnBuyProductComplete,c_IOnGetOwnedProductsComplete,c_IOnOpenStoreComplete{
    c_IPurchaseDataProcessor m__dataProcessor=null;
    c_MonkeyStore m__store=null;
    String m__pendingSku="";
    boolean m__hasPendingPurchase=false;
    boolean m__hasPendingRestore=false;
    public final c_PurchaseManager m_PurchaseManager_new(c_IPurchaseDataProcessor t_dataProcessor){
        this.m__dataProcessor=t_dataProcessor;
        this.m__store=(new c_MonkeyStore()).m_MonkeyStore_new();
        return this;
    }
    public final void p_addProducts(String[] t_skus,int t_ptype){
        this.m__store.p_AddProducts(t_skus,t_ptype);
    }
    public final void p_openStore(){
        this.m__store.p_OpenStoreAsync(this);
    }
    public final c_Product p_getProduct(String t_identifier){
        return this.m__store.p_GetProduct(t_identifier);
    }
    public final c_IPurchaseListener p_getListener(){
        // The listener is looked up on every callback, so results reach whichever scene is active
        // when the store answers, not the scene that made the request.
        if(bb_director.g_activeScene!=null){
            return (c_IPurchaseListener)bb_std_lang.as(c_IPurchaseListener.class,bb_director.g_activeScene);
        }
        return null;
    }
    public final void p_sendPurchaseRequest(String t_sku){
        c_IPurchaseListener t_listener=p_getListener();
        if(this.m__store.p_IsBusy()){
            if(t_listener!=null){
                // Code 2 means the store is busy; nothing is queued, so the caller has to ask
                // again.
                t_listener.p_onPurchaseComplete(2,null,0,"");
            }
        }else{
            if(this.m__store.p_IsOpen()){
                c_Product t_product=this.m__store.p_GetProduct(t_sku);
                if(t_product!=null){
                    this.m__store.p_BuyProductAsync(t_product,(c_IOnBuyProductComplete)(this));
                }else{
                    if(t_listener!=null){
                        // Code -1 is reported when the store is open but does not know the SKU.
                        t_listener.p_onPurchaseComplete(-1,null,0,"");
                    }
                    bb_std_lang.print("ERROR: product "+t_sku+" not found");
                }
            }else{
                // Only one pending SKU is kept, so a second request made before the store opens
                // replaces the first.
                this.m__pendingSku=t_sku;
                this.m__hasPendingPurchase=true;
                p_openStore();
            }
        }
    }
    /**
     * Result 0 means success; the purchase is saved before the listener is notified, so the
     * listener sees the credited data.
     */
    public final void p_OnBuyProductComplete2(int t_result,c_Product t_product,int t_storeIndex,String t_errorText){
        if(t_result==0 && this.m__dataProcessor!=null){
            this.m__dataProcessor.p_savePurchase(t_product,t_storeIndex);
        }
        c_IPurchaseListener t_listener=p_getListener();
        if(t_listener!=null){
            t_listener.p_onPurchaseComplete(t_result,t_product,t_storeIndex,t_errorText);
        }
    }
    @Override
    public final void p_OnBuyProductComplete(int t_result,c_Product t_product){
        // This overload always reports store index 1 and an empty error text.
        p_OnBuyProductComplete2(t_result,t_product,1,"");
    }
    @Override
    public final void p_OnOpenStoreComplete(int t_result,c_Product[] t_products){
        if(t_result==0){
            for(int t_i=0;t_i<bb_std_lang.length(t_products);t_i=t_i+1){
                // Every product returned by a successful open goes down the success path of a buy,
                // so each one is saved through the data processor.
                p_OnBuyProductComplete(0,t_products[t_i]);
            }
            // After that, products of type 2 that the store marks as owned are collected and
            // passed to restorePurchases.
            c_Product[] t_prods=this.m__store.p_GetProducts2(2);
            c_Stack3 t_storeOwnedProducts=(new c_Stack3()).m_Stack_new();
            c_Product[] t_list=t_prods;
            int t_index=0;
            while(t_index<bb_std_lang.length(t_list)){
                c_Product t_p=t_list[t_index];
                t_index=t_index+1;
                if(t_p.p_isOwned()){
                    t_storeOwnedProducts.p_Push7(t_p);
                }
            }
            if(this.m__dataProcessor!=null){
                this.m__dataProcessor.p_restorePurchases(t_storeOwnedProducts.p_ToArray());
            }
        }else{
            c_IPurchaseListener t_listener=p_getListener();
            // Clearing both flags on a failed open means that a later request starts over by
            // opening the store again.
            if(this.m__hasPendingRestore){
                this.m__hasPendingRestore=false;
                if(t_listener!=null){
                    t_listener.p_onRestorePurchasesComplete(3,new c_Product[0]);
                }
            }
            if(this.m__hasPendingPurchase){
                this.m__hasPendingPurchase=false;
                if(t_listener!=null){
                    t_listener.p_onPurchaseComplete(3,null,0,"");
                }
            }
        }
    }
    @Override
    public final void p_OnGetOwnedProductsComplete(int t_result,c_Product[] t_products){
        if(t_result==0){
            if(this.m__dataProcessor!=null){
                this.m__dataProcessor.p_restorePurchases(t_products);
            }
            // After a successful owned-products query, a pending purchase is sent for the
            // remembered SKU.
            if(this.m__hasPendingPurchase){
                this.m__hasPendingPurchase=false;
                this.m__store.p_BuyProductAsync(this.m__store.p_GetProduct(this.m__pendingSku),this);
            }
        }
        // The listener gets the restore result whether or not the query succeeded.
        c_IPurchaseListener t_listener=p_getListener();
        if(t_listener!=null){
            t_listener.p_onRestorePurchasesComplete(t_result,t_products);
        }
    }
    public final c_PurchaseManager m_PurchaseManager_new2(){
        return this;
    }
}
