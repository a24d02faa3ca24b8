/*
 * A leaf node holding literal text exactly as given. It has no sub-expressions, so the index
 * accessors throw for every index, and optimize returns the node itself. appendTo and toString
 * emit the stored text unchanged. Equality and hashing go by that text, which must be non-null
 * since both dereference it.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class TextualLiteralExpression extends Expression implements LiteralExpression {

	/**
	 * 
	 * @param literal May not be null. 
	 */
	public TextualLiteralExpression(String literal) {
		m_literal = literal;
	}


	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
		visitor.accept(this);
	}

	@Override
	public IExpression optimize(BooleanValue changed) {//always optimized because a literal simply cannot be optimized
		return this;
	}

	@Override
	public int getNbSubExpressions() {
		return 0;
	}

	@Override
	public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
		// With zero sub-expressions, every index is out of bounds.
		throw new ParseTreeException("fragmentNb out of bounds.");
	}

	@Override
	public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
		throw new ParseTreeException("fragmentNb out of bounds.");
	}

	@Override
	public void appendTo(StringBuffer buffer, ExpressionFragment.AppendContext context) {
		buffer.append(m_literal);
	}

	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ( ! (other instanceof TextualLiteralExpression) ) {
			return false;
		}
		TextualLiteralExpression otherExpr = (TextualLiteralExpression)other;
		// The text comparison is case-sensitive, so 'abc' and 'ABC' are different literals.
		return m_literal.equals(otherExpr.m_literal);
	}

	@Override
	public String getStringValue() 
	{
		return m_literal;
	}

	/**
	 * @return a hash code based on the class and the literal text.
	 */
	public int hashCode()
	{
		// The class hash is XORed with the text hash, so equal literals hash alike.
		int result = getClass().hashCode();
		result ^= m_literal.hashCode(); //assuming the literal is not null
		return result;
	}


	public String toString() {
		return m_literal;
	}

	/**
	 * @see com.norbevia.rspecupgrade.internal.expressionparser.parsetree.Expression#getType()
	 */
	@Override
	public ExpressionType getType() throws InvalidTypeException {
		// No type is inferred from the text, so callers get UNKNOWN rather than STRING.
		return ExpressionType.UNKNOWN;
	}

	private String m_literal;

}
