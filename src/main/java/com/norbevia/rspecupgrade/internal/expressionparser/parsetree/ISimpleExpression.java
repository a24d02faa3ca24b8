package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * Used to indicate that wrapping is NOT needed.
 */
public interface ISimpleExpression extends IExpression {
}
