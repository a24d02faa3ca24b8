package com.norbevia.rspecupgrade.internal.xml.schema;

import org.w3c.dom.Node;

/**
 * Base for integer types whose values fit in a long, bounded inclusively. For example, int passes
 * Integer.MIN_VALUE and Integer.MAX_VALUE.
 */
abstract class XsFiniteSetIntegralNumber implements SimpleType
{
	public XsFiniteSetIntegralNumber(
			final long initialMinimum,
			final long initialMaximum
		)
	throws SchemaException
	{
		// Inclusive bounds only; both exclusive bounds are null.
		Range
			range = new LongRange(
							null,
							Long.toString(initialMinimum),
							Long.toString(initialMaximum),
							null);

		boundaries = new RestrictionRange(range);
		// Allows whitespace around the value and after the sign, e.g. " - 42 ".
		pattern = new RestrictionPattern("\\s*[\\-\\+]?\\s*\\d+\\s*");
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
	public long getValidIntegralValue() throws SchemaException
	{
		try
		{
			// A null argument means there is no source text to stay close to. The range only
			// yields numbers, so a parse failure is treated as an internal error.
			return Long.parseLong (boundaries.getValidValue(null));
		}
		catch (final NumberFormatException ex)
		{
			throw new InternalErrorException (ex);
		}
	}

	/*
	 * Common method to turn a lexical value into an Integer.
	 * Parse with sign, leading and trailing white spaces
	 * removed.
	 */
	protected static long parseIntegralNumber(String text)
	{
		text = text.trim();

		if (text.startsWith ("+"))
		{
			text = text.substring(1);
		}

		final long
			result = Long.parseLong(text);

		return result;
		// TODO: Support for arbitrary size?  BigInteger
	}

	public boolean isValidValue(final String text)
	{
		// The pattern is checked first, so the range only sees integer text.
		if (!pattern.isValidValue (text))
		{
			return false;
		}

		return boundaries.isValidValue (text);
	}

	public void assertIsValidValue (
			final String lexicalValue,
			final MessageGenerator message
			)
		throws InvalidSchemaException
	{
		// The pattern is asserted before the range, and the first failure throws.
		pattern.assertIsValidValue (lexicalValue, message);

		boundaries.assertIsValidValue (lexicalValue, message);
	}

	public String getValidValue() throws SchemaException
	{
		final long
			num = getValidIntegralValue();

		return Long.toString (num);
	}

	public String verifyAndFix(String text)
	throws SchemaException
	{
		if (isValidValue(text))
		{ return text; }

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

    private final RestrictionPattern
    	pattern;

    private final RestrictionRange
    	boundaries;
}
