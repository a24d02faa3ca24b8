/*
 * Drives the Java upgrade API on a version 14 report from the test resources, once with default
 * settings and once with a Properties object. Results are checked as text for the 15.0 namespace
 * and the checksum marker.
 */
package com.norbevia.rspecupgrade.rsupgrade.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norbevia.rspecupgrade.JavaMain;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Properties;

import org.junit.Test;

/** The Java API, with and without properties. */
public class UpgradeReportSpecificationApiImplTest {

	/**
	 * The API reads the report from a Reader and writes the upgraded report to a Writer; the
	 * report is loaded from the class path.
	 */
	private static String upgrade(UpgradeReportSpecificationApi api) throws Exception {
		StringWriter out = new StringWriter();
		api.upgrade(new StringReader(JavaMain.resource("/reports/report14.xml")), out);
		return out.toString();
	}

	@Test
	public void upgradesWithTheDefaultConfiguration() throws Exception {
		String upgraded = upgrade(new UpgradeReportSpecificationApiImpl("en"));
		assertTrue(upgraded, upgraded.contains("http://developer.norbevia.com/schemas/report/15.0/"));
		assertTrue(upgraded, upgraded.contains("RSUChecksum"));
	}

	@Test
	public void appliesAllowedPropertiesAndRefusesOthers() throws Exception {
		Properties properties = new Properties();
		// Turning off the checksum generator removes the checksum marker from the output.
		properties.setProperty("com.norbevia.rspecupgrade.rsupgrade.enableChecksumGenerator", "false");
		String upgraded = upgrade(new UpgradeReportSpecificationApiImpl("en", properties));
		assertTrue(upgraded, upgraded.contains("http://developer.norbevia.com/schemas/report/15.0/"));
		assertFalse(upgraded, upgraded.contains("RSUChecksum"));

		// A validateOutput setting is refused. The output then names that property and does not
		// contain Query1.
		properties.setProperty("com.norbevia.rspecupgrade.rsupgrade.validateOutput", "false");
		String refused = upgrade(new UpgradeReportSpecificationApiImpl("en", properties));
		assertTrue(refused, refused.contains("com.norbevia.rspecupgrade.rsupgrade.validateOutput"));
		assertFalse(refused, refused.contains("Query1"));
	}
}
