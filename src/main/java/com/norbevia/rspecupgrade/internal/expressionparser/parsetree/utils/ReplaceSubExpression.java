package com.norbevia.rspecupgrade.internal.expressionparser.parsetree.utils;

import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpressionFragment;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.ParseTreeException;

public class ReplaceSubExpression {

	public interface Delegate {
		IExpressionFragment replace(IExpressionFragment expression);
	}
	
	/*
	 * Replace nodes in a tree.  The expression is the tree.
	 * delegate.replace is called on expression after the replacing happens for all
	 * the children of expression
	 */
	public static IExpressionFragment replace(IExpressionFragment expression, Delegate delegate) throws ParseTreeException {
		// Post-order: children are rewritten first, so the delegate always sees a node whose
		// subtree has already been replaced.
		int nbSubExpressions = expression.getNbSubExpressions();
		for (int subExpressionNb = 0; subExpressionNb < nbSubExpressions; subExpressionNb++){
			IExpressionFragment subExpression = expression.getSubExpression(subExpressionNb);
			if (subExpression == null) {
				// A null child is reported as a ParseTreeException wrapping a
				// NullPointerException.
				throw new ParseTreeException( new NullPointerException());
			} 
			IExpressionFragment newExpression = replace(subExpression, delegate);
			// The node is only modified when the delegate returned a different object. Returning
			// the argument leaves it untouched.
			if (newExpression != subExpression) {
				expression.setSubExpression(subExpressionNb, newExpression);
			}
		} 

		// The root may itself be replaced, so callers must use the returned fragment.
		IExpressionFragment newExpression = delegate.replace(expression);	
		return newExpression;
	}

}
