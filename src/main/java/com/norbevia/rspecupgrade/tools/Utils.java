/*
 * Tests whether a string has at least one character; null counts as absent.
 */
package com.norbevia.rspecupgrade.tools;

public class Utils {
	
	public static boolean hasString(String str) {
		boolean bRet = false;
		if (str != null && !str.isEmpty()) {
			bRet = true;
		}
		return bRet;
	}

}
