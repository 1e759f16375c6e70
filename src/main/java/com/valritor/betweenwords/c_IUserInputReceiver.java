package com.valritor.betweenwords;

interface c_IUserInputReceiver{
	/** True when the input was consumed. */
	boolean p_receiveInput();
}
