/*
 * Collects the nodes of a requested class from an expression tree by depth-first search and
 * returns them in a sorted set.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree.utils;

import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.ParseTreeException;

import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;

public class GetExpressionType {
	
	public static <T extends IExpression> Set<T> getExpressionType(IExpression parseTree, Class<T> expressionType) throws ParseTreeException{
		// A TreeSet orders the results by the nodes' natural ordering and keeps one of any nodes
		// that compare equal.
		Set<T> expressions = new TreeSet<T>();
		getExpressionType( expressions, parseTree, expressionType);
		return expressions;
	}

	private static <T extends IExpression> void getExpressionType(Set<T> expressions, IExpression parseTree, Class<T> expressionType) throws ParseTreeException {
		// A matching node is added and its subtree is not searched, so a match nested inside
		// another match is not collected.
		if (expressionType.isInstance(parseTree)) {
			expressions.add((T)parseTree);
		} else {
			Enumeration<? extends IExpression> subExpressions = parseTree.getSubExpressions();
			// A null enumeration is treated as a leaf.
			if (subExpressions!=null) {
				while(subExpressions.hasMoreElements()) {
					IExpression subExpression = subExpressions.nextElement();
					getExpressionType(expressions, subExpression, expressionType);
				}
			}
		}
	}
	
}
