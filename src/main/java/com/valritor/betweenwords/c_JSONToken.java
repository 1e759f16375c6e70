package com.valritor.betweenwords;

/**
 * A token of c_JSONData's reader: m_tokenType is -1 at the end of the text, 0 for a primitive
 * value (m_value holds its c_JSONDataItem), else the character code of { } [ ] , or :.
 */
class c_JSONToken{
	public static c_JSONToken m_reusableToken;
	int m_tokenType=-1;
	Object m_value=null;
	public final c_JSONToken m_JSONToken_new(int t_tokenType,Object t_value){
		this.m_tokenType=t_tokenType;
		this.m_value=t_value;
		return this;
	}
}
