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
 * that its lists are bound to the queries that the Nov RTM query conversion made for them.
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
		// The first list's query holds the items the list and Revenue use; Product, which its result
		// set does not use, is gone, so the query is the converted one and not the Nov RTM original.
		assertEquals(1, Report15.count(doc, "/r:report/r:queries/r:query[@name = (//r:list)[1]/@refQuery]/r:selection"
				+ "[r:dataItem/@name = 'Product line'][r:dataItem/@name = 'Revenue'][r:dataItem/@name = 'Quantity']"
				+ "[not(r:dataItem/@name = 'Product')]"), 0);
		// The other two lists get queries of their own. Each keeps the item that its list's
		// expression names, with or without [Query1]., and [Query1].[Quantity] now names Query1_2.
		assertEquals(1, Report15.count(doc, "//r:query[@name = 'Query1_2']"
				+ "[@name = //r:list[.//r:reportExpression = '[Query1_2].[Quantity] * 2']/@refQuery]"
				+ "/r:selection/r:dataItem[@name = 'Quantity']"), 0);
		assertEquals(1, Report15.count(doc, "//r:query[@name = 'Query1_3']"
				+ "[@name = //r:list[.//r:reportExpression = '[Unit price] * 2']/@refQuery]"
				+ "/r:selection/r:dataItem[@name = 'Unit price']"), 0);
		// The fourth list has the first one's shape and shares its query, which also keeps the item
		// that only the fourth list's expression names.
		assertEquals(1, Report15.count(doc, "//r:query[@name = (//r:list)[1]/@refQuery][@name = (//r:list)[4]/@refQuery]"
				+ "/r:selection/r:dataItem[@name = 'Order method']"), 0);
		assertEquals(0, Report15.count(doc, "//@_resultSet | //r:queryResultDefinitions"), 0);
	}
}
