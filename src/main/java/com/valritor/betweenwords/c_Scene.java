/*
 * Root node of a screen, sized to the device and owning a viewport child and a priority-ordered
 * list of modal input receivers. Input goes only to the last receiver, which has the highest
 * priority and, among equal priorities, was added last. Drawing shifts by the negative viewport
 * position so children appear scrolled, then shifts back.
 */
package com.valritor.betweenwords;

class c_Scene extends c_Node2d implements c_IUserInputReceiver{
//Generic Input
	c_ArrayList2 m__inputReceivers=(new c_ArrayList2()).m_ArrayList_new();
	/**
	 * Returns true whenever any receiver is registered, even a null one, so input counts as taken;
	 * false lets the caller handle it.
	 */
	public boolean p_receiveInput(){
		if(m__inputReceivers.p_Size()>0){
			c_IUserInputReceiver receiver=m__inputReceivers.p_GetLast();
			if(receiver != null){
				receiver.p_receiveInput();
			}
			return true;
		}else{
			return false;
		}
	}
	
	c_Viewport m_viewport=null;
	public final void p_draw(){
		bb_graphics.g_Translate(-m_viewport.p_x(),-m_viewport.p_y());
		super.p_draw();
		// Undoes the shift so drawing after the scene is not offset.
		bb_graphics.g_Translate(m_viewport.p_x(),m_viewport.p_y());
	}
	
	float m_minViewportX=-999999.0F;
	float m_maxViewportX=999999.0F;
	float m_minViewportY=-999999.0F;
	float m_maxViewportY=999999.0F;
	
	/**
	 * Parallel to m__inputReceivers: the same index holds a receiver's priority.
	 */
	c_IntArrayList m__priorities=(new c_IntArrayList()).m_IntArrayList_new();
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		this.p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),false,true);
		this.p_setAnchorPoint(.0F,.0F);
		this.p_setPosition(.0F,.0F);
		this.p_setScene(this);
		m_viewport=(new c_Viewport()).m_Viewport_new();
		// The viewport gets order value 999999 among the scene's children.
		this.p_addChild2(m_viewport,999999);
		m_viewport.p_setPosition(.0F,.0F);
		
		return this;
	}
//// ON CREATE
	public void p_onCreate(){
		
	} 
//// ON DESTROY
	public void p_onDestroy(){
		
	}   
	public final void p_onLayoutChanged(){
	}
	
//// ON PAUSE
	public final boolean p_onPause(){
		return true;
	}

//// ON RESUME
	public boolean p_onResume(){
		return true;
	}
	public final float p_safeBottomY(){
		// The safe bottom is the viewport height minus the bottom safe inset.
		return m_viewport.p_height()-c_UIGraphics.m_SAFE_BOTTOM();
	}
	public final float p_safeTopY(){
		return c_UIGraphics.m_SAFE_TOP();
	}
	public final float p_safeHeight(){
		return p_safeBottomY()-p_safeTopY();
	}

	
	public final void p_addAsModalInputReceiver(c_IUserInputReceiver rec,int priority){
		// A receiver that is already registered is ignored and keeps its first priority.
		if(m__inputReceivers.p_Contains4(rec)==false){
			int index=0;
			// Skips every entry with priority less than or equal to the new one; e.g. [1,5,5,9]
			// with 5 inserts at index 3.
			while(index<m__priorities.p_Size() && priority>=m__priorities.p_GetInt(index)){
				index=index+1;
			}
			m__priorities.p_InsertInt(index,priority);
			m__inputReceivers.p_Insert2(index,rec);
		}
	}
	public final void p_removeAsModalInputReceiver(c_IUserInputReceiver rec){
		int idx=m__inputReceivers.p_IndexOf(rec);
		if(idx>=0){
			// Removes from both lists at the same index to keep them aligned.
			m__inputReceivers.p_RemoveAt(idx);
			m__priorities.p_RemoveAt(idx);
		}
	}
}
