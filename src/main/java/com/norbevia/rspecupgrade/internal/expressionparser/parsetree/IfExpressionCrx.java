package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class IfExpressionCrx extends IfExpression
{
   public IfExpressionCrx(
      IExpression condition,
      IExpression thenValue,
      IExpression elseValue)
   {
      super(condition, thenValue, elseValue);
   }

   protected boolean needWrapping(
      IExpressionFragment expr,
      AppendContext context)
   {
      // Have this method return super.needWrapping(expr,context), except in one specific case.
      // Case 1:
      // Else of this Expr == expr && expr is a If Expression.
      IExpression elseValue = getElseValue();
      // Follows the same ELSE IF exception as the Cqe variant, matched by reference. Every other
      // child follows the inherited wrapping rule.
      if (expr == elseValue && expr instanceof IfExpression)
      {
         return false;
      }
      else
      {
         return super.needWrapping(expr,context);
      }
   }
}
