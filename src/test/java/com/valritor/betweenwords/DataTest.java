/*
 * Checks the stored game data: every active language's puzzles load with positive step distances
 * and dictionary words, progress and coins survive a relaunch, and the bonus alarm is placed and
 * mirrored by reminder alarms as the notification permission changes.
 */
package com.valritor.betweenwords;

import java.util.Arrays;
import org.junit.Test;
import static org.junit.Assert.*;

public class DataTest extends PlayTest{
	@Test
	public void everyLanguageLoadsItsPuzzles(){
		launch();
		for(int l=0;l<c_Data.m_langActive.length;l++){
			if(c_Data.m_langActive[l]==0){
				continue;
			}
			c_Data.m_setLanguage(l);
			bb_data2.g_dictionary.p_loadDictionary(bb_director.g_uiLanguageCode(false));
			c_ArrayList12 ps=c_Data.m_loadPuzzles(0,c_Data.m_getPuzzleCount());
			assertEquals(c_Data.m_getPuzzleCount(),ps.p_Size());
			String words="";
			while(ps.p_Size()>0){
				c_PuzzleData p=ps.p_RemoveFirst();
				words+=String.join(" ",p.m_originalWords)+" ";
				for(int d:p.m_distances){
					assertTrue(p.m_id,d>0);
				}
			}
			String[] all=words.trim().split(" ");
			// The dictionary loads on another thread, so this waits before the loop that names any
			// failing word.
			waitFor(()->Arrays.stream(all).allMatch(bb_data2.g_dictionary::p_isValidWord));
			for(String w:all){
				assertTrue(w,bb_data2.g_dictionary.p_isValidWord(w));
			}
		}
	}
	@Test
	public void saveAndLoad(){
		launchAndPick(0);
		tutorialDone(0);
		permit(true);
		play();
		String[] w=puzzle().m_currentPuzzle.m_originalWords;
		// Typing word 1 moves focus to block 2, so the hint buys word 2; only that one reloads as
		// purchased.
		type(w[1]);
		tap(puzzle().m_helpArea.m_hintButton);
		frames(10);
		int coins=c_Data.m_START_COINS-c_Data.m_wordCost;
		assertEquals(coins,c_Data.m_getCoinCount());
		relaunch();
		assertEquals(0,bb_director.g_uiLanguageId);
		assertEquals(coins,c_Data.m_getCoinCount());
		assertTrue(c_Data.m_getBoolData("tut_0_5"));
		play();
		c_PuzzleData p=puzzle().m_currentPuzzle;
		assertEquals(w[1],p.m_enteredWords[1]);
		assertEquals(w[2],p.m_enteredWords[2]);
		assertFalse(p.p_isPurchased(1));
		assertTrue(p.p_isPurchased(2));
	}
	c_Date inHours(int h){
		c_Date d=new c_Date().m_Date_new2(bb_app.g_GetDate2());
		d.p_shiftBy(0,h,0,0);
		return d;
	}
	@Test
	public void bonusAlarm(){
		launch();
		String later="2030-01-01T00:00:00.000";
		c_Data.m_data.p_AddPrim4("b",later);
		// Before language 0 is set the call fails and no alarm is readable; afterwards the alarm
		// lands 24 hours ahead, between bounds taken before and after the call.
		assertFalse(c_Data.m_setNextBonusAlarm());
		assertNull(c_Data.m_getBonusAlarm());
		bb_director.g_uiLanguageId=0;
		c_Date lo=inHours(24);
		assertTrue(c_Data.m_setNextBonusAlarm());
		c_Date b=c_Data.m_getBonusAlarm();
		assertTrue(b.p_Compare4(lo)>=0 && b.p_Compare4(inHours(24))<=0);
		assertEquals(0,alarms().size());
		permit(true);
		c_Data.m_setNextBonusAlarm();
		long[] h=new long[5];
		for(int i=0;i<5;i++){
			// Offsets are rounded to whole hours so time passing between scheduling and reading
			// does not matter; the five reminders sit 24 to 120 hours ahead.
			h[i]=Math.round((alarms().get(i).getTriggerAtMs()-System.currentTimeMillis())/3600000.0);
		}
		Arrays.sort(h);
		assertArrayEquals(new long[]{24,48,72,96,120},h);
		permit(false);
		c_Data.m_setNextBonusAlarm();
		assertEquals(0,alarms().size());
		c_Data.m_data.p_AddPrim4("b",later);
		c_Data.m_setFirstBonusAlarm();
		assertEquals(later,c_Data.m_getBonusAlarm().p_toISOString());
		c_Data.m_data.p_RemoveItem("b");
		c_Data.m_setFirstBonusAlarm();
		c_Data.m_loadData();
		assertNotNull(c_Data.m_getBonusAlarm());
	}
}
