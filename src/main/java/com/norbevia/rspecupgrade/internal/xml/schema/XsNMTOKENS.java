package com.norbevia.rspecupgrade.internal.xml.schema;

import java.util.Arrays;

import org.w3c.dom.Node;

//NMTOKENS ::= a white space separated list of one or more NMTOKEN

/**
 * Singleton for xs:NMTOKENS: one or more NMTOKEN values separated by white space, with white space
 * around the list allowed. The semantic value is the list of tokens.
 */
class XsNMTOKENS implements SimpleType
{
	private final static NamespaceQualifiedName name = new NamespaceQualifiedName("http://www.w3.org/2001/XMLSchema","NMTOKENS");
	private RestrictionPattern pattern;

	public String getValidValue()
	{
		// A single token is a valid list.
		return "nmtoken";
	}

	public NamespaceQualifiedName getName() {
		return name;
	}

	public boolean isValidValue(String lexicalValue)
	{
		return this.pattern.isValidValue(lexicalValue);
	}

	public void assertIsValidValue(final String lexicalValue, final MessageGenerator message)
		throws InvalidSchemaException
	{
		MessageGenerator tokensMessage = new MessageGenerator() {
			public String getMessage()
			{
				StringBuffer buffer = new StringBuffer();
				buffer.append("lexical value (");
				buffer.append(lexicalValue);
				buffer.append(") is not a valid for ");
				buffer.append(XsNMTOKENS.this.getName().toString());
				buffer.append("\n");
				buffer.append(message.getMessage());
				return buffer.toString();
			}
		};
		pattern.assertIsValidValue(lexicalValue, tokensMessage);
	}

	public String verifyAndFix(String value)
	{
		if (isValidValue(value))
		{
			return value;
		}
		return getValidValue();
	}

	public Object getSemanticValue(String lexicalValue) throws InvalidSimpleTypeValue
	{
		if ( isValidValue(lexicalValue) )
		{
			return Arrays.asList(lexicalValue.trim().split("\\s+"));
		}
		throw new InvalidSimpleTypeValue(lexicalValue,this);
	}

	public Range newRangeInstance( String minExclusive,
	                               String minInclusive,
	                               String maxInclusive,
	                               String maxExclusive)
	                               throws SchemaException
	{
		throw new NotImplementedException("Range is not implemented for " + getClass().getName());
	}

	public boolean definesAttribute(String attributeName)
	{
		return false; // facet, simple types cannot define attributes
	}

	public boolean definesElement(String elementName)
	{
		return false; // facet, simple types do not define elements
	}

	public ContentModel getModel(Node current) throws SchemaException
	{
		return null; //NOT AN ELEMENT!
	}

	private static XsNMTOKENS instance=null;

	private XsNMTOKENS() throws InvalidSchemaException {
		String token = XsNMTOKEN.getTokenPattern();
		this.pattern = new RestrictionPattern("\\s*" + token + "(\\s+" + token + ")*\\s*");
	}

	static synchronized XsNMTOKENS getInstance() throws SchemaException
	{
		if (instance==null)
		{
			instance = new XsNMTOKENS();
		}
		return instance;
	}
}
