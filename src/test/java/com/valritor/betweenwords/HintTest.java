/*
 * Covers the hint button on the first puzzle, whose chain runs BAND, WIND, MIND, MINE, LINE: it
 * reveals a word for its cost, opens the shop when coins run short, and asks before erasing
 * entries that block a reveal.
 */
package com.valritor.betweenwords;

import org.junit.Test;
import static org.junit.Assert.*;

public class HintTest extends PuzzleBase{
	@Test
	public void revealFocusedThenShop(){
		pick(0);
		// Leaves the balance at exactly one word's cost, so one hint empties it.
		c_Data.m_addCoins(c_Data.m_wordCost-100);
		play();
		tap(block(3));
		tap(ps.m_helpArea.m_hintButton);
		assertEquals("MINE",shown(3));
		assertEquals("",shown(1));
		assertEquals(bb_utilities.g_formatString(c_TextManager.m_revealed[0],new String[]{"MINE"}),msg());
		assertEquals(0,c_Data.m_getCoinCount());
		assertEquals("0",ps.m_headerArea.m_coinLabel.p_text());
		assertTrue(saved().contains("\"p\":[3],\"s\":0,\"w\":[\"BAND\",\"\",\"\",\"MINE\""));
		assertTrue(saved().contains("\"c\":0"));
		tap(ps.m_helpArea.m_hintButton);
		assertTrue(ps.m_purchaseDialog.m_showIsOn);
		assertEquals("",shown(1));
	}
	@Test
	public void revealAnyThenAskToErase(){
		pick(0);
		c_Data.m_updatePuzzleProgress("0",0,new String[]{"BAND","BALL","","","LINE"},new int[0]);
		play();
		// Focus is on block 2, yet the hint reveals word 3, and the next hint asks to erase BALL
		// before revealing MIND.
		assertEquals(block(2),ps.m_wordArea.m_blockInFocus);
		tap(ps.m_helpArea.m_hintButton);
		assertEquals("",shown(2));
		assertEquals("MINE",shown(3));
		assertEquals(50,c_Data.m_getCoinCount());
		tap(ps.m_helpArea.m_hintButton);
		assertEquals(50,c_Data.m_getCoinCount());
		assertTrue(ps.m_eraseWordsDialog.m_showIsOn);
		tap(ps.m_eraseWordsDialog,"allow");
		assertEquals("",shown(1));
		assertEquals("MIND",shown(2));
		assertEquals("MINE",shown(3));
		assertEquals(0,c_Data.m_getCoinCount());
		assertTrue(saved().contains("\"p\":[3,2],\"s\":0,\"w\":[\"BAND\",\"\",\"MIND\",\"MINE\""));
	}
}
