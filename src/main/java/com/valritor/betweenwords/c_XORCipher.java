/*
 * XORs each int of a message with one key character, reading the key from its last character
 * backwards and wrapping around. Because XOR undoes itself, the decode methods just call encode;
 * the forms without a key use the static m_key.
 */
package com.valritor.betweenwords;

class c_XORCipher{
	static String m_key;
	public static int[] m_encode(int[] t_msg,String t_key){
		int[] t_res=new int[bb_std_lang.length(t_msg)];
		// Starts one past the end so the first decrement picks the last character; reaching 0
		// resets the index to the key length.
		int t_ki=t_key.length();
		for(int t_i=0;t_i<bb_std_lang.length(t_msg);t_i=t_i+1){
			t_ki-=1;
			t_res[t_i]=t_msg[t_i] ^ t_key.charAt(t_ki);
			if(t_ki==0){
				t_ki=t_key.length();
			}
		}
		return t_res;
	}
	public static int[] m_encode2(int[] t_msg){
		return m_encode(t_msg,c_XORCipher.m_key);
	}
	public static int[] m_decode(int[] t_msg){
		return c_XORCipher.m_encode2(t_msg);
	}
	public static int[] m_decode2(int[] t_msg,String t_key){
		return c_XORCipher.m_encode(t_msg,t_key);
	}
}
