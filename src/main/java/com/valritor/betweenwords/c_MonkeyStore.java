/*
 * Keeps the product list and drives open and buy requests on BBMonkeyStore. A request sets
 * m__state and registers the store with bb_asyncevent. Each p_UpdateAsyncEvents call then polls
 * until the native store stops running, clears the state, unregisters and calls the saved
 * callback. Requests made while busy, opening a store that is already open, or buying before it is
 * open are dropped without any callback.
 */
package com.valritor.betweenwords;

/**
 * Billing store over BBMonkeyStore. Requests run one at a time; while one runs the store is an
 * async event source and delivers the result to the callback on the main thread.
 */
class c_MonkeyStore implements c_IAsyncEventSource{
	static c_MonkeyStore m_instance;
	BBMonkeyStore m__store=new BBMonkeyStore();
	c_Product[] m__products=new c_Product[0];
	boolean m__open=false;
	// 0 idle, 1 opening, 2 buying.
	int m__state=0;
	c_IOnOpenStoreComplete m__onOpen=null;
	c_IOnBuyProductComplete m__onBuy=null;
	c_Product m__buying=null;
	public final c_MonkeyStore m_MonkeyStore_new(){
		return this;
	}
	/**
	 * Appends only ids not already known, sizing the buffer for all of them and then trimming it.
	 * Example: 3 products plus ids {a,b}, where a exists, leaves 4.
	 */
	public final void p_AddProducts(String[] t_ids,int t_type){
		c_Product[] t_all=new c_Product[m__products.length+t_ids.length];
		System.arraycopy(m__products,0,t_all,0,m__products.length);
		int t_n=m__products.length;
		for(int t_i=0;t_i<t_ids.length;t_i=t_i+1){
			if(p_GetProduct(t_ids[t_i])==null){
				c_Product t_p=(new c_Product()).m_Product_new();
				t_p.identifier=t_ids[t_i];
				t_p.type=t_type;
				t_all[t_n]=t_p;
				t_n+=1;
			}
		}
		m__products=new c_Product[t_n];
		System.arraycopy(t_all,0,m__products,0,t_n);
	}
	public final void p_OpenStoreAsync(c_IOnOpenStoreComplete t_onComplete){
		if(m__state!=0 || m__open){
			return;
		}
		m__state=1;
		m__onOpen=t_onComplete;
		m__store.OpenStoreAsync(m__products);
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onComplete){
		if(m__state!=0 || !m__open){
			return;
		}
		m__state=2;
		m__onBuy=t_onComplete;
		m__buying=t_product;
		m__store.BuyProductAsync(t_product);
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final c_Product p_GetProduct(String t_id){
		for(int t_i=0;t_i<m__products.length;t_i=t_i+1){
			if(m__products[t_i].identifier.compareTo(t_id)==0){
				return m__products[t_i];
			}
		}
		return null;
	}
	public final c_Product[] p_GetProducts2(int t_type){
		int t_n=0;
		for(int t_i=0;t_i<m__products.length;t_i=t_i+1){
			if(m__products[t_i].type==t_type){
				t_n+=1;
			}
		}
		c_Product[] t_list=new c_Product[t_n];
		t_n=0;
		for(int t_i=0;t_i<m__products.length;t_i=t_i+1){
			if(m__products[t_i].type==t_type){
				t_list[t_n]=m__products[t_i];
				t_n+=1;
			}
		}
		return t_list;
	}
	public final boolean p_IsBusy(){
		return m__state!=0;
	}
	public final boolean p_IsOpen(){
		return m__open;
	}
	@Override
	public final void p_UpdateAsyncEvents(){
		if(m__store.IsRunning()){
			return;
		}
		// The state is cleared and the source removed before the callback runs, so the callback
		// can start the next request at once.
		int t_result=m__store.GetResult();
		int t_state=m__state;
		m__state=0;
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		if(t_state==1){
			// A result of 0 is success, and only success marks the store open.
			m__open=t_result==0;
			// The stand-in keeps no unfinished purchases from an earlier run, so none are handed on.
			m__onOpen.p_OnOpenStoreComplete(t_result,new c_Product[0]);
		}else{
			c_Product t_product=m__buying;
			m__buying=null;
			// Only products of type 2 are marked owned here, and only on a successful purchase.
			if(t_result==0 && t_product.type==2){
				t_product.owned=true;
			}
			m__onBuy.p_OnBuyProductComplete(t_result,t_product);
		}
	}
}
