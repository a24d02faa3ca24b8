/*
 * Represents a SUBSTRING call in the parse tree: one string operand followed by one or two numeric
 * operands. The three sub-expression methods treat the non-null operands as a compact list in the
 * order expr1, expr2, expr3, so an index means the same operand in each of them. optimize replaces
 * each operand with its optimized form in place. appendTo renders the call text. getType checks
 * the operand types and then reports a string result.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class SubstringFunctionExpression extends Expression implements
		ISimpleExpression {

	private IExpression expr1;
	private IExpression expr2;
	private IExpression expr3;

	/**
	 * 
	 * @param expr1
	 *            expr1 and expr2 are required. expr3 is optional.
	 * @param expr2
	 * @param expr3
	 */
	public SubstringFunctionExpression(IExpression expr1, IExpression expr2,
			IExpression expr3) {
		this.expr1 = expr1;
		this.expr2 = expr2;
		this.expr3 = expr3;

	}

	@Override
	public int getNbSubExpressions() {
		// Counts only non-null operands, so a call without expr3 reports 2 and one with all three
		// reports 3.
		int nbSubExpressions = 0;
		if (expr1 != null) {
			++nbSubExpressions;
		}
		if (expr2 != null) {
			++nbSubExpressions;
		}
		if (expr3 != null) {
			++nbSubExpressions;
		}
		return nbSubExpressions;
	}

	@Override
	public IExpressionFragment getSubExpression(int fragmentNb)
			throws ParseTreeException {
		// Each non-null operand claims the next index and nulls are skipped. For example, with
		// expr1 and expr2 set and expr3 null, index 1 returns expr2 and index 2 falls through to
		// the exception.
		if (expr1 != null) {
			if (fragmentNb == 0)
				return expr1;
			--fragmentNb;
		}
		if (expr2 != null) {
			if (fragmentNb == 0)
				return expr2;
			--fragmentNb;
		}
		if (expr3 != null) {
			if (fragmentNb == 0)
				return expr3;
			--fragmentNb;
		}
		throw new ParseTreeException("fragmentNb out of bounds.");
	}

	@Override
	public void setSubExpression(int fragmentNb, IExpressionFragment fragment)
			throws ParseTreeException {
		if (expr1 != null) {
			if (fragmentNb == 0) {
				// The fragment must be an IExpression, or the cast throws ClassCastException.
				// Replacing with null shrinks the index list on later calls.
				expr1 = (IExpression) fragment;
				return;
			}
			--fragmentNb;
		}
		if (expr2 != null) {
			if (fragmentNb == 0) {
				expr2 = (IExpression) fragment;
				return;
			}
			--fragmentNb;
		}
		if (expr3 != null) {
			if (fragmentNb == 0) {
				expr3 = (IExpression) fragment;
				return;
			}
			--fragmentNb;
		}
		throw new ParseTreeException("fragmentNb out of bounds.");
	}

	@Override
	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
		visitor.accept(this);
	}

	@Override
	public IExpression optimize(BooleanValue changed) throws ParseTreeException {
		// expr1 and expr2 must be non-null here, because only expr3 is checked before it is
		// optimized.
		expr1 = expr1.optimize(changed);
		expr2 = expr2.optimize(changed);
		if (expr3 != null) {
			expr3 = expr3.optimize(changed);
		}
		return this;
	}

	@Override
	public void appendTo(StringBuffer buffer, ExpressionFragment.AppendContext context) {
		// Operands are joined by the context's list separator, and the third operand and its
		// separator appear only when expr3 is set.
		buffer.append("SUBSTRING(");
		appendHelper(buffer, expr1, context);
		appendListSeparator(buffer, context);
		appendHelper(buffer, expr2, context);
		if (expr3 != null) {
			appendListSeparator(buffer, context);
			appendHelper(buffer, expr3, context);
		}
		buffer.append(")");
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Standard 31-multiplier combine, with 0 for a null operand, matching the null-aware
		// comparisons in equals.
		result = prime * result + ((expr1 == null) ? 0 : expr1.hashCode());
		result = prime * result + ((expr2 == null) ? 0 : expr2.hashCode());
		result = prime * result + ((expr3 == null) ? 0 : expr3.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof SubstringFunctionExpression))
			return false;
		SubstringFunctionExpression other = (SubstringFunctionExpression) obj;
		if (expr1 == null) {
			if (other.expr1 != null)
				return false;
		} else if (!expr1.equals(other.expr1))
			return false;
		if (expr2 == null) {
			if (other.expr2 != null)
				return false;
		} else if (!expr2.equals(other.expr2))
			return false;
		if (expr3 == null) {
			if (other.expr3 != null)
				return false;
		} else if (!expr3.equals(other.expr3))
			return false;
		return true;
	}

	@Override
	public ExpressionType getType() throws InvalidTypeException {
		// The string operand comes first and both position operands are expected numeric; STRING
		// is returned once these checks complete.
		checkExpressionType(expr1, ExpressionType.STRING);
		checkExpressionType(expr2, ExpressionType.NUMERIC);
		checkExpressionType(expr3, ExpressionType.NUMERIC);
		return ExpressionType.STRING;
	}

}
