/*
 * Builds a header node as wide as the device: a logo scaled to fit, with its bottom edge at 75% of
 * the height, the localized title text in upper case below it, and a thin line of the title color
 * near the text.
 */
package com.valritor.betweenwords;

class c_Title extends c_Node2d{
    public c_Title() {
    }

    public final c_Title m_Title_new(float height) {
        super.m_Node2d_new();
        this.p_setSize(bb_app.g_DeviceWidth(), height, true, true);
        c_Sprite sp = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/logo.png", "", 1, c_Image.m_DefaultFlags));
        // Takes the smaller of the two scale factors so the logo fits both 80% of the width and
        // 70% of the height.
        sp.p_resizeBy2(bb_math.g_Min2((this.p_width() * 0.8f) / sp.p_width(), (0.7f * height) / sp.p_height()), true, true);
        sp.p_setAnchorPoint(0.5f, 1.0f);
        sp.p_setPosition((this.p_width() * 0.5f), (0.75f * height));
        this.p_addChild(sp);
        // toUpperCase() with no argument uses the default locale.
        c_Label txLabel = new c_Label().m_Label_new(c_TextManager.m_title[bb_director.g_uiLanguageId].toUpperCase(), bb_uigraphics.g_boldFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
        // Text is capped at 20% of the header height and at the logo's scaled width.
        txLabel.p_resizeBy2(bb_math.g_Min2((0.2f * height) / txLabel.p_height(), sp.p_width() / txLabel.p_width()), true, true);
        txLabel.p_setAnchorPoint(0.5f, 0.0f);
        txLabel.p_setColor2(c_ImageManager.m_COLOR_TITLE_TEXT);
        txLabel.p_setPosition((this.p_width() * 0.5f), (0.8f * height));
        this.p_addChild(txLabel);
        float lineWidth = txLabel.p_width();
        // Line thickness is 0.2% of the safe height, never below 1 pixel.
        float lineHeight = bb_math.g_Max2(c_UIGraphics.m_SAFE_HEIGHT() * 0.002f, 1.0f);
        c_Sprite line = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
        line.p_setColor2(c_ImageManager.m_COLOR_TITLE_TEXT);
        line.p_setSize(lineWidth, lineHeight, true, true);
        // Placed a quarter of the label height below the y value given by txLabel.p_top().
        line.p_setPosition((this.p_width() * 0.5f), (txLabel.p_top() - txLabel.p_height() * 0.25f));
        this.p_addChild(line);
        return this;
    }

    public final c_Title m_Title_new2() {
        super.m_Node2d_new();
        return this;
    }
}
