package com.valritor.betweenwords;

import org.junit.Test;
import static org.junit.Assert.*;

public class SmokeTest extends GameTest{
	@Test
	public void walk(){
		launchAndPick(0);
		System.out.println("scene: "+bb_director.g_activeScene.getClass().getSimpleName());
		c_TitleScene title=(c_TitleScene)bb_director.g_activeScene;
		tap(title.m_playButton);
		System.out.println("scene: "+bb_director.g_activeScene.getClass().getSimpleName());
		c_PuzzleScene ps=puzzle();
		System.out.println("puzzle: "+String.join(",",ps.m_currentPuzzle.m_originalWords)+" entered "+String.join(",",ps.m_currentPuzzle.m_enteredWords));
		System.out.println("tutorial step "+ps.m_tutorialStep);
		for(int i=0;i<ps.m_keyboard.m_keys.p_Size();i++){
			c_KeyboardKey k=ps.m_keyboard.m_keys.p_Get2(i);
			if(i<3) System.out.println("key "+k.p_letter()+" at "+k.p_toScene(0,0).m_x+","+k.p_toScene(0,0).m_y+" size "+k.p_width()+"x"+k.p_height());
		}
	}
}
