/*
 * Signals a type error from getType, as a kind of ParseTreeException.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class InvalidTypeException extends ParseTreeException
{
	private static final long serialVersionUID = 1L;

	public InvalidTypeException(String msg)
	{
		super(msg);
	}

}
