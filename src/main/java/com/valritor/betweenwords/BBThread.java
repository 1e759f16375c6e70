package com.valritor.betweenwords;

/**
 * Runs the subclass's Run__UNSAFE__() on a Java thread.
 */
class BBThread implements Runnable{
	volatile boolean _running;

	public void Start(){
		if(_running){
			return;
		}
		_running=true;
		new Thread(this).start();
	}
	public boolean IsRunning(){
		return _running;
	}
	public void Run__UNSAFE__(){
	}
	public void run(){
		try{
			Run__UNSAFE__();
		}finally{
			_running=false;
		}
	}
}
