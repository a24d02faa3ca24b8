package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * The implementations of this interface have constructors that best fit
 * their format.
 */
public interface Type
{
    boolean equals(Object other);
	/**
	 * Type nodes can be visited and printed, but this interface offers no sub-expression access.
	 */
	void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException;
	void appendTo(StringBuffer buffer, ExpressionFragment.AppendContext context);
}
