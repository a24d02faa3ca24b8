package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * Base class for all binary expressions, that is, expressions with 2 operands.
 */
public abstract class BinaryExpression
	extends Expression
	implements ILeftSetable
{
	// The left-hand side operand of this expression
	private IExpression m_lhs;

	// The right-hand side operand of this expression
	private IExpression m_rhs;

	// The operator string.
	private String m_operator;
	
	/**
	 * Constructor
	 * 
	 * @param lhs left hand side of the expression
	 * @param operator description of the operator
	 * @param rhs right hand side of the expression
	 */
	public BinaryExpression(
		IExpression			lhs,
		String				operator,
		IExpression			rhs)
	{
		m_lhs      = lhs;
		m_operator = operator;
		m_rhs      = rhs;
	}

	/**
	 * Constructor
	 * 
	 * @param operator description of the operator
	 */
	BinaryExpression(String operator)
	{
		// Leaves both operands null; setLhs and setRhs must supply them before optimize or equals
		// is used.
		m_operator = operator;
	}

	/**
	 * @see IExpressionFragment#appendTo
	 */
	public final void appendTo(StringBuffer buffer , AppendContext context)
	{
		// Prints "lhs op rhs" with one space on each side of the operator, e.g. "a CONTAINS b".
		appendHelper(buffer, getLhs(), context);
		buffer.append(' ');
		buffer.append(m_operator);
		buffer.append(' ');
		appendHelper(buffer, getRhs(), context);
	}

	/**
	 * @see IExpressionFragment#callVisitor
	 */
	public final void callVisitor(ParseTreeVisitor visitor)
		throws ParseTreeException
	{
		visitor.accept(this);
	}


	/**
	 * Optimize the sub trees of this expression
	 */
	protected void optimizeHelper(BooleanValue changed) throws ParseTreeException
	{
		// Results are stored back because optimize may return a replacement node.
		m_lhs = m_lhs.optimize(changed);
		m_rhs = m_rhs.optimize(changed);
	}

	
	/**
	 * Compare 2 BinaryExpressions for equality.
	 * @param other BinaryExpression to compare with
	 * @return true if both BinaryExpressions are equal, otherwise false
	 */
	public boolean equals(Object other)
	{

		if (!(other instanceof BinaryExpression)) {
			return false;
		}

		BinaryExpression otherExpr = (BinaryExpression)other;

		// The operator string is never compared, so the concrete classes are checked below to keep
		// subclasses with equal operands apart.
		if (!m_lhs.equals(otherExpr.m_lhs)) {
			return false;
		}
		if (!m_rhs.equals(otherExpr.m_rhs)) {
			return false;
		}

		if (!this.getClass().equals(otherExpr.getClass())) {
			return false;
		}

		return true;
	}


	/**
	 * @return the left-hand-side operand of this BinaryExpression
	 */
	public IExpression getLhs()
	{
		return m_lhs;
	}
	
	/**
	 * @return the right-hand-side expression of this BinaryExpression.
	 */
	public IExpression getRhs()
	{
		return m_rhs;
	}

	/**
	 * @param rhs new right hand side expression
	 * @throws ParseTreeException if rhs is null
	 */
	public void setRhs(IExpression rhs)
		throws ParseTreeException
	{
		if (rhs == null) {
			throw new ParseTreeException("rhs may not be null");
		}
		m_rhs = rhs;
	}

	
	/**
	 * @param lhs new left hand side expression
	 * @throws ParseTreeException if lhs is null
	 */
	public void setLhs(IExpression lhs)
		throws ParseTreeException
	{
		if (lhs == null) {
			throw new ParseTreeException("lhs may not be null");
		}
		m_lhs = lhs;
	}


	/**
	 * @see IExpressionFragment#getNbSubExpressions
	 */
	public int getNbSubExpressions() {
		return 2;
	}

	/**
	 * @see IExpressionFragment#getSubExpression
	 */
	public IExpressionFragment getSubExpression(int fragmentNb)
		throws ParseTreeException
	{
		// Index 0 is the left operand and index 1 the right.
		if (fragmentNb<0 || fragmentNb >= getNbSubExpressions()) {
			throw new ParseTreeException("fragmentNb out of bounds.");
		}
		if (fragmentNb==0) {
			return m_lhs;
		}
		return m_rhs;
	}


	/**
	 * @see IExpressionFragment#setSubExpression
	 */
	public void setSubExpression(int fragmentNb, IExpressionFragment fragment)
		throws ParseTreeException
	{
		if (fragmentNb<0 || fragmentNb >= getNbSubExpressions()) {
			throw new ParseTreeException("fragmentNb out of bounds.");
		}

		// There is no null check here, unlike setLhs and setRhs; a fragment that is not an
		// IExpression fails the cast.
		if (fragmentNb==0) {
			m_lhs = (IExpression)fragment;
		} else {
			m_rhs = (IExpression)fragment;
		}
	}


	/**
	 * @see IExpression.hashCode
	 */
	public int hashCode() {
		// XOR ignores order, so "a op b" and "b op a" share a hash while equals still
		// distinguishes them.
		int result = getClass().hashCode();
		if (m_lhs != null) {
			int b = m_lhs.hashCode();
			result ^= b;
		}
		if (m_rhs != null) {
			int b = m_rhs.hashCode();
			result ^= b;
		}
		return result;
	}

	/**
	 * @return the operator string
	 */
	public String getOperator() {
		return m_operator;
	}

}
