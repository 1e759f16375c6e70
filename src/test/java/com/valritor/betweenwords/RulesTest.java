/*
 * Pins modal input routing by priority and label wrapping, trimming and truncation by measured
 * width.
 */
package com.valritor.betweenwords;

import org.junit.Test;
import static org.junit.Assert.*;

public class RulesTest extends GameTest{
	StringBuilder got=new StringBuilder();
	c_IUserInputReceiver r(String n){
		return ()->{
			got.append(n);
			return true;
		};
	}
	String pri(c_Scene s){
		return java.util.Arrays.toString(s.m__priorities.p_ToIntArray());
	}
	@Test
	public void modalInputPriorities(){
		launch();
		c_Scene s=new c_Scene().m_Scene_new();
		assertFalse(s.p_receiveInput());
		c_IUserInputReceiver a=r("a"),b=r("b"),c=r("c"),d=r("d");
		s.p_addAsModalInputReceiver(a,5);
		s.p_addAsModalInputReceiver(b,1);
		s.p_addAsModalInputReceiver(c,5);
		s.p_addAsModalInputReceiver(a,9);
		s.p_addAsModalInputReceiver(d,3);
		// Adding a again with 9 leaves its first entry at 5; ties go to the later-added c, so the
		// calls collect c, a, d, b.
		assertEquals("[1, 3, 5, 5]",pri(s));
		assertTrue(s.p_receiveInput());
		s.p_removeAsModalInputReceiver(c);
		s.p_receiveInput();
		s.p_removeAsModalInputReceiver(d);
		s.p_removeAsModalInputReceiver(r("x"));
		assertEquals("[1, 5]",pri(s));
		s.p_addAsModalInputReceiver(d,7);
		s.p_receiveInput();
		s.p_removeAsModalInputReceiver(d);
		s.p_removeAsModalInputReceiver(a);
		s.p_receiveInput();
		assertEquals("cadb",got.toString());
	}
	c_Label label(String t,float scale,float wrap,float noWrap,String lang){
		return new c_Label().m_Label_new(t,new c_BitmapFont(),scale,1,false,false,wrap,noWrap,lang);
	}
	@Test
	public void labelWrapsAndTruncates(){
		// Robolectric: text width = character count, font height 32, no kerning
		c_Label l=label("aaa bbb ccc ddd",2,14,0,"en");
		// At scale 2 each character is 2 wide, so a wrap width of 14 fits 7 characters per line;
		// two 64-high lines give 128.
		assertEquals("aaa bbb\nccc ddd",l.p_text());
		assertEquals(14,l.p_width(),0.01);
		assertEquals(128,l.p_height(),0.01);
		l.p_setText2(" abcdefghijkl x \nyy","en");
		// Edge spaces are trimmed, an over-long word keeps its own line, and the explicit newline
		// stays.
		assertEquals("abcdefghijkl\nx\nyy",l.p_text());
		assertEquals(24,l.p_width(),0.01);
		assertEquals(192,l.p_height(),0.01);
		assertEquals("一二三，\n四",label("一二三，四",1,3,0,"zh").p_text());
		l=label("abcdefghij",0.5f,0,3,"en");
		assertEquals("abcdefghij",l.p_text());
		// The full text stays in p_text while the truncated form ends in dots; at scale 0.5
		// "abc..." is 3 wide.
		assertEquals("abc...",l.m__truncatedText);
		assertEquals(3,l.p_width(),0.01);
		assertEquals("abc",label("abc",1,0,3,"en").m__truncatedText);
		assertEquals("a...",label("abcdef",1,0,2,"en").m__truncatedText);
		assertEquals(10,label("abcdefghij",1,20,3,"en").p_width(),0.01);
	}
}
