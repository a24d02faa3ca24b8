/*
 * Validates xs:NMTOKEN values with a RestrictionPattern. The private constructor builds that
 * pattern from a character-class regex, which getTokenPattern assembles once and caches in a
 * static string. Validation, assertion and semantic conversion all delegate to that pattern.
 * verifyAndFix substitutes "nmtoken" for invalid input, and getSemanticValue returns valid input
 * unchanged. getInstance creates the single shared instance under the class lock.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import org.w3c.dom.Node;

//NMTOKEN  ::=  Nmchar+


class XsNMTOKEN implements SimpleType 
{
	private final static NamespaceQualifiedName name = new NamespaceQualifiedName("http://www.w3.org/2001/XMLSchema","NMTOKEN");;
	private RestrictionPattern pattern;
	public String getValidValue()
	{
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
		// The wrapper puts the offending value and this type's name before the caller's message.
		// The caller's message is built only when getMessage is called.
		MessageGenerator tokenMessage = new MessageGenerator() {
			public String getMessage()
			{
				StringBuffer buffer = new StringBuffer();
				buffer.append("lexical value (");
				buffer.append(lexicalValue);
				buffer.append(") is not a valid for ");
				buffer.append(XsNMTOKEN.this.getName().toString());
				buffer.append("\n");
				buffer.append(message.getMessage());
				return buffer.toString();
			}
		};
		pattern.assertIsValidValue(lexicalValue, tokenMessage);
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
			return lexicalValue;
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

	  private static XsNMTOKEN instance=null;


	  private XsNMTOKEN() throws InvalidSchemaException{
		// If RestrictionPattern throws here, getInstance leaves instance null and retries on the
		// next call.
		this.pattern = new RestrictionPattern(getTokenPattern());
	  }  
	  static synchronized XsNMTOKEN getInstance() throws SchemaException
	  {
		if (instance==null)
		{
			instance = new XsNMTOKEN();
		}
		return instance;
	  }

	  /**
	   * Holds the pattern text; it is null until getTokenPattern first builds it.
	   */
	  public static String strTokenPattern = null;
	  /** returns the pattern as a string */
	  public static synchronized String getTokenPattern()
	  {
		if (strTokenPattern == null)
		{
		  // Inside the character class, a "-" between two characters forms a range, so each pair
		  // here is a span of allowed characters.
		  String nameStartChar = ":A-Z_a-z\u00C0-\u00D6\u00D8-\u00F6\u00F8-\u02FF\u0370-\u037D\u037F-\u1FFF\u200C-\u200D\u2070-\u218F\u2C00-\u2FEF\u3001-\uD7FF\uF900-\uFDCF\uFDF0-\uFFFD";
		  // The backslash escapes the hyphen so it is a literal "-" rather than a range marker.
		  // Since nameChar contains every name-start character, a token's first character is not
		  // restricted further.
		  String nameChar = nameStartChar + '\\' + '-' + '.' + "0-9" + '\u00B7' + '\u0300' + "-" + '\u036F' + '\u203F' + "-" + '\u2040';
		  // The "+" needs at least one character, so an empty string cannot be a token.
		  strTokenPattern = "[" + nameChar + "]+";
		}
		return strTokenPattern;    
	  }
}// end class XsNMTOKEN
