/*
 * Each helper applies a source-language rule to Java types. A null array has length 0, as()
 * returns null instead of throwing on a wrong type, and slicing and splitting never throw for
 * out-of-range indexes. print logs at info level under a fixed tag, and error throws a
 * RuntimeException.
 */
package com.valritor.betweenwords;

/**
 * Runtime helpers of the Monkey translation: arrays, Monkey string slicing and splitting, logging.
 */
class bb_std_lang{
	/**
	 * Shared zero-length arrays; since they are empty, no caller can change their contents.
	 */
	public static int[] emptyIntArray=new int[0];
	public static float[] emptyFloatArray=new float[0];
	public static String[] emptyStringArray=new String[0];

	public static <T> T as(Class<T> type,Object obj){
		// A null obj fails isInstance, so as(type, null) returns null.
		return type.isInstance(obj) ? type.cast(obj) : null;
	}
	public static int length(int[] arr){
		return arr!=null ? arr.length : 0;
	}
	public static int length(String[] arr){
		return arr!=null ? arr.length : 0;
	}
	public static int length(Object[] arr){
		return arr!=null ? arr.length : 0;
	}
	public static String slice(String str,int from){
		return slice(str,from,Integer.MAX_VALUE);
	}
	/**
	 * Negative indexes count from the end; both ends are clamped to the string.
	 */
	public static String slice(String str,int from,int term){
		int len=str.length();
		if(from<0){
			// Example: slicing "hello" from -3 gives from 2 and the result "llo"; from -10 is
			// clamped to 0.
			from=Math.max(from+len,0);
		}else if(from>len){
			from=len;
		}
		if(term<0){
			// A term that is still negative after adding len (-9 on "hello" gives -4) lies below
			// from, so the result is "".
			term+=len;
		}else if(term>len){
			term=len;
		}
		return term>from ? str.substring(from,term) : "";
	}
	/**
	 * The separator is literal; empty fields are kept. An empty separator splits into characters.
	 */
	public static String[] split(String str,String sep){
		if(sep.length()==0){
			// Here an empty str gives a zero-length array, while a non-empty separator on an empty
			// str gives one empty field.
			String[] t_bits=new String[str.length()];
			for(int t_i=0;t_i<t_bits.length;t_i++){
				t_bits[t_i]=str.substring(t_i,t_i+1);
			}
			return t_bits;
		}
		int t_n=1;
		// Counts matches without overlap: "a,,b" split on "," gives 3 fields "a", "", "b", and
		// "aaa" split on "aa" gives 2 fields, "" and "a".
		for(int t_i=str.indexOf(sep);t_i!=-1;t_i=str.indexOf(sep,t_i+sep.length())){
			t_n++;
		}
		String[] t_bits=new String[t_n];
		int t_from=0;
		for(int t_j=0;t_j<t_n-1;t_j++){
			int t_i=str.indexOf(sep,t_from);
			t_bits[t_j]=str.substring(t_from,t_i);
			t_from=t_i+sep.length();
		}
		t_bits[t_n-1]=str.substring(t_from);
		return t_bits;
	}
	public static String replace(String str,String find,String rep){
		// String.replace is literal and replaces every match from left to right.
		return str.replace(find,rep);
	}
	public static String[] stringArray(int n){
		String[] t_arr=new String[n];
		// Filled with "", so a new string array holds no nulls.
		java.util.Arrays.fill(t_arr,"");
		return t_arr;
	}
	public static String fromChars(int[] chars){
		char[] t_c=new char[chars.length];
		for(int t_i=0;t_i<t_c.length;t_i++){
			// Each int is narrowed to one UTF-16 unit; values above 0xFFFF lose their high bits.
			t_c[t_i]=(char)chars[t_i];
		}
		return new String(t_c);
	}
	public static int[] toChars(String str){
		int[] t_c=new int[str.length()];
		for(int t_i=0;t_i<t_c.length;t_i++){
			// A surrogate pair comes out as two separate values.
			t_c[t_i]=str.charAt(t_i);
		}
		return t_c;
	}
	public static int print(String str){
		android.util.Log.i("[Monkey]",str);
		return 0;
	}
	public static void error(String err){
		throw new RuntimeException(err);
	}
}
