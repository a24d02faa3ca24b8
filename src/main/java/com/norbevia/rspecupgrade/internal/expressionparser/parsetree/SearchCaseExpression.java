/*
 * Parse-tree node for a searched CASE: a set of WHEN clauses plus an optional ELSE value, rendered
 * between CASE and END. Child indexing counts only non-null fields, WHEN clauses first, and
 * getSubExpression, setSubExpression and getNbSubExpressions share that numbering. optimize and
 * appendTo use the WHEN clauses directly and expect them to be set, while the ELSE part is treated
 * as optional throughout.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * Expression that represents case expression
 *
 * @ibm-api
 */
public class SearchCaseExpression
    extends Expression
{
    /**
     * Constructor, given the simple conditions and the value expressions
     */
    public SearchCaseExpression(WhenClauses whenClauses, IExpression elseExpr)
    {
        this.whenClauses = whenClauses;
        this.elseExpr = elseExpr;
    }

    public boolean equals(Object other)
    {
        if (this == other)
            return true;

        if (!(other instanceof SearchCaseExpression))
            return false;

        SearchCaseExpression o = (SearchCaseExpression)other;

        // Reference equality covers both fields being the same object or both being null;
        // otherwise equals is called on this node's clauses.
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
        int nbSubExpressions = 0;

        // Without an ELSE part the count is 1, and index 1 is then out of bounds.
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

    public IExpressionFragment getSubExpression(int fragmentNb)
        throws ParseTreeException
    {
        // With whenClauses null and an ELSE part present, index 0 returns elseExpr.
        if (whenClauses != null)
        {
            if (fragmentNb == 0)
            {
                return whenClauses;
            }

            fragmentNb--;
        }

        if (elseExpr != null)
        {
            if (fragmentNb == 0)
            {
                return elseExpr;
            }

            fragmentNb--;
        }

        throw new ParseTreeException("fragmentNb out of bounds.");
    }

    public void setSubExpression(int fragmentNb, IExpressionFragment fragment)
        throws ParseTreeException
    {
        if (whenClauses != null)
        {
            if (fragmentNb == 0)
            {
                // When the clauses are present, the cast needs a WhenClauses at index 0; an absent
                // ELSE part cannot be added through this method.
                whenClauses = (WhenClauses)fragment;
                return;
            }

            fragmentNb--;
        }

        if (elseExpr != null)
        {
            if (fragmentNb == 0)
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

    public IExpression optimize(BooleanValue changed) throws ParseTreeException
    {
        // The clauses are optimized on the same object, while elseExpr takes the node its optimize
        // returns.
        whenClauses.optimize(changed);

        if(elseExpr != null)
        {
            elseExpr = elseExpr.optimize(changed);
        }
        return this;
    }

    public void appendTo(StringBuffer buffer, ExpressionFragment.AppendContext context)
    {
        // Without an ELSE part this writes CASE, the clauses, and END followed by a trailing
        // space, which is part of the output.
        buffer.append("CASE ");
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
        int result = getClass().hashCode();
        if (whenClauses != null)
        {
            // Shifts right by one before each XOR, so the clauses hash and the ELSE hash land in
            // different bit positions; the shift is arithmetic, so a negative value stays
            // negative.
            result = (result >> 1) ^ whenClauses.hashCode();
        }

        if (elseExpr != null)
        {
            result = (result >> 1) ^ elseExpr.hashCode();
        }

        return result;
    }

    public WhenClauses getWhenClauses()
    {
        return whenClauses;
    }

    public IExpression getElseExpr()
    {
        return elseExpr;
    }

    private WhenClauses whenClauses = null;
    private IExpression elseExpr = null;
}
