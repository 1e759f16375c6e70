package com.valritor.betweenwords;

/**
 * A full-screen display mode. Android offers none to choose from, so bb_app.g__displayModes stays
 * empty and nothing is stored here.
 */
class c_DisplayMode{
}
