// Stand-in for the billing service: it knows only the products (and their price texts) it is given,
// opens successfully, and answers every purchase as not paid (result 1, "cancelled by the user")
// unless a test calls setPaysForTests(true). Each request is answered one poll after it was made.
package com.valritor.betweenwords;

class BBMonkeyStore{
	// Result codes follow Google Play billing: 0 ok, 1 cancelled by the user.
	static final int RESULT_OK=0;
	static final int RESULT_USER_CANCELED=1;
	static boolean paysForTests=false;
	BBProduct[] m_products=new BBProduct[0];
	boolean m_running=false;
	int m_result=0;
	static void setPaysForTests(boolean pays){
		paysForTests=pays;
	}
	void OpenStoreAsync(BBProduct[] products){
		m_products=products;
		m_result=RESULT_OK;
		m_running=true;
	}
	void BuyProductAsync(BBProduct product){
		m_result=RESULT_USER_CANCELED;
		for(int i=0;i<m_products.length;i++){
			if(m_products[i]==product && paysForTests){
				m_result=RESULT_OK;
			}
		}
		m_running=true;
	}
	boolean IsRunning(){
		boolean running=m_running;
		m_running=false;
		return running;
	}
	int GetResult(){
		return m_result;
	}
}
