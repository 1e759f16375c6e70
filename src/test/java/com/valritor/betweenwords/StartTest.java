/*
 * Robolectric tests of the start of the game: saved progress reloading on relaunch, the language
 * picker, the title's play and language buttons, and the reset offered once every puzzle is
 * solved. The solve helper marks puzzles solved directly in the saved data, so a test can start
 * from any point of progress.
 */
package com.valritor.betweenwords;

import org.junit.Test;
import org.robolectric.annotation.Config;
import static org.junit.Assert.*;

public class StartTest extends GameTest{
	c_TitleScene title(){
		return (c_TitleScene)bb_director.g_activeScene;
	}
	void solve(int from,int to){
		for(int i=from;i<to;i++){
			// Loads one puzzle, the one at index i, and takes it from the returned list.
			c_PuzzleData p=c_Data.m_loadPuzzles(i,1).p_RemoveFirst();
			p.m_status=1;
			p.p_save(false);
		}
		// A single saveData after the loop writes the whole batch at once.
		c_Data.m_saveData(false,false);
	}
	@Test
	public void launchLoadsSavedProgress(){
		launchAndPick(3);
		c_Data.m_addCoins(7);
		c_Data.m_saveData(false,false);
		relaunch();
		assertTrue(bb_director.g_activeScene instanceof c_TitleScene);
		assertEquals(3,bb_director.g_uiLanguageId);
		assertEquals(c_Data.m_START_COINS+7,c_Data.m_getCoinCount());
	}
	@Test
	@Config(qualifiers="fr")
	public void pickerPutsDeviceLanguageFirstAndSavesPick(){
		launch();
		c_LanguageScene s=(c_LanguageScene)bb_director.g_activeScene;
		String ids="";
		for(int i=0;i<s.m_buttons.p_Size();i++){
			ids+=s.m_buttons.p_Get2(i).m_id;
		}
		// Under the fr qualifier the picker lists ids 1, 0, 2, 3, 5; the button at index 3
		// therefore has id 3, which loadData reads back below.
		assertEquals("10235",ids);
		tap(s.m_buttons.p_Get2(3));
		// The dictionary is ready once it accepts the first word.
		waitFor(()->bb_data2.g_dictionary.p_isValidWord(firstWord()));
		assertTrue(bb_data2.g_dictionary.p_isValidWord(firstWord()));
		assertNotNull(bb_uigraphics.g_boldFont);
		assertTrue(bb_director.g_activeScene instanceof c_TitleScene);
		c_Data.m_loadData();
		assertEquals(3,bb_director.g_uiLanguageId);
	}
	@Test
	public void pickerBackLeaves(){
		launch();
		back();
		assertTrue(activity.isFinishing());
	}
	@Test
	public void playStartsAtFirstUnsolved(){
		launchAndPick(0);
		// Puzzles 0 to 9 are marked solved, so play opens puzzle 10.
		solve(0,10);
		tap(title().m_playButton);
		assertEquals("10",puzzle().m_currentPuzzle.m_id);
	}
	@Test
	public void allSolvedOffersReset(){
		launchAndPick(0);
		solve(0,c_Data.m_getPuzzleCount());
		c_Data.m_addCoins(5);
		c_TitleScene t=title();
		tap(t.m_playButton);
		// With no puzzle left unsolved, play stays on the title scene and opens the reset dialog
		// instead.
		assertSame(t,bb_director.g_activeScene);
		assertTrue(t.m_resetDialog.p_visible());
		frames(15);
		tap(t.m_resetDialog.m_buttons[0]);
		assertEquals("0",puzzle().m_currentPuzzle.m_id);
		c_Data.m_loadData();
		assertEquals(0,c_Data.m_getSolvedCount());
		// The reset clears solved progress but keeps coins, START_COINS plus the 5 added.
		assertEquals(c_Data.m_START_COINS+5,c_Data.m_getCoinCount());
	}
	@Test
	public void languageButtonAndBack(){
		launchAndPick(0);
		tap(title().m_languageButton);
		c_LanguageScene s=(c_LanguageScene)bb_director.g_activeScene;
		tap(s.m_buttons.p_Get2(0));
		assertTrue(bb_director.g_activeScene instanceof c_TitleScene);
		back();
		assertTrue(activity.isFinishing());
	}
}
