/*
 * Parse tree node for a LIKE match between a left operand and a pattern, with an optional ESCAPE
 * string literal. The operands are set through setLhs and setRhs, or through slots 0 and 1 of the
 * generic accessors. The escape is set separately and has no slot, so code that walks
 * sub-expressions never reaches it. optimize rewrites both operands but leaves the escape as it
 * is. equals and hashCode take all three fields into account, and a null field matches only null.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class LikeExpression extends Expression implements ILeftSetable
{
    private IExpression m_lhs;
    private IExpression m_rhs;
    /**
     * Null means there is no ESCAPE clause.
     */
    private StringLiteralExpression escape;
    public void setEscape(StringLiteralExpression esc) { this.escape = esc; }
    public StringLiteralExpression getEscape() { return(this.escape); }
    @Override
	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException { visitor.accept(this); }
    @Override
	public IExpression optimize(BooleanValue changed) throws ParseTreeException
    {
        // The class has only the implicit constructor, so both operands start null and must be set
        // before optimize runs.
        m_lhs = m_lhs.optimize(changed);
        m_rhs = m_rhs.optimize(changed);
        return this;
    }
    @Override
	public void appendTo(StringBuffer buffer, AppendContext context)
    {
    	appendHelper(buffer, this.m_lhs, context);
    	buffer.append(" LIKE ");
    	appendHelper(buffer, this.m_rhs, context);
    	// Without an escape the output ends right after the pattern.
    	if(this.escape != null)
    	{
    		buffer.append(" ESCAPE ");//$NON-NLS-1$
    		appendHelper(buffer, this.escape, context);
    	}
    }
    @Override
	public void setLhs(IExpression lhs) throws ParseTreeException { m_lhs = lhs; }
    public void setRhs(IExpression rhs) { m_rhs = rhs; }
    @Override
	public int getNbSubExpressions() { return 2; }
    @Override
	public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException
    {
        if (fragmentNb >= 0 && fragmentNb < getNbSubExpressions())
        {
            // Index 0 is the left operand and index 1 the pattern. The escape literal has no
            // index.
            if (fragmentNb == 0)
            { return m_lhs; }
            else
            {
                return m_rhs;
            }
        }

        throw new ParseTreeException("fragmentNb out of bounds.");
    }
    @Override
	public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException
    {
        if (fragmentNb >= 0 && fragmentNb < getNbSubExpressions())
        {
            if (fragmentNb == 0)
            {
                m_lhs = (IExpression)fragment;
            }
            else
            {
                m_rhs = (IExpression)fragment;
            }
        }
        else
        {
            throw new ParseTreeException("fragmentNb out of bounds.");
        }
    }
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the usual multiply-by-31 combination over escape, left and right in turn, with each
		// null field adding 0.
		result = prime * result
				+ ((this.escape == null) ? 0 : this.escape.hashCode());
		result = prime * result
				+ ((this.m_lhs == null) ? 0 : this.m_lhs.hashCode());
		result = prime * result
				+ ((this.m_rhs == null) ? 0 : this.m_rhs.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof LikeExpression))
			return false;
		LikeExpression other = (LikeExpression) obj;
		// Null-aware comparison: two nulls match, and a null never matches a non-null value. The
		// same rule applies to each operand below.
		if (this.escape == null) {
			if (other.escape != null)
				return false;
		} else if (!this.escape.equals(other.escape))
			return false;
		if (this.m_lhs == null) {
			if (other.m_lhs != null)
				return false;
		} else if (!this.m_lhs.equals(other.m_lhs))
			return false;
		if (this.m_rhs == null) {
			if (other.m_rhs != null)
				return false;
		} else if (!this.m_rhs.equals(other.m_rhs))
			return false;
		return true;
	}
	public IExpression getLhs() {
		return this.m_lhs;
	}
	public IExpression getRhs() {
		return this.m_rhs;
	}
}
