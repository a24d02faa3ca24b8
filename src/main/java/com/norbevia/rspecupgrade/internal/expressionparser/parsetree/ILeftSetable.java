package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * Used by expressions whose "left hand side" may be set after
 * parsing (currently only used for IN expressions).
 */
public interface ILeftSetable extends IExpression {
  /**
   * Replaces the left operand of an expression that is already built.
   */
  public void setLhs(IExpression lhs)
    throws ParseTreeException;
}
