/*
 * Base for infix comparisons such as >= and >, whose subclasses supply only the operator text. Its
 * final getType reports ERROR when the two operand types are inconsistent and BOOLEAN otherwise.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public abstract class InLineComparisonExpression extends BinaryExpression {

    public InLineComparisonExpression(
      IExpression lhs,
      String operator,
      IExpression rhs) {
      super(lhs, operator, rhs);
    }
    
    public InLineComparisonExpression(String operator) {
      super(operator);
    }
    
    public final ExpressionType getType() throws InvalidTypeException {
    	ExpressionType lhsType = super.getLhs().getType();
    	ExpressionType rhsType = super.getRhs().getType();
        
        if (!ExpressionTypeValidator.isConsistent(lhsType, rhsType)) {
          return ExpressionType.ERROR;
        }
        
        return ExpressionType.BOOLEAN;
      }

}
