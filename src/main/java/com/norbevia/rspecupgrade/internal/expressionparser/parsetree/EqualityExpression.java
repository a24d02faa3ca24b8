package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/** Binary equality expressions, with optimization capabilities.
 */
public class EqualityExpression extends InLineComparisonExpression {
	public EqualityExpression(IExpression lhs, IExpression rhs) {
		super(lhs, "=", rhs);
	}

	public EqualityExpression() {
		super("=");
	}

	/** Optimize left and right sides, and if result is the same literal, returns Boolean.True.
	*/
	@Override
	public IExpression optimize(BooleanValue changed) throws ParseTreeException {
		// optimize sides.
		optimizeHelper(changed);
		// Read the sides after optimizeHelper so the checks below see the optimized operands.
		IExpression lhs = this.getLhs();
		IExpression rhs = this.getRhs();

		// If both sides are the same literal, returns just "true"; a name may hold NULL.
		if (lhs.equals(rhs) && lhs instanceof LiteralExpression) {
			changed.set(true);
			return TrueExpression.getInstance();
		}
		// If numeric constants differ, returns "false".
		else if ((lhs instanceof IntegerLiteralExpression) && (rhs instanceof IntegerLiteralExpression)) {
			changed.set(true);
			return FalseExpression.getInstance();
		}
		// else, don't change anything.
		else
			return this;
	}

	/** Compares us against another object, considering sides order to be unimportant. */
	@Override
	public boolean equals(Object other) {
		// are these of the same kind ?
		if (! (other instanceof EqualityExpression)) {
			// Also false for null, since instanceof rejects null.
			return false;
		}
		EqualityExpression otherExpr = (EqualityExpression)other;

		// same sides ?
		IExpression myLhs = getLhs();
		IExpression myRhs = getRhs();
		IExpression otherLhs = otherExpr.getLhs();
		IExpression otherRhs = otherExpr.getRhs();
		if (myLhs.equals(otherLhs) && myRhs.equals(otherRhs)) {
			return true;
		}
		else if (myLhs.equals(otherRhs) && myRhs.equals(otherLhs)) {
			return true;
		}
		else {
			return false;
		}
	}

	/** Returns a hashcode for this object. */
	@Override
	public int hashCode() {
		int result = this.getClass().hashCode();
		result ^= super.hashCode();
		return result;
	}
}
