package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * An expression which simple check if lhs CONTAINS rhs
 */
public class ContainsExpression extends BinaryExpression
{
  /**
   * Leaves both operands null until setLhs and setRhs supply them.
   */
  public ContainsExpression()
  {
    super("CONTAINS");
  }

  /**
   * Constructor which set the data and operator members.
   *
   *
   * @param lhs left hand side of the expression
   * @param rhs right hand side of the expression
   */
  public ContainsExpression(IExpression lhs,
                            IExpression rhs)
  {
    super(lhs, "CONTAINS", rhs);
  }

  /**
   * @see IExpression.optimize
   */
  public IExpression optimize(BooleanValue changed) throws ParseTreeException
  {
    super.optimizeHelper(changed);
    return this;
  }

    /**
     * This methods return the type of this expression
     */
    public ExpressionType getType() throws InvalidTypeException
    {
        ExpressionType lhsType = getLhs().getType();
        ExpressionType rhsType = getRhs().getType();

        // Both sides must be consistent with STRING; otherwise ERROR is returned instead of
        // thrown.
        if (!ExpressionTypeValidator.isConsistent(lhsType, ExpressionType.STRING)) {
            return ExpressionType.ERROR;
        }

        if (!ExpressionTypeValidator.isConsistent(rhsType, ExpressionType.STRING)) {
            return ExpressionType.ERROR;
        }
        // lhs CONTAINS rhs only returns a boolean value
        return ExpressionType.BOOLEAN;
    }


}
