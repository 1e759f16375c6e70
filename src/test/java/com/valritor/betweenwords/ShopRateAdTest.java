/*
 * Robolectric tests of the coin shop, the rate-us invitation, the in-house ad dialog and the
 * game's sound effects. The Pool shadow gives each loaded asset sound a numbered path, so
 * played(id) can ask the shadow whether that sound was played. The helpers build on each other:
 * prep launches and marks puzzles solved, start adds tapPlay, and solve types a puzzle's words.
 * Purchases succeed only while BBMonkeyStore.setPaysForTests(true) is in force, and inhouseAd
 * serves its ad data from AdServer, which it stops in a finally block.
 */
package com.valritor.betweenwords;

import android.Manifest;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@Config(shadows=ShopRateAdTest.Pool.class)
public class ShopRateAdTest extends GameTest{
	/** Asset sounds load as paths s0..s3, in the order of c_SoundManager's ids. */
	@Implements(SoundPool.class)
	public static class Pool extends ShadowSoundPool{
		/**
		 * Counts loads, so the k-th asset load (counting from zero) gets the path "s"+k.
		 */
		int n;
		@Implementation
		protected int load(AssetFileDescriptor fd,int priority){
			// Hands the made-up path to the shadow's path-based load, so wasPathPlayed can match
			// it later.
			return load("s"+n++,priority);
		}
	}
	boolean played(int id){
		return ((ShadowSoundPool)Shadow.extract(bb_audio.g_device.pool)).wasPathPlayed("s"+id);
	}
	/** English, tutorial done, notifications granted, the given puzzles solved. */
	void prep(int... solved){
		launchAndPick(0);
		tutorialDone(0);
		for(int i:solved){
			// Puzzle ids are strings, so each number is turned into text before its progress is
			// set to 1.
			c_Data.m_updatePuzzleProgress(""+i,1,null,null);
		}
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
	}
	void start(int... solved){
		prep(solved);
		tapPlay();
	}
	void tapPlay(){
		frames(30);
		play();
		frames(20);
	}
	/** Types the inner words on the keyboard, then waits for the end dialog. */
	void solve(){
		String[] w=puzzle().m_currentPuzzle.m_originalWords;
		// Index 0 and the last index are skipped; for a five-word puzzle, i runs 1 to 3.
		for(int i=1;i<w.length-1;i++){
			type(w[i]);
		}
		frames(40);
	}
	@Test
	public void coinShop(){
		start();
		c_PuzzleScene ps=puzzle();
		c_PurchaseDialog d=ps.m_purchaseDialog;
		int coins=c_Data.m_getCoinCount();
		tap(ps.m_headerArea.m_coin);
		frames(15);
		assertTrue(d.m_showIsOn);
		for(int i=0;i<4;i++){
			assertTrue(d.m_iapButtons[i].m_smallLabel.p_text().endsWith(" $"+c_Data.m_skuPrice[i]));
			assertEquals(""+c_Data.m_skuCoins[i],d.m_iapButtons[i].m_coinsLabel.p_text());
		}
		// While paysForTests is false the store answers "cancelled", so the dialog closes without
		// adding coins, without a message dialog and without playing sound 2.
		tap(d.m_iapButtons[0]);
		frames(5);
		assertFalse(d.m_showIsOn);
		assertEquals(coins,c_Data.m_getCoinCount());
		assertNull(ps.m_msgDialog);
		assertFalse(played(2));
		// The finally block resets the flag, so a failure here cannot make later purchases
		// succeed.
		BBMonkeyStore.setPaysForTests(true);
		try{
			tap(ps.m_headerArea.m_coin);
			frames(15);
			tap(d.m_iapButtons[1]);
			frames(5);
		}finally{
			BBMonkeyStore.setPaysForTests(false);
		}
		// Only the coins of the second product, the one bought, are added to the expected count.
		coins+=c_Data.m_skuCoins[1];
		assertEquals(coins,c_Data.m_getCoinCount());
		assertEquals(""+coins,ps.m_headerArea.m_coinLabel.p_text());
		assertTrue(ps.m_msgDialog.m_showIsOn);
		assertEquals(c_UIText.m_success[0],ps.m_msgDialog.m_header.p_text());
		assertTrue(played(2));
	}
	@Test
	public void rateInvitation(){
		// Puzzles 1 to 9 are marked solved, so play opens puzzle 0; after it is solved, 10 is the
		// next one, which is checked once the rate dialog is closed.
		start(1,2,3,4,5,6,7,8,9);
		c_PuzzleScene ps=puzzle();
		solve();
		tap(ps.m_puzzleEndDialog,"next");
		int coins=c_Data.m_getCoinCount();
		// Closing adds no coins and starts no activity.
		tap(ps.m_rateUsDialog,"close");
		assertFalse(ps.m_rateUsDialog.m_showIsOn);
		assertEquals(coins,c_Data.m_getCoinCount());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("10",ps.m_currentPuzzle.m_id);
		solve();
		tap(ps.m_puzzleEndDialog,"next");
		tap(ps.m_rateUsDialog,"rate");
		// The count read before closing goes up by the second puzzle's bonus plus 25 for rating.
		assertEquals(coins+c_Data.m_puzzleBonus+25,c_Data.m_getCoinCount());
		assertEquals("market://details?id=com.valritor.betweenwords",shadowOf(activity).getNextStartedActivity().getDataString());
		assertSame(ps,puzzle());
		assertEquals("11",ps.m_currentPuzzle.m_id);
	}
	@Test
	public void inhouseAd(){
		prep();
		// The ad list comes from the local server; the finally block stops that server even if an
		// assertion fails.
		c_AdManager.m_dataURL=AdServer.start();
		try{
			bb_.g_interstitialCountdown=0;
			tapPlay();
			c_PuzzleScene ps=puzzle();
			waitFor(()->bb_.g_adManager.m__ads!=null);
			int coins=c_Data.m_getCoinCount();
			// Back from the puzzle shows the first ad in the server's list.
			back();
			c_CPAdDialog d=ps.m_inhouseAdDialog;
			assertEquals("WORD GAME",d.m_header.p_text());
			// Installing grants that ad's 50 coins, opens its store page and returns to the title
			// scene.
			tap(d,"install");
			frames(30);
			assertEquals(coins+50,c_Data.m_getCoinCount());
			assertEquals("market://details?id=com.example.wordgame",shadowOf(activity).getNextStartedActivity().getDataString());
			assertTrue(bb_director.g_activeScene instanceof c_TitleScene);
			tapPlay();
			d=puzzle().m_inhouseAdDialog;
			assertEquals("CROSSWORD",d.m_header.p_text());
			tap(d,"pause ad");
			assertFalse(d.m_showIsOn);
			// After the second ad is paused, back shows the third ad.
			back();
			assertEquals("SUDOKU",d.m_header.p_text());
			tap(d,"pause ad");
			frames(30);
			tapPlay();
			ps=puzzle();
			back();
			frames(30);
			// On the third back no ad dialog is created, and the coin count still shows only the
			// first ad's 50, so the paused ads granted nothing.
			assertNull(ps.m_inhouseAdDialog);
			assertTrue(bb_director.g_activeScene instanceof c_TitleScene);
			assertEquals(coins+50,c_Data.m_getCoinCount());
		}finally{
			AdServer.stop();
		}
	}
	@Test
	public void sounds(){
		// With puzzles 2 to 9 solved, play opens puzzle 0 and the next puzzle is 1; sound 3 is
		// expected only after that second solve.
		start(2,3,4,5,6,7,8,9);
		assertTrue(played(0));
		solve();
		assertTrue(played(1));
		assertFalse(played(3));
		// Right after a solve the music volume is 0.4, and within 50 frames it is back to 1.
		assertEquals(.4f,bb_audio.g_device.musicVolume,1e-6f);
		frames(50);
		assertEquals(1f,bb_audio.g_device.musicVolume,1e-6f);
		tap(puzzle().m_puzzleEndDialog,"next");
		solve();
		assertTrue(played(3));
	}
}
