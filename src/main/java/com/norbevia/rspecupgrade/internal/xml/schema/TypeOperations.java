package com.norbevia.rspecupgrade.internal.xml.schema;

/**
 * Converts between lexical text and a comparable semantic value, and steps values up or down when
 * working out range boundaries.
 */
public interface TypeOperations<SemanticType extends Comparable<SemanticType>> {

    public String toString(SemanticType value);

	/*
	 * Get the value corresponding to the lexical value of simple types value.
	 */
    public SemanticType newObject(String text) throws SchemaException;

    public SemanticType increase(SemanticType value) throws SchemaException;

    public SemanticType decrease(SemanticType value) throws SchemaException;

    // Get exclusive boundary value (boundary is inclusive) excluded barray value (inclusive).
    public SemanticType exclusiveBoundary(SemanticType boundary, SemanticType exclude) throws SchemaException;
}
