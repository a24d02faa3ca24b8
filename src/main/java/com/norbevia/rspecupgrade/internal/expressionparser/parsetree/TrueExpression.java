/*
 * A singleton boolean constant that is always true. The constructor is private, and getInstance
 * hands out the one shared instance. It has no operands, renders as (1=1) and reports BOOLEAN
 * type.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class TrueExpression extends Expression implements ISimpleExpression {

	private TrueExpression()
	{
	}
	
	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException 
	{
		visitor.accept(this);
	}
	

	public IExpression optimize(BooleanValue changed) {
		return this;
	}

	public int getNbSubExpressions() {
		return 0;
	}

	public IExpressionFragment getSubExpression(int fragmentNb)	throws ParseTreeException 
	{
		// A constant has no operands, so every index is rejected.
		throw new ParseTreeException("fragmentNb out of bounds.");
	}

	public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException 
	{
		throw new ParseTreeException("fragmentNb out of bounds.");
	}

	public boolean equals(Object other)
	{
		// Any TrueExpression counts as equal, and null fails the instanceof test.
		if ( !(other instanceof TrueExpression) )
			return false;
		
		return true;
	}
	
	public void appendTo(StringBuffer buffer, ExpressionFragment.AppendContext context) {
		buffer.append( "(1=1)" );
	}
	
	public int hashCode()
	{
		// Only the class hash is used, which agrees with equals treating all instances as equal.
		int result = getClass().hashCode();
		return result;
	}
	
	/**
	 * @see com.norbevia.rspecupgrade.internal.expressionparser.parsetree.Expression#getType()
	 */
	@Override
	public ExpressionType getType() throws InvalidTypeException {
		return ExpressionType.BOOLEAN;
	}

	/**
	 * This method always returns the same instance.
	 * @return true expression singleton
	 */
	public static TrueExpression getInstance()
	{
		return s_instance;
	}
	
	/**
	 * Created once when the class is initialised, so getInstance never returns null.
	 */
	private static TrueExpression s_instance = new TrueExpression();

}
