package com.valritor.betweenwords;

/**
 * A coin of the given size with a count written on it.
 */
class c_CoinCountButton extends c_Node2d{
	c_Label m_label=null;
	public final c_CoinCountButton m_CoinCountButton_new(float t_size){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,true,true);
		c_Sprite t_coin=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/coin_full.png","",1,c_Image.m_DefaultFlags));
		t_coin.p_setSize(t_size,t_size,true,true);
		t_coin.p_setPosition(t_size*0.5f,t_size*0.5f);
		p_addChild(t_coin);
		m_label=new c_Label().m_Label_new("0",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_label.p_setColor2(c_ImageManager.m_COLOR_COIN_COUNTER_TEXT);
		m_label.p_setPosition(t_size*0.5f,t_size*0.52f);
		m_label.p_visible2(false);
		p_addChild(m_label);
		return this;
	}
	/**
	 * The text is fitted to 40% of the coin's height and 70% of its width; an empty text shows the
	 * bare coin.
	 */
	public final void p_setCoinCount(String t_text){
		m_label.p_visible2(t_text.length()!=0);
		if(t_text.length()!=0){
			m_label.p_setText2(t_text,"");
			m_label.p_resizeBy2(bb_math.g_Min2(p_height()*0.4f/m_label.p_height(),p_width()*0.7f/m_label.p_width()),true,true);
		}
	}
}
