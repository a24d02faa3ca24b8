/*
 * Declares the single parse entry point, start, which returns an expression tree or throws parser
 * or upgrade exceptions.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.cqe;

import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;

public interface ICqeParser {

	public IExpression start() throws CqeParserException, UpgradeException;
}
