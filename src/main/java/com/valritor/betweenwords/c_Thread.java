/*
 * Thin BBThread subclass; m_Strdup hands back the very same String reference unchanged.
 */
package com.valritor.betweenwords;

class c_Thread extends BBThread{
    public static String m_Strdup(String s) {
        return s;
    }

    public final c_Thread m_Thread_new() {
        return this;
    }
}
