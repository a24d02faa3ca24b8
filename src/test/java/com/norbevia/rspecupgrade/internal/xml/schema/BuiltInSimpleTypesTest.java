/*
 * Checks the lexical and value rules of built-in schema simple types: integers and their
 * sign-restricted subtypes, float, date and NMTOKENS. Each type is a singleton from getInstance;
 * isValidValue checks a text, and getSemanticValue turns it into a Java value.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.Arrays;

import org.junit.Test;

/**
 * Lexical and range rules of xs:integer and its one-sided subtypes, xs:float, xs:date and
 * xs:NMTOKENS.
 */
public class BuiltInSimpleTypesTest {

	@Test
	public void integerHasAnyNumberOfDigitsAndSubtypesKeepTheirSide() throws Exception {
		// Surrounding whitespace is trimmed and there is no digit limit, so a 30-digit value is
		// valid. A leading plus is accepted, and the value comes back as a BigInteger.
		assertTrue(XsInteger.getInstance().isValidValue(" -123456789012345678901234567890 "));
		assertFalse(XsInteger.getInstance().isValidValue("1.5"));
		assertEquals(new BigInteger("42"), XsInteger.getInstance().getSemanticValue("+42"));
		// Zero belongs to the non-negative type and -1 falls outside it; 1 falls outside the
		// non-positive type.
		assertTrue(XsNonNegativeInteger.getInstance().isValidValue("0"));
		assertFalse(XsNonNegativeInteger.getInstance().isValidValue("-1"));
		assertFalse(XsNonPositiveInteger.getInstance().isValidValue("1"));
	}

	@Test
	public void floatLexicalForms() throws Exception {
		SimpleType type = XsFloat.getInstance();
		// The exponent mark may be either case, and a number may start or end with a dot. The
		// special values are spelled exactly INF, -INF and NaN.
		for (String valid : new String[] { "1.5e3", " -.5E-2 ", "12", "1.", "INF", "-INF", "NaN" }) {
			assertTrue(valid, type.isValidValue(valid));
		}
		// Rejected: empty text, a second dot, a bare exponent, lowercase inf, +INF and a comma as
		// decimal mark.
		for (String invalid : new String[] { "", "1.5.3", "e3", "inf", "+INF", "1,5" }) {
			assertFalse(invalid, type.isValidValue(invalid));
		}
		// The semantic value of a float is a Double.
		assertEquals(Double.valueOf(Double.NEGATIVE_INFINITY), type.getSemanticValue("-INF"));
	}

	@Test
	public void floatRangeFacets() throws Exception {
		// The second and fourth arguments act as an inclusive lower bound and an exclusive upper
		// bound: 0.5 passes and 10 fails.
		Range range = XsFloat.getInstance().newRangeInstance(null, "0.5", null, "10");
		assertTrue(range.isValidValue("0.5"));
		assertFalse(range.isValidValue("10"));
	}

	@Test
	public void dateLexicalAndCalendarRules() throws Exception {
		SimpleType type = XsDate.getInstance();
		// Accepted: a leap day, a negative year, a year of more than four digits, a Z zone, and a
		// numeric zone out to -14:00.
		for (String valid : new String[] { "2024-02-29", "-0044-03-15", "12345-01-01", "2023-01-01Z", "2023-01-01-14:00" }) {
			assertTrue(valid, type.isValidValue(valid));
		}
		// Rejected: 29 February in a non-leap year, 31 April, month 13, year zero, a leading zero
		// on a year longer than four digits, a one-digit month, a zone beyond 14:00, and a time
		// part.
		for (String invalid : new String[] { "2023-02-29", "2023-04-31", "2023-13-01", "0000-01-01", "02023-01-01",
				"2023-1-01", "2023-01-01+14:30", "2023-01-01T00:00:00" }) {
			assertFalse(invalid, type.isValidValue(invalid));
		}
		// Dates compare by their zone-adjusted instant: 2 January at +12:00 begins at noon UTC on
		// 1 January, the same instant as 1 January at -12:00.
		assertEquals(type.getSemanticValue("2023-01-02+12:00"), type.getSemanticValue("2023-01-01-12:00"));
	}

	@Test
	public void nmtokensIsAWhiteSpaceSeparatedListOfOneOrMoreTokens() throws Exception {
		SimpleType type = XsNMTOKENS.getInstance();
		// Tokens are split on any run of whitespace, tabs included, and colon, hyphen and dot are
		// allowed inside a token.
		assertTrue(type.isValidValue(" a  b:c\td-1.2 "));
		// An empty list is invalid, and a comma is not allowed in a token.
		assertFalse(type.isValidValue(""));
		assertFalse(type.isValidValue("a,b"));
		// The semantic value is the list of tokens, with the whitespace removed.
		assertEquals(Arrays.asList("a", "b"), type.getSemanticValue(" a  b "));
	}
}
