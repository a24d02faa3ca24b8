package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * Base class used by WhenClause and BreakClauses
 */
public abstract class Clause extends ExpressionFragment
{
  /**
   * Package-private, so only classes in this package can override or call it.
   */
  abstract Clause optimize(BooleanValue changed) throws ParseTreeException;
}
