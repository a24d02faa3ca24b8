package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * Represents the SQL like syntax 
 * <p>
 * <pre><expr1> > <expr2></pre>
 */
public class GreaterThanExpression extends InLineComparisonExpression {

  public GreaterThanExpression(
    IExpression lhs,
    IExpression rhs) {
    super(lhs, ">", rhs);
  }
  
  public GreaterThanExpression() {
    super(">");
  }
  
 
  /**
   * After the operands are optimized, x > x folds to FALSE and sets changed when x is a literal.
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
    	return FalseExpression.getInstance();
     }
     else
     {
       return this;
     }
  }
  
  /**
   * Only another GreaterThanExpression can be equal; the superclass compares the operands.
   */
  public boolean equals(Object other) {
    if (!(other instanceof GreaterThanExpression)) {
      return false;
    } else {
      return super.equals(other);
    }
  }
}
