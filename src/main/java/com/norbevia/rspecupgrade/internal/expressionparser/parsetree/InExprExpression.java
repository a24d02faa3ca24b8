/*
 * Binary IN node whose right operand is a single expression. optimize only optimizes the two
 * operands, and getType checks both operand types before reporting BOOLEAN.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class InExprExpression extends BinaryExpression implements InExpression
{

   public InExprExpression()
   {
      super("IN");
   }

   public InExprExpression(IExpression lhs, IExpression rhs)
   {
      super(lhs, "IN", rhs);
   }

   public IExpression optimize(BooleanValue changed) throws ParseTreeException
   {
	  super.optimizeHelper(changed);
      return this;
   }
   public ExpressionType getType() throws InvalidTypeException {
	    super.getLhs().getType();
	    super.getRhs().getType();    
	    return ExpressionType.BOOLEAN;
	  }

}
