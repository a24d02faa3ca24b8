/*
 * Validates and converts xs:language values through a lazily built singleton. getInstance compiles
 * the static ORO pattern before it creates the instance, so isValidValue, getSemanticValue,
 * verifyAndFix and assertIsValidValue all depend on getInstance having run first. getSemanticValue
 * turns a matching value into a Locale built from its trimmed text, and verifyAndFix replaces a
 * non-matching value with "en-CA". Range facets and element or attribute definitions are not
 * supported.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import java.util.Locale;

import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternMatcher;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;
import org.w3c.dom.Node;

////////////////////////////////////////////////////////////////////////////////
/////////////////////  DERIVED FROM STRING  ////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
class XsLanguage implements SimpleType {
	private static final NamespaceQualifiedName name = new NamespaceQualifiedName("http://www.w3.org/2001/XMLSchema","language");;
	public NamespaceQualifiedName getName() {
		return name;
	}

	public String getValidValue() {
		return "en-CA";
	}

	public Object getSemanticValue(String lexicalValue) throws InvalidSimpleTypeValue
	{
		// A fresh matcher per call keeps calls from sharing matcher state; only the compiled
		// pattern is shared.
		PatternMatcher matcher = new Perl5Matcher();
		// The pattern allows surrounding whitespace, which is trimmed before the Locale is made.
		if (matcher.matches(lexicalValue, pattern))
			return new Locale(lexicalValue.trim());
		throw new InvalidSimpleTypeValue(lexicalValue,this);
	}

	public boolean isValidValue(String lexicalValue)
	{
		PatternMatcher matcher = new Perl5Matcher();
		if (matcher.matches(lexicalValue, pattern))
			return true;
		return false;
	}

	public String verifyAndFix(String value)
	{
		if (isValidValue(value))
		{
			return value;
		}
		// A value that does not match is replaced whole, not repaired. For example "en--CA" fails
		// because its second subtag is empty, and it comes back as "en-CA".
		return getValidValue();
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

	public void assertIsValidValue(String value, MessageGenerator message)
	                      throws InvalidSchemaException
	{
		if ( ! isValidValue(value) )
		{
			throw new InvalidSchemaException(message.getMessage());
		}	    
    }
	    
	public Range newRangeInstance( String minExclusive, 
	                                     String minInclusive, 
	                                     String maxInclusive, 
	                                     String maxExclusive)
	                                     throws SchemaException
	{
		throw new NotImplementedException("Range is not implemented for " + getClass().getName());
	}  
	
	/**
	 * Static and assigned only in getInstance, so it stays null until the first getInstance call.
	 */
	private static Pattern pattern;

	private XsLanguage() {}

	static synchronized XsLanguage getInstance() throws SchemaException
	{
		if (instance==null)
		{
			try
			{
				// primary subtag of 1-8 letters, then any number of "-" subtags of 1-8 alphanumerics
				Perl5Compiler compiler = new Perl5Compiler();
				pattern=compiler.compile("^\\s*[a-zA-Z]{1,8}(-[a-zA-Z0-9]{1,8})*\\s*$");
			}
			catch(MalformedPatternException ex)
			{
				throw new SchemaException(ex);
			}
			// The instance is created only after the pattern compiles, so a failed compile leaves
			// instance null and the next call tries again.
			instance = new XsLanguage();
		}
		return instance;
	}

	private static XsLanguage instance = null;
}
