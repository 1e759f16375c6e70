/*
 * Exercises c_PuzzleData on a five-word puzzle: distances, word evaluation, hint candidates and
 * saved progress.
 */
package com.valritor.betweenwords;

import org.junit.Test;
import static org.junit.Assert.*;

public class PuzzleDataTest extends GameTest{
	c_PuzzleData load(){
		// Words are comma-separated before the ";", and the quoted greeting's %1 and %2 become the
		// first and last words.
		return new c_PuzzleData().m_PuzzleData_new("0","BAND,WIND,MIND,MINE,LINE;\"%1 to %2\"");
	}
	@Test
	public void evaluateAndDistance(){
		launchAndPick(0);
		assertEquals(2,c_PuzzleData.m_getDistance("BAND","WIND"));
		assertEquals(0,c_PuzzleData.m_getDistance("BAND","BAND"));
		assertEquals(-1,c_PuzzleData.m_getDistance("BAND","BANDS"));
		c_PuzzleData p=load();
		assertEquals("BAND to LINE",p.m_greeting);
		// Distances are letter differences between neighbours: BAND to WIND is 2, then 1 for each
		// later step; words of unequal length give -1.
		assertArrayEquals(new int[]{2,1,1,1},p.m_distances);
		assertEquals(1,p.p_evaluateWord(1,"WINDS"));
		assertEquals(2|4,p.p_evaluateWord(1,"WIND"));
		assertEquals(4,p.p_evaluateWord(1,"HIND"));
		assertEquals(16,p.p_evaluateWord(1,"WXYZ"));
		assertEquals(4|8|16,p.p_evaluateWord(1,"BAND"));
		p.p_setEnteredWord(2,"MIND");
		assertEquals(4|32,p.p_evaluateWord(1,"BALL"));
		assertEquals(4|8|16|32,p.p_evaluateWord(3,"LINE"));
		assertTrue(c_PuzzleData.m_isValidWord(p.p_evaluateWord(3,"MINE")));
		assertFalse(c_PuzzleData.m_isValidWord(p.p_evaluateWord(3,"LINE")));
	}
	@Test
	public void revealCandidate(){
		launchAndPick(0);
		c_PuzzleData p=load();
		assertEquals(1,p.p_getRevealCandidate(false));
		assertEquals(3,p.p_getRevealCandidate(true));
		p.p_setEnteredWord(1,"BALL");
		assertEquals(3,p.p_getRevealCandidate(false));
		p.p_setEnteredWord(3,"MINE");
		// With false, -1 comes back once no candidate is left; with true, word 2 is still offered
		// while 1 and 3 are filled.
		assertEquals(-1,p.p_getRevealCandidate(false));
		assertEquals(2,p.p_getRevealCandidate(true));
		p.p_setEnteredWord(2,"MIND");
		assertEquals(-1,p.p_getRevealCandidate(true));
	}
	@Test
	public void saveAndLoad(){
		launchAndPick(0);
		c_PuzzleData p=load();
		p.p_setEnteredWord(1,"WIND");
		p.p_setPurchased(1);
		p.p_save(true);
		c_Data.m_loadData();
		p=load();
		assertEquals("WIND",p.m_enteredWords[1]);
		assertTrue(p.p_isPurchased(1));
		assertFalse(p.p_isSolved());
		c_Data.m_updatePuzzleProgress("0",0,new String[]{"BAND","WINDY","MIND"},new int[]{2,2});
		p=load();
		// Stored progress is filtered on load: WINDY, of the wrong length, and the missing slots
		// load as empty, and the fixed end words come from the definition.
		assertArrayEquals(new String[]{"BAND","","MIND","","LINE"},p.m_enteredWords);
		assertFalse(p.p_isPurchased(1));
		assertTrue(p.p_isPurchased(2));
		p.p_setEnteredWord(1,"WIND");
		p.p_setEnteredWord(3,"MINT");
		assertFalse(p.p_isSolved());
		p.p_setEnteredWord(3,"MINE");
		assertTrue(p.p_isSolved());
		p.p_save(true);
		c_Data.m_loadData();
		p=load();
		// Once solved, the saved record keeps only status 1: entered words and purchases are
		// dropped.
		assertEquals(1,p.m_status);
		assertEquals("",p.m_enteredWords[1]);
		assertFalse(p.p_isPurchased(2));
		assertEquals(1,c_Data.m_getSolvedCount());
	}
}
