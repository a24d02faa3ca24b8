/*
 * Binary IN_RANGE_TRUNCATED node that only optimizes its two operands. Its getType returns UNKNOWN
 * without checking either operand.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class InRangeTruncatedExpression extends BinaryExpression
{

   public InRangeTruncatedExpression()
   {
      super("IN_RANGE_TRUNCATED");
   }

   public IExpression optimize(BooleanValue changed)
      throws ParseTreeException
   {
      super.optimizeHelper(changed);
      return this;
   }

   public ExpressionType getType() throws InvalidTypeException
   {
      return ExpressionType.UNKNOWN;
   }
}
