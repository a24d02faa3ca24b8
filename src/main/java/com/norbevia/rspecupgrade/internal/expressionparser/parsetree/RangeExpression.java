/*
 * Parse-tree node for a range with an optional lower bound and an optional upper bound, rendered
 * as min:max. The child index used by getSubExpression and setSubExpression counts only the bounds
 * that are present, minimum first, so it agrees with getNbSubExpressions. The setters and getters
 * give direct access to the bounds. optimize rewrites each present bound in place, and equals and
 * hashCode compare the two bounds by value.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * Expression that represents a range
 *
 * @ibm-api
 */
public class RangeExpression
    extends Expression
{
    /**
     * Constructor, with no parameter
     */
    public RangeExpression()
    {
        // An empty range has both bounds absent, so it has no child fragments and renders as a
        // bare colon.
        minimumBound = null;
        maximumBound = null;
    }

    /**
     * Constructor with the minimum and maximum bounds in parameter
     */
    public RangeExpression(IExpression min, IExpression max)
    {
        minimumBound = min;
        maximumBound = max;
    }

    /**
     * Method implementation for IExpressionFragment.getNbSubExpressions()
     */
    public int getNbSubExpressions()
    {
        // The result is 0, 1 or 2; for a range with only a maximum it is 1, and index 0 then
        // refers to the maximum.
        int nbSubExpressions = 0;
        if(minimumBound != null)
        {
            nbSubExpressions++;
        }
        if(maximumBound != null)
        {
            nbSubExpressions++;
        }
        return nbSubExpressions;
    }

    /**
     * Method implementation for IExpressionFragment.getSubExpression(int fragmentNb)
     */
    public IExpressionFragment getSubExpression(int fragmentNb)
        throws ParseTreeException
    {
        // Indices skip absent bounds: with minimumBound null, fragment 0 is maximumBound and
        // fragment 1 is out of bounds.
        if(minimumBound != null)
        {
            if(fragmentNb == 0)
            {
                return minimumBound;
            }
            fragmentNb--;
        }

        if(maximumBound != null)
        {
            if(fragmentNb == 0)
            {
                return maximumBound;
            }
            fragmentNb--;
        }

        // Also thrown for negative indices, because decrementing a negative number never reaches
        // zero.
        throw new ParseTreeException("fragmentNb out of bounds.");
    }

    /**
     * Method implementation for IExpressionFragment.setSubExpression(int fragmentNb)
     */
    public void setSubExpression(int fragmentNb, IExpressionFragment fragment)
        throws ParseTreeException
    {
        // An absent bound has no index here, so setMinimumBound or setMaximumBound is needed to
        // fill it; the fragment must be an IExpression or the cast throws ClassCastException.
        if(minimumBound != null)
        {
            if(fragmentNb == 0)
            {
                minimumBound = (IExpression)fragment;
                return;
            }
            fragmentNb--;
        }

        if(maximumBound != null)
        {
            if(fragmentNb == 0)
            {
                maximumBound = (IExpression)fragment;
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
     * Method implementation for IExpression.optimize()
     */
    public IExpression optimize(BooleanValue changed) throws ParseTreeException
    {
        // A bound's optimize may return a replacement node, which is stored back; absent bounds
        // stay null.
        if (minimumBound != null) {
            minimumBound = minimumBound.optimize(changed);
        }
        if (maximumBound != null) {
            maximumBound = maximumBound.optimize(changed);
        }
        return this;
    }

    /**
     * @copydoc ExpressionFragment#appendTo
     */
    public void appendTo(StringBuffer buffer,
                            ExpressionFragment.AppendContext context)
    {
        // The colon is always written, so a range with only a maximum renders as :max, one with
        // only a minimum as min:, and an empty one as a lone colon.
        if (minimumBound != null) {
            appendHelper(buffer, minimumBound, context);
        }
        buffer.append(":");
        if (maximumBound != null) {
            appendHelper(buffer, maximumBound, context);
        }
    }

    /**
     * Sets the minimum bound of the range
     */
    public void setMinimumBound(IExpression min)
    {
        // Setting a bound to or from null shifts the child indices used by getSubExpression and
        // setSubExpression.
        minimumBound = min;
    }

    /**
     * Sets the maximum bound of the range
     */
    public void setMaximumBound(IExpression max)
    {
        maximumBound = max;
    }

    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Combines the maximum before the minimum, the reverse of child order; with hash 2 for max
        // and 3 for min, the result is 31*(31+2)+3 = 1026.
        result = prime * result + ((maximumBound == null) ? 0 : maximumBound.hashCode());
        result = prime * result + ((minimumBound == null) ? 0 : minimumBound.hashCode());
        return result;
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Subclass instances pass this test; both bounds must match, and two nulls count as equal.
        if (!(obj instanceof RangeExpression))
            return false;
        RangeExpression other = (RangeExpression) obj;
        if (maximumBound == null) {
            if (other.maximumBound != null)
                return false;
        }
        else if (!maximumBound.equals(other.maximumBound))
            return false;
        if (minimumBound == null) {
            if (other.minimumBound != null)
                return false;
        }
        else if (!minimumBound.equals(other.minimumBound))
            return false;
        return true;
    }

    public IExpression getMinimumBound() {
        return minimumBound;
    }

    public IExpression getMaximumBound() {
        return maximumBound;
    }

    /**
     * Data members
     */
    private IExpression minimumBound;
    private IExpression maximumBound;
}
