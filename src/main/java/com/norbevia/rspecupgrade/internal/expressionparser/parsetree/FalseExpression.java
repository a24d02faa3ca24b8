/*
 * A shared boolean constant that prints as "(0=1)" and has no subexpressions; optimizers such as
 * EqualityExpression return it when a comparison is known to be false.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/** False expression. ("(0=1)").
 */
public class FalseExpression extends Expression implements ISimpleExpression {
	/**
	 * Private, so getInstance's shared object is the only instance.
	 */
	private FalseExpression() {
	}

	/** Accepts a function that knows how to handle this. */
	@Override
	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
		visitor.accept(this);
	}

	/** Is already optimized. */
	@Override
	public IExpression optimize(BooleanValue changed) {
		return this;
	}

	@Override
	public int getNbSubExpressions() {
		return 0;
	}

	/**
	 * The node has zero subexpressions, so every index is out of bounds.
	 */
	@Override
	public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
		// Simple expression : no subexpression possible.
		throw new ParseTreeException("fragmentNb out of bounds.");
	}

	@Override
	public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
		throw new ParseTreeException("fragmentNb out of bounds.");
	}

	@Override
	public boolean equals(Object other) {
		// Any other FALSE expression is equivalent.
		if (! (other instanceof FalseExpression)) {
			return false;
		}
		return true;
	}

	@Override
	public void appendTo(StringBuffer buffer, AppendContext context) {
		// The comparison 0=1 never holds, and its own parentheses keep it grouped inside larger
		// text.
		buffer.append("(0=1)");
	}

	@Override
	public int hashCode() {
		// Depends only on the class, which matches equals accepting any FalseExpression.
		int result = this.getClass().hashCode();
		return result;
	}

	@Override
	public ExpressionType getType() throws InvalidTypeException {
		return ExpressionType.BOOLEAN;
	}
	
	/** Singleton constant. */
	static public FalseExpression getInstance() {
		return s_instance;
	}
	static private FalseExpression s_instance = new FalseExpression();
}
