/*
 * Parse tree node for an IS NULL test on one operand, printed as the operand followed by " IS
 * NULL". The operand comes from the constructor, from setLhs, or from slot 0 of the generic
 * accessors, which all write the same field. With the empty constructor the field stays null until
 * set, and optimize, equals and getType would then fail on it. The result type is BOOLEAN whenever
 * the operand's own type check passes.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class IsNullExpression extends Expression implements ILeftSetable
{
    /**
     * Public and shared by setLhs and setSubExpression, so code outside the class can also replace
     * the operand directly.
     */
    public IExpression m_subExpression;

    public IsNullExpression()
    {
    }

    public IsNullExpression(IExpression sub)
    {
        m_subExpression = sub;
    }

    @Override
	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException
    {
    	visitor.accept(this);
    }

    @Override
	public IExpression optimize(BooleanValue changed) throws ParseTreeException
    {
        // Stores the optimized operand, since optimization may return a replacement node instead
        // of the original.
        m_subExpression = m_subExpression.optimize(changed);
        return this;
    }

    @Override
	public void appendTo(StringBuffer buffer, AppendContext context)
    {
        appendHelper(buffer, m_subExpression, context);
        buffer.append(" IS NULL");
    }

    @Override
	public boolean equals(Object other)
    {
        if (!(other instanceof IsNullExpression))
        { return false; }
        IsNullExpression otherExpr = (IsNullExpression)other;
        // Equality depends only on the operand. An IsMissingExpression with the same operand fails
        // the instanceof check above.
        boolean result = m_subExpression.equals(otherExpr.m_subExpression);
        return result;
    }

    @Override
	public int getNbSubExpressions()
    {
        return 1;
    }

    @Override
	public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException
    {
        if (fragmentNb >= 0 && fragmentNb < getNbSubExpressions())
        {
            return m_subExpression;
        }
        else
        {
            throw new ParseTreeException("fragmentNb out of bounds.");
        }
    }

    @Override
	public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException
    {
        // Index 0 is the only slot. The cast throws ClassCastException for a fragment that is not
        // an IExpression.
        if (fragmentNb >= 0 && fragmentNb < getNbSubExpressions())
        {
            m_subExpression = (IExpression)fragment;
        }
        else
        {
            throw new ParseTreeException("fragmentNb out of bounds.");
        }
    }
    @Override
	public void setLhs(IExpression lhs) throws ParseTreeException
    {
        m_subExpression = lhs;
    }

    @Override
	public int hashCode()
    {
        //this is inefficient, but will work
        int result = getClass().hashCode();
        if (m_subExpression != null)
        {
            result ^= m_subExpression.hashCode();
        }
        return result;
    }

    @Override
	public ExpressionType getType() throws InvalidTypeException
    {
        // Called only so that an operand type error propagates. The operand's actual type does not
        // change the BOOLEAN result.
        m_subExpression.getType();
        return ExpressionType.BOOLEAN;
    }
}
