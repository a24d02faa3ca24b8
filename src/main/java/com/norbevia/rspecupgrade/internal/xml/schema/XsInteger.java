package com.norbevia.rspecupgrade.internal.xml.schema;

import java.math.BigInteger;

/**
 * Singleton for xs:integer, a whole number of any size, and base of the integer types bounded on
 * one side. The semantic value is a BigInteger.
 */
class XsInteger extends XsIntegralNumber
{
	private static final NamespaceQualifiedName name =
		new NamespaceQualifiedName(XmlSchema.builtinNamespace, "integer");

	/**
	 * A null bound leaves that side unbounded.
	 */
	protected XsInteger(BigInteger min, BigInteger max) throws SchemaException
	{
		super(min, max);
	}

	public NamespaceQualifiedName getName()
	{
		return name;
	}

	public Object getSemanticValue(String lexicalValue) throws InvalidSimpleTypeValue
	{
		if (isValidValue(lexicalValue))
		{ return parseIntegralNumber(lexicalValue); }
		else
		{ throw new InvalidSimpleTypeValue(lexicalValue, this); }
	}

	public void assertIsValidValue(String value, MessageGenerator message) throws InvalidSchemaException
	{
		if (!isValidValue(value))
		{
			throw new InvalidSchemaException(message.getMessage());
		}
	}

	static synchronized XsInteger getInstance() throws SchemaException
	{
		if (instance == null)
		{
			instance = new XsInteger(null, null);
		}
		return instance;
	}

	private static XsInteger instance = null;
}
