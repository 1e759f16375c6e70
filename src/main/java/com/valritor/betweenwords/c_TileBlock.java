/*
 * Shows one word of the puzzle as a row of letter tiles, with a highlight bar and a trash icon
 * that are shown only in edit mode. Outside edit mode the tiles mirror m_puzzleData.m_enteredWords
 * at m_wordIndex; in edit mode callers feed letters through p_addLetter and touches through
 * p_processTouch, while m_tileInFocus acts as the cursor. p_clear2 wipes the tiles and the stored
 * word, saves the puzzle data and sends signals to the help and word areas.
 */
package com.valritor.betweenwords;

class c_TileBlock extends c_Node2d{
    c_PuzzleData m_puzzleData;
    int m_wordIndex;
    c_LetterTile[] m_tiles;
    c_Sprite m_highlight;
    c_Sprite m_trash;
    boolean m_isEditMode;
    c_LetterTile m_tileInFocus;
    /**
     * Uses the same layout as the constructor: tiles of letterSize with gaps of 5% of letterSize
     * between them, e.g. letterSize 100 and 5 letters gives 500 + 4 * 5 = 520.
     */
    public static float m_estimateWidth(float letterSize, int wordLength) {
        return wordLength * letterSize + (wordLength - 1) * (0.05f * letterSize);
    }

    public c_TileBlock() {
        m_puzzleData = null;
        m_wordIndex = 0;
        m_tiles = new c_LetterTile[0];
        m_highlight = null;
        m_trash = null;
        m_isEditMode = false;
        m_tileInFocus = null;
    }

    public final c_TileBlock m_TileBlock_new(float letterSize, int wordIndex, c_PuzzleData puzzleData) {
        super.m_Node2d_new();
        this.m_puzzleData = puzzleData;
        this.m_wordIndex = wordIndex;
        // One tile per letter of the puzzle's word length; a length of 0 leaves the block with no
        // tiles and a negative width.
        this.m_tiles = new c_LetterTile[puzzleData.m_wordLength];
        float gap = 0.05f * letterSize;
        this.p_setSize(this.m_tiles.length * letterSize + gap * (this.m_tiles.length - 1), letterSize, true, true);
        for (int i = 0; i < this.m_tiles.length; i++) {
            this.m_tiles[i] = new c_LetterTile().m_LetterTile_new(i, "", letterSize, true);
            this.m_tiles[i].p_setAnchorPoint(0.0f, 0.0f);
            // Each tile's left edge sits at i times (tile width + gap), because the anchor was
            // just set to 0,0.
            this.m_tiles[i].p_setPosition((this.m_tiles[i].p_width() + gap) * i, 0.0f);
            this.p_addChild(this.m_tiles[i]);
        }
        this.m_highlight = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
        this.m_highlight.p_setColor2(c_UIGraphics.m_COLOR_W_LIGHT_BLUE);
        this.m_highlight.p_setSize(bb_app.g_DeviceWidth(), letterSize * 1.15f, true, true);
        this.m_highlight.p_setPosition((this.p_width() * 0.5f), (0.5f * letterSize));
        this.p_addChild2(this.m_highlight, -1);
        this.m_highlight.p_setAlpha(0.15f, true);
        this.m_trash = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/icon_close.png", "", 1, c_Image.m_DefaultFlags));
        // Scales the icon so its height becomes half of letterSize.
        this.m_trash.p_resizeBy2((letterSize * 0.5f) / this.m_trash.p_height(), true, true);
        this.m_trash.p_setPosition((this.p_width() + this.m_trash.p_width()), (0.5f * letterSize));
        this.m_trash.p_setColor2(c_ImageManager.m_COLOR_ERASE_WORD_BUTTON);
        this.p_addChild(this.m_trash);
        // Must run after m_highlight and m_trash are created, since p_setEditMode(false) uses
        // both; it also loads the stored word into the tiles.
        this.p_updatePurchasedState();
        this.p_setEditMode(false);
        return this;
    }

    public final c_TileBlock m_TileBlock_new2() {
        super.m_Node2d_new();
        return this;
    }

    public final void p_updatePurchasedState() {
        // A single purchased flag covers the whole word and is copied to every tile.
        boolean purchased = this.m_puzzleData.p_isPurchased(this.m_wordIndex);
        for (int i = 0; i < this.m_tiles.length; i++) {
            this.m_tiles[i].p_setPurchased2(purchased);
        }
    }

    /**
     * Returns null once every tile holds a letter, which p_isFull and p_addLetter rely on.
     */
    public final c_LetterTile p_getFirstEmptyTile() {
        for (int i = 0; i < this.m_tiles.length; i++) {
            if (this.m_tiles[i].p_letter().length() == 0) {
                return this.m_tiles[i];
            }
        }
        return null;
    }

    public final void p_setCursorPos(c_LetterTile tile) {
        this.m_tileInFocus = tile;
        for (c_LetterTile tile2 : this.m_tiles) {
            // Only the matching tile gets focus; passing null clears focus on every tile.
            tile2.p_setFocus(tile2 == tile);
        }
    }

