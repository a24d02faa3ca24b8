package com.norbevia.rspecupgrade.internal.xml.schema;

/**
 * Steps a double to the adjacent representable value by adjusting its IEEE 754 bit pattern. NaN
 * and the infinity in the stepping direction are returned unchanged.
 */
public class DoubleOperations
		implements TypeOperations<Double>
{
	private static Double zero = new Double(0.f);
	
	private double  getValue(Double obj) {
		return obj.doubleValue();
	}
	
	//These routines are not used/not valid for 
	//nan.
	private static boolean isNegative(Double d) {
		return (d.compareTo(zero) < 0);
	}
	
	private static boolean isNegativeInfinity(Double d) {
		if( !d.isInfinite() ) {
			return false;
		}
		if( !isNegative(d) ) {
			return false;
		}
		return true;
	}
	
	private static boolean isPositiveInfinity(Double d) {
		if( !d.isInfinite() ) {
			return false;
		}
		if( d.compareTo(zero) != 1 ) {
			return false;
		}
		return true;
	}
	
	private long getSmallestNegativeNumber() {
		// Long.MIN_VALUE + 1 is the sign bit plus the lowest mantissa bit, which is
		// -Double.MIN_VALUE.
		long result = Long.MIN_VALUE;
		result++;
		return result;
	}
	
	public Double decrease(Double obj)
		throws SchemaException
	{
		if( obj.isNaN() ) {
			return obj;
		}
		if( isNegativeInfinity(obj) ) {
			return obj;
		}
		double value = getValue(obj);
		long bits = Double.doubleToLongBits(value);
		// Zero bits mean +0.0, and its next smaller value is the negative subnormal. -0.0 has only
		// the sign bit set and takes the negative branch, which reaches the same value.
		if( bits == 0 ) {
			//The smallest number less than zero is required.
			bits = getSmallestNegativeNumber();
		}
		else if( isNegative(obj) ) {
			// For negative values the bits hold the magnitude, so adding one moves further from
			// zero, for example from -1.0 to the next double below it.
			bits++;
		}
		else {
			bits--;
		}
		double smaller = Double.longBitsToDouble(bits);
		return new Double(smaller);
	}
	
	public Double increase(Double obj)
		throws SchemaException
	{
		if( obj.isNaN() ) {
			return obj;
		}
		if( isPositiveInfinity(obj) ) {
			return obj;
		}
		double value = getValue(obj);
		long bits = Double.doubleToLongBits(value);
		// Non-negative values grow with their bits; for example, +0.0 becomes Double.MIN_VALUE.
		// For negatives, subtracting moves toward zero.
		if( bits == Long.MIN_VALUE ) {
			//-0.0 has only the sign bit set; its next larger value is Double.MIN_VALUE.
			bits = 1;
		}
		else if( !isNegative(obj) ) {
			bits++;
		}
		else {
			bits--;
		}
		double larger = Double.longBitsToDouble(bits);
		return new Double(larger);
	}
	
	//Returns the midpoint between the two bounds, which must lie strictly
	//inside the range.
	public Double exclusiveBoundary(
						Double lowerBound, Double upperBound)
		throws SchemaException
	{
		double lower = getValue(lowerBound);
		double upper = getValue(upperBound);
		double offset = upper - lower;
		double midPoint = lower + offset/2;
		// Adjacent doubles such as 1.0 and Math.nextUp(1.0) have no value strictly between them.
		// Their midpoint rounds onto a bound and throws.
		if( (midPoint <= lower) || 
			(midPoint >= upper) ) 
		{
			throw new InvalidSchemaException(
					"Failed to find a value between "+
					lower+ " and "+upper+".");
		}
		return new Double(midPoint);
	}
	
	//The exception is thrown in the case where the string
	//cannot be converted to a double
	public Double newObject(String lexicalValue)
		throws SchemaException
	{
		try {
			return new Double(lexicalValue);
		}
		catch(Throwable t) {
			throw new SchemaException(
				"Cannot create double from '"+lexicalValue+"'",t);
		}
	}
	
	public String toString(Double object) {
		return object.toString();
	}

}
