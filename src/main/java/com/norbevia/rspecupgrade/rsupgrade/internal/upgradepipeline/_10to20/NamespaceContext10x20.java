/*
 * Resolves the two fixed prefixes of the 1.0 to 2.0 upgrade to their namespace URIs, and those
 * URIs back to prefixes, for XPath evaluation. The class stores no state of its own, so one shared
 * instance serves every caller.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.rsupgrade.internal.specification.Baltic;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

/**
 * The prefixes used in the XPath expressions of the 1.0 to 2.0 upgrade: "baltic" is the 1.0
 * report namespace and "bering" the 2.0 one. Any other prefix except xml and xmlns is unbound.
 */
public class NamespaceContext10x20 implements NamespaceContext {

	public static final NamespaceContext10x20 instance = new NamespaceContext10x20();

	private static final String BALTIC_PREFIX = "baltic";
	private static final String BERING_PREFIX = "bering";

	private NamespaceContext10x20() {
	}

	/**
	 * Both URIs are read from Baltic and ReportSpecification20 on each call, not stored in this
	 * class.
	 */
	public String getNamespaceURI(String prefix) {
		if (prefix == null) {
			throw new IllegalArgumentException("prefix may not be null");
		}
		if (BALTIC_PREFIX.equals(prefix)) {
			return Baltic.namespace;
		}
		if (BERING_PREFIX.equals(prefix)) {
			return ReportSpecification20.targetNamespace;
		}
		if (XMLConstants.XML_NS_PREFIX.equals(prefix)) {
			return XMLConstants.XML_NS_URI;
		}
		if (XMLConstants.XMLNS_ATTRIBUTE.equals(prefix)) {
			return XMLConstants.XMLNS_ATTRIBUTE_NS_URI;
		}
		// An unbound prefix yields NULL_NS_URI rather than null, as the NamespaceContext contract
		// requires.
		return XMLConstants.NULL_NS_URI;
	}

	public String getPrefix(String namespaceURI) {
		Iterator<String> prefixes = getPrefixes(namespaceURI);
		return prefixes.hasNext() ? prefixes.next() : null;
	}

	public Iterator<String> getPrefixes(String namespaceURI) {
		if (namespaceURI == null) {
			throw new IllegalArgumentException("namespaceURI may not be null");
		}
		List<String> prefixes = new ArrayList<String>();
		// Each prefix is checked through getNamespaceURI, so both lookups share one mapping, and a
		// new prefix must be added to this array as well. If two prefixes share a URI, getPrefix
		// returns the one listed first; an unknown URI gives an empty iterator, so getPrefix
		// returns null.
		for (String prefix : new String[] { BALTIC_PREFIX, BERING_PREFIX, XMLConstants.XML_NS_PREFIX,
				XMLConstants.XMLNS_ATTRIBUTE }) {
			if (namespaceURI.equals(getNamespaceURI(prefix))) {
				prefixes.add(prefix);
			}
		}
		return prefixes.iterator();
	}
}
