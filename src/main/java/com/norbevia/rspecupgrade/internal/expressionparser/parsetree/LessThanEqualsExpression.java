package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class LessThanEqualsExpression extends InLineComparisonExpression
{
    public LessThanEqualsExpression(IExpression lhs, IExpression rhs)
    {
        super(lhs, "<=", rhs);
    }

    public LessThanEqualsExpression()
    {
        super("<=");
    }

    @Override
	public IExpression optimize(BooleanValue changed) throws ParseTreeException
    {
        // Operands are optimized before being compared.
        optimizeHelper(changed);
        IExpression lhs = getLhs();
        IExpression rhs = getRhs();
        // "x <= x" folds to TRUE when both sides are the same literal after optimization; a
        // name may hold NULL, which makes the comparison NULL.
        if (lhs.equals(rhs) && lhs instanceof LiteralExpression)
        {
            changed.set(true);
            return TrueExpression.getInstance();
        }
        return this;
    }

    @Override
	public boolean equals(Object other)
    {
        // The class check keeps other comparisons with the same operands from matching.
        if (!(other instanceof LessThanEqualsExpression))
        {
            return false;
        }
        return super.equals(other);
    }
}
