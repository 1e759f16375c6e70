/*
 * Shows a value as a fill image clipped over a background sprite. setValue clamps the value into
 * the range, turns it into a 0 to 1 fraction, and sets the fill's clip width (orientation 0) or
 * its clip height and top offset (orientation 1). setRange reapplies the current value, and the
 * constructor relies on that call to set the first clip.
 */
package com.valritor.betweenwords;

class c_ProgressBar extends c_Sprite{
    int m__orientation=0;
    c_FillBar m__fill=null;
    float m__value=.0f;
    float m__minValue=.0f;
    float m__maxValue=.0f;
    public final void p_setValue(float t_value,boolean t_forceUpdate){
        t_value=bb_math.g_Clamp2(t_value,m__minValue,m__maxValue);
        // An unchanged value is skipped unless forced, which lets setRange re-clip after the range
        // moves.
        if(t_value==m__value && !t_forceUpdate){
            return;
        }
        m__value=t_value;
        float t_scale=0.0f;
        // A zero or inverted range leaves the fraction at 0, giving an empty fill instead of a
        // division by zero; with range 10..30 and value 15 the fraction is 0.25.
        if(m__maxValue-m__minValue>0.0f){
            t_scale=(t_value-m__minValue)/(m__maxValue-m__minValue);
        }
        if(m__orientation==0){
            m__fill.m_clipWidth=m__fill.p_image().p_Width()*t_scale;
        }else{
            if(m__orientation==1){
                m__fill.m_clipHeight=m__fill.p_image().p_Height()*t_scale;
                // Vertical fill grows from the bottom: for a 100 px image at 0.25, the clip height
                // is 25 and clip Y is 75.
                m__fill.m_clipY=m__fill.p_image().p_Height()-m__fill.m_clipHeight;
            }
        }
        // A redraw is requested only while the bar is visible.
        if(p_visible()){
            bb_director.g_invalidated=true;
        }
    }
    public final void p_setRange(float t_min,float t_max){
        m__minValue=t_min;
        m__maxValue=t_max;
        p_setValue(m__value,true);
    }
    public final c_ProgressBar m_ProgressBar_new(float t_value,float t_minValue,float t_maxValue,c_Image t_bgImage,c_Image t_fillImage,int t_orientation){
        super.m_Sprite_new(t_bgImage);
        m__orientation=t_orientation;
        m__fill=(new c_FillBar()).m_FillBar_new(t_fillImage);
        m__fill.p_setAnchorPoint(0.0f,0.0f);
        m__fill.p_setPosition(0.0f,0.0f);
        p_addChild(m__fill);
        m__value=t_value;
        p_setRange(t_minValue,t_maxValue);
        return this;
    }
    public final c_ProgressBar m_ProgressBar_new2(){
        super.m_Sprite_new3();
        return this;
    }
    public final void p_setFillColor(int[] t_color){
        // Only a 3-element colour tints the fill; any other length removes the tint.
        if(bb_std_lang.length(t_color)==3){
            m__fill.p_setColor2(t_color);
        }else{
            m__fill.p_clearColor();
        }
    }
}
