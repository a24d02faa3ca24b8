/*
 * Parse-tree node for a simple CASE that compares one operand against WHEN clauses, with an
 * optional ELSE value. Child indexing counts only non-null fields in the order operand, WHEN
 * clauses, ELSE, and getSubExpression, setSubExpression and getNbSubExpressions share that
 * numbering. optimize, equals and appendTo expect the operand and the clauses to be set, while the
 * ELSE part is optional throughout.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * Expression that represents case expression
 *
 *
 * @ibm-api
 */
public class SimpleCaseExpression
    extends Expression
{
    /**
     * Constructor, given the expression, the whenClauses and the elseExpr
     */
    public SimpleCaseExpression(IExpression expr, WhenClauses whenClauses, IExpression elseExpr)
    {
        // elseExpr may be null, meaning there is no ELSE part.
        this.expr = expr;
        this.whenClauses = whenClauses;
        this.elseExpr = elseExpr;
    }

    public boolean equals(Object other)
    {
        if (this == other)
            return true;

        if (!(other instanceof SimpleCaseExpression))
            return false;

        SimpleCaseExpression o = (SimpleCaseExpression)other;

        // Identity covers the same object or two nulls; otherwise this node's operand is compared
        // with equals, and the clauses are then checked the same way.
        if (!(expr == o.expr ||
                expr.equals(o.expr)))
            return false;

        if (!(whenClauses == o.whenClauses ||
                whenClauses.equals(o.whenClauses)))
            return false;

        // the ELSE part is optional
        if (!(elseExpr == o.elseExpr ||
                (elseExpr != null && elseExpr.equals(o.elseExpr))))
            return false;

        return true;
    }

    public int getNbSubExpressions()
    {
        // With all three fields set the indices are 0 operand, 1 clauses, 2 ELSE; without an ELSE
        // part the count is 2 and index 2 throws.
        int nbSubExpressions = 0;
        if(expr != null)
        {
            nbSubExpressions++;
        }
        if(whenClauses != null)
        {
            nbSubExpressions++;
        }
        if(elseExpr != null)
        {
            nbSubExpressions++;
        }
        return nbSubExpressions;
    }

    /**
     * @copydoc ExpressionFragment#getSubExpression
     */
    public IExpressionFragment getSubExpression(int fragmentNb)
        throws ParseTreeException
    {
        // Each present field uses up one index, so with expr null, index 0 would select the WHEN
        // clauses.
        if(expr != null)
        {
            if(fragmentNb == 0)
            {
                return expr;
            }

            fragmentNb--;
        }

        if(whenClauses != null)
        {
            if(fragmentNb == 0)
            {
                return whenClauses;
            }

            fragmentNb--;
        }

        if(elseExpr != null)
        {
            if(fragmentNb == 0)
            {
                return elseExpr;
            }

            fragmentNb--;
        }

        throw new ParseTreeException("fragmentNb out of bounds.");
    }

    /**
     * @copydoc ExpressionFragment#setSubExpression
     */
    public void setSubExpression(int fragmentNb, IExpressionFragment fragment)
        throws ParseTreeException
    {
        // With all fields set, index 1 needs a WhenClauses fragment and indices 0 and 2 an
        // IExpression, or the cast throws ClassCastException; absent fields cannot be filled here.
        if(expr != null)
        {
            if(fragmentNb == 0)
            {
                expr = (IExpression)fragment;
                return;
            }

            fragmentNb--;
        }

        if(whenClauses != null)
        {
            if(fragmentNb == 0)
            {
                whenClauses = (WhenClauses)fragment;
                return;
            }

            fragmentNb--;
        }

        if(elseExpr != null)
        {
            if(fragmentNb == 0)
            {
                elseExpr = (IExpression)fragment;
                return;
            }

            fragmentNb--;
        }

        throw new ParseTreeException("fragmentNb out of bounds.");
    }

    public void callVisitor(ParseTreeVisitor visitor)
        throws ParseTreeException
    {
        visitor.accept(this);
    }

    /**
     * @copydoc IExpression#optimize()
     */
    public IExpression optimize(BooleanValue changed) throws ParseTreeException
    {
        // The operand and the ELSE value take the nodes their optimize calls return, while the
        // clauses are optimized on the same object.
        expr = expr.optimize(changed);

        whenClauses.optimize(changed);

        if(elseExpr != null)
        {
            elseExpr = elseExpr.optimize(changed);
        }

        return this;       
    }

    /**
     * @copydoc ExpressionFragment#appendTo(StringBuffer)
     */
    public void appendTo(StringBuffer buffer, ExpressionFragment.AppendContext context)
    {
        // Writes CASE, the operand, a space, the clauses, an optional ELSE part, and END followed
        // by a trailing space; all inner text comes from appendHelper.
        buffer.append("CASE ");
        appendHelper(buffer, expr, context);
        buffer.append(" ");
        appendHelper(buffer, whenClauses, context);
        if (elseExpr != null)
        {
            buffer.append(" ELSE ");
            appendHelper(buffer, elseExpr, context);
        }
        buffer.append(" END ");
    }

    public int hashCode()
    {
        // Plain XOR of the field hashes onto the class hash, so two fields with equal hashes
        // cancel each other out; equal nodes still hash equally.
        int result = getClass().hashCode();
        if(expr != null)
        {
            result ^= expr.hashCode();
        }
        if(whenClauses != null)
        {
            result ^= whenClauses.hashCode();
        }
        if(elseExpr != null)
        {
            result ^= elseExpr.hashCode();
        }
        return result;
    }

    public IExpression getExpr()
    {
        return expr;
    }

    public WhenClauses getWhenClauses()
    {
        return whenClauses;
    }

    public IExpression getElseExpr()
    {
        return elseExpr;
    }

    private IExpression expr = null;
    private WhenClauses whenClauses = null;
    private IExpression elseExpr = null;
}
