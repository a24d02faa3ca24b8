/*
 * Parse-tree node that pairs a name expression with a list of qualifier expressions, rendered as
 * name FOR qualifiers. Child fragments are numbered over the non-null fields, name first, so
 * getSubExpression, setSubExpression and getNbSubExpressions agree on indices. optimize, equals
 * and appendTo read both fields directly and expect both to be set, while hashCode and child
 * indexing allow nulls.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * Expression that represents a query item name
 *
 * @ibm-api
 */
public class ScopedReferenceToQueryItemExpression
    extends Expression
{
    /**
     * Constructor, uses expressions for name and qualifiers instead of strings
     */
    public ScopedReferenceToQueryItemExpression(IExpression name, ExpressionList qualifiers)
    {
        this.name = name;
        this.qualifiers = qualifiers; 
    }
       
    public boolean equals(Object other)
    {
        if (this == other)
            return true;

        if (!(other instanceof ScopedReferenceToQueryItemExpression))
            return false;

        ScopedReferenceToQueryItemExpression o = (ScopedReferenceToQueryItemExpression)other;
        // name.equals and qualifiers.equals are called on this node's fields, so this comparison
        // expects them to be non-null; a null argument already fails the instanceof test above.
        if (!(name.equals(o.name)))
            return false;

        if (!(qualifiers.equals(o.qualifiers)))
        	return false;

        return true;
    }

    /**
     * Method implementation for IExpressionFragment.getNbSubExpressions()
     */
    public int getNbSubExpressions()
    {
        // Gives 2 when both fields are set; the qualifier list counts as one fragment however many
        // entries it holds.
        int nbSubExpressions = 0;
        if(name != null)
        {
            nbSubExpressions++;
        }
        if (qualifiers != null)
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
        // With name null, index 0 returns the qualifier list; any index beyond the present fields
        // throws.
        if(name != null)
        {
            if(fragmentNb == 0)
            {
                return name;
            }
            fragmentNb--;
        }
        
        if (qualifiers != null)
        {
            if (fragmentNb == 0)
            {
                return qualifiers;
            }
            fragmentNb--;
        }

        throw new ParseTreeException("fragmentNb out of bounds.");
    }

    /**
     * Method implementation for IExpressionFragment.setSubExpression(int fragmentNb)
     */
    public void setSubExpression(int fragmentNb, IExpressionFragment fragment)
        throws ParseTreeException
    {
        // The fragment at the qualifiers position must be an ExpressionList, and elsewhere an
        // IExpression, or the cast throws ClassCastException; a null field cannot be filled this
        // way.
        if(name != null)
        {
            if(fragmentNb == 0)
            {
                name = (IExpression)fragment;
                return;
            }
            fragmentNb--;
        }
        
        if (qualifiers != null)
        {
            if (fragmentNb == 0)
            {
                qualifiers = (ExpressionList)fragment;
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
        // name takes whatever node its optimize returns, while the qualifier list is optimized on
        // the same object, which stays in the field.
        name = name.optimize(changed);
        qualifiers.optimize(changed);
        return this;
    }

    public void appendTo(StringBuffer buffer, ExpressionFragment.AppendContext context)
    {
        // Output is the name, then FOR, then the qualifier list, each rendered by appendHelper.
        appendHelper(buffer, name, context);
        buffer.append(" FOR ");
        appendHelper(buffer, qualifiers, context);
    }

    public int hashCode()
    {
        // XOR does not depend on order, so swapping the hash values of name and qualifiers gives
        // the same result; equal nodes still hash equally because both start from the class hash.
        int result = getClass().hashCode();
        if (name != null)
        {
            result ^= name.hashCode();
        }
        if (qualifiers != null)
        {
            result ^= qualifiers.hashCode();
        }
        return result;
    }

    public IExpression getName()
    {
        return name;
    }

    public ExpressionList getQualifiers()
    {
        return qualifiers;
    }

    private IExpression name = null;
    private ExpressionList qualifiers = null;
}
