package com.valritor.betweenwords;

/**
 * Receives a named signal with a parameter, a bundle and the sender's name.
 */
interface c_ISignalReceiver{
	void p_receiveSignal(String signalId,String param,NutsBundle bundle,String sender);
}
