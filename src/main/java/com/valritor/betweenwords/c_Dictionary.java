package com.valritor.betweenwords;

class c_Dictionary implements c_IOnLoadDataComplete{
	public static c_Dictionary m_instance;
	// Sorted words of the language loaded last; empty until a list has loaded.
	String[] m_words=new String[0];
	String m_path="";
	public static c_Dictionary m_sharedInstance(){
		if(m_instance==null){
			m_instance=new c_Dictionary().m_Dictionary_new();
		}
		return m_instance;
	}
	public final c_Dictionary m_Dictionary_new(){
		return this;
	}
	public void p_loadDictionary(String t_langCode){
		m_path="dict/"+t_langCode+".txt";
		c_DataBuffer.m_LoadAsync(m_path,this);
	}
	public void p_OnLoadDataComplete(c_DataBuffer t_data,String t_path){
		// A list that arrives after another language was requested is dropped.
		if(!t_path.equals(m_path)){
			return;
		}
		String[] t_words=new String[0];
		if(t_data!=null){
			String t_text=bb_std_lang.fromChars(c_UTF8.m_decode(t_data.p_PeekBytes2(0,t_data.Length())));
			t_words=t_text.trim().split("\\s+");
			java.util.Arrays.sort(t_words);
		}
		m_words=t_words;
	}
	public boolean p_isValidWord(String t_word){
		return java.util.Arrays.binarySearch(m_words,t_word)>=0;
	}
}
