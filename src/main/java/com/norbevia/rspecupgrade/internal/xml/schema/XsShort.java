/*
 * Describes xs:short as the integral range Short.MIN_VALUE to Short.MAX_VALUE, checked by
 * XsFiniteSetIntegralNumber, with one lazily created shared instance.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

class XsShort extends XsFiniteSetIntegralNumber {
	private final static NamespaceQualifiedName name = new NamespaceQualifiedName("http://www.w3.org/2001/XMLSchema","short");;
	public NamespaceQualifiedName getName() {
		return name;
	}
	public Object getSemanticValue(String lexicalValue) throws InvalidSimpleTypeValue
	{
		if ( ! isValidValue(lexicalValue) )
		{
			throw new InvalidSimpleTypeValue(lexicalValue,this);        	
		}
		// Valid values are returned as Integer, not Short, so callers that cast the semantic value
		// must expect Integer.
		return new Integer(lexicalValue);
	}
	private XsShort() throws SchemaException
	{
		super(Short.MIN_VALUE, Short.MAX_VALUE);
	}
	static synchronized XsShort getInstance() throws SchemaException
	{
		if (instance==null)
		{
			instance = new XsShort();
		}
		return instance;
	}

	private static XsShort instance = null;
}
