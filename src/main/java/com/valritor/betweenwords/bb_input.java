/*
 * Input queries go through one c_InputDevice created on first use. Each function passes its touch
 * index, key, or button and unit unchanged to the matching device method.
 */
package com.valritor.betweenwords;

class bb_input{
	public static c_InputDevice g_device;

	private static c_InputDevice g_Device(){
		if(g_device==null){
			g_device=new c_InputDevice().m_InputDevice_new();
		}
		return g_device;
	}
	public static float g_TouchX(int index){
		return g_Device().p_TouchX(index);
	}
	public static float g_TouchY(int index){
		return g_Device().p_TouchY(index);
	}
	public static int g_TouchHit(int index){
		return g_Device().p_TouchHit(index);
	}
	public static int g_TouchDown(int index){
		return g_Device().p_TouchDown(index);
	}
	public static int g_KeyHit(int key){
		return g_Device().p_KeyHit(key);
	}
	public static int g_JoyHit(int button,int unit){
		return g_Device().p_JoyHit(button,unit);
	}
}
