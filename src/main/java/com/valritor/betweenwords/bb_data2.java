/*
 * Static slot holding the game's shared c_Dictionary object.
 */
package com.valritor.betweenwords;

class bb_data2{
	public static c_Dictionary g_dictionary;
}
