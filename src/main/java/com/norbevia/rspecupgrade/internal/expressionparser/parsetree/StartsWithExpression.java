package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * Expression that represents a STARTS WITH predicate
 *
 * @ibm-api
 */
public class StartsWithExpression
    extends BinaryExpression
{
    /**
     * Default constructor
     */
    public StartsWithExpression() {
    	super ("STARTS WITH");
    }
    
    /**
     * Primary constructor
     * @param lhs  left hand side term of the predicate
     * @param rhs  right hand side term of the predicate
     */    
    public StartsWithExpression(IExpression lhs, IExpression rhs)
    {
        super(lhs, "STARTS WITH", rhs);
    }
    
    /**
     * Optimization - see IExpression.optimize()
     * 
     */
    public IExpression optimize(BooleanValue changed) throws ParseTreeException {
        
        // allow base class to optimize subexpressions
        super.optimizeHelper(changed);
        
        // no further optimization for this type of expression
        
        return this;
     
    }
    
    public ExpressionType getType() throws InvalidTypeException
    {
        IExpression lhs = super.getLhs();
        // Both sides must be STRING. The left side is checked first, and the predicate itself is
        // typed BOOLEAN.
        checkExpressionType(lhs, ExpressionType.STRING);
        IExpression rhs = super.getRhs();
        checkExpressionType(rhs, ExpressionType.STRING);

        return ExpressionType.BOOLEAN;
    }
}
