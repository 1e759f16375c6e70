/*
 * Converts between byte arrays held as ints and Base64 text over m_ALPHABET; m_toInt is the
 * reverse lookup that m_decode builds on its first call.
 */
package com.valritor.betweenwords;

class c_Base64{
	public static int[] m_toInt;
	public static String m_ALPHABET;
	public static String m_encode(int[] t_bytes){
		StringBuilder t_out=new StringBuilder();
		int t_n=bb_std_lang.length(t_bytes);
		for(int t_i=0;t_i<t_n;t_i=t_i+3){
			// Three bytes form 24 bits, cut into four 6-bit indexes; &255 keeps only the low byte
			// of each int.
			int t_b=(t_bytes[t_i]&255)<<16;
			if(t_i+1<t_n){
				t_b|=(t_bytes[t_i+1]&255)<<8;
			}
			if(t_i+2<t_n){
				t_b|=t_bytes[t_i+2]&255;
			}
			t_out.append(m_ALPHABET.charAt((t_b>>18)&63));
			t_out.append(m_ALPHABET.charAt((t_b>>12)&63));
			// A last group of one byte yields two characters and "==", of two bytes three
			// characters and "=".
			t_out.append(t_i+1<t_n?m_ALPHABET.charAt((t_b>>6)&63):'=');
			t_out.append(t_i+2<t_n?m_ALPHABET.charAt(t_b&63):'=');
		}
		return t_out.toString();
	}
	public static int[] m_decode(String t_base64){
		if(bb_std_lang.length(m_toInt)==0){
			m_toInt=new int[128];
			for(int t_i=0;t_i<128;t_i=t_i+1){
				m_toInt[t_i]=-1;
			}
			for(int t_i2=0;t_i2<m_ALPHABET.length();t_i2=t_i2+1){
				m_toInt[m_ALPHABET.charAt(t_i2)]=t_i2;
			}
		}
		// Characters outside the alphabet (whitespace, line breaks, '=' padding) are skipped.
		int[] t_res=new int[t_base64.length()*3/4+3];
		int t_count=0;
		int t_acc=0;
		int t_bits=0;
		for(int t_i3=0;t_i3<t_base64.length();t_i3=t_i3+1){
			int t_c=t_base64.charAt(t_i3);
			if(t_c>=128 || m_toInt[t_c]<0){
				continue;
			}
			// Each valid character adds 6 bits; once 8 or more are pending the top byte is taken,
			// so four characters give bytes after the second, third and fourth.
			t_acc=(t_acc<<6)|m_toInt[t_c];
			t_bits+=6;
			if(t_bits>=8){
				t_bits-=8;
				t_res[t_count]=(t_acc>>t_bits)&255;
				t_count+=1;
			}
		}
		int[] t_out=new int[t_count];
		System.arraycopy(t_res,0,t_out,0,t_count);
		return t_out;
	}
}
