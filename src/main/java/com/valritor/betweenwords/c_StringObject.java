/*
 * Wraps one String value that can be built from an int, a float or a String; each initializer sets
 * m_value and returns this so it can be chained after new.
 */
package com.valritor.betweenwords;

class c_StringObject{
    String m_value;
    public c_StringObject() {
        m_value = "";
    }

    public final c_StringObject m_StringObject_new(int value) {
        m_value = String.valueOf(value);
        return this;
    }

    public final c_StringObject m_StringObject_new2(float value) {
        // String.valueOf on a float always keeps a fraction, so 2f becomes "2.0".
        m_value = String.valueOf(value);
        return this;
    }

    public final c_StringObject m_StringObject_new3(String value) {
        m_value = value;
        return this;
    }

    /**
     * Leaves m_value as the empty string set by the constructor.
     */
    public final c_StringObject m_StringObject_new4() {
        return this;
    }

    public final String p_ToString() {
        return m_value;
    }
}
