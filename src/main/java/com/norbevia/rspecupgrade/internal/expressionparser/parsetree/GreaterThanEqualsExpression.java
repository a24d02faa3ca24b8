package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * Represents the SQL like syntax 
 * <p>
 * <pre><expr1> >= <expr2></pre>
 */
public class GreaterThanEqualsExpression extends InLineComparisonExpression {

  public GreaterThanEqualsExpression(
    IExpression lhs,
    IExpression rhs) {
    super(lhs, ">=", rhs);
  }
  
  public GreaterThanEqualsExpression() {
    super(">=");
  }
  
  /**
   * After the operands are optimized, x >= x folds to TRUE and sets changed when x is a literal.
   * Every other comparison stays as it is, since a name may hold NULL.
   */
  public IExpression optimize(BooleanValue changed) throws ParseTreeException
  {
    	optimizeHelper(changed);
    	IExpression lhs = getLhs();
    	IExpression rhs = getRhs();
    if(lhs.equals(rhs) && lhs instanceof LiteralExpression)
    {
    	changed.set(true);
    	return TrueExpression.getInstance();
    }
    else
    {
      return this;
    }
  }
    
  /**
   * Requires the same operator class before the shared operand comparison.
   */
  public boolean equals(Object other) {
    if (!(other instanceof GreaterThanEqualsExpression)) {
      return false;
    } else {
      return super.equals(other);
    }
  }
}
