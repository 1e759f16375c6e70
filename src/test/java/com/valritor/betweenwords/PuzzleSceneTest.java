/*
 * Plays puzzles through touches on the real scene: typing and solving with the end dialog,
 * rejected or duplicate words and the trash button, long-pressing a key for an accented letter,
 * the header's shop and back controls, and resuming from saved progress through a run of solved
 * puzzles.
 */
package com.valritor.betweenwords;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import static org.junit.Assert.*;

public class PuzzleSceneTest extends PuzzleBase{
	@Test
	public void typeSolveAndNext(){
		pick(0);
		play();
		assertEquals("0",ps.m_currentPuzzle.m_id);
		type("WIND");
		assertEquals("WIND",shown(1));
		// Accepting WIND sets indicator 0 to state 1; the entry is saved at once and focus moves
		// to block 2.
		assertEquals(1,status(0));
		assertTrue(saved().contains("\"w\":[\"BAND\",\"WIND\",\"\",\"\",\"LINE\"]"));
		assertEquals(2,ps.m_wordArea.m_blockInFocus.m_wordIndex);
		type("MIND");
		type("MINE");
		assertEquals(105,c_Data.m_getCoinCount());
		assertTrue(saved().contains("\"p_0\":{\"s\":1}"));
		frames(90);
		c_PuzzleEndDialog d=ps.m_puzzleEndDialog;
		assertTrue(d.m_showIsOn);
		for(c_AchievementStar s:d.m_stars){
			assertTrue(s.m_star.p_visible());
		}
		assertEquals("5",d.m_coin.m_label.p_text());
		assertEquals("From BAND to LINE!",d.m_greetingLabel.p_text());
		// The dialog's reward of 5 coins is already in the balance of 105; progress 1/12 fills one
		// twelfth of the bar.
		assertEquals(1/12f,d.m_progressBar.m__value,1e-6);
		assertEquals("105",ps.m_headerArea.m_coinLabel.p_text());
		assertTrue(ps.m_headerArea.m_progressLabel.p_text().endsWith(" 1/12"));
		tap(d,"next");
		assertFalse(d.m_showIsOn);
		assertEquals("1",ps.m_currentPuzzle.m_id);
		assertEquals("LOAN",shown(0));
	}
	@Test
	public void rejectEditAndErase(){
		pick(0);
		play();
		type("WXYZ");
		assertEquals(bb_utilities.g_formatString(c_TextManager.m_unknownWord[0],new String[]{"WXYZ"}),msg());
		assertEquals(2,status(0));
		tap(block(1).m_trash);
		frames(15);
		assertEquals("",shown(1));
		assertEquals(0,status(0));
		assertEquals("",msg());
		type("BAND");
		assertEquals(bb_utilities.g_formatString(c_TextManager.m_wordUsed[0],new String[]{"BAND"}),msg());
		tap(block(1).m_trash);
		type("BEND");
		// BEND is rejected for its letter distance and not stored, and moving focus clears both
		// the shown letters and the warning indicator.
		assertEquals(c_TextManager.m_wrongLetterDistance[0],msg());
		assertEquals(2,status(0));
		assertEquals("",ps.m_currentPuzzle.m_enteredWords[1]);
		tap(block(3));
		assertEquals(block(3),ps.m_wordArea.m_blockInFocus);
		assertEquals("",shown(1));
		assertEquals(0,status(0));
		type("MINE");
		assertEquals(1,status(3));
		// After word 3 is filled, focus goes back to the empty block 1.
		assertEquals(block(1),ps.m_wordArea.m_blockInFocus);
	}
	/**
	 * Sends a single event with no paired release, so a DOWN can be held for f frames before MOVE
	 * and UP follow.
	 */
	void touch(int action,c_Node2d n,int f){
		c_Point p=n.p_toScene(n.p_width()*0.5f,n.p_height()*0.5f);
		long t=SystemClock.uptimeMillis();
		activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t,t,action,p.m_x,p.m_y,0));
		frames(f);
	}
	@Test
	public void longPressAccent(){
		pick(1);
		play();
		touch(MotionEvent.ACTION_DOWN,key("E"),20);
		c_Node2d popup=ps.m_keyboard.m_accentPopupMap.p_Get("E");
		assertTrue(popup.p_visible());
		assertFalse(key("A").p_enabled());
		// Sliding onto the popup's second child and releasing there enters É and re-enables the
		// other keys.
		touch(MotionEvent.ACTION_MOVE,(c_Node2d)popup.m_children.p_Get2(1),1);
		touch(MotionEvent.ACTION_UP,(c_Node2d)popup.m_children.p_Get2(1),1);
		assertFalse(popup.p_visible());
		assertTrue(key("A").p_enabled());
		assertEquals("É",shown(1));
	}
	@Test
	public void headerShopAndBack(){
		pick(0);
		play();
		tap(ps.m_headerArea.m_coin);
		assertTrue(ps.m_purchaseDialog.m_showIsOn);
		tap(ps.m_purchaseDialog,"close");
		assertFalse(ps.m_purchaseDialog.m_showIsOn);
		tap(ps.m_headerArea.m_backButton);
		assertTrue(bb_director.g_activeScene instanceof c_TitleScene);
		play();
		back();
		assertTrue(bb_director.g_activeScene instanceof c_TitleScene);
	}
	@Test
	public void savedWordsBatchAndMenu(){
		pick(0);
		c_Data.m_setRated(true);
		c_Data.m_updatePuzzleProgress("0",0,new String[]{"BAND","WIND","MIND","","LINE"},new int[0]);
		// Puzzles 1 to 9 marked solved make Next skip to puzzle 10 within the same scene.
		for(int i=1;i<10;i++){
			c_Data.m_updatePuzzleProgress(""+i,1,null,null);
		}
		c_Data.m_updatePuzzleProgress("10",0,new String[]{"WASH","CASH","CAST","COST","",""},new int[0]);
		play();
		assertEquals("MIND",shown(2));
		assertEquals(block(3),ps.m_wordArea.m_blockInFocus);
		type("MINE");
		frames(60);
		tap(ps.m_puzzleEndDialog,"next");
		assertSame(ps,bb_director.g_activeScene);
		assertEquals("10",ps.m_currentPuzzle.m_id);
		assertEquals("COST",shown(3));
		type("LOST");
		frames(60);
		assertEquals(110,c_Data.m_getCoinCount());
		tap(ps.m_puzzleEndDialog,"menu");
		assertTrue(bb_director.g_activeScene instanceof c_TitleScene);
	}
}
