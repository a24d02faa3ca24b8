package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import com.norbevia.i18n.NumericFormat;
import com.norbevia.i18n.ToolkitResources;

import java.util.Locale;

//Expression tree: Provides locale-related information.
public class ExpressionLocale {

	/** Returns the list separator ("," in English, ";" in French for instance). */
	public static String getListSeparator(Locale locale) {
		String result;
		// A null locale falls back to "," instead of asking ToolkitResources.
		if (locale == null) {
			result = ",";
		}
		else {
			result = ToolkitResources.getListSeparator(locale);
		}
		return result;
	}
	
	/** Returns the decimal point ("." in English, "," in French, for instance). */
	public static String getDecimalPoint(Locale locale)
		{
		NumericFormat fmt = new NumericFormat( 9, locale);
		char decimalSep = fmt.getDecimalSeparator();
		// Always a one-character string taken from the format's decimal separator.
		String result = (new Character(decimalSep)).toString();
		return result;
		}

}
