/*
 * Checks compiling and evaluating selector paths. Prefixes resolve through the scope of the
 * xs:selector element, and the paths use child and descendant steps, unions, and a final attribute
 * step.
 */
package com.norbevia.rspecupgrade.internal.xml.schema.selector;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SelectorPathTest
{
	private static Document parse(String xml) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
	}

	/** The xs:selector of a schema whose root declares the prefix r for urn:r. */
	private static Element schemaSelector() throws Exception
	{
		Document schema = parse("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' xmlns:r='urn:r'>"
			+ "<xs:unique name='u'><xs:selector xpath='.'/></xs:unique></xs:schema>");
		return (Element) schema.getElementsByTagNameNS("http://www.w3.org/2001/XMLSchema", "selector").item(0);
	}

	/**
	 * q1 and q2 sit under queries, q3 is nested in q2's x child, and q4 is in another namespace,
	 * so no r:query path matches q4.
	 */
	private static final String REPORT = "<report xmlns='urn:r'><queries><query name='q1'/>"
		+ "<query name='q2'><x><query name='q3'/></x></query></queries><query xmlns='urn:other' name='q4'/></report>";

	@Test
	public void selectsElementsAndAttributesByNamespace() throws Exception
	{
		Element context = schemaSelector();
		Element report = parse(REPORT).getDocumentElement();

		// The descendant search from the report finds q1, q2 and q3 but not q4.
		NodeList all = SelectorPath.compile(".//r:query", context).evaluate(report);
		assertEquals(3, all.getLength());

		// The first branch gives q1 and q2 and the second gives q3 by way of r:x, so q3 comes
		// third. Spaces around // are accepted.
		NodeList union = SelectorPath.compile("r:queries/r:query | . // r:x/r:query", context).evaluate(report);
		assertEquals(3, union.getLength());
		assertEquals("q3", ((Element) union.item(2)).getAttribute("name"));

		// A final attribute step returns the name attributes of q1 and q2 as attribute nodes,
		// whose values are read with getNodeValue.
		NodeList names = SelectorPath.compile("./r:queries/r:query/@name", context).evaluate(report);
		assertEquals(2, names.getLength());
		assertEquals("q2", names.item(1).getNodeValue());
	}

	@Test(expected = ParseException.class)
	public void refusesAttributeBeforeTheLastStep() throws Exception
	{
		// An attribute step is allowed only as the last step, so this path throws ParseException.
		SelectorPath.compile("r:queries/@name/r:query", schemaSelector());
	}
}
