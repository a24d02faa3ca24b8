/*
 * Builds a numeric literal from its text, handing the text to NumericLiteralExpression.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class FloatLiteralExpression extends NumericLiteralExpression {
	public FloatLiteralExpression(String value) {
		super(value);
	}
}
