/*
 * Upgrades a stored 6.0 report through the public API and checks two changes. A line weight must
 * appear as 10. A background-position written vertical-then-horizontal must be dropped from its
 * CSS value while the rest of the declaration stays, with a message quoting the original
 * declaration.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import static org.junit.Assert.assertTrue;

import com.norbevia.rspecupgrade.JavaMain;
import com.norbevia.rspecupgrade.rsupgrade.api.UpgradeReportSpecificationApiImpl;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

/** 6.0 values that break 7.0: a constraint read from the 7.0 schema, a CSS declaration 7.0 does not read. */
public class Upgrade60To70Test {

	/**
	 * Each test runs its own upgrade, so the two tests share no state.
	 */
	private static String upgraded() throws Exception {
		StringWriter out = new StringWriter();
		new UpgradeReportSpecificationApiImpl("en").upgrade(new StringReader(JavaMain.resource("/reports/report60.xml")), out);
		return out.toString();
	}

	@Test
	public void movesALineWeightIntoTheNewRangeWithANote() throws Exception {
		String upgraded = upgraded();
		assertTrue(upgraded, upgraded.contains("<line weight=\"10\""));
		// This only checks that 25 occurs somewhere in the text, not where it occurs.
		assertTrue(upgraded, upgraded.contains("25"));
	}

	@Test
	public void dropsABackgroundPositionInVerticalHorizontalOrderWithANote() throws Exception {
		String upgraded = upgraded();
		assertTrue(upgraded, upgraded.contains("<CSS value=\"border:1pt solid black\">"));
		assertTrue(upgraded, upgraded.contains("The style declaration background-position:top left;border:1pt solid black cannot be parsed."));
	}
}
