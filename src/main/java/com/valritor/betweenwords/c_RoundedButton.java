/*
 * Button node made of a rounded-rectangle background, an optional shadow and a centred label that
 * is scaled to fit the button.
 */
package com.valritor.betweenwords;

class c_RoundedButton extends c_Node2d{
	/**
	 * Fraction of the button height the label may fill, from 0 to 1.
	 */
	float m_relTextHeight=0.0F;//0 - 1
	c_RoundedRectangle m_bg=null;
	c_Label m_lbl=null;
	String m_id="";
	
	public final void p_setText(String txt){
		m_lbl.p_setText2(txt,"");
		// Takes the smaller of the height-fit and 90%-width-fit factors; e.g. h 100, fraction 0.5
		// and a 40-high label gives 1.25 unless the width limit is smaller.
		m_lbl.p_resizeBy2(bb_math.g_Min2(p_height()*m_relTextHeight/m_lbl.p_height(),p_width()*.9F/m_lbl.p_width()),true,true);
	}
	
	public final c_RoundedButton m_RoundedButton_new(float w,float h,String _txt,c_BitmapFont fnt,int[] lc,int[] bgc,int[] bs,float rad,float relTextHeight){
		super.m_Node2d_new();
		this.p_setSize(w,h,true,true);
		m_relTextHeight=relTextHeight;
		// A shadow is drawn only when bs is a 3-component color; it is added first so it is drawn
		// under the background, 5% lower.
		if(bb_std_lang.length(bs)==3){
			c_RoundedRectangle shadow=(new c_RoundedRectangle()).m_RoundedRectangle_new(w,h,h*rad,bs,false);
			shadow.p_setPosition(w*.5F,h*.55F);
			this.p_addChild(shadow);
		}
		m_bg=(new c_RoundedRectangle()).m_RoundedRectangle_new(w,h,h*rad,bgc,false);
		m_bg.p_setPosition(w*.5F,h*.5F);
		this.p_addChild(m_bg);
		m_lbl=(new c_Label()).m_Label_new("",fnt,1.0F,1,false,false,.0F,.0F,"");
		this.p_setText(_txt);
		m_lbl.p_setPosition(w*.50F,h*.54F);
		// The label is tinted only for a 3-component color that is not white.
		if(bb_std_lang.length(lc)==3 && c_ArrayUtil.m_areEqual(lc,c_UIGraphics.m_COLOR_WHITE)==false){
			m_lbl.p_setColor2(lc);
		}
		this.p_addChild(m_lbl);
		return this;
	}
	public final c_RoundedButton m_RoundedButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
