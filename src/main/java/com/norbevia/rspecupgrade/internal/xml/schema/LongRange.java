/*
 * Defines a long-valued range by plugging LongOperations into RangeFramework. The operations parse
 * lexical values, step a value by one with overflow checks, and pick a value strictly between two
 * bounds. The constructors seed the range with the limits of long.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

public class LongRange extends RangeFramework<Long>
{
	public static class LongOperations implements TypeOperations<Long>
	{
		private long getValue(Long obj)
		{
			return obj.longValue();
		}
		public Long decrease(Long obj) throws SchemaException
		{
			long bigger = getValue(obj);			
			long smaller = bigger;
			smaller --;
			// Decrementing Long.MIN_VALUE wraps to Long.MAX_VALUE, and this comparison catches
			// that wrap.
			if ( smaller >= bigger )
				throw new InvalidSchemaException("Numeric overflow: Out of range for long.");
			return new Long(smaller);
		}
		public Long increase(Long obj) throws SchemaException
		{
			long smaller = getValue(obj);			
			long bigger = smaller;
			bigger ++;
			// Incrementing Long.MAX_VALUE wraps to Long.MIN_VALUE, so smaller ends up not below
			// bigger.
			if ( smaller >= bigger )
				throw new InvalidSchemaException("Numeric overflow: Out of range for long.");
			return new Long(bigger);
		}		
		public Long exclusiveBoundary(Long lowerBound, Long upperBound) throws SchemaException
		{
			long lower = getValue(lowerBound);
			long upper = getValue(upperBound);

			// Rounds the average up without overflowing. For bounds 3 and 8: 3|8 is 11 and
			// (3^8)>>1 is 5, giving 6.
			long midPoint = (lower | upper) - ((lower ^ upper) >> 1);
			// Adjacent bounds such as 4 and 5 give 5, which is not strictly inside, so the
			// exception below is thrown.
			if ( midPoint > lower  && midPoint < upper )
			{
				return new Long(midPoint);
			}
			throw new InvalidSchemaException("Failed to find a value between "+lower+" and "+upper+".");

		}
		public Long newObject (String lexicalValue) throws SchemaException
		{
			lexicalValue = lexicalValue.trim();
			// The leading plus sign is dropped before parsing, so "+5" and "5" give the same
			// value.
			if ( lexicalValue.startsWith("+") )
				lexicalValue = lexicalValue.substring(1);
			try {
				return new Long(lexicalValue);
			} catch ( java.lang.NumberFormatException ex ) {
				throw new SchemaException(ex);
			}

		}
		public String toString(Long object)
		{
			return object.toString();
		}
	}
	public LongRange () throws SchemaException
	{
		super(new LongOperations(), null, Long.toString(Long.MIN_VALUE), Long.toString(Long.MAX_VALUE), null);
	}
	
	public LongRange (String minExclusive, String minInclusive, String maxInclusive, String maxExclusive) throws SchemaException
	{
		super(new LongOperations());
		// The inclusive limits of long are applied first; the four caller facets are then applied
		// in order.
		setMinInclusive(Long.toString(Long.MIN_VALUE));
		setMaxInclusive(Long.toString(Long.MAX_VALUE));
		
		setMinExclusive (minExclusive);
		setMinInclusive(minInclusive);
		setMaxInclusive(maxInclusive);
		setMaxExclusive(maxExclusive);
	}
}
