/*
 * m_ReadJSON parses by recursive descent over the static m_text and m_pos, so one document is
 * parsed at a time. m_NextToken scans one token, m_ReadValue builds objects and arrays from
 * tokens, and m_ReadString unescapes quoted text. Any syntax error goes to m_Fail with the current
 * position. m_Escape and the static flags serve the writers' p_ToJSONString.
 */
package com.valritor.betweenwords;

/**
 * JSON reader and writer settings. The reader refills c_JSONToken.m_reusableToken for each token,
 * so a token's value is taken before the next one is read.
 */
class c_JSONData{
	public static boolean m_humanReadable;
	public static int m_tabCount;
	public static boolean m_escapeUnicode;
	public static boolean m_escapeForwardSlash;
	static String m_text="";
	static int m_pos=0;
	/**
	 * Exactly one value is allowed: text after it, as in "[1] 2", reaches m_Fail.
	 */
	public static c_JSONDataItem m_ReadJSON(String t_jsonString){
		m_text=t_jsonString;
		m_pos=0;
		c_JSONDataItem t_item=m_ReadValue(m_NextToken());
		if(m_NextToken().m_tokenType!=-1){
			m_Fail();
		}
		return t_item;
	}
	static void m_Fail(){
		bb_assert.g_AssertError("JSON parse error at character "+String.valueOf(m_pos));
	}
	static c_JSONDataItem m_ReadValue(c_JSONToken t_tok){
		// Type 0 is a primitive; its fresh item is returned before the shared token is refilled.
		if(t_tok.m_tokenType==0){
			return (c_JSONDataItem)t_tok.m_value;
		}
		if(t_tok.m_tokenType=='{'){
			c_JSONObject t_obj=new c_JSONObject().m_JSONObject_new();
			t_tok=m_NextToken();
			if(t_tok.m_tokenType=='}'){
				return t_obj;
			}
			while(true){
				// Keys must be string tokens, so {1:2} fails here.
				if(t_tok.m_tokenType!=0 || ((c_JSONDataItem)t_tok.m_value).m_dataType!=5){
					m_Fail();
				}
				String t_key=((c_JSONDataItem)t_tok.m_value).p_ToString();
				if(m_NextToken().m_tokenType!=':'){
					m_Fail();
				}
				// A repeated key replaces the earlier value, so {"a":1,"a":2} keeps 2.
				t_obj.p_AddItem(t_key,m_ReadValue(m_NextToken()));
				t_tok=m_NextToken();
				if(t_tok.m_tokenType=='}'){
					return t_obj;
				}
				// After a member only '}' or ',' may follow; a trailing comma fails at the key
				// check.
				if(t_tok.m_tokenType!=','){
					m_Fail();
				}
				t_tok=m_NextToken();
			}
		}
		if(t_tok.m_tokenType=='['){
			c_JSONArray t_arr=new c_JSONArray().m_JSONArray_new();
			t_tok=m_NextToken();
			if(t_tok.m_tokenType==']'){
				return t_arr;
			}
			while(true){
				// Each element is read from the token already in hand: "[1,2]" reads 1, sees ',',
				// reads 2, then sees ']'.
				t_arr.m_values.p_AddLast(m_ReadValue(t_tok));
				t_tok=m_NextToken();
				if(t_tok.m_tokenType==']'){
					return t_arr;
				}
				if(t_tok.m_tokenType!=','){
					m_Fail();
				}
				t_tok=m_NextToken();
			}
		}
		// Any other token at a value position, such as ':' or the end of the text, fails.
		m_Fail();
		return null;
	}
	static c_JSONToken m_NextToken(){
		int t_len=m_text.length();
		while(m_pos<t_len && m_text.charAt(m_pos)<=' '){
			m_pos+=1;
		}
		if(m_pos>=t_len){
			return c_JSONToken.m_reusableToken.m_JSONToken_new(-1,null);
		}
		char t_c=m_text.charAt(m_pos);
		if("{}[],:".indexOf(t_c)>=0){
			m_pos+=1;
			return c_JSONToken.m_reusableToken.m_JSONToken_new(t_c,null);
		}
		// A new item is made for each primitive token, since the token object itself is reused.
		c_JSONDataItem.c_JSONValue t_value=new c_JSONDataItem.c_JSONValue();
		if(t_c=='"'){
			t_value.m_JSONValue_new3(m_ReadString());
		}else if(m_text.startsWith("true",m_pos)){
			m_pos+=4;
			t_value.m_JSONValue_new4(true);
		}else if(m_text.startsWith("false",m_pos)){
			m_pos+=5;
			t_value.m_JSONValue_new4(false);
		}else if(m_text.startsWith("null",m_pos)){
			m_pos+=4;
			t_value.m_JSONValue_new5();
		}else{
			int t_start=m_pos;
			while(m_pos<t_len && "+-0123456789.eE".indexOf(m_text.charAt(m_pos))>=0){
				m_pos+=1;
			}
			String t_num=m_text.substring(t_start,m_pos);
			if(t_num.length()==0){
				m_Fail();
			}
			// A '.' or an exponent makes a float, so 1.5e2 gives 150.0 while 12 gives int 12. A
			// digit run beyond int range makes Integer.parseInt throw NumberFormatException.
			if(t_num.indexOf('.')>=0 || t_num.indexOf('e')>=0 || t_num.indexOf('E')>=0){
				t_value.m_JSONValue_new2(Float.parseFloat(t_num));
			}else{
				t_value.m_JSONValue_new(Integer.parseInt(t_num));
			}
		}
		return c_JSONToken.m_reusableToken.m_JSONToken_new(0,t_value);
	}
	// Reads a quoted string starting at m_pos, unescaping it.
	static String m_ReadString(){
		StringBuilder t_sb=new StringBuilder();
		m_pos+=1;
		while(true){
			if(m_pos>=m_text.length()){
				m_Fail();
			}
			char t_c=m_text.charAt(m_pos);
			m_pos+=1;
			if(t_c=='"'){
				return t_sb.toString();
			}
			if(t_c=='\\' && m_pos<m_text.length()){
				t_c=m_text.charAt(m_pos);
				m_pos+=1;
				// An escape with no case, such as a quote, backslash or slash after the backslash,
				// keeps that character.
				switch(t_c){
				case 'b':
					t_c='\b';
					break;
				case 'f':
					t_c='\f';
					break;
				case 'n':
					t_c='\n';
					break;
				case 'r':
					t_c='\r';
					break;
				case 't':
					t_c='\t';
					break;
				case 'u':
					t_c=(char)Integer.parseInt(m_text.substring(m_pos,m_pos+4),16);
					m_pos+=4;
					break;
				}
			}
			t_sb.append(t_c);
		}
	}
	/**
	 * Quotes and escapes a string. Control characters, and with m_escapeUnicode every non-ASCII
	 * character, become a backslash, 'u' and four hex digits; with m_escapeForwardSlash a '/' gets
	 * a backslash too.
	 */
	public static String m_Escape(String t_s){
		StringBuilder t_sb=new StringBuilder("\"");
		for(int t_i=0;t_i<t_s.length();t_i=t_i+1){
			char t_c=t_s.charAt(t_i);
			switch(t_c){
			case '"':
				t_sb.append("\\\"");
				break;
			case '\\':
				t_sb.append("\\\\");
				break;
			case '/':
				t_sb.append(m_escapeForwardSlash?"\\/":"/");
				break;
			case '\b':
				t_sb.append("\\b");
				break;
			case '\f':
				t_sb.append("\\f");
				break;
			case '\n':
				t_sb.append("\\n");
				break;
			case '\r':
				t_sb.append("\\r");
				break;
			case '\t':
				t_sb.append("\\t");
				break;
			default:
				// Characters from 0x7f up are escaped only when m_escapeUnicode is set.
				if(t_c<0x20 || (t_c>0x7e && m_escapeUnicode)){
					// OR-ing with 0x10000 pads to four hex digits: 0x1f becomes "1001f", then
					// "001f" once the first digit is dropped.
					t_sb.append("\\u").append(Integer.toHexString(t_c|0x10000).substring(1));
				}else{
					t_sb.append(t_c);
				}
			}
		}
		return t_sb.append('"').toString();
	}
}
