/*
 * Checks that the first puzzle's tutorial steps through six callouts, saving each step as the flag
 * "tut_0_"+step. Step 3 waits until the player types the first inner word. Afterwards the tutorial
 * is hidden, the input areas are unlocked, and after a relaunch no tutorial is created.
 */
package com.valritor.betweenwords;

import org.junit.Test;
import static org.junit.Assert.*;

public class TutorialTest extends PlayTest{
	@Test
	public void sixCalloutsThenNone(){
		launchAndPick(0);
		play();
		c_PuzzleScene ps=puzzle();
		c_TutorialLayer tl=ps.m_tutorial;
		String w=ps.m_currentPuzzle.m_originalWords[1];
		for(int s=0;s<6;s++){
			assertEquals(s,ps.m_tutorialStep);
			assertTrue(tl.m_isShown);
			assertFalse(c_Data.m_getBoolData("tut_0_"+s));
			// A callout is tapped through its last child.
			tap(tl.m_children.p_Get2(tl.m_children.p_Size()-1));
			frames(10);
			// Step 3 does not advance on the tap alone; the word has to be typed first.
			if(s==3){
				assertEquals(3,ps.m_tutorialStep);
				type(w);
				frames(10);
				assertEquals(w,ps.m_currentPuzzle.m_enteredWords[1]);
			}
			assertTrue(c_Data.m_getBoolData("tut_0_"+s));
		}
		assertFalse(tl.m_isShown);
		assertFalse(ps.m_keyboard.m_isLocked || ps.m_helpArea.m_isLocked || ps.m_wordArea.m_isLocked);
		relaunch();
		play();
		assertNull(puzzle().m_tutorial);
	}
}
