/*
 * Singleton built-in xs:decimal type. getInstance compiles a shared regular expression for the
 * lexical form and creates the instance, which holds its bounds in a DecimalRange. isValidValue
 * first matches the expression, then parses a BigDecimal and checks it against the range.
 * getSemanticValue and verifyAndFix both build on that check, and verifyAndFix replaces invalid
 * text with the range's valid value.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import java.math.BigDecimal;

import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternMatcher;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;
import org.w3c.dom.Node;

// See http://www.w3.org/TR/xmlschema-2/#decimal for details.
class XsDecimal implements SimpleType
{

	// Do not allow creation through new operator.
	protected XsDecimal()
	{
		// isValidValue also relies on the static pattern, which only getInstance sets, so
		// instances are meant to come from getInstance.
		boundaries = new DecimalRange();
	}

	public NamespaceQualifiedName getName()
	{
		return name;
	}

	private static final NamespaceQualifiedName	name =
		new NamespaceQualifiedName(XmlSchema.builtinNamespace, "decimal");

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
		// The range's text is parsed and printed again, so the result is BigDecimal's canonical
		// text; text that cannot be parsed throws NumberFormatException.
		final BigDecimal
			number = new BigDecimal(boundaries.getValidValue());

		return number.toString();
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
		{ return new BigDecimal(lexicalValue.trim()); }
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
		PatternMatcher
			matcher = new Perl5Matcher();

		// The pattern accepts an optional sign, then either digits with an optional fraction or a
		// fraction starting with a dot. "-3", "3." and ".5" pass, while "." and "1e3" fail.
		if (! matcher.matches(text, pattern))   // The matches() is thread safe.
		{ return false; }

		BigDecimal
			val = new BigDecimal(text.trim());

		return boundaries.isValidSemanticValue(val);
	}

	static synchronized XsDecimal getInstance()
		throws SchemaException
	{
		if (instance == null)
		{
			// The pattern is compiled only together with the first instance. A compile failure is
			// wrapped as a SchemaException and leaves instance null, so the next call tries again.
			try
			{
				final Perl5Compiler
					compiler = new Perl5Compiler();
				// See http://www.w3.org/TR/xmlschema-2/#decimal for details.
				pattern = compiler.compile("^\\s*[-+]?(\\d+(\\.\\d*)?|\\.\\d+)\\s*$");
			}
			catch (MalformedPatternException ex)
			{
				throw new SchemaException(ex);
			}

			instance = new XsDecimal();
		}
		return instance;
	}

	public void assertIsValidValue(String value, MessageGenerator message) throws InvalidSchemaException
	{
		if (!isValidValue(value))
		{
			throw new InvalidSchemaException(message.getMessage());
		}
	}

	DecimalRange			boundaries = null;
	private static Pattern	pattern;
	private static XsDecimal instance = null;
}
