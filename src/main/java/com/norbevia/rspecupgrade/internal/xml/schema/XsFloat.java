package com.norbevia.rspecupgrade.internal.xml.schema;

import java.util.regex.Pattern;

import org.w3c.dom.Node;

// See http://www.w3.org/TR/xmlschema-2/#float for details.
/**
 * Singleton for xs:float: a decimal mantissa with an optional exponent, or INF, -INF or NaN, with
 * white space around it allowed. The semantic value is a Double, bounded by a DoubleRange.
 */
class XsFloat implements SimpleType
{
	// Do not allow creation through new operator.
	protected XsFloat() throws SchemaException
	{
		boundaries = new DoubleRange(null, null, null, null);
	}

	public NamespaceQualifiedName getName()
	{
		return name;
	}

	private static final NamespaceQualifiedName	name =
		new NamespaceQualifiedName(XmlSchema.builtinNamespace, "float");

	public Range newRangeInstance(
				String minExclusive,
				String minInclusive,
				String maxInclusive,
				String maxExclusive
			)
		throws SchemaException
	{
		return boundaries.newRangeInstance(
					minExclusive, minInclusive, maxInclusive, maxExclusive);
	}

	public String getValidValue()
	throws SchemaException
	{
		return boundaries.getValidValue();
	}

	public String verifyAndFix(String text)
	throws SchemaException
	{
		if (isValidValue(text))
		{ return text; }

		return getValidValue();
	}

	public Object getSemanticValue(String lexicalValue)
		throws InvalidSimpleTypeValue
	{
		if (isValidValue(lexicalValue))
		{ return parse(lexicalValue); }
		else
		{ throw new InvalidSimpleTypeValue(lexicalValue, this); }
	}

	// A simple type defines no attributes or child elements.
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

	public boolean isValidValue(String text)
	{
		if (! pattern.matcher(text).matches())
		{ return false; }

		return boundaries.isValidSemanticValue(parse(text));
	}

	public void assertIsValidValue(String value, MessageGenerator message) throws InvalidSchemaException
	{
		if (!isValidValue(value))
		{
			throw new InvalidSchemaException(message.getMessage());
		}
	}

	/**
	 * Text that matched the pattern as a Double.
	 */
	private static Double parse(String text)
	{
		final String
			trimmed = text.trim();

		if (trimmed.equals("INF"))
		{ return Double.valueOf(Double.POSITIVE_INFINITY); }
		if (trimmed.equals("-INF"))
		{ return Double.valueOf(Double.NEGATIVE_INFINITY); }
		if (trimmed.equals("NaN"))
		{ return Double.valueOf(Double.NaN); }
		return Double.valueOf(trimmed);
	}

	static synchronized XsFloat getInstance()
		throws SchemaException
	{
		if (instance == null)
		{
			instance = new XsFloat();
		}
		return instance;
	}

	DoubleRange				boundaries = null;
	private static final Pattern	pattern = Pattern.compile(
		"\\s*([-+]?(\\d+(\\.\\d*)?|\\.\\d+)([Ee][-+]?\\d+)?|-?INF|NaN)\\s*");
	private static XsFloat instance = null;
}
