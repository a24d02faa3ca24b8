/*
 * Represents an EXTRACT call over a field name and one operand expression, printed as "EXTRACT(",
 * the field text, the locale's list separator, the operand and ")". The operand is the only
 * subexpression, at index 0, so enumeration, optimization and replacement reach it through
 * getSubExpression and setSubExpression. The field is plain text that only takes part in printing,
 * equals and hashCode. getType is inherited, so the node reports UNKNOWN.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**  ExtractFunction Expression.
 */
public class ExtractFunctionExpression extends Expression implements ISimpleExpression {

	private String field;
	private IExpression expr;
	
	public ExtractFunctionExpression(String field, IExpression expr) {
		this.field = field;
		this.expr = expr;
		
	}

	/**
	 * Two extractions match only when both operand and field are equal, with null matching only
	 * null, the same two values hashCode mixes.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof ExtractFunctionExpression))
			return false;
		ExtractFunctionExpression other = (ExtractFunctionExpression) obj;
		if (this.expr == null) {
			if (other.expr != null)
				return false;
		} else if (!this.expr.equals(other.expr))
			return false;
		if (this.field == null) {
			if (other.field != null)
				return false;
		} else if (!this.field.equals(other.field))
			return false;
		return true;
	}

	public int getNbSubExpressions() {
		return 1;
	}

	public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
		// Index 0 is the only valid index, so any other value is rejected.
		if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions()) {
			throw new ParseTreeException("fragmentNb out of bounds.");
		}
		return expr;
	}

	public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
		if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions()) {
			throw new ParseTreeException("fragmentNb out of bounds.");
		}
		this.expr = (IExpression) fragment;
	}

	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
		visitor.accept(this);
	}

	/**
	 * The operand is replaced by whatever its own optimize returns, while this node itself is
	 * always kept.
	 */
	public IExpression optimize(BooleanValue changed) throws ParseTreeException {
		this.expr = this.expr.optimize(changed);
        return this;
	}

	public void appendTo(StringBuffer buffer, AppendContext context) {
		buffer.append("EXTRACT(");
		buffer.append(field);
		// With a comma separator this prints like "EXTRACT(f, x)", since appendListSeparator adds
		// a space after the separator.
		super.appendListSeparator(buffer, context);
		appendHelper(buffer, expr, context);
		buffer.append(")");
		
	}

	protected boolean needWrapping(IExpressionFragment fragment, AppendContext context) {
		// Never wrap a function's parameter.
		return false;
	}

	/**
	 * A null field or operand contributes 0, so hashing never throws on either.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((expr == null) ? 0 : expr.hashCode());
		result = prime * result + ((field == null) ? 0 : field.hashCode());
		return result;
	}

	/**
	 * @return the field
	 */
	public String getField() {
		return field;
	}

	/**
	 * @return the expr
	 */
	public IExpression getExpr() {
		return expr;
	}
	
	

}
