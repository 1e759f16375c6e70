/*
 * Supplies c_Map7 a String comparison through compareTo, which orders case-sensitively by UTF-16
 * code unit.
 */
package com.valritor.betweenwords;

class c_StringMap5 extends c_Map7{
    public c_StringMap5() {
    }

    public final c_StringMap5 m_StringMap_new() {
        super.m_Map_new();
        return this;
    }

    public final int p_Compare(String lhs, String rhs) {
        return lhs.compareTo(rhs);
    }
}
