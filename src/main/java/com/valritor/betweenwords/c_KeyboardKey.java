/*
 * Draws one keyboard key as a tinted square sprite with a letter label on top, whose colours
 * follow the enabled and highlighted flags. The label is scaled once using a reference glyph
 * before the key's own letter is set.
 */
package com.valritor.betweenwords;

class c_KeyboardKey extends c_Node2d{
	c_Sprite m_bg;
	c_Label m_letterLabel;
	boolean m__enabled;
	boolean m__highlighted;
	public c_KeyboardKey(){
		m_bg=null;
		m_letterLabel=null;
		m__enabled=true;
		m__highlighted=false;
	}
	public final c_KeyboardKey m_KeyboardKey_new(float w,float h,String letter){
		super.m_Node2d_new();
		p_setSize(w,h,true,true);
		m_bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setColor2(c_ImageManager.m_COLOR_KBD_KEY_BG_ON);
		// The background is a little smaller than the key, leaving a gap of about 0.02*w between
		// neighbouring keys.
		m_bg.p_setSize(0.98f*w,h-0.02f*w,true,true);
		m_bg.p_setPosition(w*0.5f,0.5f*h);
		p_addChild(m_bg);
		// Scaling uses a wide reference glyph ("W", or a Cyrillic one for language 2), so every
		// key gets the same font scale whatever its own letter; the real letter replaces it later.
		String text="W";
		float fmult=1.0f;
		if((bb_director.g_uiLanguageId)==2){
			text="\u0416";
			fmult=1.1f;
		}
		m_letterLabel=(new c_Label()).m_Label_new(text,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_KBD_KEY_TEXT_ON);
		// The scale is the smaller of 90% of the background height over the label height and fmult
		// times the width ratio. For example, a 90x80 background with a 20x30 label gives
		// min(0.9*80/30=2.4, 90/20=4.5)=2.4.
		float f=bb_math.g_Min2(0.90f*m_bg.p_height()/m_letterLabel.p_height(),fmult*m_bg.p_width()/m_letterLabel.p_width());
		m_letterLabel.p_resizeBy2(f,true,true);
		m_letterLabel.p_setPosition(w*0.5f,0.52f*h);
		p_addChild(m_letterLabel);
		m_letterLabel.p_setText2(letter,"");
		return this;
	}
	public final c_KeyboardKey m_KeyboardKey_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * The letter lives only in the label text, so it reads back what the constructor or p_letter2
	 * set.
	 */
	public final String p_letter(){
		return m_letterLabel.p_text();
	}
	public final void p_letter2(String v){
		m_letterLabel.p_setText2(v,"");
	}
	public final boolean p_enabled(){
		return m__enabled;
	}
	/**
	 * A disabled key always shows the OFF colours, whatever its highlight flag.
	 */
	public final void p_refreshColors(){
		if(m__enabled){
			if(m__highlighted){
				m_bg.p_setColor2(c_ImageManager.m_COLOR_KBD_KEY_BG_ON_HIGHLIGHT);
				m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_KBD_KEY_TEXT_ON_HIGHLIGHT);
			}else{
				m_bg.p_setColor2(c_ImageManager.m_COLOR_KBD_KEY_BG_ON);
				m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_KBD_KEY_TEXT_ON);
			}
		}else{
			m_bg.p_setColor2(c_ImageManager.m_COLOR_KBD_KEY_BG_OFF);
			m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_KBD_KEY_TEXT_OFF);
		}
	}
	public final void p_enabled2(boolean v){
		m__enabled=v;
		p_refreshColors();
	}
	public final boolean p_highlighted(){
		return m__highlighted;
	}
	public final void p_highlighted2(boolean v){
		m__highlighted=v;
		p_refreshColors();
	}
}
