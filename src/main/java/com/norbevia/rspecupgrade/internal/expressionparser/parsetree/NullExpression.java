/*
 * Leaf node for NULL, created once through a private constructor and shared via getInstance. It
 * has no sub-expressions, so every index throws. It never changes under optimize, prints as NULL
 * and reports type UNKNOWN. It equals any NullExpression, and its hash comes from the class alone.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class NullExpression extends Expression implements ISimpleExpression {
	private NullExpression() {
	}

	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
		visitor.accept(this);
	}

	public IExpression optimize(BooleanValue changed) {
		return this;
	}

	public int getNbSubExpressions() {
		return 0;
	}

	public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
		throw new ParseTreeException("fragmentNb out of bounds.");
	}

	public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
		throw new ParseTreeException("fragmentNb out of bounds.");
	}

	public boolean equals(Object other) {
		if (! (other instanceof NullExpression))
			return false;
		return true;
	}

	public void appendTo(StringBuffer buffer, AppendContext context) {
		buffer.append("NULL");
	}

	public int hashCode() {
		int result = getClass().hashCode();
		return result;
	}

	public ExpressionType getType() throws InvalidTypeException {
		return ExpressionType.UNKNOWN;
	}

	public static NullExpression getInstance() {
		return s_instance;
	}

	/**
	 * Built eagerly when the class loads, so getInstance never returns null.
	 */
	private static NullExpression s_instance = new NullExpression();
}
