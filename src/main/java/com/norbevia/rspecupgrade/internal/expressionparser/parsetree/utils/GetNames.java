/*
 * Returns the name nodes found in an expression tree by handing the traversal and the sorted set
 * to the generic type-collecting helper.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree.utils;

import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.NameExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.ParseTreeException;

import java.util.Set;

public class GetNames {
	public static Set<NameExpression> getNames(IExpression parseTree) throws ParseTreeException{
		// The search stops descending at each name node it finds.
		return GetExpressionType.getExpressionType( parseTree, NameExpression.class) ;
	}

}
