/*
 * Lays out and draws a text label with a bitmap font. Setting text either wraps each input line to
 * a maximum width (one character at a time for "zh" and "ja", one word at a time otherwise) or,
 * with no wrap width, measures the text once and may shorten it with "..." to fit a separate
 * width. Both paths record unscaled width and height, which p_setSize turns into X and Y font
 * scales. Wrap and truncation tests multiply by the current X scale, so the scale in force when
 * text is set decides where breaks fall. p_draw applies the scales, anchor and alignment,
 * temporarily swaps the font's border, shadow and colour, then draws any children.
 */
package com.valritor.betweenwords;

class c_Label extends c_Node2d
{
	c_BitmapFont m__font = null;
	float m__fontScaleX = .0f;
	float m__fontScaleY = .0f;
	boolean m_hasBorder = false;
	boolean m_hasShadow = false;
	float m__maxWrapWidth = .0f;
	float m__maxNoWrapWidth = .0f;
	String m__text = "";
	float m__width_noscale = .0f;
	float m__height_noscale = .0f;
	String m__truncatedText = "";
	int m__align = 0;
	float m__alignOffset = .0f;
	boolean m__hasCustomColor = false;
	int[] m__color = new int[3];
	/**
	 * Appends t to m__text, adding "\n" and one lineH of height for each break it makes, and
	 * raises m__width_noscale to the widest line. Widths are measured unscaled, but each test
	 * against m__maxWrapWidth uses the scaled width.
	 */
	public final void p_breakLine(String t,float lineH,String lang){
		String part="";
		String line="";
		String prev="";
		int pos=0;
		String prevLine="";
		float lineW=.0f;
		String[] words=new String[0];
		if(lang.compareTo("zh")==0){
			line="";
			pos=0;
			while(pos<t.length()){
				part=bb_std_lang.slice(t,pos,pos+1);
				prevLine=line;
				line+=part;
				lineW=m__font.p_GetTxtWidth2(line);
				// A break goes before part only if three things hold: the line already has text,
				// the previous character prev is not in the first set, and part is not in the
				// second set. A lone overlong character stays where it is.
				if(m__fontScaleX*lineW>m__maxWrapWidth && prevLine.length()!=0 && "$(\u00A3\u00A5\u00B7\u2018\"\u3008\u300A\u300C\u300E\u3010\u3014\u3016\u301D\uFE59\uFE5B\uFF04\uFF08\uFF0E\uFF3B\uFF5B\uFFE1\uFFE5".indexOf(prev,0)<0 && "!%),.:;?]}\u00A2\u00B0\u00B7\u2019\"\u2020\u2021\u203A\u2103\u2236\u3001\u3002\u3003\u3006\u3015\u3017\u301E\uFE5A\uFE5C\uFF01\uFF02\uFF05\uFF07\uFF09\uFF0C\uFF0E\uFF1A\uFF1B\uFF1F\uFF01\uFF3D\uFF5D\uFF5E".indexOf(part,0)<0){
					m__text=m__text+"\n"+part;
					m__height_noscale+=lineH;
					line=part;
					// After a break, the width is measured again for the new one-character line,
					// so only that line can raise m__width_noscale.
					lineW=m__font.p_GetTxtWidth2(line);
				}else{
					m__text=m__text+part;
				}
				if(lineW>m__width_noscale){
					m__width_noscale=lineW;
				}
				pos+=1;
				prev=part;
			}
		}else{
			if(lang.compareTo("ja")==0){
				line="";
				pos=0;
				while(pos<t.length()){
					part=bb_std_lang.slice(t,pos,pos+1);
					prevLine=line;
					line+=part;
					lineW=m__font.p_GetTxtWidth2(line);
					if(m__fontScaleX*lineW>m__maxWrapWidth && prevLine.length()!=0 && "([\uFF5B\u3014\u3008\u300A\u300C\u300E\u3010\u3018\u3016\u301D\u2018\"\uFF5F\u00AB".indexOf(prev,0)<0 && ")]\uFF5D\u3015\u3009\u300B\u300D\u300F\u3011\u3019\u3017\u301F\u2019\"\uFF60\u00BB\u30FD\u30FE\u30FC\u30A1\u30A3\u30A5\u30A7\u30A9\u30C3\u30E3\u30E5\u30E7\u30EE\u30F5\u30F6\u3041\u3043\u3045\u3047\u3049\u3063\u3083\u3085\u3087\u308E\u3095\u3096\u31F0\u31F1\u31F2\u31F3\u31F4\u31F5\u31F6\u31F7\u31F8\u31F9\u31FA\u31FB\u31FC\u31FD\u31FE\u31FF\u3005\u303B\u2010\u30A0\u2013\u301C ?!\u203C\u2047\u2048\u2049\u30FB\u3001:;,\u3002.".indexOf(part,0)<0){
						m__text=m__text+"\n"+part;
						m__height_noscale+=lineH;
						line=part;
						lineW=m__font.p_GetTxtWidth2(line);
					}else{
						m__text=m__text+part;
					}
					if(lineW>m__width_noscale){
						m__width_noscale=lineW;
					}
					pos+=1;
					prev=part;
				}
			}else{
				words=bb_std_lang.split(t," ");
				line="";
				for(int i=0;i<bb_std_lang.length(words);i=i+1){
					part=words[i];
					String s=(i>0 ? " " : "");
					prevLine=line;
					line+=s+part;
					lineW=m__font.p_GetTxtWidth2(line);
					// An empty prevLine means this is the line's first word, so it is kept even when
					// it overflows.
					if(m__fontScaleX*lineW<=m__maxWrapWidth || prevLine.length()==0){
						m__text=m__text+s+part;
					}else{
						m__text=m__text+"\n"+part;
						m__height_noscale+=lineH;
						line=part;
						lineW=m__font.p_GetTxtWidth2(line);
					}
					if(lineW>m__width_noscale){
						m__width_noscale=lineW;
					}
				}
			}
		}
	}
	/**
	 * Requires a non-zero m__height_noscale. The Y scale is h over the unscaled height. The X
	 * scale is w over the unscaled width, and falls back to the Y scale when either is zero.
	 * Example: with 200 by 50 unscaled, a size of 100 by 25 gives 0.5 for both scales.
	 */
	public final void p_setSize(float w,float h,boolean resize,boolean modified){
		super.p_setSize(w,h,resize,modified);
		float fsy=h/m__height_noscale;
		m__fontScaleY=fsy;
		float fsx=fsy;
		if(w!=0.0 && m__width_noscale!=0.0){
			fsx=w/m__width_noscale;
		}
		m__fontScaleX=fsx;
	}
	/**
	 * Rebuilds m__text and the unscaled size, then resizes by the Y scale on both axes. The X
	 * scale therefore becomes equal to the Y scale again, unless the width is zero.
	 */
	public final void p_setText2(String t,String lang){
		if(m__maxWrapWidth>0.0){
			String[] lines=new String[0];
			int i=0;
			m__text="";
			m__width_noscale=0.0f;
			// Each line is font height plus vertical kerning. The kerning after the last line is
			// taken off below. Example: height 40 and kerning 4 give 44 per line, so two lines
			// give 44 + 44 - 4 = 84.
			float lineH=m__font.p_GetFontHeight()+m__font.p_Kerning().m_y;
			m__height_noscale=lineH;
			lines=bb_std_lang.split(t,"\n");
			while(i<bb_std_lang.length(lines)){
				// Every input line is trimmed before wrapping. Its breaks then add to the height
				// that has already built up.
				String s1=lines[i].trim();
				p_breakLine(s1,lineH,lang);
				if(i<bb_std_lang.length(lines)-1){
					m__text=m__text+"\n";
					m__height_noscale+=lineH;
				}
				i+=1;
			}
			m__height_noscale-=m__font.p_Kerning().m_y;
		}else{
			float sw=m__font.p_GetTxtWidth2(t);
			m__text=t;
			m__width_noscale=sw;
			m__height_noscale=m__font.p_GetTxtHeight(t);
			if(m__maxNoWrapWidth!=0.0 && m__fontScaleX*sw>m__maxNoWrapWidth){
				// Drops one character at a time and appends "..." until the text fits. If nothing
				// fits, the loop stops at one character plus "..."; a single character stays as it is.
				m__truncatedText=t;
				int ct=t.length()-1;
				while(ct>0){
					m__truncatedText=bb_std_lang.slice(t,0,ct)+"...";
					sw=m__font.p_GetTxtWidth2(m__truncatedText);
					if(m__fontScaleX*sw<=m__maxNoWrapWidth){
						break;
					}
					ct-=1;
				}
				// The width becomes that of the last candidate measured, even when no candidate
				// fitted.
				m__width_noscale=sw;
			}else{
				m__truncatedText=t;
				m__width_noscale=sw;
			}
		}
		p_setSize(m__width_noscale*m__fontScaleY,m__height_noscale*m__fontScaleY,true,true);
	}
	/**
	 * Values 1, 2 and 3 give a left, centre or right offset of 0, 0.5 or 1 of the width. Any other
	 * value is stored in m__align, but the previous offset is kept.
	 */
	public final void p_setAlign(int align){
		m__align=align;
		if(align==1){
			m__alignOffset=0.0f;
		}else{
			if(align==2){
				m__alignOffset=0.5f;
			}else{
				if(align==3){
					m__alignOffset=1.0f;
				}
			}
		}
		// Only a visible label flags the director to redraw.
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	public final c_Label m_Label_new(String text,c_BitmapFont font,float fontScale,int align,boolean hasBorder,boolean hasShadow,float wrapWidth,float noWrapWidth,String lang){
		super.m_Node2d_new();
		m__font=font;
		m__fontScaleX=fontScale;
		m__fontScaleY=fontScale;
		m_hasBorder=hasBorder;
		m_hasShadow=hasShadow;
		m__maxWrapWidth=wrapWidth;
		// A no-wrap width is kept only when wrapping is off, so at most one of the two modes is
		// active.
		if(wrapWidth==0.0){
			m__maxNoWrapWidth=noWrapWidth;
		}
		// Text must be set before alignment, and after the scales and limits are in place, because
		// wrapping reads them.
		p_setText2(text,lang);
		p_setAlign(align);
		return this;
	}
	public final c_Label m_Label_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setColor(int r,int g,int b){
		m__hasCustomColor=true;
		m__color[0]=r;
		m__color[1]=g;
		m__color[2]=b;
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	public final void p_clearColor(){
		m__hasCustomColor=false;
	}
	/**
	 * Only an array of exactly three values sets a colour. Any other length removes the custom
	 * colour.
	 */
	public final void p_setColor2(int[] c){
		if(bb_std_lang.length(c)==3){
			p_setColor(c[0],c[1],c[2]);
		}else{
			p_clearColor();
		}
	}
	public final float p_getFontScaleX(){
		return m__fontScaleX;
	}
	public final float p_getFontScaleY(){
		return m__fontScaleY;
	}
	/**
	 * Sizes the label to the requested multiples of its unscaled size, so p_setSize gives back fs2
	 * as the Y scale and fs1 as the X scale, unless the width is zero.
	 */
	public final void p_setFontScale(float fs1,float fs2){
		p_setSize(fs1*m__width_noscale,fs2*m__height_noscale,true,true);
	}
	public final void p_setFontScale2(float fs){
		p_setFontScale(fs,fs);
	}
	public final void p_draw(){
		if(!p_visible()){
			return;
		}
		bb_graphics.g_PushMatrix();
		float prevAlpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(p_alpha());
		bb_graphics.g_Translate(p_x(),p_y());
		bb_graphics.g_Scale(m__fontScaleX,m__fontScaleY);
		bb_graphics.g_Rotate(p_angle());
		bb_graphics.g_PushMatrix();
		// The anchor is measured in unscaled text units and moved by the alignment offset.
		// Example: anchor 0.5 with centre alignment (0.5) gives no horizontal shift.
		bb_graphics.g_Translate(-m__width_noscale*(p_anchorX()-m__alignOffset),-m__height_noscale*p_anchorY());
		// The font's own border and shadow flags are saved here and put back after drawing, so
		// other users of the shared font are not affected.
		boolean dBorder=m__font.p_DrawBorder();
		boolean dShadow=m__font.p_DrawShadow();
		m__font.p_DrawBorder2(m_hasBorder);
		m__font.p_DrawShadow2(m_hasShadow);
		if(m__hasCustomColor){
			bb_graphics.g_SetColor(m__color[0],m__color[1],m__color[2]);
		}
		// In no-wrap mode the truncated text is drawn. It equals the full text when it fits.
		if(m__maxNoWrapWidth>0.0){
			m__font.p_DrawText3(m__truncatedText,0.0f,0.0f,m__align);
		}else{
			m__font.p_DrawText3(m__text,0.0f,0.0f,m__align);
		}
		if(m__hasCustomColor){
			// A custom colour is reset to white afterwards, not to whatever colour was set before.
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		m__font.p_DrawBorder2(dBorder);
		m__font.p_DrawShadow2(dShadow);
		bb_graphics.g_PopMatrix();
		// Children are drawn inside the label's scale and rotation, offset by the node's size
		// times its anchor.
		bb_graphics.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
		for(int i=0;i<m_children.p_Size();i=i+1){
			c_Node2d child=m_children.p_Get2(i);
			child.p_draw();
		}
		bb_graphics.g_SetAlpha(prevAlpha);
		bb_graphics.g_PopMatrix();
	}
	public final String p_text(){
		return m__text;
	}
}
