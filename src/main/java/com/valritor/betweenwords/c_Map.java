/*
 * Keys and values sit in parallel arrays whose first m_size slots are ordered by the subclass's
 * p_Compare. Inserts and removals shift both arrays, and capacity starts at 8 and doubles.
 */
package com.valritor.betweenwords;

/**
 * Map from strings to JSON items, kept as arrays sorted by p_Compare (binary search).
 */
abstract class c_Map{
	String[] m_keys=new String[8];
	c_JSONDataItem[] m_vals=new c_JSONDataItem[8];
	int m_size=0;
	public final c_Map m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	// Index of the key, or -(insertion point)-1 when absent.
	public int p_Find(String t_key){
		int t_lo=0;
		int t_hi=m_size-1;
		while(t_lo<=t_hi){
			// The unsigned shift keeps the midpoint correct even if lo+hi overflows.
			int t_mid=(t_lo+t_hi)>>>1;
			int t_c=p_Compare(m_keys[t_mid],t_key);
			if(t_c==0){
				return t_mid;
			}
			if(t_c<0){
				t_lo=t_mid+1;
			}else{
				t_hi=t_mid-1;
			}
		}
		// For example, with keys [a,c], searching for b ends with lo=1 and returns -2.
		return -t_lo-1;
	}
	public boolean p_Contains(String t_key){
		return p_Find(t_key)>=0;
	}
	public c_JSONDataItem p_Get(String t_key){
		int t_i=p_Find(t_key);
		return t_i>=0?m_vals[t_i]:null;
	}
	// Inserts or replaces; true when the key was new.
	public boolean p_Set5(String t_key,c_JSONDataItem t_value){
		int t_i=p_Find(t_key);
		if(t_i>=0){
			m_vals[t_i]=t_value;
			return false;
		}
		// Recovers the insertion point, so -2 gives 1.
		t_i=-t_i-1;
		if(m_size==m_keys.length){
			// Full arrays double together, from 8 to 16.
			String[] t_k=new String[m_size*2];
			c_JSONDataItem[] t_v=new c_JSONDataItem[m_size*2];
			System.arraycopy(m_keys,0,t_k,0,m_size);
			System.arraycopy(m_vals,0,t_v,0,m_size);
			m_keys=t_k;
			m_vals=t_v;
		}
		System.arraycopy(m_keys,t_i,m_keys,t_i+1,m_size-t_i);
		System.arraycopy(m_vals,t_i,m_vals,t_i+1,m_size-t_i);
		m_keys[t_i]=t_key;
		m_vals[t_i]=t_value;
		m_size+=1;
		return true;
	}
	public boolean p_Remove(String t_key){
		int t_i=p_Find(t_key);
		if(t_i<0){
			return false;
		}
		System.arraycopy(m_keys,t_i+1,m_keys,t_i,m_size-t_i-1);
		System.arraycopy(m_vals,t_i+1,m_vals,t_i,m_size-t_i-1);
		m_size-=1;
		// Clears the vacated last slot so it holds no stale reference.
		m_keys[m_size]=null;
		m_vals[m_size]=null;
		return true;
	}
}
