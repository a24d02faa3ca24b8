/*
 * Maps prefixes for XPath queries over schema documents. getPrefixes tries each of the three known
 * prefixes against getNamespaceURI, so the forward and reverse lookups always agree, and getPrefix
 * returns the first match.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

/**
 * The namespace context of the XPath expressions run on schema documents: the prefix xs is the
 * XML Schema namespace. Any other prefix except xml and xmlns is unbound.
 */
class SchemaNamespaceContext implements NamespaceContext
{
	/**
	 * The class has no fields that change, so this one instance is shared by every caller.
	 */
	static final SchemaNamespaceContext instance = new SchemaNamespaceContext();

	private static final String XS_PREFIX = "xs";

	private SchemaNamespaceContext()
	{
	}

	public String getNamespaceURI(String prefix)
	{
		if (prefix == null)
		{ throw new IllegalArgumentException("prefix may not be null"); }
		if (XS_PREFIX.equals(prefix))
		{ return XmlSchema.builtinNamespace; }
		if (XMLConstants.XML_NS_PREFIX.equals(prefix))
		{ return XMLConstants.XML_NS_URI; }
		if (XMLConstants.XMLNS_ATTRIBUTE.equals(prefix))
		{ return XMLConstants.XMLNS_ATTRIBUTE_NS_URI; }
		// An unbound prefix yields NULL_NS_URI instead of null, as the NamespaceContext contract
		// requires.
		return XMLConstants.NULL_NS_URI;
	}

	public String getPrefix(String namespaceURI)
	{
		Iterator<String> prefixes = getPrefixes(namespaceURI);
		// A URI that no known prefix maps to gives an empty iterator, so null is returned.
		return prefixes.hasNext() ? prefixes.next() : null;
	}

	public Iterator<String> getPrefixes(String namespaceURI)
	{
		if (namespaceURI == null)
		{ throw new IllegalArgumentException("namespaceURI may not be null"); }
		List<String> prefixes = new ArrayList<String>();
		// For example, XmlSchema.builtinNamespace yields just "xs", XML_NS_URI yields just "xml",
		// and an unknown URI yields none.
		for (String prefix : new String[] { XS_PREFIX, XMLConstants.XML_NS_PREFIX, XMLConstants.XMLNS_ATTRIBUTE })
		{
			if (namespaceURI.equals(getNamespaceURI(prefix)))
			{ prefixes.add(prefix); }
		}
		return prefixes.iterator();
	}
}
