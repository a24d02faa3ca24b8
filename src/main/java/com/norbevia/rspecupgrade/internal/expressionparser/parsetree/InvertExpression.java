/*
 * Parse tree node for the reciprocal of one sub-expression, printed as " 1 / " followed by that
 * operand. optimize first optimizes the child. It then collapses a double inversion by returning
 * the grandchild and setting the changed flag. The only child is reachable as slot 0 through the
 * generic sub-expression accessors, and equality and hashing depend on that child alone.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class InvertExpression extends Expression
{
    private IExpression m_expression;

    public InvertExpression(IExpression subExpression)
    {
        m_expression = subExpression;
    }

    @Override
	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException
    {
    	visitor.accept(this);
    }

    @Override
	public IExpression optimize(BooleanValue changed) throws ParseTreeException
    {
        m_expression = m_expression.optimize(changed);

        // Handle 1/(1/expression)   returning expression
        if (m_expression instanceof InvertExpression)
        {
        	// Records that the tree was rewritten. The caller must use the returned node in place
        	// of this one.
        	changed.set(true);

            // Return sub expression of sub expression
            InvertExpression child = (InvertExpression) m_expression;
            // For 1/(1/x) the grandchild x is returned, and both invert nodes drop out of the
            // tree.
            return child.m_expression;
        }

        return this;
    }

    @Override
	public void appendTo(StringBuffer buffer, AppendContext context)
    {
    	buffer.append(" 1 / ");
        appendHelper(buffer, m_expression, context);
    }

    @Override
	public boolean equals(Object o)
    {
        if (!(o instanceof InvertExpression))
        {
            return false;
        }
        InvertExpression other = (InvertExpression)o;
        // There is no identity check, so equality rests wholly on the child's equals. This needs
        // m_expression to be non-null.
        boolean result = m_expression.equals(other.m_expression);
        return result;
    }

    /**
     * @return  the sub expression
     */
    public IExpression getSubExpression()
    {
        return m_expression;
    }

    @Override
	public int getNbSubExpressions()
	{
		return 1;
	}

    @Override
	public IExpressionFragment getSubExpression(int fragmentNb)  throws ParseTreeException
	{
		// Index 0 is the only valid index. Any other index throws.
		if (fragmentNb >= 0 && fragmentNb < getNbSubExpressions())
		{
			return m_expression;
		}
		else
		{
			throw new ParseTreeException("fragmentNb out of bounds.");
		}
	}

    @Override
	public void setSubExpression(int fragmentNb, IExpressionFragment fragment)  throws ParseTreeException
	{
		if (fragmentNb >= 0 && fragmentNb < getNbSubExpressions())
		{
			m_expression = (IExpression)fragment;
		}
		else
		{
			throw new ParseTreeException("fragmentNb out of bounds.");
		}
	}
    
    @Override
	public int hashCode()
    {
    	//this is inefficient, but will work
    	int result = getClass().hashCode();
    	if (m_expression != null)
    	{
    		// Combines the class hash with the child's hash, matching equals, which compares only
    		// the child.
    		result ^= m_expression.hashCode();
    	}
    	return result;
    }
    
    public IExpression getExpression()
    {
        return m_expression;
    }
}
