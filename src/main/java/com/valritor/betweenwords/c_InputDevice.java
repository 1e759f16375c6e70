package com.valritor.betweenwords;

/**
 * Input device read by bb_input: one finger and the key presses that the engine collects.
 */
class c_InputDevice{
	public c_InputDevice m_InputDevice_new(){
		return this;
	}
	public float p_TouchX(int index){
		return BBGame.Game().TouchX(index);
	}
	public float p_TouchY(int index){
		return BBGame.Game().TouchY(index);
	}
	public int p_TouchHit(int index){
		return BBGame.Game().TouchHit(index);
	}
	public int p_TouchDown(int index){
		return BBGame.Game().TouchDown(index);
	}
	public int p_KeyHit(int key){
		return BBGame.Game().KeyHit(key);
	}
	/**
	 * There is no gamepad on this target: no joystick button is ever hit.
	 */
	public int p_JoyHit(int button,int unit){
		return 0;
	}
}
