/*
 * Checks that upgrade5 returns 15.0 report text with no checksum when its properties text disables
 * the checksum generator. It also checks that input which is not well-formed XML gives text
 * starting with an exception marker instead of an exception, with null properties accepted.
 */
package com.norbevia.rspecupgrade.rsupgrade.morphlet;

import static org.junit.Assert.assertTrue;

import com.norbevia.rspecupgrade.JavaMain;

import org.junit.Test;

public class UpgradeReportSpecificationMorphletTest {

	@Test
	public void returnsTheUpgradedTextOrTheExceptionMarker() throws Exception {
		String upgraded = UpgradeReportSpecificationMorphlet.upgrade5(JavaMain.resource("/reports/report14.xml"), "en",
				"com.norbevia.rspecupgrade.rsupgrade.enableChecksumGenerator=false\n");
		assertTrue(upgraded, upgraded.contains("http://developer.norbevia.com/schemas/report/15.0/"));
		assertTrue(upgraded, !upgraded.contains("RSUChecksum"));

		assertTrue(UpgradeReportSpecificationMorphlet.upgrade5("<report", "en", null).startsWith("RSU_UPG_UPGRADE_EXCEPTION"));
	}
}
