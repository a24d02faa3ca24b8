package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norbevia.rspecupgrade.JavaMain;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.Configuration;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeReportSpecification;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessagesImpl;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * Upgrades a 1.0 report with a list, a crosstab and a chart on two queries, a prompt page, a burst
 * and a variable to 15.0 the way the command line does, and checks that its queries were
 * converted, its layouts rebuilt on them and its upgrade notes carried.
 */
public class Upgrade10To40PathTest {

	private static final String report10 = "/com/norbevia/rspecupgrade/rsupgrade/internal/upgraders/report10.xml";

	/** Upgrades a 1.0 report text as the command line does, and reads the written text back. */
	private static Document upgrade(String spec) throws Exception {
		Messages messages = new MessagesImpl();
		Configuration config = new Configuration(messages, null, null);
		Document out = new UpgradeReportSpecification(messages, config).upgrade(XmlUtils.readDocument(new StringReader(spec)));
		StringWriter text = new StringWriter();
		XmlUtils.writeDocument(text, out);
		Document doc = XmlUtils.readDocument(new StringReader(text.toString()));
		assertEquals(Report15.NS150, doc.getDocumentElement().getNamespaceURI());
		assertEquals(0, Report15.count(doc, "//r:upgradeMessage[contains(., 'internal error')]"), 0);
		return doc;
	}

	@Test
	public void upgrades10() throws Exception {
		Document doc = upgrade(JavaMain.resource(report10));

		// the BIQueries became queries with their data items and filter
		assertEquals(1, Report15.count(doc, "/r:report/r:queries/r:query[@name='Query1']/r:selection"
				+ "[r:dataItem[@name='Product line'] and r:dataItem[@name='Revenue']]"), 0);
		assertEquals(1, Report15.count(doc, "/r:report/r:queries/r:query[@name='Query1']/r:detailFilters/r:detailFilter"
				+ "/r:filterExpression[contains(., '[Revenue] > 1000')]"), 0);
		assertEquals(3, Report15.count(doc, "/r:report/r:queries/r:query[@name='Query2']/r:selection/r:dataItem"), 0);
		// the cube item aliasing a data item keeps its aggregate
		assertEquals(1, Report15.count(doc, "/r:report/r:queries/r:query[@name='Query1']/r:selection"
				+ "/r:dataItem[@name='Average bonus'][@aggregate='average']"), 0);

		// the list runs on Query1 and sorts on the key of its level (autoSort), not on the fact
		String list = "/r:report/r:layouts//r:list[@refQuery='Query1']";
		assertEquals(1, Report15.count(doc, list + "//r:listColumnBody//r:dataItemValue[@refDataItem='Product line']"), 0);
		assertEquals(1, Report15.count(doc, list + "//r:sortItem[@refDataItem='Product line'][@sortOrder='ascending']"), 0);
		assertEquals(0, Report15.count(doc, list + "//r:sortItem[@refDataItem='Revenue']"), 0);
		// its header and footer, and a conditional style and a conditional text on the variable,
		// with a case per value
		assertEquals(2, Report15.count(doc, list + "/r:listOverallGroup/*[self::r:listHeader or self::r:listFooter]"
				+ "/r:contents/r:textItem"), 0);
		assertEquals(1, Report15.count(doc, list + "//r:textItem/r:conditionalStyles[r:conditionalStyleDefault/r:CSS]"
				+ "/r:conditionalStyleCases[@refVariable='HighRevenue']/r:conditionalStyle[@refVariableValue='true']/r:CSS"), 0);
		assertEquals(2, Report15.count(doc, list + "//r:textItem/r:conditionalDataSources[@refVariable='HighRevenue']"
				+ "/r:conditionalDataSource[@refVariableValue]/r:staticValue"), 0);

		// the crosstab is built on Query2's summary edges
		String crosstab = "/r:report/r:layouts//r:crosstab[@refQuery='Query2']";
		assertEquals(1, Report15.count(doc, crosstab + "/r:crosstabRows//r:crosstabNodeMember[@refDataItem='Region']"), 0);
		assertEquals(1, Report15.count(doc, crosstab + "/r:crosstabColumns//r:crosstabNodeMember[@refDataItem='Year']"), 0);

		// the chart's line with its member and its size
		assertEquals(1, Report15.count(doc, "/r:report/r:layouts//r:combinationChart[@refQuery='Query2']/r:combinationChartTypes"
				+ "/r:line[r:style/r:CSS[@value='width:400px;height:300px']]//r:chartNodeMember[@refDataItem='Quantity']"), 0);

		// the prompt page, and the burst grouped on the key item as the 1.0 query sorts it
		assertEquals(1, Report15.count(doc, "/r:report/r:layouts/r:layout/r:promptPages/r:page//r:selectValue"
				+ "[@refQuery='Query1']/r:propertyList/r:propertyItem[@refDataItem='Product line']"), 0);
		assertEquals(1, Report15.count(doc, "/r:report/r:burst[@refQuery='Query1'][r:burstRecipient[@refDataItem='Email']]"
				+ "/r:burstGroups/r:burstGroup[@refDataItem='Product line']/r:sortList/r:sortItem[@sortOrder='ascending']"), 0);

		// no error or warning: the report is valid 1.0 (master-detail query, chart size), its queries
		// all converted, every element had a 2.0 form, and no helper markup of the 1.0 upgrade was
		// left for the output repair to remove
		assertEquals(0, Report15.count(doc, "//r:upgradeMessage[@type='error' or @type='warning']"), 0);

		// the dangling reference in the page header got its notes, still linked to the text item
		assertTrue(Report15.count(doc, "/r:report/r:upgradeInfo/r:upgradeMessages/r:upgradeMessage[@messageId ="
				+ " /r:report/r:layouts//r:pageHeader//r:textItem//r:XMLAttribute/@value]") > 0);
	}

