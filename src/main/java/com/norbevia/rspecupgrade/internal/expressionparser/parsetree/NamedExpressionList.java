/*
 * Clause node that pairs a keyword string with an ExpressionList and hands sub-expression
 * counting, access, replacement and optimization to that list, so index checks and their errors
 * come from the list. Printing puts the keywords and a space before the list and wraps the list in
 * parentheses unless it holds exactly one item.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class NamedExpressionList extends Clause {
	public NamedExpressionList(String keywords, ExpressionList expressions) {
		m_keywords = keywords;
		expressionList = expressions;
	}

	public int getNbSubExpressions() {
		return expressionList.getNbSubExpressions();
	}

	public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
		return expressionList.getSubExpression(fragmentNb);
	}

	public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
		expressionList.setSubExpression(fragmentNb, fragment);
	}

	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
		visitor.accept(this);
	}

	public String getKeywords() {
		return m_keywords;
	}

	Clause optimize(BooleanValue changed) throws ParseTreeException {
		// The list is optimized in place and the return value is not used, so this clause keeps
		// the same list object.
		expressionList.optimize(changed);
		return this;
	}

	public void appendTo(StringBuffer buffer, AppendContext context) {
		buffer.append(m_keywords);
		// Exactly one item prints bare after the space; zero items, or two and more, are wrapped
		// in parentheses.
		boolean wrap = (expressionList.getNbSubExpressions() != 1);
		buffer.append(" ");
		if (wrap)
			buffer.append("(");
		appendHelper(buffer, expressionList, context);
		if (wrap)
			buffer.append(")");
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (! (other instanceof NamedExpressionList))
			return false;
		NamedExpressionList o = (NamedExpressionList) other;
		if (! equalsHelper(m_keywords, o.m_keywords))
			return false;
		if ((expressionList == null || o.expressionList == null) && expressionList != o.expressionList)
			return false;
		if (! expressionList.equals(o.expressionList))
			return false;
		return true;
	}

	public int hashCode() {
		int result = getClass().hashCode();
		// Each step shifts the running hash right by one before mixing in the next part, so the
		// keywords and the list land on different bit positions.
		if (m_keywords != null)
			result = ((result >> 1) ^ m_keywords.hashCode());
		if (expressionList != null)
			result = ((result >> 1) ^ expressionList.hashCode());
		return result;
	}

	String m_keywords;
	ExpressionList expressionList;
}
