package com.norbevia.rspecupgrade.rsupgrade.internal.engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

/**
 * A namespace context for XPath expressions that holds the prefixes added to it. A prefix that was
 * not added is unbound, except the predefined xml and xmlns prefixes.
 */
public class OutputNamespaceContext implements NamespaceContext {

	private final Map<String, String> namespaces = new HashMap<String, String>();

	public OutputNamespaceContext() {
	}

	/**
	 * Binds the prefix to the namespace URI, replacing any earlier binding of the prefix.
	 */
	public void add(String prefix, String uri) {
		namespaces.put(prefix, uri);
	}

	public String getNamespaceURI(String prefix) {
		if (prefix == null) {
			throw new IllegalArgumentException("prefix may not be null");
		}
		if (XMLConstants.XML_NS_PREFIX.equals(prefix)) {
			return XMLConstants.XML_NS_URI;
		}
		if (XMLConstants.XMLNS_ATTRIBUTE.equals(prefix)) {
			return XMLConstants.XMLNS_ATTRIBUTE_NS_URI;
		}
		String uri = namespaces.get(prefix);
		return (uri != null) ? uri : XMLConstants.NULL_NS_URI;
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
		if (XMLConstants.XML_NS_URI.equals(namespaceURI)) {
			prefixes.add(XMLConstants.XML_NS_PREFIX);
		} else if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(namespaceURI)) {
			prefixes.add(XMLConstants.XMLNS_ATTRIBUTE);
		} else {
			for (Map.Entry<String, String> entry : namespaces.entrySet()) {
				if (namespaceURI.equals(entry.getValue())) {
					prefixes.add(entry.getKey());
				}
			}
		}
		return prefixes.iterator();
	}
}
