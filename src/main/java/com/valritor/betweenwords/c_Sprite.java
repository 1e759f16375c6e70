package com.valritor.betweenwords;

/**
 * Image node drawn scaled to its size and tinted by its colour. A null image (missing asset)
 * gives size 0 and draws nothing.
 */
class c_Sprite extends c_Node2d{
	c_Image m__image=null;
	boolean m__tinted=false;
	int[] m__tint=new int[3];
	public c_Sprite m_Sprite_new(c_Image image){
		super.m_Node2d_new();
		m__image=image;
		if(image!=null){
			p_setSize(image.p_Width(),image.p_Height(),true,true);
		}
		return this;
	}
	public c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	public c_Image p_image(){
		return m__image;
	}
	public void p_setColor2(int[] rgb){
		if(bb_std_lang.length(rgb)==3){
			m__tinted=true;
			m__tint[0]=rgb[0];
			m__tint[1]=rgb[1];
			m__tint[2]=rgb[2];
			bb_director.g_invalidated=true;
		}else{
			p_clearColor();
		}
	}
	public void p_clearColor(){
		m__tinted=false;
		bb_director.g_invalidated=true;
	}
	public void p_drawSelf(){
		if(m__image==null || m__image.p_Width()==0 || m__image.p_Height()==0){
			return;
		}
		if(m__tinted){
			bb_graphics.g_SetColor(m__tint[0],m__tint[1],m__tint[2]);
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(p_width()/m__image.p_Width(),p_height()/m__image.p_Height());
		p_drawImage();
		bb_graphics.g_PopMatrix();
		if(m__tinted){
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
	}
	/**
	 * Draws the image at its own pixel size; the matrix already maps it onto the node.
	 */
	public void p_drawImage(){
		bb_graphics.g_DrawImage(m__image,0.0f,0.0f,0);
	}
}
