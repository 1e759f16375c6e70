/*
 * Delivers signals by receiver name through the shared m_receivers map, which must be assigned
 * before any call. Unknown names are ignored, and registering a name again replaces its receiver.
 */
package com.valritor.betweenwords;

class c_SignalDispatcher{
	public static c_StringMap6 m_receivers;

	public static void m_sendSignal(String receiverName,String signalId,String param,NutsBundle bundle,String sender){
		c_ISignalReceiver t_receiver=m_receivers.p_Get(receiverName);
		if(t_receiver!=null){
			t_receiver.p_receiveSignal(signalId,param,bundle,sender);
		}
	}
	public static void m_registerReceiver(String name,c_ISignalReceiver receiver){
		m_receivers.p_Set8(name,receiver);
	}
	public static void m_unregisterReceiver(String name){
		m_receivers.p_Remove(name);
	}
}
