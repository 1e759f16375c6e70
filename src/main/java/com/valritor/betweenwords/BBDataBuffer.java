package com.valritor.betweenwords;

class BBDataBuffer{
	byte[] _data=new byte[0];

	public boolean _New(int length,boolean direct){
		try{
			_data=new byte[length];
			return true;
		}catch(OutOfMemoryError e){
			return false;
		}
	}
	/**
	 * Replaces the contents with the whole asset at path; false when it is missing.
	 */
	public boolean _Load(String path){
		byte[] t_data=BBAndroidGame.AndroidGame().LoadData(path);
		if(t_data==null){
			return false;
		}
		_data=t_data;
		return true;
	}
	public int Length(){
		return _data.length;
	}
	public int PeekByte(int addr){
		return _data[addr]&255;
	}
}
