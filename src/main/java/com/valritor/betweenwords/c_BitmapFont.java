package com.valritor.betweenwords;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Font for c_Label, backed by a TrueType asset. The pixel size is the first number in the file
 * name ("..._52_..." -> 52). Widths and heights are unscaled px; c_Label scales them.
 * The border and shadow flags are kept for c_Label, which saves and restores them around drawing;
 * TrueType text is drawn plain.
 */
class c_BitmapFont{
	Typeface m__face=Typeface.DEFAULT;
	float m__size=32.0f;
	Paint m__paint=new Paint();
	c_DrawingPoint m__kerning=(new c_DrawingPoint()).m_DrawingPoint_new();
	boolean m__drawBorder=false;
	boolean m__drawShadow=false;
	public static c_BitmapFont m_Load(String path,boolean dynamicLoad){
		c_BitmapFont font=new c_BitmapFont();
		String name=path.substring(path.lastIndexOf('/')+1);
		int i=0;
		while(i<name.length() && !Character.isDigit(name.charAt(i))){
			i+=1;
		}
		int j=i;
		while(j<name.length() && Character.isDigit(name.charAt(j))){
			j+=1;
		}
		if(j>i){
			font.m__size=Integer.parseInt(name.substring(i,j));
		}
		try{
			font.m__face=Typeface.createFromAsset(BBAndroidGame.AndroidGame().GetActivity().getAssets(),path);
		}catch(RuntimeException e){
			bb_std_lang.print("Font not found: "+path);
		}
		font.m__paint.setTypeface(font.m__face);
		font.m__paint.setTextSize(font.m__size);
		return font;
	}
	/**
	 * Width of the widest line.
	 */
	public float p_GetTxtWidth2(String text){
		String[] lines=text.split("\n",-1);
		float w=0.0f;
		for(int i=0;i<lines.length;i=i+1){
			w=Math.max(w,m__paint.measureText(lines[i]));
		}
		return w;
	}
	public float p_GetTxtHeight(String text){
		return text.split("\n",-1).length*p_GetFontHeight();
	}
	/**
	 * Line height from the font metrics, or the pixel size where metrics are 0 (Robolectric).
	 */
	public int p_GetFontHeight(){
		Paint.FontMetrics fm=m__paint.getFontMetrics();
		int h=(int)Math.ceil(fm.descent-fm.ascent);
		if(h<=0){
			h=(int)m__size;
		}
		return h;
	}
	public c_DrawingPoint p_Kerning(){
		return m__kerning;
	}
	public boolean p_DrawBorder(){
		return m__drawBorder;
	}
	public void p_DrawBorder2(boolean value){
		m__drawBorder=value;
	}
	public boolean p_DrawShadow(){
		return m__drawShadow;
	}
	public void p_DrawShadow2(boolean value){
		m__drawShadow=value;
	}
	/**
	 * Draws each line at y plus its line offset; align 1, 2, 3 put x at the left edge, centre or
	 * right edge of the line.
	 */
	public void p_DrawText3(String text,float x,float y,int align){
		String[] lines=text.split("\n",-1);
		int lineH=p_GetFontHeight();
		for(int i=0;i<lines.length;i=i+1){
			float lx=x;
			if(align==2){
				lx=x-m__paint.measureText(lines[i])*0.5f;
			}else if(align==3){
				lx=x-m__paint.measureText(lines[i]);
			}
			bb_graphics.g_DrawText(lines[i],m__face,m__size,lx,y+i*lineH);
		}
	}
}
