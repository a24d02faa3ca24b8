/*
 * Checks how a prefixed or unprefixed name from a schema is resolved against the namespace
 * declarations in scope at an element. An unprefixed name goes to the schema's target namespace,
 * and an undeclared prefix fails.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class NamespaceQualifiedNameTest {

	private static final String XS = "http://www.w3.org/2001/XMLSchema";

	private Element element;

	@Before
	public void readSchema() throws Exception {
		String schema = "<xs:schema xmlns:xs='" + XS + "' xmlns:r='urn:r' targetNamespace='urn:t'>"
			+ "<xs:element name='a' type='r:aType'/></xs:schema>";
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness is switched on so that the DOM keeps the prefix and namespace
		// information the lookups need.
		factory.setNamespaceAware(true);
		Document doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(schema)));
		// The first child is the xs:element, because the schema text has no whitespace between
		// tags; the element sees the declarations on the root.
		element = (Element) doc.getDocumentElement().getFirstChild();
	}

	@Test
	public void prefixIsResolvedThroughTheDeclarationsInScope() throws Exception {
		// Both prefixes are declared on the root element and are in scope at its child.
		assertEquals(new NamespaceQualifiedName(XS, "string"), new NamespaceQualifiedName("xs:string", element));
		assertEquals(new NamespaceQualifiedName("urn:r", "aType"), new NamespaceQualifiedName("r:aType", element));
	}

	@Test
	public void unprefixedNameIsInTheTargetNamespace() throws Exception {
		NamespaceQualifiedName name = new NamespaceQualifiedName("aType", element);
		assertEquals(new NamespaceQualifiedName("urn:t", "aType"), name);
		// Equal names also hash alike, so they behave as map keys.
		assertEquals(new NamespaceQualifiedName("urn:t", "aType").hashCode(), name.hashCode());
	}

	@Test(expected = InvalidSchemaException.class)
	public void undeclaredPrefixIsAnInvalidSchema() throws Exception {
		// The prefix q is declared nowhere, so construction throws InvalidSchemaException.
		new NamespaceQualifiedName("q:aType", element);
	}
}
