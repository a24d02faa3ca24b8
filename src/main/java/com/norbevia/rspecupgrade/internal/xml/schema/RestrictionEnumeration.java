package com.norbevia.rspecupgrade.internal.xml.schema;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A value is valid only if its base-type semantic value equals one enumerated value. Different
 * lexical forms with the same semantic value therefore match.
 */
class RestrictionEnumeration implements Restriction
{
	private SimpleType baseType;
	
	//
	// A set of all the enumerated values.
	//
	private Set<Object> enumeratedValues = new HashSet<Object>();
	
	//
	// Valid value for the range. This is null in the case 
	// of there being no enumerated value.
	//
	private String validValue;
	
	RestrictionEnumeration(SimpleType base)
	{
		baseType = base;
	}
	
	/**
	 * The callers pass only values the base type has already accepted. A conversion failure here
	 * is reported as an internal error, not a schema error.
	 */
	private Object getSemanticValue(String lexicalValue) throws InternalErrorException
	{
		//
		// Convert the lexical to the base type semantic.
		// We know that this cannot throw an exception
		// since the value already lexically corresponds 
		// with the base type. See baseType.assertIsValidValue()
		//
		Object semanticValue;
		try
		{
			semanticValue = baseType.getSemanticValue(lexicalValue);
		}
		catch (SchemaException e)
		{
			throw new InternalErrorException(
				"Valid value failed to get semantic value\n" +
				"lexical value is " + lexicalValue + "\n" +
				"base type is:" + baseType.getName().toString()				
			);
		}
		
		return semanticValue;
	}
	
	void addEnumeratedValue(final String lexicalValue, final MessageGenerator errorMessage) throws InvalidSchemaException, InternalErrorException
	{
		//
		// Set up one valid value for this range.
		//
		if (validValue == null)
		{
			// Only the first value added is kept; later values never replace it.
			validValue = lexicalValue;
		}
		
		//
		// The value must conform to the base type.
		//
		baseType.assertIsValidValue(
			lexicalValue, 
			new MessageGenerator()
			{
				public String getMessage()
				{
					StringBuffer buffer = new StringBuffer("Enumeration value is not valid against base type\n");
					buffer.append("lexical value is "); buffer.append(lexicalValue); buffer.append("\n");
					buffer.append("base type is:"); buffer.append(baseType.getName().toString()); buffer.append("\n");
					// The caller's message comes after the base-type details.
					buffer.append(errorMessage.getMessage());
					return buffer.toString();
				}
			}
		);
			
		//	
		// Gather the semantic value. This should always succeed
		// since baseType.assertIsValidValue() passed above.
		//
		Object semanticValue = getSemanticValue(lexicalValue);
		
		//
		// Add to the enumerated values.
		//
		enumeratedValues.add(semanticValue);
	}
	
	/**
	 * Return true if the string parameter falls within 
	 * a valid value for this range.
	 */
	public boolean isValidValue(String lexicalValue)
	{
		Object semanticValue;

		//
		// Check if the base type (a) validates the value and (b) if
		// so converts it into a semantic value.
		//
		try
		{
			// A value the base type cannot convert is never in the enumeration.
			semanticValue = baseType.getSemanticValue(lexicalValue);
		}
		catch (SchemaException e)
		{
			return false;
		}
		
		//
		// Check if equal to one of the enumerated values exactly. If it is, 
		// the enumeration is respected.
		//
		Iterator iter = enumeratedValues.iterator();
		// With no enumerated values, every value is invalid and getValidValue returns null.
		while (iter.hasNext())
		{
			Object enumeratedValue = iter.next();			
			if (enumeratedValue.equals(semanticValue))
			{
				return true;
			}
		}
		
		return false;
	}

	/**
	 * <p>This method is easy for an enumeration. Just return 
	 * the first enumerated value we were given.</p>
	 * @return A valid value for this restriction, or null if
	 * there is no enumerated value.
	 */
	public String getValidValue(String hint) throws SchemaException 
	{
		//
		// Just return the first one, we know they are valid.
		//
		return validValue;
	}
	
	/**
	 * Throw an exception if the string parameter does not
	 * fall within a valid value for this range. If it is 
	 * not, throw an exception with an error message.
	 */
	public void assertIsValidValue(String lexicalValue, MessageGenerator message) throws InvalidSchemaException
	{
		//
		// Check if this value is validated by an enumerated value.
		//
		if (!isValidValue(lexicalValue))
		{
			//
			// Not valid. Report on it.
			//
			StringBuffer messageBuffer = new StringBuffer();
			messageBuffer.append("lexicalValue (");
			messageBuffer.append(lexicalValue);
			messageBuffer.append(") did not match an enumerated value (");						
			// Values are listed in HashSet iteration order, not the order they were added.
			Iterator iter = enumeratedValues.iterator();
			while (iter.hasNext())
			{
				messageBuffer.append(iter.next());
				messageBuffer.append(" ");
			}
			messageBuffer.append(" )");
			messageBuffer.append("\n");
			messageBuffer.append(message.getMessage());
			
			throw new InvalidSchemaException(messageBuffer.toString());
		}
	}
}
