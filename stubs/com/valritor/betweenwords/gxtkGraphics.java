// Stand-in for the graphics device (renderer): loads images to learn their size, accepts draw calls, shows nothing.
package com.valritor.betweenwords;

import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import java.io.InputStream;

class gxtkGraphics{
	/**
	 * Decodes only the image's bounds; null when the asset is missing or is no image.
	 */
	gxtkSurface LoadSurface(String path){
		InputStream in=BBAndroidGame.AndroidGame().OpenInputStream(path);
		if(in==null){
			return null;
		}
		BitmapFactory.Options opts=new BitmapFactory.Options();
		opts.inJustDecodeBounds=true;
		BitmapFactory.decodeStream(in,null,opts);
		try{
			in.close();
		}catch(java.io.IOException e){
		}
		if(opts.outWidth<=0 || opts.outHeight<=0){
			return null;
		}
		return new gxtkSurface(opts.outWidth,opts.outHeight);
	}
	void SetMatrix(float ix,float iy,float jx,float jy,float tx,float ty){
	}
	void SetColor(float r,float g,float b){
	}
	void SetAlpha(float alpha){
	}
	void Cls(float r,float g,float b){
	}
	void DrawRect(float x,float y,float w,float h){
	}
	void DrawSurface(gxtkSurface surface,float x,float y,int srcX,int srcY,int srcWidth,int srcHeight){
	}
	void DrawText(String text,Typeface face,float size,float x,float y){
	}
}
