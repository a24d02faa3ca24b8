package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * Expression that represents a string literal
 *
 * @ibm-api
 */
public class StringLiteralExpression
    extends TextualLiteralExpression
{
    /**
     * Primary constructor
     * @param value  value of string literal
     */
    public StringLiteralExpression(String value)
    {
        super(value);
    }

    /**
     * Compares StringLiteralExpression. See TextualLiteralExpression
     */
    public boolean equals(Object object)
    {
        // The type check runs first, so another TextualLiteralExpression kind with the same text
        // never equals a string literal. The instanceof test also rejects null.
        if(!(object instanceof StringLiteralExpression))
            return false;
        
        return super.equals(object);
    }

    public ExpressionType getType() throws InvalidTypeException
    {
        // The type is STRING whatever the literal's value.
        return ExpressionType.STRING;
    }
}
