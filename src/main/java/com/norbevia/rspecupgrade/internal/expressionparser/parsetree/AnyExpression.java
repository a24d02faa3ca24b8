/*
 * Parse-tree node for an ANY prefix applied to one operand expression, rendered as the text ANY
 * followed by that operand. The single child is exposed through the generic fragment interface at
 * index 0, so visitors and tree rewriters can read or replace it. optimize rewrites the child in
 * place and keeps this node. Equality and hashing depend only on the class and the child.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class AnyExpression extends Expression {

	private IExpression subExpression;
	
	public AnyExpression(IExpression operand)
	{
		subExpression = operand;
	}
	
	public boolean equals(Object other) {
	
		if (!(other instanceof AnyExpression)) {
			return false;
		}
		AnyExpression o = ((AnyExpression)other);
		if (!subExpression.equals(o.subExpression)) {
			return false;
		}
		return true;
	}
	
	/**
	 * @see IExpressionFragment#getNbSubExpressions
	 */
	public int getNbSubExpressions() {
		// The count is 1 when an operand is held and 0 otherwise; getSubExpression and
		// setSubExpression use it as their bound, so with no operand every index is rejected.
		int nbSubExpressions = 0;
		if (subExpression!=null) {
			nbSubExpressions++;
		}	
		return nbSubExpressions;
	}
	
	/**
	 * @see IExpressionFragment#getSubExpression(int)
	 */											   
	public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
	
		if (fragmentNb<0 || fragmentNb>=getNbSubExpressions()) {
			throw new ParseTreeException("fragmentNb out of bounds.");
		}
	
		return subExpression;
	}

	/**
	 * @see IExpressionFragment#setSubExpression(int, IExpressionFragment)
	 */
	public void setSubExpression(int fragmentNb, IExpressionFragment fragment) 
		throws ParseTreeException {

		if (fragmentNb<0 || fragmentNb>=getNbSubExpressions()) {
			throw new ParseTreeException("fragmentNb out of bounds.");
		}
		subExpression = (IExpression)fragment;
	}

	/**
	 * accept a visitor
	 */											   
	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
		
		visitor.accept(this);
	}
	
	/**
	 * @see IExpression.optimize
	 */
	public IExpression optimize(BooleanValue changed) throws ParseTreeException {
		// The child is replaced by whatever its own optimize returns, which may be a different
		// node; this node itself is returned unchanged.
		subExpression = subExpression.optimize(changed);
		return this;
	}				 
	 
	/**
	 * @see IExpression#appendTo
	 */
	public void appendTo(StringBuffer buffer , AppendContext context) {

		buffer.append("ANY ");
		appendHelper(buffer, subExpression, context);
	}

	/**
	 * @see #needWrapping
	 */
	protected boolean needWrapping(IExpressionFragment fragment,
								   AppendContext context)
	{
		return false;
	}
	

	/**
	 * @see IExpression.hashCode
	 */
	public int hashCode() {
		int result = getClass().hashCode();
		
		if (subExpression!=null) {
			result ^= subExpression.hashCode();
		}
		return result;
	}
	
}
