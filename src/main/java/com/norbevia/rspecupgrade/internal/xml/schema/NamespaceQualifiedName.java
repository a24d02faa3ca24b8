package com.norbevia.rspecupgrade.internal.xml.schema;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A name made of a namespace URI and a local name, compared by value. No namespace is held as the
 * empty string, so a null namespace and "" give equal names.
 */
public class NamespaceQualifiedName
{
	public NamespaceQualifiedName(String namespace, String name)
	{
		this.namespace = (namespace == null) ? "" : namespace;
		this.name = name;
	}

	/**
	 * The name of the element itself: its namespace URI and local name.
	 */
	public NamespaceQualifiedName(Element element)
	{
		this(element.getNamespaceURI(),
			 (element.getLocalName() != null) ? element.getLocalName() : element.getNodeName());
	}

	/**
	 * Resolves a name written in a schema, such as the value of a type, base, ref or refer
	 * attribute, or the name of a definition. A prefix is resolved through the namespace
	 * declarations in scope at the context element; a name without a prefix is put in the
	 * targetNamespace of the schema that holds the context element.
	 *
	 * @throws InvalidSchemaException if the prefix is not declared.
	 */
	public NamespaceQualifiedName(String qualifiedName, Element context)
		throws InvalidSchemaException
	{
		final int colon = qualifiedName.indexOf(':');
		if (colon < 0)
		{
			this.namespace = getTargetNamespace(context);
			this.name = qualifiedName;
		}
		else
		{
			final String prefix = qualifiedName.substring(0, colon);
			final String uri = context.lookupNamespaceURI(prefix);
			if (uri == null)
			{
				throw new InvalidSchemaException(
					"Invalid schema. Namespace prefix not declared: " + qualifiedName);
			}
			this.namespace = uri;
			this.name = qualifiedName.substring(colon + 1);
		}
	}

	/**
	 * The targetNamespace of the nearest enclosing schema element, or "" if it has none.
	 */
	private static String getTargetNamespace(Element context)
	{
		Node node = context;
		while (node instanceof Element)
		{
			final Element element = (Element) node;
			if ("schema".equals(element.getLocalName())
				&& XmlSchema.builtinNamespace.equals(element.getNamespaceURI()))
			{
				return element.getAttribute("targetNamespace");
			}
			node = node.getParentNode();
		}
		return "";
	}

	public String getName()
	{
		return name;
	}

	public String getNamespace()
	{
		return namespace;
	}

	public boolean equals(Object other)
	{
		if (this == other)
		{ return true; }
		if (!(other instanceof NamespaceQualifiedName))
		{ return false; }
		final NamespaceQualifiedName that = (NamespaceQualifiedName) other;
		return namespace.equals(that.namespace)
			&& (name == null ? that.name == null : name.equals(that.name));
	}

	public int hashCode()
	{
		return 31 * namespace.hashCode() + (name == null ? 0 : name.hashCode());
	}

	/**
	 * "{namespace}name", or the name alone when it has no namespace.
	 */
	public String toString()
	{
		if (namespace.length() == 0)
		{ return name; }
		return "{" + namespace + "}" + name;
	}

	private final String namespace;
	private final String name;
}
