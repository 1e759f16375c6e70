/*
 * Holds a calendar date and time as separate fields, using Gregorian leap-year rules and no time
 * zone. Values come from field arrays or fixed-position ISO strings and go back out through
 * p_toISOString, whose layout matches what m_Date_new3 reads. Arithmetic moves one unit at a time,
 * each step carrying into the next larger unit, and p_shiftBy is built from these steps.
 * p_Compare4 orders dates field by field.
 */
package com.valritor.betweenwords;

class c_Date implements c_IComparable {

	int m_year = 0;
	int m_month = 0;
	int m_day = 0;

	int m_hours = 0;
	int m_minutes = 0;
	int m_seconds = 0;
	int m_millisecs = 0;

	public final c_Date m_Date_new(int t_year,int t_month,int t_day,int t_hours,int t_minutes,int t_seconds,int t_millisecs) {
		m_year=t_year;
		m_month=t_month;
		m_day=t_day;
		m_hours=t_hours;
		m_minutes=t_minutes;
		m_seconds=t_seconds;
		m_millisecs=t_millisecs;
		return this;
	}

	/**
	 * Sets month and day to 1 and every other field to 0, so partial inputs leave valid values in
	 * the fields they don't set.
	 */
	public final void p_clear() {
		m_year = 0;
		m_month = 1;
		m_day = 1;
		m_hours = 0;
		m_minutes = 0;
		m_seconds = 0;
		m_millisecs = 0;
	}

	/**
	 * Takes fields in the order year, month, day, hours, minutes, seconds, milliseconds; a shorter
	 * array leaves the rest at their p_clear values.
	 */
	public final c_Date m_Date_new2(int[] t_fields) {
		p_clear();
		if (bb_std_lang.length(t_fields) > 0) {
			m_year = t_fields[0];
		}
		if (bb_std_lang.length(t_fields) > 1) {
			m_month = t_fields[1];
		}
		if (bb_std_lang.length(t_fields) > 2) {
			m_day = t_fields[2];
		}
		if (bb_std_lang.length(t_fields) > 3) {
			m_hours = t_fields[3];
		}
		if (bb_std_lang.length(t_fields) > 4) {
			m_minutes = t_fields[4];
		}
		if (bb_std_lang.length(t_fields) > 5) {
			m_seconds = t_fields[5];
		}
		if (bb_std_lang.length(t_fields) > 6) {
			m_millisecs = t_fields[6];
		}
		return this;
	}

	/**
	 * Reads fixed positions: year from chars 0-3, month 5-6, day 8-9, hours 11-12, minutes 14-15,
	 * seconds 17-18, millis 20-22. Shorter strings set only the leading fields, and a non-numeric
	 * slice makes Integer.parseInt throw NumberFormatException.
	 */
	public final c_Date m_Date_new3(String t_iso) {
		p_clear();
		if (t_iso.length() >= 4) {
			m_year = Integer.parseInt(bb_std_lang.slice(t_iso, 0, 4).trim());
		}
		if (t_iso.length() >= 7) {
			m_month = Integer.parseInt(bb_std_lang.slice(t_iso, 5, 7).trim());
		}
		if (t_iso.length() >= 10) {
			m_day = Integer.parseInt(bb_std_lang.slice(t_iso, 8, 10).trim());
		}
		if (t_iso.length() >= 13) {
			m_hours = Integer.parseInt(bb_std_lang.slice(t_iso, 11, 13).trim());
		}
		if (t_iso.length() >= 16) {
			m_minutes = Integer.parseInt(bb_std_lang.slice(t_iso, 14, 16).trim());
		}
		if (t_iso.length() >= 19) {
			m_seconds = Integer.parseInt(bb_std_lang.slice(t_iso, 17, 19).trim());
		}
		if (t_iso.length() >= 23) {
			m_millisecs = Integer.parseInt(bb_std_lang.slice(t_iso, 20, 23).trim());
		}
		return this;
	}

	/**
	 * A year divisible by 400 is a leap year; otherwise one divisible by 100 is not; otherwise
	 * divisibility by 4 decides.
	 */
	public static boolean m_isLeapYear(int t_year) {
		if (t_year % 400 == 0) {
			return true;
		}
		if (t_year % 100 == 0) {
			return false;
		}
		return t_year % 4 == 0;
	}

