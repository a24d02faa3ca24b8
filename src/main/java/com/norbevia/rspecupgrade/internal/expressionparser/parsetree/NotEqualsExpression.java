package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class NotEqualsExpression extends InLineComparisonExpression {
	public NotEqualsExpression(Expression lhs, Expression rhs) {
		super(lhs, "<>", rhs);
	}

	public NotEqualsExpression() {
		super("<>");
	}

	/**
	 * Both sides are optimized before they are compared. Two equal literal operands turn the whole
	 * comparison into the shared FALSE instance, so 1 <> 1 becomes FALSE; a name may hold NULL.
	 */
	public IExpression optimize(BooleanValue changed) throws ParseTreeException {
		optimizeHelper(changed);
		IExpression lhs = getLhs();
		IExpression rhs = getRhs();
		if (lhs.equals(rhs) && lhs instanceof LiteralExpression) {
			changed.set(true);
			return FalseExpression.getInstance();
		}
		return this;
	}

	/**
	 * The class check stops another comparison kind with the same operands from matching here.
	 */
	public boolean equals(Object other) {
		if (! (other instanceof NotEqualsExpression))
			return false;
		return super.equals(other);
	}
}
