/*
 * Builds the periodic-bonus dialog on c_ModalDialog: a close button registered under the id
 * "close", and in m_content a coin plus a "+amount" label, all sized and placed as fractions of
 * the content size so they follow the dialog's dimensions.
 */
package com.valritor.betweenwords;

/**
 * Periodic bonus: a coin with "+" and the bonus amount, and a close button.
 */
class c_BonusDialog extends c_ModalDialog{
	public final c_BonusDialog m_BonusDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_ModalDialog_new(t_w,t_h,t_title,t_callback);
		p_addButton("close",new c_CompositeButton().m_CompositeButton_new("images/button_bg_shadow.png","images/icon_close.png",.55f,.0f,.0f,new float[]{.5f,.5f},c_ImageManager.m_COLOR_BUTTON_ICONS,true));
		float t_cw=m_content.p_width();
		float t_ch=m_content.p_height();
		// The coin's side is 45% of the smaller content side, e.g. about 200 for a 600 by 444
		// content area.
		float t_size=bb_math.g_Min2(t_cw,t_ch)*.45f;
		c_Sprite t_coin=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/coin_full.png","",1,c_Image.m_DefaultFlags));
		t_coin.p_setSize(t_size,t_size,true,true);
		t_coin.p_setPosition(t_cw*.5f,t_ch*.35f);
		m_content.p_addChild(t_coin);
		String t_text="+"+String.valueOf(c_Data.m_PERIODIC_BONUS);
		// The font scale makes the label's text height 20% of the content height.
		c_Label t_lbl=new c_Label().m_Label_new(t_text,bb_uigraphics.g_boldFont,t_ch*.2f/bb_uigraphics.g_boldFont.p_GetTxtHeight(t_text),1,false,false,.0f,.0f,"");
		t_lbl.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		t_lbl.p_setPosition(t_cw*.5f,t_ch*.78f);
		m_content.p_addChild(t_lbl);
		return this;
	}
}
