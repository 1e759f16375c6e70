/*
 * Supplies c_Map6 a String comparison through compareTo, which orders case-sensitively by UTF-16
 * code unit.
 */
package com.valritor.betweenwords;

class c_StringMap4 extends c_Map6{
    public c_StringMap4() {
    }

    public final c_StringMap4 m_StringMap_new() {
        super.m_Map_new();
        return this;
    }

    public final int p_Compare(String lhs, String rhs) {
        return lhs.compareTo(rhs);
    }
}
