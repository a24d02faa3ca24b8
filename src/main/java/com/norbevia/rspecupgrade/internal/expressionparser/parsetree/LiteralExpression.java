package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.Locale;

/**
 * Interface representing all literal expression types.
 */
public interface LiteralExpression extends ISimpleExpression
{
    public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException;

    /**
     * Declares no ParseTreeException, so optimizing a literal cannot throw it.
     */
    public IExpression optimize(BooleanValue changed);

    /**
     * Takes a Locale instead of the AppendContext used by the expression overrides.
     */
    public void appendTo(StringBuffer buffer, Locale locale);

    public boolean equals(Object other);

    /**
     * @return the string value for a string literal
     */
    public String getStringValue();

}
