package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/** Possible types for expressions.
 */
public enum ExpressionType { 
	/** The expression has a type error. */
	ERROR,

	/** The type isn´t known. */
	UNKNOWN, 

	/** This expression rerturns a NULL result. */
	NULL, 

	// Base types.
	BOOLEAN, 
	STRING, 
	NUMERIC;

	/** Returns string representations of expression types. */
	public static Object toString(ExpressionType type) throws InvalidTypeException {
		// A null type makes the switch throw NullPointerException.
		switch (type) {
		case ERROR: return "error";
		case UNKNOWN: return "unknown";
		case NULL: return "null";
		case BOOLEAN: return "boolean";
		case STRING: return "string";
		case NUMERIC: return "numeric";
		// Only reachable if a constant is added without a case here.
		default: throw new InvalidTypeException("Internal error. Type is not recognized: " + type);			
		}
	}
}
