package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 This interface is used to unify the AggregateExprExpression and
 AggregateListExpression nodes.
 */
public interface AggregateExpression extends ISimpleExpression {
}
