package com.valritor.betweenwords;

interface c_ITutorialCallback{
	/**
	 * Called once each time a shown callout is hidden.
	 */
	void p_onCalloutClosed();
}
