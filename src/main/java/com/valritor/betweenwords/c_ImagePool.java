package com.valritor.betweenwords;

/**
 * Loads each image path once. A missing image is logged and cached as null (c_Sprite takes null
 * as an empty image).
 */
class c_ImagePool{
	java.util.HashMap m__images=new java.util.HashMap();
	public c_ImagePool m_ImagePool_new(){
		return this;
	}
	public c_Image p_getCached(String path,String arg2,int frameCount,int flags){
		if(m__images.containsKey(path)){
			return (c_Image)m__images.get(path);
		}
		c_Image img=bb_graphics.g_LoadImage(path,frameCount,flags);
		if(img==null){
			bb_std_lang.print("Image not found: "+path);
		}
		m__images.put(path,img);
		return img;
	}
}
