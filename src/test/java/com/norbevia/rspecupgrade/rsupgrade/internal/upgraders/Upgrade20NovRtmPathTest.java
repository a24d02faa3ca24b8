package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import static org.junit.Assert.assertEquals;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.Configuration;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeReportSpecification;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessagesImpl;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._20novrtm.NovRtmNamespaceChanger;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * Upgrades a 2.0 Nov RTM report to 15.0 the way the command line does with --NovRtm, and checks
 * that its list is bound to the query that the Nov RTM query conversion made for it.
 */
public class Upgrade20NovRtmPathTest {

	@Test
	public void upgradesNovRtm() throws Exception {
		Messages messages = new MessagesImpl();
		Configuration config = new Configuration(messages, null, null);
		Document in = XmlUtils.readDocument(getClass().getResourceAsStream("reportNovRtm.xml"));
		in = new NovRtmNamespaceChanger().upgrade(in);
		Document doc = new UpgradeReportSpecification(messages, config).upgrade(in);

		assertEquals(Report15.NS150, doc.getDocumentElement().getNamespaceURI());
		// The list's query holds the items the list and Revenue use; Product, which no result set
		// uses, is gone, so the query is the converted one and not the Nov RTM original.
		assertEquals(1, Report15.count(doc, "/r:report/r:queries/r:query[@name = //r:list/@refQuery]/r:selection"
				+ "[r:dataItem/@name = 'Product line'][r:dataItem/@name = 'Revenue'][r:dataItem/@name = 'Quantity']"
				+ "[not(r:dataItem/@name = 'Product')]"), 0);
		assertEquals(0, Report15.count(doc, "//@_resultSet | //r:queryResultDefinitions"), 0);
	}
}
