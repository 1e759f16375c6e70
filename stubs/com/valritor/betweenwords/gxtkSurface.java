// Stand-in for an image surface of the graphics device: holds only the image's size.
package com.valritor.betweenwords;

class gxtkSurface{
	int width;
	int height;

	gxtkSurface(int width,int height){
		this.width=width;
		this.height=height;
	}
}
