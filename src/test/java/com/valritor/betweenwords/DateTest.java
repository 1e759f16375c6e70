/*
 * Pins c_Date arithmetic and formatting: shifts carry across days, months and years with Gregorian
 * leap rules, comparisons return -1, 0 or 1, and partial ISO strings parse with the missing fields
 * defaulted.
 */
package com.valritor.betweenwords;

import org.junit.Test;
import static org.junit.Assert.*;

public class DateTest{
	static c_Date d(String iso){
		return new c_Date().m_Date_new3(iso);
	}
	static String sh(String iso,int dd,int h,int m,int s){
		c_Date t=d(iso);
		t.p_shiftBy(dd,h,m,s);
		return t.p_toISOString();
	}
	@Test
	public void shiftCompareIso(){
		assertEquals("2024-01-01T12:00:00.000",sh("2023-12-31T12:00:00.000",0,24,0,0));
		assertEquals("2024-02-29T00:00:00.000",sh("2024-02-28T00:00:00.000",1,0,0,0));
		assertEquals("2023-03-01T00:00:00.000",sh("2023-02-28T00:00:00.000",1,0,0,0));
		// 1900 is not a leap year but 2000 is, so both the century and the 400-year rule apply.
		assertEquals("1900-03-01T00:00:00.000",sh("1900-02-28T00:00:00.000",1,0,0,0));
		assertEquals("2000-02-29T00:00:00.000",sh("2000-03-01T00:00:00.000",-1,0,0,0));
		assertEquals("2024-05-01T01:30:05.000",sh("2024-04-29T23:00:00.000",0,25,90,5));
		assertEquals("2024-02-29T22:30:00.000",sh("2024-03-01T00:00:00.000",0,0,-90,0));
		assertEquals("2023-12-31T23:58:59.000",sh("2024-01-01T00:00:00.000",0,0,0,-61));
		// 365 days from 2024-03-01 cross no 29 February, so the same date recurs a year later.
		assertEquals("2025-03-01T00:00:00.000",sh("2024-03-01T00:00:00.000",365,0,0,0));
		assertEquals(0,d("2024-06-01T10:20:30.400").p_Compare4(d("2024-06-01T10:20:30.400")));
		assertEquals(1,d("2025-01-01").p_Compare4(d("2024-12-31T23:59:59.999")));
		assertEquals(-1,d("2024-06-01T10:20:30.400").p_Compare4(d("2024-06-01T10:20:30.401")));
		assertEquals(-1,d("2024-05-31T23").p_Compare4(d("2024-06-01")));
		// Comparing with something other than a date returns 1.
		assertEquals(1,d("2024-06-01").p_Compare4("x"));
		String iso="0987-03-05T04:07:09.005";
		assertEquals(iso,new c_Date().m_Date_new(987,3,5,4,7,9,5).p_toISOString());
		assertEquals(iso,d(iso).p_toISOString());
		assertEquals("2024-06-01T00:00:00.000",d("2024-06").p_toISOString());
	}
}
