/*
 * Abstract textual literal marked as a LiteralExpression; it only passes the literal text to its
 * parent.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public abstract class NumericLiteralExpression extends TextualLiteralExpression implements LiteralExpression {
	public NumericLiteralExpression(String literal) {
		super(literal);
	}
}
