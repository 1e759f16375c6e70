package com.valritor.betweenwords;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's Android preferences. Values are staged by p_AddPrim4 and written by p_commit.
 */
class c_SharedPreferences{
	SharedPreferences m_prefs=null;
	SharedPreferences.Editor m_editor=null;
	public static c_SharedPreferences m_init(){
		c_SharedPreferences t_sp=new c_SharedPreferences();
		t_sp.m_prefs=BBAndroidGame.AndroidGame().GetActivity().getSharedPreferences("monkeygame",Context.MODE_PRIVATE);
		return t_sp;
	}
	public String p_GetItem2(String t_key,String t_defaultValue){
		return m_prefs.getString(t_key,t_defaultValue);
	}
	public void p_AddPrim4(String t_key,String t_value){
		if(m_editor==null){
			m_editor=m_prefs.edit();
		}
		m_editor.putString(t_key,t_value);
	}
	// force: write synchronously (commit), else in the background (apply).
	public void p_commit(boolean t_force){
		if(m_editor==null){
			return;
		}
		if(t_force){
			m_editor.commit();
		}else{
			m_editor.apply();
		}
		m_editor=null;
	}
}
