/*
 * Stand-in for the toolkit's locale resources (com.norbevia.i18n), which are not available
 * outside the product. Answers come from the ICU locale data. Locale identifiers are written
 * in lower case with '-' between language and region ("en-us").
 */
package com.norbevia.i18n;

import com.ibm.icu.text.DecimalFormatSymbols;
import com.ibm.icu.util.ULocale;

import java.util.Locale;

public class ToolkitResources {

	/** ";" where the locale's decimal separator is ",", else ",". */
	public static String getListSeparator(Locale locale) {
		char decimal = DecimalFormatSymbols.getInstance(locale).getDecimalSeparator();
		return decimal == ',' ? ";" : ",";
	}

	public static String normalizeLocaleIdentifier(String localeId) {
		return localeId.trim().replace('_', '-').toLowerCase(Locale.ROOT);
	}

	public static boolean isLocaleLanguageOnly(String localeId) {
		return localeId.indexOf('-') < 0;
	}

	public static String getLocaleLanguage(String localeId) {
		int dash = localeId.indexOf('-');
		return dash < 0 ? localeId : localeId.substring(0, dash);
	}

	/** The language's most likely region, e.g. "fr" gives "fr-fr". */
	public static String getDefaultLocaleForCurrentLocale(String languageCode) {
		ULocale likely = ULocale.addLikelySubtags(new ULocale(languageCode));
		String country = likely.getCountry();
		String language = likely.getLanguage();
		return country.length() == 0 ? language : normalizeLocaleIdentifier(language + "-" + country);
	}
}
