package com.norbevia.rspecupgrade.internal.xml.schema;

/**
 * This class provides an implementation of interface Range.
 */
public class RangeFramework<SemanticType extends Comparable<SemanticType>> implements Range
{
	/**
	 * Shared with every range made by newRangeInstance, so derived ranges parse and compare values
	 * the same way.
	 */
	private TypeOperations<SemanticType> operations;
	
	/**
	 * A null bound means that side is unbounded. After each setter, at most one minimum and one
	 * maximum bound are non-null.
	 */
	private SemanticType minExclusive = null;
	private SemanticType minInclusive = null;
	private SemanticType maxInclusive = null;
	private SemanticType maxExclusive = null;
	
	/**
	 * Null counts as unbounded, so the other value wins. Both null gives null. Used to keep the
	 * tighter of two upper bounds.
	 */
	private SemanticType minimum(SemanticType a, SemanticType b)
	{
		if (a == null)
			return b;
		if (b == null)
			return a;
		if (a.compareTo(b) <= 0)
			return a;
		return b;		
	}
	
	/**
	 * Null counts as unbounded, so the other value wins. Used to keep the tighter of two lower
	 * bounds.
	 */
	private SemanticType maximum(SemanticType a, SemanticType b)
	{
		if (a == null)
			return b;
		if (b == null)
			return a;
		if (a.compareTo(b) >= 0)
			return a;
		return b;		
	}
	
	/**
	 * Both minimum bounds being set is an internal error, since normalizeMinimumBoundaries runs
	 * first. Bounds that leave no room between them are a schema error.
	 */
	private void minExclusiveInvariants() throws SchemaException
	{
		if (minExclusive == null)
			return;
		
		if (minInclusive != null)
			throw new InternalErrorException("Only one of minExclusive or minInclusive should be set");
		
		if (maxExclusive != null)
		{
			if (minExclusive.compareTo(maxExclusive) >= 0)
				throw new InvalidSchemaException("Schema error.");
		}
		
		if (maxInclusive != null)
		{
			if (minExclusive.compareTo(maxInclusive ) >= 0)
				throw new InvalidSchemaException("Schema error.");
		}
	}
	
	private void minInclusiveInvariants() throws SchemaException
	{
		if (minInclusive == null)
			return;
		
		if (minExclusive != null)
			throw new InternalErrorException("Only one of minExclusive or minInclusive should be set");
		
		if (maxExclusive != null)
		{
			if (minInclusive.compareTo(maxExclusive) >= 0)
				throw new InvalidSchemaException("Schema error.");
		}
		
		if (maxInclusive != null)
		{
			// Equal inclusive bounds are allowed: [5, 5] holds exactly one value.
			if (minInclusive.compareTo(maxInclusive) > 0)
				throw new InvalidSchemaException("Schema error.");
		}
	}

	private void maxInclusiveInvariants() throws SchemaException
	{
		if (maxInclusive == null)
			return;
		
		if (maxExclusive != null)
			throw new InternalErrorException("Only one of maxExclusive or maxInclusive should be set");
		
		if (minExclusive != null)
		{
			if (maxInclusive.compareTo(minExclusive ) <= 0)
				throw new InvalidSchemaException("Schema error.");

		}
		
		if (minInclusive != null)
		{
			if (maxInclusive.compareTo(minInclusive) < 0)
				throw new InvalidSchemaException("Schema error.");
		}
		
	}

	private void maxExclusiveInvariants() throws SchemaException
	{
		if (maxExclusive == null)
			return;
		
		if (maxInclusive != null)
			throw new InternalErrorException("Only one of maxExclusive or mxInclusive should be set");
		
		if (minExclusive != null)
		{
			if (maxExclusive.compareTo(minExclusive) <= 0)
				throw new InvalidSchemaException("Schema error.");
		}
		
		if (minInclusive != null)
		{
			if (maxExclusive.compareTo(minInclusive ) <= 0)
				throw new InvalidSchemaException("Schema error.");
		}
	}

	/**
	 * Runs after every setter. The first failing check throws, and the bound just set stays in
	 * place.
	 */
	void classInvariants() throws SchemaException
	{
		minExclusiveInvariants();
		minInclusiveInvariants();
		maxInclusiveInvariants();
		maxExclusiveInvariants();
	}
	
