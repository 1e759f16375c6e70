/*
 * Checks the game's codecs against fixed inputs: JSON parsing and writing with escapes and typed
 * getters, Base64 against java.util.Base64, the XOR cipher's round trips, and UTF-8 decoding into
 * Java strings.
 */
package com.valritor.betweenwords;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import static org.junit.Assert.*;

public class CodecTest extends GameTest{
	@Before
	public void init(){
		launch();
	}
	@Test
	public void json(){
		String s="{\"c\":\"q\\\"\\\\/\\n\\u00e9\\u044f\",\"b\":1.5,\"a\":[1,-2,[true,false,null],{\"k\":\"x\"}],\"n\":null}";
		c_JSONObject o=(c_JSONObject)c_JSONData.m_ReadJSON(s);
		assertEquals("q\"\\/\n\u00e9\u044f",o.p_GetItem2("c",""));
		// Written keys come out alphabetically and "/" is escaped as "\/", so reparsing the output
		// reproduces it exactly.
		String out="{\"a\":[1,-2,[true,false,null],{\"k\":\"x\"}],\"b\":1.5,\"c\":\"q\\\"\\\\\\/\\n\\u00e9\\u044f\",\"n\":null}";
		assertEquals(out,o.p_ToJSONString());
		assertEquals(out,c_JSONData.m_ReadJSON(out).p_ToJSONString());
		// The integer getter yields 1 for 1.5, and falls back to its default for a null value or a
		// missing key.
		assertEquals(1,o.p_GetItem3("b",0));
		assertEquals(7,o.p_GetItem3("n",7));
		assertEquals(7,o.p_GetItem3("zz",7));
		assertEquals("d",o.p_GetItem2("zz","d"));
		assertTrue(o.p_GetItem5("zz",true));
		o.p_RemoveItem("zz");
		o.p_RemoveItem("n");
		assertEquals(out.replace(",\"n\":null",""),o.p_ToJSONString());
		for(String bad:new String[]{"[1,]","{\"a\" 1}","{} x","\"abc",""}){
			try{
				c_JSONData.m_ReadJSON(bad);
				fail(bad);
			}catch(RuntimeException e){
			}
		}
	}
	@Test
	public void base64XorUtf8(){
		int[] b={0,255,128,61,4};
		// Lengths 0 to 4 cover input needing no, one and two padding characters.
		for(int n=0;n<=4;n++){
			int[] in=Arrays.copyOf(b,n);
			byte[] j=new byte[n];
			for(int i=0;i<n;i++){
				j[i]=(byte)in[i];
			}
			String e=Base64.getEncoder().encodeToString(j);
			assertEquals(e,c_Base64.m_encode(in));
			assertArrayEquals(in,c_Base64.m_decode(e));
		}
		assertArrayEquals(new int[]{'A','B','C'},c_Base64.m_decode("QU\nJD"));
		int[] m=bb_std_lang.toChars("{\"c\":5}");
		assertFalse(Arrays.equals(m,c_XORCipher.m_encode2(m)));
		assertArrayEquals(m,c_XORCipher.m_decode(c_XORCipher.m_encode2(m)));
		// XORing zeros with key "ab" exposes the key stream, fixed here as b, a, b; decoding twice
		// with one key restores the input.
		assertArrayEquals(new int[]{'b','a','b'},c_XORCipher.m_decode2(new int[3],"ab"));
		assertArrayEquals(m,c_XORCipher.m_decode2(c_XORCipher.m_decode2(m,"key"),"key"));
		String t="a\u00e9\u20ac\ud83d\ude00\u044f";
		byte[] u=t.getBytes(StandardCharsets.UTF_8);
		int[] ui=new int[u.length];
		for(int i=0;i<u.length;i++){
			ui[i]=u[i];
		}
		assertEquals(t,bb_std_lang.fromChars(c_UTF8.m_decode(ui)));
	}
}
