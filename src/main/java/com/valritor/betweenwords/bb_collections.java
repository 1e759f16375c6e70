package com.valritor.betweenwords;

/**
 * Shared helpers of the array lists: element arrays grow by doubling.
 */
class bb_collections{
	public static c_IComparator g_DEFAULT_COMPARATOR;
	public static Object[] g_grow(Object[] t_arr,int t_needed){
		if(t_needed<=t_arr.length){
			return t_arr;
		}
		Object[] t_res=new Object[Math.max(t_needed,t_arr.length*2)];
		System.arraycopy(t_arr,0,t_res,0,t_arr.length);
		return t_res;
	}
	public static int g_indexOf(Object[] t_arr,int t_size,Object t_o){
		for(int t_i=0;t_i<t_size;t_i=t_i+1){
			if(t_arr[t_i]==t_o){
				return t_i;
			}
		}
		return -1;
	}
	// Shifts the tail left over t_index; the caller then decrements its size.
	public static Object g_removeAt(Object[] t_arr,int t_size,int t_index){
		Object t_o=t_arr[t_index];
		System.arraycopy(t_arr,t_index+1,t_arr,t_index,t_size-t_index-1);
		t_arr[t_size-1]=null;
		return t_o;
	}
	// Shifts the tail right from t_index; t_arr must have room for one more.
	public static void g_insert(Object[] t_arr,int t_size,int t_index,Object t_o){
		System.arraycopy(t_arr,t_index,t_arr,t_index+1,t_size-t_index);
		t_arr[t_index]=t_o;
	}
	public static Object[] g_copy(Object[] t_arr,int t_size){
		Object[] t_res=new Object[t_size];
		System.arraycopy(t_arr,0,t_res,0,t_size);
		return t_res;
	}
}