	protected RangeFramework(TypeOperations<SemanticType> operations)
	{
		this.operations = operations;
	}

	/**
	 * These bounds skip the setters and classInvariants, so the caller must pass a minimum no
	 * greater than the maximum.
	 */
	protected RangeFramework(
		TypeOperations<SemanticType> operations, 
		SemanticType initialMinimumInclusive, SemanticType initialMaximumInclusive)
	{
		this.operations = operations;
		minInclusive = initialMinimumInclusive;
		maxInclusive = initialMaximumInclusive;
	}
	
	protected RangeFramework(				
		TypeOperations<SemanticType> operations, 
		String minExclusive, String minInclusive, String maxInclusive, String maxExclusive) throws SchemaException
	{
		this.operations = operations;
		
		// Order matters: each setter rejects a value outside the bounds already set. For example,
		// minInclusive "5" then maxInclusive "3" throws InvalidSchemaException. Null arguments are
		// skipped.
		setMinExclusive(minExclusive);
		setMinInclusive(minInclusive);
		setMaxInclusive(maxInclusive);
		setMaxExclusive(maxExclusive);
	}

	/**
	 * Create an additional instance limited by the passed parameters.	
	 */
	public Range newRangeInstance(
		String lexicalMinExclusive,
		String lexicalMinInclusive,
		String lexicalMaxInclusive,
		String lexicalMaxExclusive		
	) throws SchemaException
	{
		//
		// Create a new instance sharing the range operations.
		//
		RangeFramework<SemanticType> result =
			new RangeFramework<SemanticType>(operations);
		
		//
		// Initialize it with the boundaries of this range.
		//
		result.minExclusive = minExclusive;
		// Bound objects are shared with this range, not copied. The setters below can only narrow
		// the new range.
		result.minInclusive = minInclusive;
		result.maxInclusive = maxInclusive;
		result.maxExclusive = maxExclusive;
		
		//
		// Further restrict the new range by the passed boundaries.
		//
		result.setMinExclusive(lexicalMinExclusive);
		result.setMinInclusive(lexicalMinInclusive);
		result.setMaxInclusive(lexicalMaxInclusive);
		result.setMaxExclusive(lexicalMaxExclusive);

		return result;
	}
	
	/**
	 * Tries 0, then 1, then -1. A value the type cannot parse counts as outside the range.
	 */
	private String calcCommonDefaultValue()
    {
        //
        // See if any of the "common" default values is inside the range.
        //
        if (isValidValue("0"))
            return "0";

        else if (isValidValue("1"))
            return "1";

        else if (isValidValue("-1"))
            return "-1";

        else
            return null;
    }
	
	/**
	 * minInclusive is preferred over maxInclusive.
	 */
	private String calcInclusiveBoundaryDefaultValue()
	{
	    //
	    // If this range contains one or more of the inclusive
	    // boundaries, return one of them.
	    //
	    if (minInclusive != null)
	        return minInclusive.toString();
	    
	    else if (maxInclusive != null)
	        return maxInclusive.toString();
	    
	    else
	        return null;
	}
	
	private String calcExclusiveBoundaryDefaultValue() throws SchemaException
	{
		//
		// This range should only have exclusive boundaries
		// defined.
		//
		String defaultValue = null;
		// Only reached after calcInclusiveBoundaryDefaultValue returned null, so both inclusive
		// bounds are null here.
		if (minInclusive != null || maxInclusive != null)
			throw new InternalErrorException("should have only exclusive boundaries set.");
		
		//
		// If only the minimum exclusive boundary is defined, 
		// we can return the value right after it.
		//
		if (minExclusive != null && maxExclusive == null)
		{
			// The result is not range-checked here; getValidValue rechecks it.
			defaultValue = operations.toString(operations.increase(minExclusive));
		}

		//
		// The same case for the maximum value.
		//
		else if (minExclusive == null && maxExclusive != null)
		{
			defaultValue = operations.toString(operations.decrease(maxExclusive));
		}

		//
		// The case of both boundaries defined in an 
		// exclusive manner. Find a valid value after the minimum
		// boundary and before the maximum boundary. 
		//
		else 
		{
			SemanticType validSemanticValue =
				operations.exclusiveBoundary(minExclusive, maxExclusive);
			defaultValue = operations.toString(validSemanticValue);
		}
		
		return defaultValue;
	}
	