    public final void p_setCursorPos2(int tileIndex) {
        // Any index out of range, such as the -1 used when leaving edit mode, clears the cursor.
        if (tileIndex < 0 || tileIndex >= this.m_tiles.length) {
            this.p_setCursorPos(null);
        } else {
            this.p_setCursorPos(this.m_tiles[tileIndex]);
        }
    }

    public final boolean p_isEmpty() {
        for (int i = 0; i < this.m_tiles.length; i++) {
            if (this.m_tiles[i].p_letter().length() != 0) {
                return false;
            }
        }
        return true;
    }

    public final void p_setEditMode(boolean val) {
        this.m_isEditMode = val;
        this.m_highlight.p_visible2(val);
        // On entry the cursor goes to the first empty tile, or to none when the word is full, and
        // the trash shows only when some letter is present.
        if (this.m_isEditMode) {
            this.p_setCursorPos(this.p_getFirstEmptyTile());
            this.m_trash.p_visible2(!this.p_isEmpty());
        } else {
            this.p_setCursorPos2(-1);
            // Leaving edit mode reloads every tile from the stored word, so letters typed but
            // never written to m_enteredWords are replaced; tiles past the word's end are blanked,
            // and characters beyond the tile count are ignored.
            String word = this.m_puzzleData.m_enteredWords[this.m_wordIndex];
            for (int i = 0; i < this.m_tiles.length; i++) {
                if (i < word.length()) {
                    this.m_tiles[i].p_letter2(bb_std_lang.slice(word, i, i + 1));
                    this.m_tiles[i].p_showLetter(true, false, 0);
                } else {
                    this.m_tiles[i].p_letter2("");
                    this.m_tiles[i].p_showLetter(false, false, 0);
                }
            }
            this.m_trash.p_visible2(false);
        }
    }

    public final void p_clear2(boolean clearPurchaseLetters) {
        for (int i = 0; i < this.m_tiles.length; i++) {
            this.m_tiles[i].p_letter2("");
            this.m_tiles[i].p_showLetter(false, false, 0);
        }
        // The stored word is emptied and saved even when purchased letters are kept.
        this.m_puzzleData.m_enteredWords[this.m_wordIndex] = "";
        if (clearPurchaseLetters) {
            this.m_puzzleData.p_clearPurchased(this.m_wordIndex);
            this.p_updatePurchasedState();
        }
        this.m_puzzleData.p_save(true);
        if (this.m_isEditMode) {
            this.m_trash.p_visible2(false);
            this.p_setCursorPos2(0);
            c_SignalDispatcher.m_sendSignal("helpArea", "hideMsg", "", null, "");
        }
        // Sent on every clear, whether or not the block is in edit mode.
        c_SignalDispatcher.m_sendSignal("wordArea", "unknownDistance", String.valueOf(this.m_wordIndex), null, "");
    }

    public final void p_processTouch(float posX, float posY, boolean lifted) {
        if (!this.m_isEditMode) {
            return;
        }
        // Touching the already-focused tile does nothing to the cursor; the trash test sits inside
        // this loop, so it runs only when the block has at least one tile, and only on a lifted
        // touch while the trash is visible.
        for (int i = 0; i < this.m_tiles.length; i++) {
            if (this.m_tiles[i].p_containsPoint(posX, posY) && this.m_tiles[i] != this.m_tileInFocus) {
                this.p_setCursorPos(this.m_tiles[i]);
                break;
            }
            if (lifted && this.m_trash.p_visible() && this.m_trash.p_containsPoint2(posX, posY, ((this.p_height() - this.m_trash.p_width()) * 0.5f), ((this.p_height() - this.m_trash.p_height()) * 0.5f))) {
                this.p_clear2(true);
                break;
            }
        }
    }

    /**
     * Writes into the focused tile even if it already holds a letter, then moves the cursor to the
     * first empty tile, or, when all are full, to the tile after the focused one; e.g. with 3 full
     * tiles, focus 1 moves to 2 and focus 2 leaves no cursor. The letter is not written to
     * m_puzzleData here.
     */
    public final boolean p_addLetter(String letter) {
        if (!this.m_isEditMode) {
            return false;
        }
        if (this.m_tileInFocus == null) {
            return false;
        }
        this.m_tileInFocus.p_letter2(letter);
        this.m_tileInFocus.p_showLetter(true, true, 0);
        c_LetterTile tile = this.p_getFirstEmptyTile();
        if (tile == null && this.m_tileInFocus.m_index < this.m_tiles.length - 1) {
            tile = this.m_tiles[this.m_tileInFocus.m_index + 1];
        }
        this.p_setCursorPos(tile);
        this.m_trash.p_visible2(true);
        return true;
    }

    public final boolean p_isFull() {
        return this.p_getFirstEmptyTile() == null;
    }

    public final String p_makeWord() {
        // Returns an empty string until every tile is filled, then joins the tile letters in
        // order.
        if (!this.p_isFull()) {
            return "";
        }
        String word = "";
        for (int i = 0; i < this.m_tiles.length; i++) {
            word += this.m_tiles[i].p_letter();
        }
        return word;
    }
}
