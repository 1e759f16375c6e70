package com.valritor.betweenwords;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** Starts the game under Robolectric for a few seconds of game time (README: mvn test -Dtest=GameStart). */
@RunWith(RobolectricTestRunner.class)
public class GameStart{
	@Test
	public void start(){
		MonkeyGame activity=Robolectric.buildActivity(MonkeyGame.class).setup().get();
		c_AdManager.m_dataURL=AdServer.start();
		for(int t_s=1;t_s<=3;t_s++){
			shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
			System.out.println("after "+t_s+" s: "+bb_director.g_activeScene.getClass().getSimpleName());
		}
		AdServer.stop();
	}
}
