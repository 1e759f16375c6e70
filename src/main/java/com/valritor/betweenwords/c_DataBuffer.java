/*
 * Extends BBDataBuffer with checked allocation, asynchronous loading by path, and multi-byte reads
 * clamped to the buffer and destination sizes.
 */
package com.valritor.betweenwords;

class c_DataBuffer extends BBDataBuffer{
	public c_DataBuffer() {
	}
	public final c_DataBuffer m_DataBuffer_new(int t_size,boolean t_direct) {
		if(!_New(t_size,t_direct)){
			bb_std_lang.error("Allocate DataBuffer failed");
		}
		return this;
	}
	/**
	 * Gives a buffer that has not been allocated to c_AsyncDataLoader, together with the path and
	 * callback, then starts the loader.
	 */
	public static void m_LoadAsync(String t_path,c_IOnLoadDataComplete t_onCompleteCallback) {
		c_DataBuffer t_buffer = new c_DataBuffer().m_DataBuffer_new2();
		c_AsyncDataLoader t_loader = new c_AsyncDataLoader().m_AsyncDataLoader_new(t_buffer,t_path,t_onCompleteCallback);
		t_loader.Start();
	}
	/**
	 * Clamps t_count to the bytes left in the buffer and to the room left in t_bytes; e.g. Length
	 * 10, offset 8 and count 5 copy 2 bytes. A count clamped below 1 copies nothing.
	 */
	public final void p_PeekBytes(int t_offset,int[] t_bytes,int t_dst_offset,int t_count) {
		if(t_offset+t_count>Length()){
			t_count=Length()-t_offset;
		}
		if(t_dst_offset+t_count>bb_std_lang.length(t_bytes)){
			t_count=bb_std_lang.length(t_bytes)-t_dst_offset;
		}
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			t_bytes[t_dst_offset+t_i]=PeekByte(t_offset+t_i);
		}
	}
	public final int[] p_PeekBytes2(int t_offset,int t_count) {
		if(t_offset+t_count>Length()){
			t_count=Length()-t_offset;
		}
		// If t_offset is past the end, t_count is negative here and array creation throws
		// NegativeArraySizeException.
		int[] t_p=new int[t_count];
		p_PeekBytes(t_offset,t_p,0,t_count);
		return t_p;
	}
	public final c_DataBuffer m_DataBuffer_new2() {
		return this;
	}
}
