/*
 * State-changing calls only touch g_context, and g_Validate copies the matrix, colour and alpha
 * into the device just before each draw. The matrix is a 2D affine transform: (ix, iy) is the i
 * axis, (jx, jy) the j axis and (tx, ty) the translation. g_PushMatrix and g_PopMatrix save and
 * restore it as six floats on a growable array stack, so they must be paired. Animation frames sit
 * side by side in one surface, and draw calls pick a frame by its horizontal offset.
 */
package com.valritor.betweenwords;

import android.graphics.Typeface;

/**
 * Drawing module: keeps the matrix stack, colour and alpha in g_context and hands them to the
 * device with each draw call.
 */
class bb_graphics{
	/**
	 * Created by g_Device on first use.
	 */
	public static gxtkGraphics g_device;
	public static c_GraphicsContext g_context;
	public static gxtkGraphics g_renderDevice;

	static gxtkGraphics g_Device(){
		if(g_device==null){
			g_device=new gxtkGraphics();
		}
		return g_device;
	}
	private static gxtkGraphics g_Validate(){
		// g_context must be set before any draw call.
		c_GraphicsContext t_c=g_context;
		gxtkGraphics t_d=g_Device();
		t_d.SetMatrix(t_c.m_ix,t_c.m_iy,t_c.m_jx,t_c.m_jy,t_c.m_tx,t_c.m_ty);
		t_d.SetColor(t_c.m_color_r,t_c.m_color_g,t_c.m_color_b);
		t_d.SetAlpha(t_c.m_alpha);
		return t_d;
	}
	public static int g_PushMatrix(){
		c_GraphicsContext t_c=g_context;
		// When fewer than six slots remain, the array is copied into one twice the current depth.
		if(t_c.m_matrixSp+6>t_c.m_matrixStack.length){
			t_c.m_matrixStack=java.util.Arrays.copyOf(t_c.m_matrixStack,t_c.m_matrixSp*2);
		}
		float[] t_s=t_c.m_matrixStack;
		int t_sp=t_c.m_matrixSp;
		t_s[t_sp]=t_c.m_ix;
		t_s[t_sp+1]=t_c.m_iy;
		t_s[t_sp+2]=t_c.m_jx;
		t_s[t_sp+3]=t_c.m_jy;
		t_s[t_sp+4]=t_c.m_tx;
		t_s[t_sp+5]=t_c.m_ty;
		t_c.m_matrixSp=t_sp+6;
		return 0;
	}
	public static int g_PopMatrix(){
		c_GraphicsContext t_c=g_context;
		// Each pop must follow a push; the stack pointer moves back by one six-float frame.
		int t_sp=t_c.m_matrixSp-6;
		float[] t_s=t_c.m_matrixStack;
		t_c.m_ix=t_s[t_sp];
		t_c.m_iy=t_s[t_sp+1];
		t_c.m_jx=t_s[t_sp+2];
		t_c.m_jy=t_s[t_sp+3];
		t_c.m_tx=t_s[t_sp+4];
		t_c.m_ty=t_s[t_sp+5];
		t_c.m_matrixSp=t_sp;
		return 0;
	}
	/**
	 * Multiplies the current matrix by the given one (applied first).
	 */
	private static int g_Transform(float ix,float iy,float jx,float jy,float tx,float ty){
		c_GraphicsContext t_c=g_context;
		// Example: after g_Scale(2,2), g_Translate(10,5) gives tx = 10*2+5*0+0 = 20 and ty =
		// 10*0+5*2+0 = 10, so the offset is measured in scaled units.
		float t_ix=ix*t_c.m_ix+iy*t_c.m_jx;
		float t_iy=ix*t_c.m_iy+iy*t_c.m_jy;
		float t_jx=jx*t_c.m_ix+jy*t_c.m_jx;
		float t_jy=jx*t_c.m_iy+jy*t_c.m_jy;
		t_c.m_tx=tx*t_c.m_ix+ty*t_c.m_jx+t_c.m_tx;
		t_c.m_ty=tx*t_c.m_iy+ty*t_c.m_jy+t_c.m_ty;
		t_c.m_ix=t_ix;
		t_c.m_iy=t_iy;
		t_c.m_jx=t_jx;
		t_c.m_jy=t_jy;
		return 0;
	}
	public static int g_Translate(float x,float y){
		return g_Transform(1,0,0,1,x,y);
	}
	public static int g_Scale(float x,float y){
		return g_Transform(x,0,0,y,0,0);
	}
	public static int g_Rotate(float angle){
		float t_r=(float)Math.toRadians(angle);
		float t_cos=(float)Math.cos(t_r);
		float t_sin=(float)Math.sin(t_r);
		// Angles are in degrees. For 90: cos is about 0 and sin is 1, so the transform gets ix 0,
		// iy -1, jx 1, jy 0.
		return g_Transform(t_cos,-t_sin,t_sin,t_cos,0,0);
	}
	public static float g_GetAlpha(){
		return g_context.m_alpha;
	}
	public static int g_SetAlpha(float alpha){
		g_context.m_alpha=alpha;
		return 0;
	}
	public static int g_SetColor(float r,float g,float b){
		g_context.m_color_r=r;
		g_context.m_color_g=g;
		g_context.m_color_b=b;
		return 0;
	}
	/**
	 * Null when the asset is missing or is no image.
	 */
	public static c_Image g_LoadImage(String path,int frameCount,int flags){
		gxtkSurface t_surface=g_Device().LoadSurface(path);
		if(t_surface==null){
			return null;
		}
		return new c_Image().m_Image_new().p_Init(t_surface,frameCount);
	}
	public static int g_DrawImage(c_Image image,float x,float y,int frame){
		// Frame n starts n image widths into the surface; with a width of 32, frame 3 is read from
		// x 96.
		g_Validate().DrawSurface(image.m_surface,x,y,frame*image.m_width,0,image.m_width,image.m_height);
		return 0;
	}
	public static int g_DrawImageRect(c_Image image,float x,float y,int srcX,int srcY,int srcWidth,int srcHeight,int frame){
		// srcX is relative to the frame, so frame 2 of a 32-pixel-wide strip with srcX 4 is read
		// from x 68.
		g_Validate().DrawSurface(image.m_surface,x,y,frame*image.m_width+srcX,srcY,srcWidth,srcHeight);
		return 0;
	}
	public static int g_DrawRect(float x,float y,float w,float h){
		g_Validate().DrawRect(x,y,w,h);
		return 0;
	}
	/**
	 * One line of text, x/y at its top-left.
	 */
	public static int g_DrawText(String text,Typeface face,float size,float x,float y){
		g_Validate().DrawText(text,face,size,x,y);
		return 0;
	}
	public static int g_Cls(float r,float g,float b){
		// Goes straight to the device without g_Validate, so the current matrix and alpha have no
		// effect on it.
		g_Device().Cls(r,g,b);
		return 0;
	}
}
