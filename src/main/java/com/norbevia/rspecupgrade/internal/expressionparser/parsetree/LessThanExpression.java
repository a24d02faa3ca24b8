package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class LessThanExpression extends InLineComparisonExpression
{
    public LessThanExpression(IExpression lhs, IExpression rhs)
    {
        super(lhs, "<", rhs);
    }

    public LessThanExpression()
    {
        super("<");
    }

    @Override
	public IExpression optimize(BooleanValue changed) throws ParseTreeException
    {
        optimizeHelper(changed);
        IExpression lhs = getLhs();
        IExpression rhs = getRhs();
        // "x < x" folds to FALSE when both sides are the same literal after optimization; a
        // name may hold NULL, which makes the comparison NULL.
        if (lhs.equals(rhs) && lhs instanceof LiteralExpression)
        {
            changed.set(true);
            return FalseExpression.getInstance();
        }
        return this;
    }

    @Override
	public boolean equals(Object other)
    {
        // The class check keeps other comparisons with the same operands from matching.
        if (!(other instanceof LessThanExpression))
        {
            return false;
        }
        return super.equals(other);
    }
}
