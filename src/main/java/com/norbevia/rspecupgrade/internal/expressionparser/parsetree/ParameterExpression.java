/*
 * Textual literal subclass that adds nothing beyond passing its literal text to the parent.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class ParameterExpression extends TextualLiteralExpression {
	public ParameterExpression(String literal) {
		super(literal);
	}
 }
