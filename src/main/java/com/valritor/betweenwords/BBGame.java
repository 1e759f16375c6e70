package com.valritor.betweenwords;

import android.os.SystemClock;

/**
 * Engine singleton: the clock, the input state fed by the launcher Activity, and the frame calls
 * forwarded to the game delegate. Hits count presses since the previous frame.
 */
class BBGame{
	static BBGame _game;
	c_GameDelegate _delegate;
	long _startMillis=SystemClock.uptimeMillis();
	boolean _suspended;
	float _touchX;
	float _touchY;
	int _touchHits;
	int _touchDown;
	int[] _keyHits=new int[512];
	int _backHits;

	BBGame(){
		_game=this;
	}
	public static BBGame Game(){
		return _game;
	}
	public void SetDelegate(c_GameDelegate d){
		_delegate=d;
	}
	public int Millisecs(){
		return (int)(SystemClock.uptimeMillis()-_startMillis);
	}
	/**
	 * One finger: action 0 down, 1 move, 2 up.
	 */
	public void TouchEvent(int action,float x,float y){
		_touchX=x;
		_touchY=y;
		if(action==0){
			_touchHits++;
			_touchDown=1;
		}else if(action==2){
			_touchDown=0;
		}
	}
	public void KeyEvent(int key){
		if(key>0 && key<_keyHits.length){
			_keyHits[key]++;
		}
	}
	public void BackPressed(){
		_backHits++;
	}
	public float TouchX(int i){
		return i==0 ? _touchX : 0;
	}
	public float TouchY(int i){
		return i==0 ? _touchY : 0;
	}
	public int TouchHit(int i){
		return i==0 ? _touchHits : 0;
	}
	public int TouchDown(int i){
		return i==0 ? _touchDown : 0;
	}
	public int KeyHit(int key){
		return key>0 && key<_keyHits.length ? _keyHits[key] : 0;
	}
	public boolean BackHit(boolean consume){
		boolean t_hit=_backHits>0;
		if(consume){
			_backHits=0;
		}
		return t_hit;
	}
	public void UpdateGame(){
		bb_asyncevent.g_UpdateAsyncEvents();
		if(_delegate!=null){
			_delegate.UpdateGame();
		}
		_touchHits=0;
		_backHits=0;
		java.util.Arrays.fill(_keyHits,0);
	}
	public void RenderGame(){
		if(_delegate!=null){
			_delegate.RenderGame();
		}
	}
	public void StartGame(){
		if(_delegate!=null){
			_delegate.StartGame();
		}
	}
	public void SuspendGame(){
		if(_suspended){
			return;
		}
		_suspended=true;
		if(_delegate!=null){
			_delegate.SuspendGame();
		}
	}
	/**
	 * Only a suspended game resumes, so the Activity's first onResume reaches nobody.
	 */
	public void ResumeGame(){
		if(!_suspended){
			return;
		}
		_suspended=false;
		if(_delegate!=null){
			_delegate.ResumeGame();
		}
	}
}
