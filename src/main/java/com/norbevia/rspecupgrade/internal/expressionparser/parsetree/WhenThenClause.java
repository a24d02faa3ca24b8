/*
 * Represents one WHEN condition THEN result branch as a node with two children: index 0 holds the
 * condition and index 1 the result. Indexed access, visiting, optimizing, printing and equality
 * all work over those two children. The node's type is the result's type when the condition checks
 * as boolean, and ERROR otherwise.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class WhenThenClause extends Clause {
	public WhenThenClause(IExpression cond, IExpression thenBody){
		conditionExpr = cond;
		thenBodyExpr = thenBody;
	}
	
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof WhenThenClause)) return false;
		WhenThenClause o = (WhenThenClause) other;
		// The reference test short-circuits identical children, including two nulls, before equals
		// is called.
		if (conditionExpr != o.conditionExpr && !conditionExpr.equals(o.conditionExpr))return false;
		if (thenBodyExpr != o.thenBodyExpr && !thenBodyExpr.equals(o.thenBodyExpr))return false;
		return true;
	}
	public int getNbSubExpressions() {
		return 2;
	}

	public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
		
		// Only indexes 0 and 1 are valid; any other value throws rather than falling into the else
		// branch that returns the result.
		if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions()){
			throw new ParseTreeException("fragmentNb out of bounds.");
		}
		
		if (fragmentNb == 0) {
			return conditionExpr;
		} else {
			return thenBodyExpr;
		}
	}

	public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
		
		if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions()){
			throw new ParseTreeException("fragmentNb out of bounds.");
		}
		
		if (fragmentNb == 0) {
			// The cast means a fragment that is not an IExpression fails here with a
			// ClassCastException.
			conditionExpr = (IExpression) fragment;
		} else {
			 thenBodyExpr = (IExpression) fragment;
		}
	}

	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
		visitor.accept(this);
	}
	
	public ExpressionType getType() throws InvalidTypeException {
		ExpressionType type;
		try {
			// A condition that is not boolean, or a result whose type is invalid, is not passed on
			// as an exception; the catch turns it into ERROR.
			Expression.checkExpressionType(conditionExpr, ExpressionType.BOOLEAN);
			type = thenBodyExpr.getType();
		} catch (InvalidTypeException e) {
			type = ExpressionType.ERROR;
		} 
		return type;
	}
	
	/**
	 * Optimize this boolean node 
	 * @param changed keeps track of whether an optimization was done
	 * 
	 *@return optimized node
	 */
	Clause optimize(BooleanValue changed) throws ParseTreeException{
		// Both children are replaced by whatever their optimize returns, which may be a different
		// node, but the clause itself is always kept.
		conditionExpr = conditionExpr.optimize(changed);
		thenBodyExpr = thenBodyExpr.optimize(changed);
		
		return this;
	}

	public void appendTo(StringBuffer buffer, ExpressionFragment.AppendContext context) {
		buffer.append("WHEN ");
		appendHelper(buffer, conditionExpr, context);
		buffer.append(" THEN ");
		appendHelper(buffer, thenBodyExpr, context);
	}
	public int hashCode(){
		int result = getClass().hashCode();
		if (conditionExpr != null){
			// Each present child is folded in after shifting the running value right by one, so
			// swapping condition and result usually changes the hash.
			result = (result>>1) ^ conditionExpr.hashCode(); 
		}
		if (thenBodyExpr != null){
			result = (result>>1) ^ thenBodyExpr.hashCode(); 
		}
		return result;
	}
	
	public	IExpression getConditionExpr() { 
		return conditionExpr;
	}
	
	public	IExpression getThenBodyExpr() { 
		return thenBodyExpr;
	}

	private IExpression conditionExpr;
	private IExpression thenBodyExpr;
}
