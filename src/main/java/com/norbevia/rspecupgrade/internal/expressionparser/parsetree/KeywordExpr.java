/*
 * Textual literal whose keyword text is stored upper-cased, in whatever case it was given.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class KeywordExpr extends TextualLiteralExpression
{
    public KeywordExpr(String literal)
    {
        super(literal.toUpperCase());
    }
}
