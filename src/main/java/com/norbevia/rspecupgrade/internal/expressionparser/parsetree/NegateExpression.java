/*
 * Unary minus node over a single operand. optimize folds a double negation or a negated integer
 * literal into a simpler node, and otherwise optimizes the operand in place. The operand is
 * private and reachable only as sub-expression index 0. It prints as a space, a minus sign and the
 * operand.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class NegateExpression extends Expression {
	public NegateExpression(IExpression subExpression) {
		m_expression = subExpression;
	}

	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
		visitor.accept(this);
	}

	public IExpression optimize(BooleanValue changed) throws ParseTreeException {
		// -(-x) returns the inner operand x as it is, without optimizing it in this call.
		if (m_expression instanceof NegateExpression) {
			changed.set(true);
			NegateExpression child = (NegateExpression) m_expression;
			return child.m_expression;
		} else if (m_expression instanceof IntegerLiteralExpression) {
			IntegerLiteralExpression old = (IntegerLiteralExpression) m_expression;
			// A negated literal 5 becomes a new literal -5, computed as a long.
			long newInt = -old.intValue();
			changed.set(true);
			return new IntegerLiteralExpression(newInt);
		} else {
			m_expression = m_expression.optimize(changed);
			return this;
		}
	}

	public int getNbSubExpressions() {
		return 1;
	}

	public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
		if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions())
			throw new ParseTreeException("fragmentNb out of bounds.");
		return m_expression;
	}

	public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
		if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions())
			throw new ParseTreeException("fragmentNb out of bounds.");
		m_expression = (IExpression) fragment;
	}

	public void appendTo(StringBuffer buffer, AppendContext context) {
		// The output begins with a space even when nothing precedes it, for example " -x".
		buffer.append(" -");
		appendHelper(buffer, m_expression, context);
	}

	public boolean equals(Object o) {
		if (! (o instanceof NegateExpression))
			return false;
		NegateExpression other = (NegateExpression) o;
		boolean result = m_expression.equals(other.m_expression);
		return result;
	}

	public int hashCode() {
		int result = getClass().hashCode();
		if (m_expression != null)
			result ^= m_expression.hashCode();
		return result;
	}

	private IExpression m_expression;
}
