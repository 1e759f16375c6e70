/*
 * Keeps the game's saved state in one JSON object, m_data, read from and written back to the
 * "data" shared preference through c_Base64 and c_XORCipher steps. Per-language progress sits in a
 * nested object under "lp_<languageId>", and m_langPack holds the one for
 * bb_director.g_uiLanguageId; puzzle entries inside it are keyed "p_<index>". m_loadData has to
 * run before any accessor that reads m_data. Progress methods also need m_langPack, which is set
 * only once a language id of 0 or more is known. Setters change m_data in memory only, and nothing
 * reaches storage until m_saveData runs.
 */
package com.valritor.betweenwords;

class c_Data {

	/**
	 * Root object of all saved state; null until m_loadData runs.
	 */
	static c_JSONObject m_data;

	/**
	 * Returns the pack stored under "lp_<id>", e.g. "lp_2" for id 2. When it is absent, a new
	 * empty object is added to m_data before being returned, so a later save includes it.
	 */
	public static c_JSONObject m_getLangPack(int t_langId) {
		String t_key = "lp_" + String.valueOf(t_langId);
		if (m_data.m_values.p_Contains(t_key)) {
			return bb_std_lang.as(c_JSONObject.class, m_data.p_GetItem(t_key));
		} else {
			// Create an empty language pack on first access
			c_JSONObject t_obj = new c_JSONObject().m_JSONObject_new();
			m_data.p_AddItem(t_key, t_obj);
			return t_obj;
		}
	}

	static int m_START_COINS;
	static int[] m_PUZZLE_COUNT;
	/**
	 * Pack of the current UI language, refreshed by m_loadData and m_setLanguage and replaced by
	 * m_eraseData.
	 */
	static c_JSONObject m_langPack;
	static int m_wordCost;

	public static c_JSONObject m_getLangPack2() {
		return m_getLangPack(bb_director.g_uiLanguageId);
	}

