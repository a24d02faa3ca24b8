/*
 * Describes xs:long as the integral range from Long.MIN_VALUE to Long.MAX_VALUE, which
 * XsFiniteSetIntegralNumber checks. Valid values are returned as Long. The protected two-bound
 * constructor lets subclasses narrow the range, and getInstance lazily creates one shared
 * full-range instance.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

////////////////////////////////////////////////////////////////////////////////
/////////////////////////  DERIVED FROM INTEGER  ///////////////////////////////
////////////////////////////////////////////////////////////////////////////////
class XsLong extends XsFiniteSetIntegralNumber implements SimpleType {
	private final static NamespaceQualifiedName name = new NamespaceQualifiedName("http://www.w3.org/2001/XMLSchema","long");;

	protected XsLong() throws SchemaException
	{
		super(Long.MIN_VALUE, Long.MAX_VALUE);
	}
	
	protected XsLong(long minvalue, long maxvalue) throws SchemaException
	{
		super(minvalue, maxvalue);
	}  

	public NamespaceQualifiedName getName() {
		return name;
	}

	public Object getSemanticValue(String lexicalValue) throws InvalidSimpleTypeValue
	{
		if ( ! isValidValue(lexicalValue) )
		{
			throw new InvalidSimpleTypeValue(lexicalValue,this);        	
		}
		// Text reaches the Long constructor only after isValidValue accepts it.
		return new Long(lexicalValue);
	}
	
	static synchronized XsLong getInstance() throws SchemaException
	{
		if (instance==null)
		{
			instance = new XsLong();
		}
		return instance;
	}

	private static XsLong instance = null;
}
