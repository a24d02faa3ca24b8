/*
 * Adapts a Range to the Restriction interface by handing every check, assertion and valid-value
 * request to the wrapped range unchanged, and lets callers ask that range for a narrower one.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

class RestrictionRange implements Restriction
{
	private final Range boundaries;
	
	RestrictionRange(Range bounds)
	{
		boundaries = bounds;
	}

	public boolean isValidValue(String lexicalValue)
	{
		//
		// Pretty simple. Ask the range.
		//
		return boundaries.isValidValue(lexicalValue);
	}
	
	public void assertIsValidValue(String lexicalValue, MessageGenerator message) throws InvalidSchemaException
	{
		//
		// Simple. Ask the range.
		//
		boundaries.assertIsValidValue(lexicalValue, message);
	}

	public String getValidValue(String hint) throws SchemaException
	{
		//
		// Again, simple case.
		//
		return boundaries.getValidValue(hint);
	}

	//
	// Create a sub restriction on this restriction. 
	//
    public Range newRangeInstance(
        String minExclusive, 
        String minInclusive, 
        String maxInclusive, 
        String maxExclusive) throws SchemaException
    {
    	// Returns a bare Range, so a caller that needs it as a Restriction must wrap it in a new
    	// RestrictionRange.
    	return boundaries.newRangeInstance(minExclusive, minInclusive, maxInclusive, maxExclusive);
    }
}
