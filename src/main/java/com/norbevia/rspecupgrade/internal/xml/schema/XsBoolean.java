/*
 * Singleton built-in xs:boolean type that accepts exactly true, false, 1 and 0. It maps these to
 * Boolean semantic values and repairs any other text to "true". It defines no attributes, elements
 * or content model, and it does not support ranges.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import org.w3c.dom.Node;

class XsBoolean implements SimpleType
{
	private XsBoolean()
	{
	}

	public NamespaceQualifiedName getName()
	{
		return name;
	}

	private static final NamespaceQualifiedName	name =
		new NamespaceQualifiedName(XmlSchema.builtinNamespace, "boolean");

	public boolean isValidValue(String lexicalValue)
	{
		// Matching is exact and case-sensitive with no trimming, so " true" and "TRUE" are
		// invalid; null text throws NullPointerException.
		if (lexicalValue.equals("true")
			|| lexicalValue.equals("false")
			|| lexicalValue.equals("1")
			|| lexicalValue.equals("0")
		   )
		{
			return true;
		}

		return false;
	}

	public String verifyAndFix(String text)
	{
		if (isValidValue(text))
		{ return text; }

		return getValidValue();
	}


	public Object getSemanticValue(final String lexicalValue)
		throws InvalidSimpleTypeValue
	{
		// "1" and "true" give equal semantic values, as do "0" and "false", so comparisons treat
		// them as the same value.
		if (lexicalValue.equals("true") || lexicalValue.equals("1"))
		{
			return new Boolean(true);
		}
		else
		if (lexicalValue.equals("false") || lexicalValue.equals("0"))
		{
			return new Boolean(false);
		}

		// Only text that isValidValue would also reject reaches this line.
		throw new InvalidSimpleTypeValue(lexicalValue, this);
	}

	public String getValidValue()
	{
		return "true";
	}

	//
	// Support for complex child content DefinesElement
	// and DefinesAttribute
	//

	public boolean definesAttribute(final String attributeName)
	{
		return false;
	}

	public boolean definesElement(final String elementName)
	{
		return false;
	}

	public ContentModel getModel(final Node child)
	throws SchemaException
	{
		return null;  // Null means we cannot expand to complete model
	}

	public Range newRangeInstance(
			final String minExclusive,
			final String minInclusive,
			final String maxInclusive,
			final String maxExclusive)
	throws SchemaException
	{
		throw new NotImplementedException
			(	"Range is not implemented for " + this.getClass().getName()	);
	}

	public void assertIsValidValue(String value, MessageGenerator message) throws InvalidSchemaException
	{
		if (!isValidValue(value))
		{
			throw new InvalidSchemaException(message.getMessage());
		}
	}

	/**
	 * Synchronized lazy creation lets concurrent callers share one instance, and the private
	 * constructor leaves this as the only way to obtain one.
	 */
	static synchronized XsBoolean getInstance()
		throws SchemaException
	{
		if (instance == null)
		{
			instance = new XsBoolean();
		}
		return instance;
	}
	private static XsBoolean instance = null;
}
