/*
 * Builds a store item button with a rounded background over an offset edge, a large title and
 * faded subtitle on the left, and a coin icon on the right with its price underneath. When info
 * text is given, it also adds a badge above the title. Every size and position is derived from the
 * button height or width, so the layout scales with the button. p_setCostText sets the price text,
 * either from the cost or from text passed in, and shrinks it to stay inside the right edge.
 */
package com.valritor.betweenwords;

class c_IAPItemButton extends c_Node2d{
	int m_index=0;
	c_Label m_bigLabel=null;
	c_Label m_smallLabel=null;
	c_Sprite m_coin=null;
	c_Label m_coinsLabel=null;
	c_Sprite m_infoBadge=null;
	boolean m_isEnabled=true;
	public final void p_setCostText(int t_cost,String t_text){
		// Empty text means the label is built from the cost: the number when above zero, otherwise
		// the localized free text, so both 0 and negative costs show as free.
		if(t_text.length()<=0){
			t_text=c_UIText.m_free[bb_director.g_uiLanguageId];
			if(t_cost>0){
				t_text=String.valueOf(t_cost);
			}
		}
		m_coinsLabel.p_setText2(t_text,"");
		// Matches the price text height to 85% of the subtitle height.
		m_coinsLabel.p_resizeBy2(m_smallLabel.p_height()*0.85f/m_coinsLabel.p_height(),true,true);
		if(m_coinsLabel.p_right()>p_width()){
			// The label is centred on its x, so its full width may be at most twice the room left
			// to the right edge; width 200, x 180 and label width 60 give 20/60*2 ≈ 0.67, a
			// 40-wide label ending exactly at 200.
			m_coinsLabel.p_resizeBy2((p_width()-m_coinsLabel.p_x())/m_coinsLabel.p_width()*2.0f,true,true);
		}
	}
	public final c_IAPItemButton m_IAPItemButton_new(int t_index,float t_width,float t_height,String t_bigText,String t_smallText,int t_coinsCost,String t_info){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_index=t_index;
		c_RoundedRectangle t_bg=(new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height,t_height*0.3f,bb_std_lang.emptyIntArray,false));
		t_bg.p_setSize(t_width,t_height,true,true);
		t_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(t_bg);
		c_RoundedRectangle t_edge=(new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height,t_height*0.3f,c_ImageManager.m_COLOR_IAP_BUTTON_EDGE,false));
		t_edge.p_setSize(t_width,t_height,true,true);
		// Placed 3% of the height lower than the background.
		t_edge.p_setPosition(t_width*0.5f,t_height*0.53f);
		p_addChild2(t_edge,-1);
		float t_scale=0.47f;
		// Language ids 1 and 2 get a slightly smaller title, 45% instead of 47% of the height.
		if(bb_director.g_uiLanguageId==1 || bb_director.g_uiLanguageId==2){
			t_scale=0.45f;
		}
		m_bigLabel=(new c_Label().m_Label_new(t_bigText,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,""));
		m_bigLabel.p_resizeBy2(t_scale*t_height/m_bigLabel.p_height(),true,true);
		m_bigLabel.p_setAnchorPoint(0.0f,1.0f);
		m_bigLabel.p_setPosition(0.04f*t_width,0.62f*t_height);
		p_addChild(m_bigLabel);
		m_bigLabel.p_setColor2(c_ImageManager.m_COLOR_IAP_TEXT_BIG);
		m_smallLabel=(new c_Label().m_Label_new(t_smallText,bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,""));
		m_smallLabel.p_resizeBy2(0.36f*t_height/m_smallLabel.p_height(),true,true);
		m_smallLabel.p_setAnchorPoint(0.0f,0.5f);
		m_smallLabel.p_setPosition(t_width*0.05f,0.7f*t_height);
		m_smallLabel.p_setAlpha(0.75f,true);
		p_addChild(m_smallLabel);
		m_smallLabel.p_setColor2(c_ImageManager.m_COLOR_IAP_TEXT_SMALL);
		// Shared x of the coin and its price label: 5% in from the right edge, minus 0.28 of the
		// height.
		float t_coinX=t_width*0.95f-0.28f*t_height;
		m_coin=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/coin_full.png","",1,c_Image.m_DefaultFlags)));
		m_coin.p_resizeBy2(0.47f*t_height/m_coin.p_height(),true,true);
		m_coin.p_setAnchorPoint(0.5f,1.0f);
		m_coin.p_setPosition(t_coinX,0.57f*t_height);
		p_addChild(m_coin);
		m_coinsLabel=(new c_Label().m_Label_new(" ",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,""));
		m_coinsLabel.p_resizeBy2(m_smallLabel.p_height()*0.85f/m_coinsLabel.p_height(),true,true);
		m_coinsLabel.p_setAnchorPoint(0.5f,0.5f);
		m_coinsLabel.p_setPosition(t_coinX,0.73f*t_height);
		// Must follow the anchor and position setup, because the overflow check reads the label's
		// right edge and x.
		p_setCostText(t_coinsCost,"");
		p_addChild(m_coinsLabel);
		m_coinsLabel.p_setColor2(c_ImageManager.m_COLOR_IAP_TEXT_SMALL);
		if(t_info.length()>0){
			m_infoBadge=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags)));
			c_Label t_infoLabel=(new c_Label().m_Label_new(t_info,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,""));
			t_infoLabel.p_setColor2(c_ImageManager.m_COLOR_IAP_TEXT_SPECIAL);
			m_infoBadge.p_setSize(t_infoLabel.p_width()*1.05f,t_infoLabel.p_height()*0.9f,true,true);
			t_infoLabel.p_setPosition(m_infoBadge.p_width()*0.5f,m_infoBadge.p_height()*0.54f);
			m_infoBadge.p_addChild(t_infoLabel);
			// Scales the badge by the smaller of two limits. Its height may reach the title top
			// plus 7.5% of the button height. Its width may reach 5% of the height short of the
			// coin's left edge.
			m_infoBadge.p_resizeBy2(bb_math.g_Min2((m_bigLabel.p_top()+0.075f*t_height)/m_infoBadge.p_height(),(m_coin.p_left()-0.05f*t_height)/m_infoBadge.p_width()),true,true);
			m_infoBadge.p_setAnchorPoint(0.0f,0.85f);
			m_infoBadge.p_setPosition(0.05f*t_height,m_bigLabel.p_top());
			p_addChild(m_infoBadge);
		}
		return this;
	}
	public final c_IAPItemButton m_IAPItemButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
