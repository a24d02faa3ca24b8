package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * Base interface for in expressions.
 */
public interface InExpression extends ILeftSetable {
}
