package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * Interface for all nodes (expression or not) that may be in an expression.
 */

public interface IExpressionFragment {
  public void callVisitor(ParseTreeVisitor visitor)
    throws ParseTreeException;
  
  /**
   * Valid indexes for getSubExpression and setSubExpression run from 0 to this count minus one.
   */
  public int getNbSubExpressions();
  public IExpressionFragment getSubExpression(int fragmentNb)
    throws ParseTreeException;
  public void setSubExpression(int fragmentNb, IExpressionFragment fragment)
    throws ParseTreeException;
}