    /**
     * Preference order: a common value, then an inclusive bound, then a value derived from the
     * exclusive bounds. If none yields a value, the schema is treated as invalid.
     */
    private String calcValidValue() throws SchemaException
    {
        String result = null;
        
        //
        // See if any of the "common" default values is inside the range.
        //
        result =  calcCommonDefaultValue();
        if (result != null)
            return result;
        
        //
        // See if this range has inclusive boundaries.
        // Return one of them as the default value.
        //
        result = calcInclusiveBoundaryDefaultValue();
        if (result != null)
            return result;

        //
        // Calculate a value for the exclusive boundaries.
        //
        result = calcExclusiveBoundaryDefaultValue();
        if (result != null)
        	return result;
        
        //
        // No valid value could be calculated; the schema is bad.
        //
        throw new InvalidSchemaException("Failed to calculate a valid value for this range.");
    }
        
	/**
	 * Return a valid value for this range.
	 */
	public String getValidValue() throws SchemaException
	{		
		String validValue = calcValidValue();
		// Needed because the exclusive-derived value is never validated where it is computed.
		if (isValidValue(validValue))
			return validValue;
		
		//
		// If we get an invalid value, we have a bad schema.
		//
		throw new SchemaException("Unable to find a valid value in the range");
	}
	
	/**
	 * Return the semantic value from the lexical value.
	 */
	private SemanticType getSemanticValue(String lexicalValue) throws SchemaException
	{
		// An unparseable lexical value surfaces as SchemaException. The callers treat this as
		// invalid.
		SemanticType semanticValue = operations.newObject(lexicalValue);
		return semanticValue;
	}
	
	/**
	 * Return an accurate-as-possible 'valid conforming' value for
	 * the low end of the value range.
	 * 
	 * We do not have enough information to know the actual valid language value 
	 * value that is in the range for 'exclusive' low values. We do our best 
	 * and try to get it to be valid.
	 */
	private SemanticType getValidLowSemanticValue() throws SchemaException
	{
		SemanticType semanticValue;
		
		// Returns null when there is no lower bound or the value just above minExclusive falls
		// outside the range. The caller then uses any valid value.
		if (minInclusive != null)
		{
			return minInclusive;
		}
		else if (minExclusive != null)
		{
			semanticValue = operations.increase(minExclusive);
			if (isValidSemanticValue(semanticValue))
				return semanticValue;
		}
		
		return null;
	}

	/**
	 * Return an accurate-as-possible 'valid conforming' value for
	 * the high end of the value range.
	 */
	private SemanticType getValidHighSemanticValue() throws SchemaException
	{
		SemanticType semanticValue;
		
		// Returns null when there is no upper bound or the value just below maxExclusive falls
		// outside the range.
		if (maxInclusive != null)
		{
			return maxInclusive;
		}
		else if (maxExclusive != null)
		{
			semanticValue = operations.decrease(maxExclusive);
			if (isValidSemanticValue(semanticValue))
				return semanticValue;
		}
		
		return null;
	}
	
	/**
	 * Return a value that is as-close-as-possible with regards to the input parameter
	 * provided. This is used when we encounter a value that is not valid
	 * against this range and we need to use an alternative.
	 */
	public String getValidValue(String invalidValue) throws SchemaException
	{
		// A null hint gives any valid value.
		if (invalidValue == null)
			return getValidValue();
		
		//
		// Convert the lexical value to a semantic value.
		// If such a conversion is impossible, then we know that 
		// we're way too far off the true value for us to be able
		// to determine anything based on that value.
		//
		SemanticType semanticValue = null;
		try
		{
			semanticValue = getSemanticValue(invalidValue);
		}
		catch (SchemaException e)
		{
			// An unparseable hint carries no usable information, so any valid value is used.
			return getValidValue();
		}
				
		//
		// If the semantic value is out of range at either end,
		// get the valid value closest to that end.
		//
		SemanticType newSemanticValue = null;
		if (isSemanticValueTooLow(semanticValue))
		{
			newSemanticValue = getValidLowSemanticValue();
		}
		// A value cannot be both too low and too high while the invariants hold. A hint that is
		// already in range matches neither test and falls back to getValidValue().
		if (isSemanticValueTooHigh(semanticValue))
		{
			newSemanticValue = getValidHighSemanticValue();
		}
		
		//
		// If we computed a better match.
		//
		if (newSemanticValue != null)
			return newSemanticValue.toString();
		else
			return getValidValue();
	}
	
