/*
 * Stand-in for the toolkit's numeric format (com.norbevia.i18n), which is not available outside
 * the product. The separators come from the ICU locale data; a null locale is the root locale.
 */
package com.norbevia.i18n;

import com.ibm.icu.text.DecimalFormatSymbols;

import java.util.Locale;

public class NumericFormat {

	private final DecimalFormatSymbols symbols;

	public NumericFormat(int style, Locale locale) {
		symbols = DecimalFormatSymbols.getInstance(locale == null ? Locale.ROOT : locale);
	}

	public char getDecimalSeparator() {
		return symbols.getDecimalSeparator();
	}
}
