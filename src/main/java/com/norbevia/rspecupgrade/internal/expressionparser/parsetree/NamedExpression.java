/*
 * Clause node that pairs a keyword string with exactly one operand expression and prints the
 * keywords, one space, then the operand. The operand is exposed as sub-expression index 0 for
 * generic tree walkers, and optimize rewrites it in place while this clause stays the result.
 * Equality and hashing combine the keyword text and the operand, and either of them may be null.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class NamedExpression extends Clause {
	public NamedExpression(String keywords, IExpression expression) {
		m_keywords = keywords;
		m_expression = expression;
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
		// The cast means only an IExpression can be stored; any other fragment throws
		// ClassCastException.
		m_expression = (IExpression) fragment;
	}

	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
		visitor.accept(this);
	}

	Clause optimize(BooleanValue changed) throws ParseTreeException {
		// The optimized operand may be a different node, so it is stored back before returning.
		m_expression = m_expression.optimize(changed);
		return this;
	}

	public void appendTo(StringBuffer buffer, AppendContext context) {
		buffer.append(m_keywords);
		buffer.append(' ');
		appendHelper(buffer, m_expression, context);
	}

	public boolean equals(Object other) {
		if (! (other instanceof NamedExpression))
			return false;
		NamedExpression o = (NamedExpression) other;
		if (! equalsHelper(m_keywords, o.m_keywords))
			return false;
		if (! equalsHelper(m_expression, o.m_expression))
			return false;
		return true;
	}

	public int hashCode() {
		int result = getClass().hashCode();
		if (m_keywords != null)
			result ^= m_keywords.hashCode();
		if (m_expression != null)
			result ^= m_expression.hashCode();
		return result;
	}

	public String getKeywords() {
		return m_keywords;
	}

	String m_keywords;
	IExpression m_expression;
}
