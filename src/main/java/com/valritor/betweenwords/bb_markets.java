package com.valritor.betweenwords;

class bb_markets{
	// Store link prefixes by market; [1] is Google Play's, followed by a package id.
	static String[] g_marketUriBase;
}
