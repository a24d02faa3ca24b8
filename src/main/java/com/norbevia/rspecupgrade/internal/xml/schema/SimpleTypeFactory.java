/*
 * Builds a SimpleType from an XML Schema simpleType element. When the element has a name
 * attribute, the type is named within the target namespace. The final attribute and list and union
 * children are rejected as not implemented, and annotation children are skipped. The one
 * restriction child is handed to SimpleTypeRestrictionImpl together with the factory for named
 * types.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class SimpleTypeFactory {
	static SimpleType createSimpleType(String targetNamespace,
			Element schemaElement, final NamedModelFactory namedSimpleTypeFactory)
	throws SchemaException
	{
		SimpleType result = null;

		// Assertions
		{
			// An empty namespace or a wrong element is an error by the caller rather than a schema
			// error, so these throw InternalError.
			if (targetNamespace.length()<=0)
			{ throw new InternalError("targetNamespace expected."); }
			if (!schemaElement.getLocalName().equals("simpleType"))
			{ throw new InternalError("Internal error.  simpleType expected."); }
		}

		final NamespaceQualifiedName
			typeName;

		if (schemaElement.hasAttribute("name"))
		{
			String
				name = schemaElement.getAttribute("name");
			typeName = new NamespaceQualifiedName(targetNamespace, name);
		}
		else
		{
			// With no name attribute the type is anonymous, and the restriction's error messages
			// print it as anonymous.
			typeName = null;
		}

		if (schemaElement.hasAttribute("final"))
		{
			throw new NotImplementedException
				("Not implemented.  Attribute final.");
		}

		// Walk the child elements, skipping blank text and comments.
		for (Node child = schemaElement.getFirstChild(); child != null; child = child.getNextSibling() )
		{
			// The helper may return null once only blank text and comments remain, which ends the
			// walk; otherwise the loop carries on from the node it returned.
			child = XmlUtils.skipBlankTextAndComments(child);

			if (child == null)
			{ break; }

			Element
				ele = (Element)child;

			String
				type = ele.getLocalName();

			if (type.equals("annotation"))
			{
				// TODO: Process annotation.
			}
			else
			if (type.equals("list"))
			{
				throw new NotImplementedException("Not implemented. list");
			}
			else
			if (type.equals("union"))
			{
				throw new NotImplementedException("Not implemented. union");
			}
			else
			if (type.equals("restriction"))
			{
				// A second restriction child is rejected, because only one type may be defined.
				if (result != null)
				{
					throw new InvalidSchemaException("Invalid schema. More than one type");
				}

				result = new SimpleTypeRestrictionImpl(typeName, ele, namedSimpleTypeFactory);

				// Continue processing the rest of the element so that a second
				// type is detected.
			}
		}

		// This is reached when the element has no restriction child, for example when it has only
		// an annotation.
		if (result==null)
		{ throw new InternalErrorException
			("implementation should not be null."); }

		return result;
	}
}
