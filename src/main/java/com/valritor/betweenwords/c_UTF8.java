/*
 * Decodes UTF-8 bytes held as ints into UTF-16 code units; each lead byte's high bits set how many
 * continuation bytes follow.
 */
package com.valritor.betweenwords;

class c_UTF8{
	public static int[] m_decode(int[] t_bytes){
		int t_n=bb_std_lang.length(t_bytes);
		int[] t_res=new int[t_n];
		int t_count=0;
		int t_i=0;
		while(t_i<t_n){
			int t_b=t_bytes[t_i]&255;
			int t_more=0;
			int t_c=t_b;
			if(t_b>=240){
				t_more=3;
				t_c=t_b&7;
			}else if(t_b>=224){
				t_more=2;
				t_c=t_b&15;
			}else if(t_b>=192){
				t_more=1;
				t_c=t_b&31;
			}
			t_i+=1;
			for(int t_k=0;t_k<t_more && t_i<t_n;t_k=t_k+1){
				t_c=(t_c<<6)|(t_bytes[t_i]&63);
				t_i+=1;
			}
			// Code points above the BMP become a surrogate pair: U+1F600 gives 55357 then 56832.
			if(t_c>=65536){
				t_c-=65536;
				t_res[t_count]=55296+(t_c>>10);
				t_count+=1;
				t_c=56320+(t_c&1023);
			}
			t_res[t_count]=t_c;
			t_count+=1;
		}
		int[] t_out=new int[t_count];
		System.arraycopy(t_res,0,t_out,0,t_count);
		return t_out;
	}
}
