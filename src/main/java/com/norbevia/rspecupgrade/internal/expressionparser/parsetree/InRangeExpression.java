/*
 * Binary IN_RANGE node that only optimizes its operands and never folds. getType passes each
 * operand to checkExpressionType with NUMERIC and then reports BOOLEAN.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class InRangeExpression extends BinaryExpression
{

	public InRangeExpression()
	{
		super("IN_RANGE");
	}

	public IExpression optimize(BooleanValue changed) throws ParseTreeException
	{
		super.optimizeHelper(changed);
		return this;
	}
	
	public ExpressionType getType() throws InvalidTypeException
	{
		BinaryExpression.checkExpressionType(getLhs(),ExpressionType.NUMERIC);
		BinaryExpression.checkExpressionType(getRhs(),ExpressionType.NUMERIC);
		return ExpressionType.BOOLEAN;
	}

}
