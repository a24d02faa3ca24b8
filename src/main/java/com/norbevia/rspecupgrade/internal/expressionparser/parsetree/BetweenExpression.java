/*
 * Parse-tree node for lhs BETWEEN min AND max, holding the three operands as children 0, 1 and 2.
 * The generic fragment accessors, optimize, appendTo and getType all work on the same three
 * fields. A node built with the no-argument constructor therefore needs all three set first.
 * getType yields BOOLEAN only when the three operand types are pairwise consistent, and ERROR
 * otherwise, while equality compares the operands position by position.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class BetweenExpression extends Expression implements
ILeftSetable

{
	IExpression lhs;
	IExpression min;
	IExpression max;
	
	/**
	 * Leaves lhs, min and max null; setLhs, setMin and setMax, or setSubExpression, must fill them
	 * before the node is optimized, rendered, typed or compared.
	 */
	public BetweenExpression() {
	}
	
	public BetweenExpression(IExpression lhs, IExpression minExpr, IExpression maxExpr) {
	
		this.lhs = lhs;
		this.min = minExpr;
		this.max = maxExpr;
	}	
	
	public void setLhs (IExpression expr) throws ParseTreeException {
		if (expr == null) {
			throw new ParseTreeException("Expression may not be null");
		}
		lhs = expr;		
	}

	public void setMin (IExpression expr) throws ParseTreeException {
		if (expr == null) {
			throw new ParseTreeException("Expression may not be null");
		}
		min = expr;		

	
	}

	public void setMax (IExpression expr) throws ParseTreeException {
		if (expr == null) {
			throw new ParseTreeException("Expression may not be null");
		}
		max = expr;		

	
	}
	
	/**
	 * Fixed at 3 even when a field is still null, so indexes 0 to 2 are always accepted and may
	 * return null.
	 */
	public int getNbSubExpressions()
	{
		return 3;
	}
	
	public IExpressionFragment getSubExpression(int fragmentNb)
		throws ParseTreeException
	{
		if (fragmentNb==0) {
			return lhs;
		} else if (fragmentNb==1) {
			return min;
		} else if (fragmentNb==2) {
			return max;
		}
		throw new ParseTreeException("fragmentNb out of bounds.");
	}

	/**
	 * A fragment that is not an IExpression makes the cast throw ClassCastException.
	 */
	public void setSubExpression(int fragmentNb, IExpressionFragment fragment)
		throws ParseTreeException
	{
		if (fragmentNb==0) {
			lhs = (IExpression)fragment;
		} else if (fragmentNb==1) {
			min = (IExpression)fragment;		 
		} else if (fragmentNb==2) {
			max = (IExpression)fragment;	
		} else {
			throw new ParseTreeException("fragmentNb out of bounds.");
		}
	}



	 public void callVisitor(ParseTreeVisitor visitor)
		throws ParseTreeException
	{
		visitor.accept(this);
	}

	public IExpression optimize(BooleanValue changed)
		throws ParseTreeException
	{
		lhs = lhs.optimize(changed);
		min = min.optimize(changed);
		max = max.optimize(changed);
		
		return this;
	}				


	 public void appendTo(StringBuffer buffer, AppendContext context)
	{
		appendHelper(buffer, lhs, context);
		buffer.append(" BETWEEN ");
		appendHelper(buffer, min, context);
		buffer.append(" AND ");
		appendHelper(buffer, max, context);
		
	}

	public ExpressionType getType()
			throws InvalidTypeException
	{
		ExpressionType lhsType = lhs.getType();
		ExpressionType minType = min.getType();
		ExpressionType maxType = max.getType();
		
		// All three pairs are checked: lhs with min, lhs with max, then min with max. The first
		// inconsistent pair returns ERROR without checking the rest, though every operand's
		// getType has already run above.
		if (!ExpressionTypeValidator.isConsistent(lhsType, minType)) {
			return ExpressionType.ERROR;
		}

		if (!ExpressionTypeValidator.isConsistent(lhsType, maxType)) {
			return ExpressionType.ERROR;
		}
		if (!ExpressionTypeValidator.isConsistent(minType, maxType)) {
			return ExpressionType.ERROR;
		}

		
		return ExpressionType.BOOLEAN;
	}

	public boolean equals(Object other) {
	
		if (!(other instanceof BetweenExpression)) {
			return false;
		}
		BetweenExpression o = ((BetweenExpression)other);
		if (!lhs.equals(o.lhs)) {
			return false;
		}
		if (!min.equals(o.min)) {
			return false;
		}
		if (!max.equals(o.max)) {
			return false;
		}
		return true;
	}
	

	
	public int hashCode() {

		int result = getClass().hashCode();
		
		if (lhs != null) {
			int b = lhs.hashCode();
			result ^= b;
		}
		if (min != null) {
			int b = min.hashCode();
			result ^= b;
		}	
		if (max != null) {
			int b = max.hashCode();
			result ^= b;
		}			
		return result;
	}
	
	
}
