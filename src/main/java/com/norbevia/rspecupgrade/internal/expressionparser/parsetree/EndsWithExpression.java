package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/** Ends With expression.
 */
public class EndsWithExpression extends BinaryExpression {

	public EndsWithExpression() {
		// The operator text is passed to the superclass; the operands are set elsewhere.
		super("ENDS WITH");
	}

	/** Constructs one expression from two others using the ENDS WITH operator. */
	public EndsWithExpression(IExpression lhs, IExpression rhs) {
		super(lhs, "ENDS WITH", rhs);
	}

	/** Optimizes subexpressions, and returns this expression. */
	@Override
	public IExpression optimize(BooleanValue changed) throws ParseTreeException {
		// ENDS WITH is never folded to a constant; only its operands are optimized, so this node
		// is always kept.
		super.optimizeHelper(changed);
		return this;
	}

	/** Return the expression's type */
	@Override
	public ExpressionType getType() throws InvalidTypeException {
		// Check that both children have the correct type.
		ExpressionType lhsType = getLhs().getType();
		// Both child types are computed before any check, so a type exception from either child
		// propagates even when the other side is already wrong.
		ExpressionType rhsType = getRhs().getType();

		// A type mismatch yields ERROR rather than an exception. UNKNOWN or NULL operands count as
		// consistent with STRING.
		if (! ExpressionTypeValidator.isConsistent(lhsType, ExpressionType.STRING)) {
			return ExpressionType.ERROR;
		}
		else if (! ExpressionTypeValidator.isConsistent(rhsType, ExpressionType.STRING)) {
			return ExpressionType.ERROR;
		}
		else
			return ExpressionType.BOOLEAN;
	}
}
