package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import static org.junit.Assert.assertTrue;

import com.norbevia.rspecupgrade.JavaMain;
import com.norbevia.rspecupgrade.rsupgrade.api.UpgradeReportSpecificationApiImpl;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

/** A 6.0 value that breaks a 7.0 constraint, read from the 7.0 schema. */
public class Upgrade60To70Test {

	@Test
	public void movesALineWeightIntoTheNewRangeWithANote() throws Exception {
		StringWriter out = new StringWriter();
		new UpgradeReportSpecificationApiImpl("en").upgrade(new StringReader(JavaMain.resource("/reports/report60.xml")), out);
		String upgraded = out.toString();
		assertTrue(upgraded, upgraded.contains("<line weight=\"10\""));
		assertTrue(upgraded, upgraded.contains("25"));
	}
}
