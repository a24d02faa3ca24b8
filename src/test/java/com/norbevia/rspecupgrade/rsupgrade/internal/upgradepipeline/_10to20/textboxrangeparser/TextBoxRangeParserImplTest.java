/*
 * Checks that the range parser turns a braced, comma-separated list into min/max pairs, and that
 * it rejects an unclosed quote with ParseException.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20.textboxrangeparser;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.Vector;

import org.junit.Test;

public class TextBoxRangeParserImplTest
{
	private static String parse(String text) throws ParseException
	{
		Vector<Range> ranges = new TextBoxRangeParserImpl(new StringReader(text)).start_ranges();
		StringBuffer buffer = new StringBuffer();
		for (Range range : ranges)
		{
			// Each range prints as [min|max], and the expected text shows an open end as nothing
			// between the bar and the bracket.
			buffer.append("[").append(range.getMin()).append("|").append(range.getMax()).append("]");
		}
		return buffer.toString();
	}

	@Test
	public void parsesClosedOpenAndSingleValueRanges() throws ParseException
	{
		// A lone 42 fills both ends, the surrounding spaces are ignored, and the doubled quote in
		// 'it''s' reads as one apostrophe.
		assertEquals("[1|10][2004-01-01|2004-12-31][42|42][100|][|it's]",
			parse("{ 1 : 10, 2004-01-01:2004-12-31, 42, 100:, :'it''s' }"));
		assertEquals("", parse(""));
	}

	@Test(expected = ParseException.class)
	public void refusesUnterminatedQuote() throws ParseException
	{
		parse("1:'abc");
	}
}
