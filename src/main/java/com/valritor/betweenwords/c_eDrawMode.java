/*
 * Declares an empty abstract class; it has no members at all.
 */
package com.valritor.betweenwords;

abstract class c_eDrawMode{

}
