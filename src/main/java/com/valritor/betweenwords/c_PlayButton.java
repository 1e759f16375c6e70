/*
 * Builds a play icon with a dark, faded copy of itself offset behind it, and keeps tinting the
 * icon through the button background palette. Each two-second colour fade passes this button as
 * its callback, and the completion handler starts the next fade, so the colour cycle keeps
 * looping.
 */
package com.valritor.betweenwords;

class c_PlayButton extends c_Node2d implements c_IActionCallback{
    c_Sprite m_icon=null;
    int m_colorIndex=0;
    public final void p_startColorAnimation(){
        int[] t_fromColors=c_ImageManager.m_COLORS_BUTTON_BG_PALETTE[m_colorIndex];
        // The start colour is read before the index moves on, and g_wrapNumber keeps the index
        // within 0 to palette length minus 1, so after the last entry the next fade heads back to
        // entry 0.
        m_colorIndex=bb_utilities.g_wrapNumber(m_colorIndex+1,0,bb_std_lang.length(c_ImageManager.m_COLORS_BUTTON_BG_PALETTE)-1);
        int[] t_toColors=c_ImageManager.m_COLORS_BUTTON_BG_PALETTE[m_colorIndex];
        m_icon.p_addAction((new c_ColorFadeAction()).m_ColorFadeAction_new(t_fromColors,t_toColors,2.0f,this));
    }
    public final c_PlayButton m_PlayButton_new(){
        super.m_Node2d_new();
        m_icon=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/icon_play.png","",1,c_Image.m_DefaultFlags));
        c_Sprite t_shadow=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/icon_play.png","",1,c_Image.m_DefaultFlags));
        t_shadow.p_setColor2(c_UIGraphics.m_COLOR_BLACK);
        t_shadow.p_setAlpha(0.25f,true);
        // The node is square and 25% larger than the icon's longer side; for example, a 40x32 icon
        // gives a 50x50 node.
        float t_size=bb_math.g_Max2(m_icon.p_width(),m_icon.p_height())*1.25f;
        p_setSize(t_size,t_size,true,true);
        m_icon.p_setPosition(p_width()*0.56f,p_height()*0.5f);
        p_addChild(m_icon);
        // The shadow sits 2% of the node width left of the icon and 4% of the node height below
        // it.
        t_shadow.p_setPosition(m_icon.p_x()-p_width()*0.02f,m_icon.p_y()+p_height()*0.04f);
        p_addChild2(t_shadow,-1);
        // Starting on entry 0 matches the first fade's start colour, so the first fade has no
        // jump.
        m_icon.p_setColor2(c_ImageManager.m_COLORS_BUTTON_BG_PALETTE[0]);
        p_startColorAnimation();
        return this;
    }
    @Override
    public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
        p_startColorAnimation();
    }
}
