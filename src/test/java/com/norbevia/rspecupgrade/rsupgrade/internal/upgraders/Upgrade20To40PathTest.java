package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.XmlChecksumGeneratorImpl;
import com.norbevia.rspecupgrade.internal.xml.XmlChecksumUtils;
import com.norbevia.rspecupgrade.internal.xml.XmlChecksumValidatorImpl;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.Configuration;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeReportSpecification;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessagesImpl;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * Upgrades a 2.0, a 3.0 and a 4.0 report to 15.0 the way the command line does, and checks that
 * the 2.0-to-3.0, 3.0-to-4.0 and 4.0-to-5.0 scripts and steps did their part.
 */
public class Upgrade20To40PathTest {

	private final Messages messages = new MessagesImpl();

	/** Upgrades a test report as the command line does, and reads the written text back. */
	private Document upgrade(String name) throws Exception {
		Configuration config = new Configuration(messages, null, null);
		Document in = XmlUtils.readDocument(getClass().getResourceAsStream(name));
		Document out = new UpgradeReportSpecification(messages, config).upgrade(in);
		StringWriter text = new StringWriter();
		XmlUtils.writeDocument(text, out);
		Document doc = XmlUtils.readDocument(new StringReader(text.toString()));
		assertEquals(Report15.NS150, doc.getDocumentElement().getNamespaceURI());
		String checksum = XmlChecksumUtils.getChecksumStringFromXmlDoc(doc, messages);
		assertTrue(new XmlChecksumValidatorImpl().validateChecksum(doc, checksum,
				new XmlChecksumGeneratorImpl(), messages, XmlUtils.getSchema(doc, messages)));
		return doc;
	}

	@Test
	public void upgrades20() throws Exception {
		Document doc = upgrade("report20.xml");
		// RSUpgrade20To30.xsl drops the 2.0-only attribute before the output validation would
		// remove it with an error; BeringChartUpgrader adds the axis line.
		assertEquals(0, Report15.count(doc, "//r:upgradeMessage[contains(., 'forceSelectionAtLowestLevel')]"), 0);
		assertEquals(1, Report15.count(doc, "//r:threeDCombinationChart/r:ordinalAxisX/r:axisLine[@color='black']"), 0);
		// RefQueryCheck adds the query the list names, with a message.
		assertEquals(1, Report15.count(doc, "/r:report/r:queries/r:query[@name='Query9']"), 0);
		assertTrue(Report15.count(doc, "/r:report/r:upgradeInfo/r:upgradeMessages/r:upgradeMessage") > 0);
	}

	@Test
	public void upgrades30() throws Exception {
		Document doc = upgrade("report30.xml");
		// MoveClassAttributeToStyle and RemoveAllowIsMissingAttribute (with its message).
		assertEquals(1, Report15.count(doc, "//r:textItem[not(@class) and not(@allowIsMissing)]"
				+ "/r:style/r:defaultStyles/r:defaultStyle[@refStyle='tc1']"), 0);
		assertTrue(Report15.count(doc, "/r:report/r:upgradeInfo/r:upgradeMessages/r:upgradeMessage") > 0);
	}

	@Test
	public void upgrades40() throws Exception {
		Document doc = upgrade("report40.xml");
		// Norbevia8FillEffectsUpgrader moves the chart color under style/generatedBackground/fill.
		assertEquals(0, Report15.count(doc, "//r:fillEffects"), 0);
		assertEquals(1, Report15.count(doc, "//r:pieChart/r:style/r:generatedBackground/r:fill/r:fillColor[@color='#FF0000']"), 0);
	}
}
