/*
 * Leaf node for the LOCALTIME keyword, with no operands and no state. Its type is UNKNOWN and
 * optimize returns it unchanged. Any sub-expression access throws ParseTreeException, and every
 * instance equals every other instance and shares the class hash code.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class LocalTimeExpr extends Expression implements IExpression
{
    @Override
	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException
    {
    	visitor.accept(this);
    }

    @Override
	public ExpressionType getType() throws InvalidTypeException
    {
        return ExpressionType.UNKNOWN;
    }

    @Override
	public IExpression optimize(BooleanValue changed) throws ParseTreeException
    {
        return this;
    }

    @Override
	public int getNbSubExpressions()
    {
        // Zero slots, so getSubExpression and setSubExpression throw for every index, including 0.
        return 0;
    }

    @Override
	public void appendTo(StringBuffer buffer, AppendContext context)
    {
        buffer.append("LOCALTIME");
    }

    @Override
	public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException
    {
        throw new ParseTreeException("LOCALTIME has no sub expressions");
    }

    @Override
	public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException
    {
        throw new ParseTreeException("LOCALTIME has no sub expressions");
    }

    @Override
	public int hashCode()
    {
        return getClass().hashCode();
    }

    @Override
	public boolean equals(Object obj)
    {
        if (this == obj) 
        {
			return true;
		}
		if (!(obj instanceof LocalTimeExpr))
		{
			return false;
		}
        // With no fields to compare, any two instances are interchangeable, which matches the
        // class-only hash code.
        return true;
    }
}
