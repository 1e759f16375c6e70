/*
 * Builds the locale tag from Java's default Locale, appending the country only when it is
 * non-empty.
 */
package com.valritor.betweenwords;

import java.util.Locale;

class nuts{
	/** Device language as "en" or "en_US". */
	public static String userLanguage(){
		Locale t_locale=Locale.getDefault();
		if(t_locale.getCountry().length()==0){
			return t_locale.getLanguage();
		}
		return t_locale.getLanguage()+"_"+t_locale.getCountry();
	}
}