	private boolean isSemanticValueTooHigh(SemanticType semanticValue)
	{		
		// An equal value is too high only for the exclusive bound. With maxExclusive 10, the value
		// 10 fails, but with maxInclusive 10 it passes.
		if (maxInclusive != null && semanticValue.compareTo(maxInclusive) > 0)
			return true;
		
		if (maxExclusive != null && semanticValue.compareTo(maxExclusive) >= 0)
			return true;
		
		return false;
	}
	
	private boolean isSemanticValueTooLow(SemanticType semanticValue)
	{		
		// With minExclusive 0, the value 0 is too low. With minInclusive 0, it passes.
		if (minInclusive != null && semanticValue.compareTo(minInclusive) < 0)
			return true;
		
		if (minExclusive != null &&	semanticValue.compareTo(minExclusive) <= 0)
			return true;
	
		return false;
	}
	
	protected boolean isValidSemanticValue(SemanticType semanticValue)
	{		
		if (isSemanticValueTooHigh(semanticValue))
			return false;
		
		if (isSemanticValueTooLow(semanticValue))
			return false;
		
		// A range with no bounds accepts every value the type can parse.
		return true;
	}
	
	/**
	 * Return true if the string parameter falls within 
	 * a valid value for this range.
	 */
	public boolean isValidValue(String lexicalValue)
	{
		SemanticType semanticValue = null;
		try
		{
			//
			// Get the semantic value of the lexical string.
			//
			semanticValue = getSemanticValue(lexicalValue);
		}
		catch (SchemaException e)
		{
			// A parse failure makes the value invalid; this method never throws SchemaException.
			return false;
		}
				
		return isValidSemanticValue(semanticValue);
	}

	/**
	 * Throw an exception if a lexical value is not 
	 * in the range represented by this instance.
	 */
	public void assertIsValidValue(String lexicalValue, MessageGenerator message) throws InvalidSchemaException
	{
		SemanticType semanticValue = null;
		
		try
		{
			//
			// Get the semantic value of the lexical string.
			//
			semanticValue = getSemanticValue(lexicalValue);
		}
		catch (SchemaException e)
		{
			StringBuffer buffer = new StringBuffer();
			buffer.append("Unable to convert to lexical value: ");
			buffer.append(lexicalValue);
			buffer.append("\n");
			buffer.append(message.getMessage());
			// The parse error is kept as the cause.
			throw new InvalidSchemaException(buffer.toString(), e);
		}
				
		if (!isValidSemanticValue(semanticValue))
		{
			StringBuffer buffer = new StringBuffer();
			buffer.append("Value is not in range. Value="); buffer.append(semanticValue);
			buffer.append(" minExclusive="); buffer.append(minExclusive);
			buffer.append(" minInclusive="); buffer.append(minInclusive);
			buffer.append(" maxInclusive="); buffer.append(maxInclusive);
			buffer.append(" maxExclusive="); buffer.append(maxExclusive);
			buffer.append("\n");
			buffer.append(message.getMessage());
			
			throw new InvalidSchemaException(buffer.toString());
		}
	}

	/**
	 * <p>Take the parameter (which is some potentially 
	 * invalid data value) and "clean" it up so that it 
	 * is valid within this range.</p>
	 *  
	 * <p>First try and keep the data as close as possible 
	 * to the original value but changing as little as 
	 * possible. If that is not possible, try and get the data 
	 * as close as possible to being an accurate representation
	 * of the incoming data. If even that is impossible then 
	 * return any valid data value.</p>
	 *  
	 * @param lexicalValue Data value that might not be valid although 
	 * conforming with syntax and lexical representation.
	 * @return Data value that can be valid within this range.
	 * @throws SchemaException If the data cannot be cleaned.
	 */
	public String validateAndFix(String lexicalValue) throws SchemaException
	{
		//
		// If it's already a valid value for the range, then return it.
		//
		if (isValidValue(lexicalValue))
		{
			// The original string is returned as given, not re-rendered from its semantic value.
			return lexicalValue;
		}
		else
		{
			return getValidValue(lexicalValue);
		}
	}
	
