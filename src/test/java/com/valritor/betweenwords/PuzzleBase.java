/*
 * Sets up puzzle tests and reads the screen and the saved data back.
 */
package com.valritor.betweenwords;

import java.util.Arrays;

/** Puzzle scene helpers: the tutorial and the notification question marked done as the game saves them. */
public abstract class PuzzleBase extends GameTest{
	c_PuzzleScene ps;

	void pick(int lang){
		launchAndPick(lang);
		tutorialDone(lang);
		activity.getSharedPreferences("notifications",0).edit().putBoolean("asked",true).commit();
	}
	void play(){
		c_Data.m_saveData(true,true);
		super.play();
		ps=puzzle();
	}
	c_TileBlock block(int i){
		return ps.m_wordArea.m_tileBlocks[i];
	}
	String shown(int i){
		String s="";
		for(c_LetterTile t:block(i).m_tiles){
			s+=t.p_letter();
		}
		return s;
	}
	/**
	 * Matches the indicator tint against the first three distance colours, returning 0 to 2, or -1
	 * for none.
	 */
	int status(int i){
		int[] t=ps.m_wordArea.m_indicators[i].m_disc.m__tint;
		for(int s=0;s<3;s++){
			if(Arrays.equals(t,c_ImageManager.m_COLORS_DISTANCE_INDICATOR[s])){
				return s;
			}
		}
		return -1;
	}
	String msg(){
		c_Label l=ps.m_helpArea.m_msgLabel;
		return l.p_visible() ? l.p_text() : "";
	}
	/**
	 * Reverses the stored encoding: the "data" string from preferences "monkeygame" is
	 * Base64-decoded, then XOR-decoded, giving the JSON text.
	 */
	String saved(){
		return bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(activity.getSharedPreferences("monkeygame",0).getString("data",""))));
	}
}
