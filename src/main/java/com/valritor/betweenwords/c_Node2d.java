package com.valritor.betweenwords;

/**
 * Scene-graph node. The position is where the anchor point sits in the parent's local space,
 * whose origin is the parent's top-left corner. Children are kept sorted by z order.
 */
class c_Node2d{
	c_Node2d m_parent=null;
	c_ArrayList4 m_children=(new c_ArrayList4()).m_ArrayList_new();
	c_Scene m__scene=null;
	float m__x=0.0f;
	float m__y=0.0f;
	float m__width=0.0f;
	float m__height=0.0f;
	float m__anchorX=0.5f;
	float m__anchorY=0.5f;
	float m__alpha=1.0f;
	float m__angle=0.0f;
	boolean m__visible=true;
	int m__zOrder=0;
	java.util.ArrayList m__actions=new java.util.ArrayList();
	public c_Node2d m_Node2d_new(){
		return this;
	}
	public float p_width(){
		return m__width;
	}
	public float p_height(){
		return m__height;
	}
	/**
	 * Children sizes (scaleChildren) and positions (repositionChildren) follow the change by the
	 * same factors; a node that had no size keeps its children as they are.
	 */
	public void p_setSize(float w,float h,boolean scaleChildren,boolean repositionChildren){
		float fx=(m__width!=0.0f ? w/m__width : 1.0f);
		float fy=(m__height!=0.0f ? h/m__height : 1.0f);
		m__width=w;
		m__height=h;
		bb_director.g_invalidated=true;
		if(fx==1.0f && fy==1.0f){
			return;
		}
		for(int i=0;i<m_children.p_Size();i=i+1){
			c_Node2d child=m_children.p_Get2(i);
			if(repositionChildren){
				child.p_setPosition(child.m__x*fx,child.m__y*fy);
			}
			if(scaleChildren){
				child.p_setSize(child.m__width*fx,child.m__height*fy,scaleChildren,repositionChildren);
			}
		}
	}
	public void p_resizeBy2(float factor,boolean scaleChildren,boolean repositionChildren){
		p_setSize(m__width*factor,m__height*factor,scaleChildren,repositionChildren);
	}
	public void p_setPosition(float x,float y){
		m__x=x;
		m__y=y;
		bb_director.g_invalidated=true;
	}
	public void p_setAnchorPoint(float ax,float ay){
		m__anchorX=ax;
		m__anchorY=ay;
		bb_director.g_invalidated=true;
	}
	public float p_x(){
		return m__x;
	}
	public float p_y(){
		return m__y;
	}
	public float p_left(){
		return m__x-m__anchorX*m__width;
	}
	public float p_right(){
		return m__x+(1.0f-m__anchorX)*m__width;
	}
	public float p_top(){
		return m__y-m__anchorY*m__height;
	}
	public float p_bottom(){
		return m__y+(1.0f-m__anchorY)*m__height;
	}
	public float p_anchorX(){
		return m__anchorX;
	}
	public float p_anchorY(){
		return m__anchorY;
	}
	public float p_alpha(){
		return m__alpha;
	}
	public void p_setAlpha(float alpha,boolean recursive){
		m__alpha=alpha;
		bb_director.g_invalidated=true;
		if(recursive){
			for(int i=0;i<m_children.p_Size();i=i+1){
				m_children.p_Get2(i).p_setAlpha(alpha,true);
			}
		}
	}
	public float p_angle(){
		return m__angle;
	}
	public void p_setAngle(float angle){
		m__angle=angle;
		bb_director.g_invalidated=true;
	}
	public boolean p_visible(){
		return m__visible;
	}
	public void p_visible2(boolean visible){
		m__visible=visible;
		bb_director.g_invalidated=true;
	}
	public void p_addChild(c_Node2d child){
		p_addChild2(child,0);
	}
	/**
	 * Inserts after every child with a z order not above zOrder, so equal z keeps insertion order.
	 */
	public void p_addChild2(c_Node2d child,int zOrder){
		child.m__zOrder=zOrder;
		child.m_parent=this;
		if(m__scene!=null){
			child.p_setScene(m__scene);
		}
		int i=m_children.p_Size();
		while(i>0 && m_children.p_Get2(i-1).m__zOrder>zOrder){
			i-=1;
		}
		m_children.p_Insert3(i,child);
		bb_director.g_invalidated=true;
	}
	public void p_removeAllChildren(){
		for(int i=0;i<m_children.p_Size();i=i+1){
			m_children.p_Get2(i).m_parent=null;
		}
		m_children.p_Clear();
		bb_director.g_invalidated=true;
	}
	public void p_setScene(c_Scene scene){
		m__scene=scene;
		for(int i=0;i<m_children.p_Size();i=i+1){
			m_children.p_Get2(i).p_setScene(scene);
		}
	}
	/**
	 * Hit tests take scene coordinates and ignore rotation (no hit-tested node is rotated).
	 */
	public boolean p_containsPoint(float x,float y){
		return p_containsPoint2(x,y,0.0f,0.0f);
	}
	public boolean p_containsPoint2(float x,float y,float marginX,float marginY){
		c_Point p=p_toLocal(x,y);
		return p.m_x>=-marginX && p.m_x<=m__width+marginX && p.m_y>=-marginY && p.m_y<=m__height+marginY;
	}
	public c_Point p_toScene(float x,float y){
		float px=p_left()+x;
		float py=p_top()+y;
		if(m_parent!=null){
			return m_parent.p_toScene(px,py);
		}
		return (new c_Point()).m_Point_new2(px,py);
	}
	public c_Point p_toLocal(float x,float y){
		c_Point p=null;
		if(m_parent!=null){
			p=m_parent.p_toLocal(x,y);
		}else{
			p=(new c_Point()).m_Point_new2(x,y);
		}
		p.m_x-=p_left();
		p.m_y-=p_top();
		return p;
	}
	public void p_addAction(c_Action action){
		m__actions.add(action);
		action.p_onActivated(this);
	}
	public void p_removeAllActions(){
		m__actions.clear();
	}
	/**
	 * Steps the actions present at the start of the frame (unless removed meanwhile), drops the
	 * finished ones, then updates the children.
	 */
	public void p_update(int dtMs){
		if(m__actions.size()>0){
			Object[] acts=m__actions.toArray();
			for(int i=0;i<acts.length;i=i+1){
				c_Action a=(c_Action)acts[i];
				if(!m__actions.contains(a)){
					continue;
				}
				a.p_doStep(this,dtMs);
				bb_director.g_invalidated=true;
				if(m__actions.contains(a) && a.p_isDone(this,dtMs)){
					m__actions.remove(a);
				}
			}
		}
		int n=m_children.p_Size();
		if(n>0){
			c_Node2d[] kids=new c_Node2d[n];
			for(int j=0;j<n;j=j+1){
				kids[j]=m_children.p_Get2(j);
			}
			for(int j=0;j<n;j=j+1){
				kids[j].p_update(dtMs);
			}
		}
	}
	public void p_draw(){
		if(!m__visible){
			return;
		}
		bb_graphics.g_PushMatrix();
		float prevAlpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(m__alpha);
		bb_graphics.g_Translate(m__x,m__y);
		if(m__angle!=0.0f){
			bb_graphics.g_Rotate(m__angle);
		}
		bb_graphics.g_Translate(-m__anchorX*m__width,-m__anchorY*m__height);
		p_drawSelf();
		for(int i=0;i<m_children.p_Size();i=i+1){
			m_children.p_Get2(i).p_draw();
		}
		bb_graphics.g_SetAlpha(prevAlpha);
		bb_graphics.g_PopMatrix();
	}
	/**
	 * Draws this node's own content in its local space (origin top-left, size width x height).
	 */
	public void p_drawSelf(){
	}
}