	/**
	 * Keeps only the tighter lower bound. minExclusive 5 with minInclusive 5 keeps the exclusive
	 * bound; minExclusive 3 with minInclusive 5 keeps the inclusive one.
	 */
	private void normalizeMinimumBoundaries()
	{
		if (minExclusive != null && minInclusive != null)
		{
			if (minExclusive.compareTo(minInclusive) >= 0)
				minInclusive = null;
			else
				minExclusive = null;
		}
	}

	/**
	 * Keeps only the tighter upper bound. maxExclusive 10 with maxInclusive 10 keeps the exclusive
	 * bound; maxExclusive 12 with maxInclusive 10 keeps the inclusive one.
	 */
	private void normalizeMaximumBoundaries()
	{
		if (maxExclusive != null && maxInclusive != null)
		{
			if (maxExclusive.compareTo(maxInclusive) <= 0)
				maxInclusive = null;
			else
				maxExclusive = null;
		}
	}
	
	/**
	 * Limits the range by changing the maximum exclusive value.
	 * @param max Null or a string representing a lexical value.
	 * @throws SchemaException
	 */
	protected void setMaxExclusive(String max) throws SchemaException
	{
		//
		// If no data, then we do not have to do anything.
		//
		if (max == null)
			return;
		
		//
		// Convert the maximum value.
		//
		SemanticType newValue = operations.newObject(max);
		// The new bound must lie inside the current range, so bounds only narrow. Restating the
		// current maxExclusive fails here, because that value is itself out of range.
		if (!isValidSemanticValue(newValue))
			throw new InvalidSchemaException("Maximum exclusive value is not valid: " +  max);
		
		//
		// Adjust the current maximum.
		//
		maxExclusive = minimum(maxExclusive, newValue);
		// Must run before classInvariants, which throws InternalErrorException while both maximum
		// bounds are set.
		normalizeMaximumBoundaries();
		classInvariants();
	}

	/**
	 * Limits the range by changing the maximum inclusive value.
	 * @param max Null or a string representing a lexical value.
	 * @throws SchemaException
	 */
	protected void setMaxInclusive(String max) throws SchemaException
	{
		//
		// If no data, then we do not have to do anything.
		//
		if (max == null)
			return;
		
		//
		// Convert the maximum value.
		//
		SemanticType newValue = operations.newObject(max);
		// A maxInclusive equal to the current maxInclusive passes this check.
		if (!isValidSemanticValue(newValue))
			throw new InvalidSchemaException("Maximum inclusive value is not valid: " +  max);
		
		//
		// Adjust the current maximum.
		//
		maxInclusive = minimum(maxInclusive, newValue);
		normalizeMaximumBoundaries();
		classInvariants();
	}

	/**
	 * Limits the range by changing the minimum exclusive value.
	 * @param min Null or a string representing a lexical value.
	 * @throws SchemaException
	 */
	protected void setMinExclusive(String min) throws SchemaException
	{
		//
		// If no data, then we do not have to do anything.
		//
		if (min == null)
			return;
		
		//
		// Convert the minimum value.
		//
		SemanticType newValue = operations.newObject(min);
		// Restating the current minExclusive fails here, because that value is itself out of
		// range.
		if (!isValidSemanticValue(newValue))
			throw new InvalidSchemaException("Minimum exclusive value is not valid: " +  min);
		
		//
		// Adjust the current minimum.
		//
		minExclusive = maximum(newValue, minExclusive);
		// Must run before classInvariants, which throws InternalErrorException while both minimum
		// bounds are set.
		normalizeMinimumBoundaries();
		classInvariants();
	}
	
	/**
	 * Limits the range by changing the minimum inclusive value.
	 * @param min Null or a string representing a lexical value.
	 * @throws SchemaException
	 */
	protected void setMinInclusive(String min) throws SchemaException
	{
		//
		// If no data, then we do not have to do anything.
		//
		if (min == null)
			return;
		
		//
		// Convert the minimum value.
		//
		SemanticType newValue = operations.newObject(min);
		if (!isValidSemanticValue(newValue))
			throw new InvalidSchemaException("Minimum inclusive value is not valid: " +  min);
		
		//
		// Adjust the current minimum.
		//
		minInclusive = maximum(newValue, minInclusive);
		normalizeMinimumBoundaries();
		classInvariants();
	}
}
