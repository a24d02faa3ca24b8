/*
 * Boolean NOT node over one operand. optimize first optimizes the operand and then removes the NOT
 * where it can: a double NOT yields the inner operand, NOT TRUE and NOT FALSE yield the opposite
 * shared constant, and NOT over a not-equals comparison becomes an equality over the same two
 * sides. The operand is protected so subclasses can reach it, and getType reports BOOLEAN after
 * checking the operand against BOOLEAN.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class NotExpression extends Expression implements ISimpleExpression {
	public NotExpression(IExpression expr) {
		subExpression = expr;
	}

	public int getNbSubExpressions() {
		return 1;
	}

	public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
		if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions())
			throw new ParseTreeException("fragmentNb out of bounds.");
		return subExpression;
	}

	public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
		if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions())
			throw new ParseTreeException("fragmentNb out of bounds.");
		subExpression = (IExpression) fragment;
	}

	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
		visitor.accept(this);
	}

	public IExpression optimize(BooleanValue changed) throws ParseTreeException {
		// The operand is optimized before the patterns below are tested, so NOT (NOT TRUE) first
		// turns its inner part into FALSE and then returns TRUE.
		subExpression = subExpression.optimize(changed);
		if (subExpression instanceof NotExpression) {
			NotExpression sub = (NotExpression) subExpression;
			changed.set(true);
			return sub.subExpression;
		} else if (subExpression instanceof TrueExpression) {
			changed.set(true);
			return FalseExpression.getInstance();
		} else if (subExpression instanceof FalseExpression) {
			changed.set(true);
			return TrueExpression.getInstance();
		} else if (subExpression instanceof NotEqualsExpression) {
			NotEqualsExpression sub = (NotEqualsExpression) subExpression;
			IExpression lhs = sub.getLhs();
			IExpression rhs = sub.getRhs();
			changed.set(true);
			// a <> b becomes a = b over the same operand objects that getLhs and getRhs return.
			return new EqualityExpression(lhs,rhs);
		}

		return this;
	}

	public void appendTo(StringBuffer buffer, AppendContext context) {
		buffer.append("NOT ");
		appendHelper(buffer, subExpression, context);
	}

	public boolean equals(Object other) {
		if (! (other instanceof NotExpression))
			return false;
		NotExpression o = (NotExpression) other;
		// The identity test lets two NOTs over the same object, including null, compare equal
		// without calling equals.
		if (subExpression != o.subExpression)
			if (! subExpression.equals(o.subExpression))
				return false;
		return true;
	}

	public int hashCode() {
		int result = getClass().hashCode();
		if (subExpression != null)
			result ^= subExpression.hashCode();
		return result;
	}

	protected IExpression subExpression;

	public ExpressionType getType() throws InvalidTypeException {
		checkSubexpressionType(ExpressionType.BOOLEAN);
		return ExpressionType.BOOLEAN;
	}
}
