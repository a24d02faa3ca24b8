package com.norbevia.rspecupgrade.internal.xml.schema;

import java.math.BigInteger;

import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternMatcher;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;
import org.w3c.dom.Node;

/**
 * Base for integer types of any size, held as BigInteger and bounded by an IntegralRange.
 */
abstract class XsIntegralNumber implements SimpleType, Cloneable
{
	public XsIntegralNumber(
			BigInteger initialMinimum,
			BigInteger initialMaximum
		)
	throws SchemaException
	{
		this.boundaries = new IntegralRange(initialMinimum, initialMaximum);

		try
		{
			final Perl5Compiler
				compiler = new Perl5Compiler();

				// Allows whitespace around the value. The static pattern is
				// compiled again by every constructor, always from the same text.
				pattern = compiler.compile("^\\s*[-+]?\\d+\\s*$");
		}
		catch (MalformedPatternException ex)
		{
			throw new SchemaException(ex);
		}
	}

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


	/*
	 * Returns a semantic value used for range constraints.
	 *
	 * @return Valid semantic integral value.
	 */
	public BigInteger getDefaultIntegralValue() throws SchemaException
	{
		return new BigInteger(boundaries.getValidValue());
	}

    /**
     * Checks the range only, not the lexical form.
     */
    public boolean isValid(final BigInteger value)
    {
    	return boundaries.isValidSemanticValue(value);
    }

	/*
	 * Common method to turn a lexical value into an Integer.
	 * Parse with sign, leading and trailing white spaces
	 * removed.
	 */
	protected static BigInteger parseIntegralNumber(String text)
	{
		text = text.trim();

		if (text.startsWith ("+"))
		{
			text = text.substring(1);
		}

		final BigInteger
			result = new BigInteger(text);

		return result;
	}

	public boolean isValidValue(String text)
	{
		final PatternMatcher
			matcher = new Perl5Matcher();

		// Text failing the pattern returns false before BigInteger parsing is tried.
		if (! matcher.matches(text, pattern))
		{ return false; }   // The matches() is thread safe.

		// Parse the value.
		final BigInteger
			val = parseIntegralNumber(text);

		return isValid(val);
	}

	public String getValidValue() throws SchemaException
	{
		final BigInteger
			num = getDefaultIntegralValue();

		return num.toString();
	}

	public String verifyAndFix(String text)
	throws SchemaException
	{
		if (isValidValue(text))
		{ return text; }

		// Invalid text is replaced by the range's default value.
		return getValidValue();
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

    private IntegralRange	boundaries = null;
	private static Pattern	pattern;
}
