/*
 * Range of decimal values built on RangeFramework. BigDecimalOperations supplies the stepping,
 * midpoint, parsing and formatting that the framework applies to the four bound strings.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import java.math.BigDecimal;

public class DecimalRange 
extends RangeFramework<BigDecimal>
{
	static public class BigDecimalOperations
		implements TypeOperations<BigDecimal>
	{
		/**
		 * Steps by exactly one whole unit, not by the smallest representable increment: 2.5
		 * becomes 1.5.
		 */
		public BigDecimal decrease(BigDecimal obj) throws SchemaException 
		{
			return obj.add(bigMINUSONE);
		}
		public BigDecimal increase(BigDecimal obj) throws SchemaException 
		{
			return obj.add(bigONE);
		}
		public BigDecimal exclusiveBoundary(BigDecimal lowerBound, BigDecimal upperBound) 
			throws SchemaException 
		{
			//Use the midpoint between the two bounds
			BigDecimal lower = lowerBound;
			BigDecimal upper = upperBound;
			BigDecimal offset = upper.subtract(lower);
			//Compute the scale needed for the quotient
			int quotientScale = 
				Math.max(lower.scale(), upper.scale())+1;
			BigDecimal midPoint = lower.add(
				offset.divide(bigTWO,quotientScale,BigDecimal.ROUND_UP) );
			// Equal bounds give a zero offset, so the midpoint equals upper and the bounds are
			// rejected.
			if( midPoint.compareTo(upper) >= 0 ) {
				throw new InvalidSchemaException(
					"Failed to find a value between "+
					lower.toString()+ " and "+upper.toString()+".");
			}
			return midPoint;
		}
		public BigDecimal newObject(String lexicalValue) throws SchemaException 
		{
			try {
				return new BigDecimal(lexicalValue);
			} catch (java.lang.NumberFormatException e) {
				// Unparseable text such as "abc" is rethrown as a SchemaException.
				throw new SchemaException(e);
			}
		}
		public String toString(BigDecimal object) {
			return object.toString();
		}
	}

	public DecimalRange() {
		super(new BigDecimalOperations());
	}
	public DecimalRange(String minExclusive, String minInclusive, 
						String maxInclusive, String maxExclusive) throws SchemaException 
	{
		super(new BigDecimalOperations(), 
				minExclusive, minInclusive, 
				maxInclusive, maxExclusive);
	}
	static private BigDecimal bigONE = new BigDecimal("1");
	static private BigDecimal bigTWO = new BigDecimal("2");
	static private BigDecimal bigMINUSONE = new BigDecimal("-1");
}
