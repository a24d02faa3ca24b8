/*
 * NOT node whose setLhs passes the new left operand on to the wrapped operand, which must still be
 * an ILeftSetable.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class NotLeftSetableExpression extends NotExpression implements ILeftSetable {
	public NotLeftSetableExpression(ILeftSetable sub) {
		super(sub);
	}

	public void setLhs(IExpression lhs) throws ParseTreeException {
		ILeftSetable sub = (ILeftSetable) subExpression;
		sub.setLhs(lhs);
	}
}