	@Test
	public void removesADuplicateVariableAndKeepsTheNextOne() throws Exception {
		Document doc = upgrade(JavaMain.resource(report10).replace("</variableList>",
				"<variable name=\"HighRevenue\" type=\"boolean\"><expression>[Revenue] &gt; 5</expression></variable>"
				+ "<variable name=\"Other\" type=\"boolean\"><expression>[Revenue] &gt; 7</expression></variable></variableList>"));
		assertEquals(1, Report15.count(doc, "/r:report/r:reportVariables/r:reportVariable[@name='HighRevenue']"), 0);
		assertEquals(1, Report15.count(doc, "/r:report/r:reportVariables/r:reportVariable[@name='Other']"), 0);
	}

	@Test
	public void keepsAComparisonOfANameWithItself() throws Exception {
		Document doc = upgrade(JavaMain.resource(report10).replace("</variableList>",
				"<variable name=\"AtMost\" type=\"boolean\"><expression>[Revenue] &lt;= [Revenue]</expression></variable>"
				+ "<variable name=\"NotBelow\" type=\"boolean\"><expression>not ([Revenue] &lt; [Revenue])</expression></variable>"
				+ "<variable name=\"Same\" type=\"boolean\"><expression>5 = 5</expression></variable></variableList>"));
		String variables = "/r:report/r:reportVariables/r:reportVariable";
		assertEquals(1, Report15.count(doc, variables + "[@name='AtMost'][r:reportExpression = '[Revenue] <= [Revenue]']"), 0);
		assertEquals(1, Report15.count(doc, variables + "[@name='NotBelow'][r:reportExpression = 'NOT ([Revenue] < [Revenue])']"), 0);
		assertEquals(1, Report15.count(doc, variables + "[@name='Same'][r:reportExpression = '(1=1)']"), 0);
	}

	@Test
	public void filtersTheDetailQueryOnAConditionWithAnUnqualifiedName() throws Exception {
		Document doc = upgrade(JavaMain.resource(report10).replace("[Query1].[Product line] = [Query2].[Region]",
				"[Query1].[Revenue] &gt; [Quantity]"));
		assertEquals(1, Report15.count(doc, "/r:report/r:queries/r:query[@name='Query2']/r:detailFilters/r:detailFilter"
				+ "[@use='optional']/r:filterExpression[. = '?param___md___1? > [Quantity]']"), 0);
	}

	@Test
	public void keepsAComponentReferenceWithTwoOverrides() throws Exception {
		Document doc = upgrade(JavaMain.resource(report10).replace("<crosstab name=\"Crosstab1\"",
				"<table name=\"Comp1\"><tableRow name=\"R1\"><tableCell><textItem><text>Orig1</text></textItem></tableCell></tableRow>"
				+ "<tableRow name=\"R2\"><tableCell><textItem><text>Orig2</text></textItem></tableCell></tableRow></table>"
				+ "<layoutComponentRef refLayoutElement=\"Comp1\"><layoutComponentOverrides>"
				+ "<layoutComponentOverride refLayoutElement=\"R1\"><tableRow><tableCell><textItem><text>New1</text></textItem></tableCell></tableRow></layoutComponentOverride>"
				+ "<layoutComponentOverride refLayoutElement=\"R2\"><tableRow><tableCell><textItem><text>New2</text></textItem></tableCell></tableRow></layoutComponentOverride>"
				+ "</layoutComponentOverrides></layoutComponentRef><crosstab name=\"Crosstab1\""));
		assertEquals(2, Report15.count(doc, "/r:report/r:layouts//r:layoutComponentRef[@refLayoutElement='Comp1']"
				+ "/r:layoutComponentOverrides/r:layoutComponentOverride"), 0);
	}

	@Test
	public void keepsTheQueryOfAVariableThatAPageWithoutAQueryAlsoUses() throws Exception {
		Document doc = upgrade(JavaMain.resource(report10).replace("</pageSet>",
				"<page name=\"Page2\"><pageBody><textItem refVariable=\"HighRevenue\"><text refVariableValue=\"true\">Big</text>"
				+ "<text>Small</text></textItem></pageBody></page></pageSet>"));
		assertEquals(1, Report15.count(doc, "/r:report/r:reportVariables/r:reportVariable[@name='HighRevenue']"
				+ "[r:reportExpression = '[Query1].[Revenue] > 1000000']"), 0);
	}
}
