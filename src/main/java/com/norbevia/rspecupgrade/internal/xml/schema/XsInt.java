/*
 * Singleton xs:int type built on XsFiniteSetIntegralNumber with bounds from Integer.MIN_VALUE to
 * Integer.MAX_VALUE. It adds the type's name and returns an Integer semantic value for text that
 * passes the inherited pattern and range checks.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

class XsInt extends XsFiniteSetIntegralNumber implements SimpleType
{
	// Do not allow creation through new operator.
	private XsInt()
		throws SchemaException
	{
		super (Integer.MIN_VALUE, Integer.MAX_VALUE);
	}

	public NamespaceQualifiedName getName()
	{
		return name;
	}

	private static final NamespaceQualifiedName	name =
		new NamespaceQualifiedName(XmlSchema.builtinNamespace, "int");

	public Object getSemanticValue(final String lexicalValue)
		throws InvalidSimpleTypeValue
	{
		if (isValidValue(lexicalValue))
		{ return new Integer(lexicalValue); }
		else
		{ throw new InvalidSimpleTypeValue(lexicalValue, this); }
	}

	/**
	 * Synchronized lazy creation hands every caller the same instance.
	 */
	static synchronized XsInt getInstance()
		throws SchemaException
	{
		if (instance == null)
		{
			instance = new XsInt();
		}
		return instance;
	}
	private static XsInt instance = null;
}