	public static int m_getDaysInMonth(int t_month,int t_year) {
		// Index 0 is a placeholder so months index directly. February is handled separately, and
		// months outside 1-12 give 0.
		int[] t_dim = new int[]{0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
		if (t_month == 2) {
			if (m_isLeapYear(t_year)) {
				return 29;
			} else {
				return 28;
			}
		}
		if (t_month >= 1 && t_month <= 12) {
			return t_dim[t_month];
		}
		return 0;
	}

	/**
	 * Rolls over to the first of the next month, or to the first of January of the next year after
	 * December.
	 */
	public final void p_addOneDay() {
		if (m_day < m_getDaysInMonth(m_month, m_year)) {
			m_day += 1;
		} else {
			if (m_month < 12) {
				m_month += 1;
				m_day = 1;
			} else {
				m_year += 1;
				m_month = 1;
				m_day = 1;
			}
		}
	}

	/**
	 * On the first of January, steps back to 31 December of the previous year.
	 */
	public final void p_subtractOneDay() {
		if (m_day > 1) {
			m_day -= 1;
		} else {
			if (m_month > 1) {
				m_month -= 1;
				m_day = m_getDaysInMonth(m_month, m_year);
			} else {
				m_year -= 1;
				m_month = 12;
				m_day = 31;
			}
		}
	}

	public final void p_addOneHour() {
		if (m_hours < 23) {
			m_hours += 1;
		} else {
			m_hours = 0;
			p_addOneDay();
		}
	}

	public final void p_subtractOneHour() {
		if (m_hours > 0) {
			m_hours -= 1;
		} else {
			m_hours = 23;
			p_subtractOneDay();
		}
	}

	public final void p_addOneMinute() {
		if (m_minutes < 59) {
			m_minutes += 1;
		} else {
			m_minutes = 0;
			p_addOneHour();
		}
	}

	public final void p_subtractOneMinute() {
		if (m_minutes > 0) {
			m_minutes -= 1;
		} else {
			m_minutes = 59;
			p_subtractOneHour();
		}
	}

	public final void p_addOneSecond() {
		if (m_seconds < 59) {
			m_seconds += 1;
		} else {
			m_seconds = 0;
			p_addOneMinute();
		}
	}

	public final void p_subtractOneSecond() {
		if (m_seconds > 0) {
			m_seconds -= 1;
		} else {
			m_seconds = 59;
			p_subtractOneMinute();
		}
	}

	/**
	 * Carries seconds into minutes, minutes into hours and hours into days, then applies each unit
	 * by repeated single steps, so the cost grows with the size of the shift. E.g. (0, 25, 0, 90):
	 * 90 seconds become 1 minute and 30 seconds, and 25 hours become 1 day and 1 hour.
	 */
	public final void p_shiftBy(int t_days,int t_hours,int t_minutes,int t_seconds) {
		int t_minutes2 = t_minutes + t_seconds / 60;
		// Java's / truncates toward zero and % keeps the sign of the dividend, so -90 seconds
		// become -1 minute and -30 seconds, both stepped backwards.
		t_seconds %= 60;
		int t_hours2 = t_hours + t_minutes2 / 60;
		t_minutes2 %= 60;
		int t_days2 = t_days + t_hours2 / 24;
		t_hours2 %= 24;

		int t_d = bb_math.g_Abs(t_days2);
		if (t_days2 > 0) {
			for (int t_k = 0; t_k < t_d; ++t_k) {
				p_addOneDay();
			}
		} else {
			if (t_days2 < 0) {
				for (int t_k = 0; t_k < t_d; ++t_k) {
					p_subtractOneDay();
				}
			}
		}

		int t_h = bb_math.g_Abs(t_hours2);
		if (t_hours2 > 0) {
			for (int t_k = 0; t_k < t_h; ++t_k) {
				p_addOneHour();
			}
		} else {
			if (t_hours2 < 0) {
				for (int t_k = 0; t_k < t_h; ++t_k) {
					p_subtractOneHour();
				}
			}
		}

		int t_m = bb_math.g_Abs(t_minutes2);
		if (t_minutes2 > 0) {
			for (int t_k = 0; t_k < t_m; ++t_k) {
				p_addOneMinute();
			}
		} else {
			if (t_minutes2 < 0) {
				for (int t_k = 0; t_k < t_m; ++t_k) {
					p_subtractOneMinute();
				}
			}
		}

		int t_s = bb_math.g_Abs(t_seconds);
		if (t_seconds > 0) {
			for (int t_k = 0; t_k < t_s; ++t_k) {
				p_addOneSecond();
			}
		} else {
			if (t_seconds < 0) {
				for (int t_k = 0; t_k < t_s; ++t_k) {
					p_subtractOneSecond();
				}
			}
		}
	}

	/**
	 * Zero-pads each field by prefixing zeros and keeping the last n characters: year 5 gives
	 * "0005" and month 3 gives "03". A year with more than four digits keeps only its last four.
	 */
	public final String p_toISOString() {
		return bb_std_lang.slice("000" + String.valueOf(m_year), -4) + "-" + bb_std_lang.slice("0" + String.valueOf(m_month), -2) + "-" + bb_std_lang.slice("0" + String.valueOf(m_day), -2) + "T" + bb_std_lang.slice("0" + String.valueOf(m_hours), -2) + ":" + bb_std_lang.slice("0" + String.valueOf(m_minutes), -2) + ":" + bb_std_lang.slice("0" + String.valueOf(m_seconds), -2) + "." + bb_std_lang.slice("00" + String.valueOf(m_millisecs), -3);
	}

	// Interface
	@Override
	public final int p_Compare4(Object t_other) {
		// When the cast yields null, this date compares as greater. Otherwise fields are compared
		// from year down to milliseconds, and the first difference decides.
		c_Date t_otherDate = bb_std_lang.as(c_Date.class, t_other);// instanceof
		if (t_otherDate == null) {
			return 1;
		}
		if (m_year > t_otherDate.m_year) return 1;
		if (m_year < t_otherDate.m_year) return -1;
		if (m_month > t_otherDate.m_month) return 1;
		if (m_month < t_otherDate.m_month) return -1;
		if (m_day > t_otherDate.m_day) return 1;
		if (m_day < t_otherDate.m_day) return -1;
		if (m_hours > t_otherDate.m_hours) return 1;
		if (m_hours < t_otherDate.m_hours) return -1;
		if (m_minutes > t_otherDate.m_minutes) return 1;
		if (m_minutes < t_otherDate.m_minutes) return -1;
		if (m_seconds > t_otherDate.m_seconds) return 1;
		if (m_seconds < t_otherDate.m_seconds) return -1;
		if (m_millisecs > t_otherDate.m_millisecs) return 1;
		if (m_millisecs < t_otherDate.m_millisecs) return -1;
		return 0;
	}

	public final c_Date m_Date_new4() {
		return this;
	}

	public c_Date() {
	}
}
