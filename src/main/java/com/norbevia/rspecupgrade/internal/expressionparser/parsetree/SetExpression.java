/*
 * Parse-tree node for a brace-delimited set of expressions, kept in insertion order in a Vector.
 * Members are added with add and indexed directly by position in getSubExpression and
 * setSubExpression, with explicit bounds checks. They are rendered inside braces with the
 * context's list separator between them. optimize passes the whole vector to
 * optimizeExpressionSubtree, and equality compares the member lists.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.Vector;

/**
 * Expression that represents a set
 *
 * @ibm-api
 */
public class SetExpression
    extends Expression
    implements IExpression
{
    /**
     * Implemented ExpressionFragment methods
     */
    public int getNbSubExpressions()
    {
        return subExpressions.size();
    }

    public IExpressionFragment getSubExpression(int fragmentNb)
        throws ParseTreeException
    {
        // Valid indices run from 0 to size-1; an empty set rejects every index.
        if ((fragmentNb < 0) || (fragmentNb >= getNbSubExpressions()))
        {
            throw new ParseTreeException("fragmentNb out of bounds.");
        }

        return subExpressions.get(fragmentNb);
    }

    public void setSubExpression(int fragmentNb, IExpressionFragment fragment)
        throws ParseTreeException
    {
        if ((fragmentNb < 0) || (fragmentNb >= getNbSubExpressions()))
        {
            throw new ParseTreeException("fragmentNb out of bounds.");
        }

        // Replaces the member in place without changing the size; the fragment must be an
        // IExpression or the cast throws ClassCastException.
        subExpressions.setElementAt((IExpression)fragment, fragmentNb);
    }

    /**
     * Implemented IExpression methods
     */
    public void callVisitor(ParseTreeVisitor visitor)
        throws ParseTreeException
    {
        visitor.accept(this);
    }

    public IExpression optimize(BooleanValue changed) throws ParseTreeException
    {
        optimizeExpressionSubtree(subExpressions, changed);
        return this;
    }

    /**
     * @copydoc ExpressionFragment#appendTo
     */
    public void appendTo(StringBuffer buffer, ExpressionFragment.AppendContext context)
    {
        buffer.append("{");
        int nb = subExpressions.size();
        for(int i=0; i<nb; i++)
        {
            IExpression expr = subExpressions.get(i);
            // The separator is written only before the second and later members, so three members
            // get two separators and an empty set renders as {}.
            if(i != 0)
            {
                appendListSeparator(buffer, context);
            }
            appendHelper(buffer, expr, context);
        }
        buffer.append("}");
    }

    /**
     * Reports that no member needs wrapping when rendered between the braces.
     */
    protected boolean needWrapping(IExpressionFragment fragment, ExpressionFragment.AppendContext context)
    {
        return false;
    }

    public boolean equals(Object other)
    {
        if (!(other instanceof SetExpression)) {
            return false;
        }

        SetExpression o = (SetExpression)other;
        // Vector.equals compares element by element in order, so the same members in a different
        // order are not equal; a null argument fails the instanceof test.
        if ((subExpressions != o.subExpressions) &&
                (!subExpressions.equals(o.subExpressions))) {
            return false;
        }
        return true;
    }

    /**
     * Adds a sub expression
     */
    public void add(IExpression expr)
    {
        subExpressions.add(expr);
    }

    public int hashCode()
    {
        int result = getClass().hashCode();
        if(subExpressions != null)
        {
            result ^= subExpressions.hashCode();
        }
        return result;
    }

    /**
     * Members
     */
    private Vector<IExpression> subExpressions = new Vector<IExpression>();
}
