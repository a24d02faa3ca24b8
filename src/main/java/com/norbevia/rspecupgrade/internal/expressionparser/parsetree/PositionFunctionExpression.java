/*
 * Parse-tree node for a POSITION call with two operands, each held as an optional child
 * expression. The children are reached through a dense index that counts only the non-null
 * operands, expr1 before expr2. getSubExpression, setSubExpression and getNbSubExpressions share
 * that numbering, so tree walkers can read and replace children generically. optimize rewrites
 * each present child in place, appendTo renders the call as text, and equals and hashCode compare
 * the operands by value.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * Expression that represent an POSITION function call
 *
 * @ibm-api
 */
public class PositionFunctionExpression
    extends Expression
    implements ISimpleExpression
{
    /**
     * Constructor
     * @param expr1 first string expression
     * @param expr2 second string expression
     */
    public PositionFunctionExpression(IExpression expr1, IExpression expr2)
    {
        // Either operand may be null; a null operand is skipped by child indexing and by optimize.
        this.expr1 = expr1;
        this.expr2 = expr2;
    }
    
    /**
     * Method implementation for IExpressionFragment.getNbSubExpressions()
     */
    public int getNbSubExpressions()
    {
        // Counts only the operands that are set, so the result is 0, 1 or 2 and matches the
        // indices getSubExpression accepts.
        int nbSubExpressions = 0;
        if(expr1 != null)
        {
            nbSubExpressions++;
        }
        if(expr2 != null)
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
        // Each present operand uses up one index before the next is tested: with expr1 null and
        // expr2 set, index 0 returns expr2 and index 1 throws.
        if(expr1 != null)
        {
            if(fragmentNb == 0)
            {
                return expr1;
            }
            fragmentNb--;
        }
        
        if(expr2 != null)
        {
            if(fragmentNb == 0)
            {
                return expr2;
            }
            fragmentNb--;
        }
        
        // Reached for negative indices and for any index at or past getNbSubExpressions().
        throw new ParseTreeException("fragmentNb out of bounds.");
    }
    
    /**
     * Method implementation for IExpressionFragment.setSubExpression(int fragmentNb)
     */
    public void setSubExpression(int fragmentNb, IExpressionFragment fragment)
        throws ParseTreeException
    {
        // Uses the same dense numbering as getSubExpression, so only an operand that is already
        // non-null can be replaced; the fragment must be an IExpression or the cast throws
        // ClassCastException.
        if(expr1 != null)
        {
            if(fragmentNb == 0)
            {
                expr1 = (IExpression)fragment;
                return;
            }
            fragmentNb--;
        }
        
        if(expr2 != null)
        {
            if(fragmentNb == 0)
            {
                expr2 = (IExpression)fragment;
                return;
            }
            fragmentNb--;
        }
        
        throw new ParseTreeException("fragmentNb out of bounds.");
    }

    /**
     * Method implementation for IExpressionFragment.callVisitor(ParseTreeVisitor visitor)
     */
    public void callVisitor(ParseTreeVisitor visitor)
        throws ParseTreeException
    {
        // Double dispatch: the visitor overload is chosen at compile time from the static type of
        // this, which is PositionFunctionExpression.
        visitor.accept(this);
    }
    
    /**
     * Method implementation for IExpression.optimize()
     */
    public IExpression optimize(BooleanValue changed) throws ParseTreeException
    {
        // A child's optimize may return a different node, so the result is stored back; this node
        // itself is returned, and any reporting through changed is left to the children.
        expr1 = (expr1 == null) ? null : expr1.optimize(changed);
        expr2 = (expr2 == null) ? null : expr2.optimize(changed);
        return this;
    }
    
    public void appendTo(StringBuffer buffer, ExpressionFragment.AppendContext context)
    {
        // Produces text of the form POSITION ( a<separator>b ), where the separator is whatever
        // appendListSeparator writes for the given context.
        buffer.append("POSITION ( ");
        appendHelper(buffer, expr1, context);
        appendListSeparator(buffer, context);
        appendHelper(buffer, expr2, context);
        buffer.append(" )");
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Standard 31-based combination with 0 for a null operand; for example, operand hashes 7
        // and 5 give 31*(31*1+7)+5 = 1183.
        result = prime * result + (( expr1 == null) ? 0 : expr1.hashCode());
        result = prime * result + (( expr2 == null) ? 0 : expr2.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // instanceof also admits subclasses; the operands are then compared pairwise, and two
        // nulls count as equal.
        if (!(obj instanceof PositionFunctionExpression))
        {
            return false;
        }
        PositionFunctionExpression other = (PositionFunctionExpression) obj;
        if (expr1 == null)
        {
            if (other.expr1 != null)
            {
                return false;
            }
        }
        else if (!expr1.equals(other.expr1))
        {
            return false;
        }
        if (expr2 == null)
        {
            if (other.expr2 != null)
            {
                return false;
            }
        }
        else if (!expr2.equals(other.expr2))
        {
            return false;
        }
        return true;
    }

    /**
     * Data members
     */
    private IExpression expr1;
    private IExpression expr2;
}
