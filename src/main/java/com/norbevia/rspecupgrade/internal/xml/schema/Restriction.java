package com.norbevia.rspecupgrade.internal.xml.schema;

/**
 * <p>Common interface for the restrictions of a SimpleType.</p> 
 */
interface Restriction
{
	/**
	 * <p>Determine if the given lexical value is valid 
	 * against the restriction represented by this object.</p>
	 * 
	 * @param lexicalValue A Value in a Valid Lexical Representation.
	 * @return True if the value is valid in the restriction
	 * represented by this object.
	 */
	boolean isValidValue(String lexicalValue);
	
	/**
	 * <p>Throw an exception if the given lexical value is not valid against 
	 * the restriction represented by this object.</p>
	 *   
	 * @param lexicalValue A Value in a Valid Lexical Representation.
	 * @param message Provides extra hints to figure out the issue.
	 * @throws InvalidSchemaException if value passed is not valid.
	 */
	void assertIsValidValue(String lexicalValue, MessageGenerator message) throws InvalidSchemaException;

	/**
	 * <p>Returns a value valid against the restriction represented by this 
	 * object as an approximation to the given value. To do this, the hint
	 * value is parsed and a value with the same data as possible but
	 * consistent with the schema is chosen. If that is impossible, then
	 * any valid value is chosen.</p>
	 * 
	 * @param hint A Value in a Valid Lexical Representation. May be null.
	 * @return A valid value for this restriction, or null if the
	 * restriction cannot provide one.
	 * @throws SchemaException If there are no valid values.
	 */
	String getValidValue(String hint) throws SchemaException;
}
