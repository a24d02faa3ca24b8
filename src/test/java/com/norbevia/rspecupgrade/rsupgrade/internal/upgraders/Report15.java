/*
 * Evaluates an XPath against a DOM report and returns how many nodes it selects, with prefixed
 * names resolved to the 15.0 report namespace.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import java.util.Collections;
import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;

/** Counts the nodes of an upgraded report that an XPath with the prefix r (15.0) selects. */
class Report15 {

	static final String NS150 = "http://developer.norbevia.com/schemas/report/15.0/";

	/**
	 * Every prefix maps to NS150, not only r, and getPrefix answers r for any URI.
	 */
	private static final NamespaceContext r = new NamespaceContext() {
		public String getNamespaceURI(String prefix) {
			return NS150;
		}

		public String getPrefix(String uri) {
			return "r";
		}

		public Iterator<String> getPrefixes(String uri) {
			return Collections.singleton("r").iterator();
		}
	};

	static double count(Document doc, String path) throws Exception {
		XPath xpath = XPathFactory.newInstance().newXPath();
		xpath.setNamespaceContext(r);
		// The path is wrapped in count(), so it must select nodes, and a path that matches nothing
		// gives 0.0.
		return (Double) xpath.evaluate("count(" + path + ")", doc, XPathConstants.NUMBER);
	}
}
