package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class IfExpressionCqe extends IfExpression
{
   public IfExpressionCqe(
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
	      // Have this method return true, except in one specific case.
      // Case 1:
      // Else of this Expr == expr && expr is a If Expression.
      IExpression elseValue = getElseValue();
      // This compares by reference, so only this node's own else object counts. A chained ELSE IF
      // prints unwrapped and everything else is wrapped.
      if (expr == elseValue && expr instanceof IfExpression)
      {
         return false;
      }
      else
      {
         return true;
      }
   }
}