	public static void m_loadData() {
		// Applies the steps of m_saveData in reverse: c_Base64.m_decode, then
		// c_XORCipher.m_decode, then conversion to a string.
		String t_raw = bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(bb_director.g_sharedPreferences.p_GetItem2("data", ""))));
		// On a first run nothing is stored, so parsing starts from an empty object.
		if (t_raw.length() == 0) {
			t_raw = "{}";
		}
		m_data = bb_std_lang.as(c_JSONObject.class, c_JSONData.m_ReadJSON(t_raw));
		// -1 means no language has been chosen, and m_langPack stays unset in that case.
		bb_director.g_uiLanguageId = m_data.p_GetItem3("l", -1);
		if (bb_director.g_uiLanguageId >= 0) {
			m_langPack = m_getLangPack2();
		}
	}

	public static boolean m_getBoolData(String t_key) {
		return m_data.p_GetItem5(t_key, false);
	}

	public static int m_getPuzzleCount() {
		// Returns 0 when no language is chosen or the id has no entry in m_PUZZLE_COUNT.
		if (bb_director.g_uiLanguageId >= 0 && bb_director.g_uiLanguageId < bb_std_lang.length(m_PUZZLE_COUNT)) {
			return m_PUZZLE_COUNT[bb_director.g_uiLanguageId];
		} else {
			return 0;
		}
	}

	/**
	 * Returns null when the puzzle has never been updated; m_langPack must already be set.
	 */
	public static c_JSONObject m_getPuzzleProgress(String t_i) {
		String t_key = "p_" + t_i;
		if (m_langPack.m_values.p_Contains(t_key)) {
			return bb_std_lang.as(c_JSONObject.class, m_langPack.p_GetItem(t_key));
		} else {
			return null;
		}
	}

	/**
	 * Counts indexes 0 to count-1 whose "s" is 1. For example, with 4 puzzles and entries only for
	 * 0 and 2, both solved, the result is 2.
	 */
	public static int m_getSolvedCount() {
		int t_count = m_getPuzzleCount();
		int t_solved = 0;
		for (int t_i = 0; t_i < t_count; t_i = t_i + 1) {
			c_JSONObject t_pp = m_getPuzzleProgress(String.valueOf(t_i));
			if (t_pp != null && t_pp.p_GetItem3("s", 0) == 1) {
				t_solved += 1;
			}
		}
		return t_solved;
	}

	static String[] m_sku;
	static int[] m_skuCoins;
	static String[] m_skuPrice;

	public static String m_getSku(int t_i) {
		return m_sku[t_i];
	}

	/**
	 * The array length comes from m_skuCoins but the entries come from m_sku, so m_sku must be at
	 * least as long.
	 */
	public static String[] m_getAllSkus() {
		String[] t_s = bb_std_lang.stringArray(bb_std_lang.length(m_skuCoins));
		for (int t_i = 0; t_i < bb_std_lang.length(m_skuCoins); t_i = t_i + 1) {
			t_s[t_i] = m_getSku(t_i);
		}
		return t_s;
	}

	static int m_puzzleBonus;

	public static c_Date m_getBonusAlarm() {
		// Holds the next bonus time as an ISO string under "b", written by m_setNextBonusAlarm.
		String t_iso = m_data.p_GetItem2("b", "");
		if (t_iso.length() > 0) {
			return (new c_Date().m_Date_new3(t_iso));
		}
		return null;
	}

	static int m_PERIODIC_BONUS;
	static int m_PERIODIC_BONUS_FREQ;

	/**
	 * Cancels notifications 0 to 4 first, so a rescheduled or disabled bonus leaves none of the
	 * old ones pending. When frequency, bonus and language are all set, it stores now plus
	 * m_PERIODIC_BONUS_FREQ hours under "b" and returns true. Otherwise it removes "b" and returns
	 * false. Only m_data changes here, so callers must save.
	 */
	public static boolean m_setNextBonusAlarm() {
		for (int t_i = 0; t_i < 5; t_i = t_i + 1) {
			bb_.g_localNotifications.cancelNotification(t_i);
		}
		if (c_Data.m_PERIODIC_BONUS_FREQ > 0 && m_PERIODIC_BONUS > 0 && bb_director.g_uiLanguageId >= 0) {
			c_Date t_dtm = new c_Date().m_Date_new2(bb_app.g_GetDate2());
			t_dtm.p_shiftBy(0, m_PERIODIC_BONUS_FREQ, 0, 0);
			m_data.p_AddPrim4("b", t_dtm.p_toISOString());
			// The alarm time is recorded even without notification permission; only the scheduling
			// is skipped. Ids 0 to 4 each get FREQ times 1 to 5 as the third argument, e.g. 24,
			// 48, 72, 96, 120 when FREQ is 24.
			if (bb_.g_localNotifications.isPermissionGranted()) {
				for (int t_i2 = 0; t_i2 < 5; t_i2 = t_i2 + 1) {
					bb_.g_localNotifications.setNotification(t_i2, 0, m_PERIODIC_BONUS_FREQ * (t_i2 + 1), 0, 0, c_TextManager.m_notificationTitle[bb_director.g_uiLanguageId], c_TextManager.m_notificationMessage[bb_director.g_uiLanguageId], true);
				}
			}
			return true;
		} else {
			if (m_data.m_values.p_Contains("b")) {
				m_data.p_RemoveItem("b");
			}
		}
		return false;
	}

	public static void m_saveData(boolean t_erase, boolean t_force) {
		// Converts the JSON text to chars, applies c_XORCipher.m_encode2, then c_Base64.m_encode.
		// t_force is passed on to commit.
		String t_raw = c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(m_data.p_ToJSONString())));
		bb_director.g_sharedPreferences.p_AddPrim4("data", t_raw);
		bb_director.g_sharedPreferences.p_commit(t_force);
	}

	public static void m_setFirstBonusAlarm() {
		// Sets and saves an alarm only when none is stored, so an alarm that is already pending is
		// not pushed further out.
		if (m_getBonusAlarm() == null) {
			if (m_setNextBonusAlarm()) {
				m_saveData(false, false);
			}
		}
	}

	static int[] m_langActive;

	public static void m_setLanguage(int t_langId) {
		// Ids out of range, or with a zero m_langActive entry, are ignored.
		if (t_langId >= 0 && t_langId < bb_std_lang.length(m_langActive) && m_langActive[t_langId] != 0) {
			bb_director.g_uiLanguageId = t_langId;
			// The choice reaches storage only if m_setFirstBonusAlarm saves or a later m_saveData
			// runs.
			m_data.p_AddPrim2("l", t_langId);
			m_langPack = m_getLangPack2();
			m_setFirstBonusAlarm();
		}
	}

	public static int m_getCoinCount() {
		// Until coins are first stored, the balance is m_START_COINS.
		return m_data.p_GetItem3("c", m_START_COINS);
	}

	public static void m_addCoins(int t_cc) {
		// A negative t_cc spends coins; e.g. a balance of 50 with t_cc of -30 stores 20.
		m_data.p_AddPrim2("c", m_getCoinCount() + t_cc);
	}

	/**
	 * Returns the lowest index that has no entry or an "s" of 0. Returns -1 when no index
	 * qualifies, including when the puzzle count is 0.
	 */
	public static int m_getFirstUnsolvedPuzzleIndex() {
		int t_count = m_getPuzzleCount();
		for (int t_i = 0; t_i < t_count; t_i = t_i + 1) {
			c_JSONObject t_pp = m_getPuzzleProgress(String.valueOf(t_i));
			if (t_pp == null || t_pp.p_GetItem3("s", 0) == 0) {
				return t_i;
			}
		}
		return -1;
	}

	/**
	 * Returns unsolved puzzles whose index lies in [t_from, t_from + t_size); e.g. 10 and 5 cover
	 * indexes 10 to 14. Only non-blank lines advance the index, and solved puzzles are left out,
	 * so fewer than t_size may come back.
	 */
	public static c_ArrayList12 m_loadPuzzles(int t_from, int t_size) {
		int t_to = t_from + t_size;
		c_ArrayList12 t_puzzleList = new c_ArrayList12().m_ArrayList_new();
		// A language outside m_langActive, or marked inactive, yields an empty list.
		if (bb_director.g_uiLanguageId < 0 || bb_director.g_uiLanguageId >= bb_std_lang.length(m_langActive) || m_langActive[bb_director.g_uiLanguageId] == 0) {
			bb_std_lang.print("ERROR: no data for language id " + String.valueOf(bb_director.g_uiLanguageId));
			return t_puzzleList;
		}
		int t_i = 0;
		String t_fileName = "puzzles/" + bb_director.g_uiLanguageCode(false) + ".txt";
		// The text goes through c_Base64.m_decode, then c_XORCipher.m_decode2 with the package
		// name as second argument, then c_UTF8.m_decode. An empty result also yields an empty
		// list.
		String t_raw = bb_std_lang.fromChars(c_UTF8.m_decode(c_XORCipher.m_decode2(c_Base64.m_decode(bb_app.g_LoadString(t_fileName)), "com.valritor.betweenwords")));
		if (t_raw.length() == 0) {
			bb_std_lang.print("ERROR: cannot find file " + t_fileName);
			return t_puzzleList;
		}
		String[] t_line = bb_std_lang.split(t_raw, "\n");
		for (String t_s : t_line) {
			t_s = t_s.trim();
			if (t_s.length() != 0) {
				if (t_i >= t_from && t_i < t_to) {
					// The line index, as a string, is the same form m_getSolvedCount uses to build
					// "p_<index>" keys.
					c_PuzzleData t_p = (new c_PuzzleData().m_PuzzleData_new(String.valueOf(t_i), t_s));
					if (t_p != null && !t_p.p_isSolved()) {
						t_puzzleList.p_Add9(t_p);
					}
				}
				t_i += 1;
			}
		}
		return t_puzzleList;
	}

	public static void m_eraseData() {
		// Resets only the current language's pack. Coins, rating and the other languages' packs in
		// m_data stay, and the save is forced.
		m_langPack = new c_JSONObject().m_JSONObject_new();
		m_data.p_AddItem("lp_" + String.valueOf(bb_director.g_uiLanguageId), m_langPack);
		m_saveData(true, true);
	}

	/**
	 * Updates the existing entry or a new one, and always writes it back under "p_<t_i>", which is
	 * how a new entry gets stored.
	 */
	public static void m_updatePuzzleProgress(String t_i, int t_solved, String[] t_enteredWords, int[] t_purchased) {
		c_JSONObject t_obj = m_getPuzzleProgress(t_i);
		if (t_obj == null) {
			t_obj = new c_JSONObject().m_JSONObject_new();
		}
		t_obj.p_AddPrim2("s", t_solved);
		// Entered words ("w") and purchased word indexes ("p") are kept only while the puzzle is
		// unsolved.
		if (t_solved == 0) {
			c_JSONArray t_words = new c_JSONArray().m_JSONArray_new();
			for (String t_s : t_enteredWords) {
				t_words.p_AddPrim8(t_s);
			}
			t_obj.p_AddItem("w", t_words);
			c_JSONArray t_purchasedIndexes = new c_JSONArray().m_JSONArray_new();
			for (int t_p : t_purchased) {
				t_purchasedIndexes.p_AddPrim6(t_p);
			}
			t_obj.p_AddItem("p", t_purchasedIndexes);
		} else {
			t_obj.p_RemoveItem("w");
			t_obj.p_RemoveItem("p");
		}
		m_langPack.p_AddItem("p_" + t_i, t_obj);
	}

	public static float m_getGameProgress() {
		int t_maxCount = m_getPuzzleCount();
		int t_solvedCount = m_getSolvedCount();
		// The result lies in [0, 1] because solved puzzles are counted only among the total. For
		// example, 3 of 12 gives 0.25, and no puzzles gives 0 instead of dividing by zero.
		return t_maxCount > 0 ? ((float)t_solvedCount) / t_maxCount : 0.0f;
	}

	public static boolean m_hasRated() {
		return m_data.p_GetItem5("r", false);
	}

	public static void m_setRated(boolean t_yes) {
		m_data.p_AddPrim("r", t_yes);
	}

	public static void m_setBoolData(String t_key, boolean t_val) {
		m_data.p_AddPrim(t_key, t_val);
	}

	/**
	 * Finds an exact string match by linear search. Returns -1 for an unknown SKU, which
	 * m_getSkuCoins turns into 0 coins.
	 */
	public static int m_getSkuIndex(String t_sku) {
		for (int t_i = 0; t_i < bb_std_lang.length(m_sku); t_i = t_i + 1) {
			if (m_sku[t_i].compareTo(t_sku) == 0) {
				return t_i;
			}
		}
		return -1;
	}

	public static int m_getSkuCoins(String t_sku) {
		int t_i = m_getSkuIndex(t_sku);
		if (t_i >= 0) {
			return m_skuCoins[t_i];
		} else {
			return 0;
		}
	}
}
