package com.norbevia.rspecupgrade.internal.xml.schema;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Node;

// See http://www.w3.org/TR/xmlschema-2/#date for details.
/**
 * Singleton for xs:date: '-'? yyyy '-' mm '-' dd, then an optional time zone Z or (+|-)hh:mm,
 * with white space around it allowed. The year has four or more digits, no leading zero when it
 * has more than four, and is not 0000; the day must exist in that month of that year, and the
 * time zone lies within -14:00 and +14:00. Years beyond nine digits are not supported. The
 * semantic value is a LocalDate for a date without time zone and the Instant its day starts at
 * for a date with one, so two dates with time zones are equal when their days start at the same
 * instant. Ranges are not supported.
 */
class XsDate implements SimpleType
{
	// Do not allow creation through new operator.
	private XsDate()
	{
	}

	public NamespaceQualifiedName getName()
	{
		return name;
	}

	private static final NamespaceQualifiedName	name =
		new NamespaceQualifiedName(XmlSchema.builtinNamespace, "date");

	public boolean isValidValue(String lexicalValue)
	{
		return parse(lexicalValue) != null;
	}

	public String getValidValue()
	{
		return "1970-01-01";
	}

	public String verifyAndFix(String text)
	{
		if (isValidValue(text))
		{ return text; }

		return getValidValue();
	}

	public Object getSemanticValue(String lexicalValue)
		throws InvalidSimpleTypeValue
	{
		final Object
			value = parse(lexicalValue);

		if (value == null)
		{ throw new InvalidSimpleTypeValue(lexicalValue, this); }
		return value;
	}

	public void assertIsValidValue(String value, MessageGenerator message) throws InvalidSchemaException
	{
		if (!isValidValue(value))
		{
			throw new InvalidSchemaException(message.getMessage());
		}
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

	public Range newRangeInstance(
			final String minExclusive,
			final String minInclusive,
			final String maxInclusive,
			final String maxExclusive)
	throws SchemaException
	{
		throw new NotImplementedException
			(	"Range is not implemented for " + this.getClass().getName()	);
	}

	/**
	 * The semantic value of the text, or null if the text is not a valid date.
	 */
	private static Object parse(String text)
	{
		final Matcher
			matcher = pattern.matcher(text);

		if (!matcher.matches())
		{ return null; }

		final String
			yearDigits = matcher.group(2);

		// More than four digits may not start with a zero, and there is no year 0000.
		if ((yearDigits.length() > 4 && yearDigits.charAt(0) == '0')
			|| yearDigits.equals("0000"))
		{ return null; }

		final int
			year = Integer.parseInt(yearDigits) * (matcher.group(1).length() > 0 ? -1 : 1),
			month = Integer.parseInt(matcher.group(3)),
			day = Integer.parseInt(matcher.group(4));

		if (month < 1 || month > 12 || day < 1 || day > daysInMonth(year, month))
		{ return null; }

		final LocalDate
			date = LocalDate.of(year, month, day);

		final String
			zone = matcher.group(5);

		if (zone == null)
		{ return date; }
		if (zone.equals("Z"))
		{ return date.atStartOfDay().toInstant(ZoneOffset.UTC); }

		final int
			hours = Integer.parseInt(zone.substring(1, 3)),
			minutes = Integer.parseInt(zone.substring(4, 6));

		if (minutes > 59 || hours > 14 || (hours == 14 && minutes > 0))
		{ return null; }

		final int
			sign = zone.charAt(0) == '-' ? -1 : 1;

		return date.atStartOfDay().toInstant(
					ZoneOffset.ofHoursMinutes(sign * hours, sign * minutes));
	}

	private static int daysInMonth(int year, int month)
	{
		if (month == 2)
		{
			final boolean
				leap = (year % 4 == 0) && ((year % 100 != 0) || (year % 400 == 0));

			return leap ? 29 : 28;
		}
		if (month == 4 || month == 6 || month == 9 || month == 11)
		{ return 30; }
		return 31;
	}

	/**
	 * Synchronized lazy creation keeps a single instance across threads.
	 */
	static synchronized XsDate getInstance()
		throws SchemaException
	{
		if (instance == null)
		{
			instance = new XsDate();
		}
		return instance;
	}

	private static final Pattern	pattern = Pattern.compile(
		"\\s*(-?)(\\d{4,9})-(\\d{2})-(\\d{2})(Z|[-+]\\d{2}:\\d{2})?\\s*");
	private static XsDate instance = null;
}
