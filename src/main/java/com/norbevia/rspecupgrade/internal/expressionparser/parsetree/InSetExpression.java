/*
 * Holds a membership test such as "a IN (b, c)" as a parse tree node, with a left expression and
 * an ExpressionList of candidates. Sub-expressions use one flat index. Slot 0 is the left side,
 * and slots 1 to n are passed down to the list's own entries, so visitors can read or replace any
 * operand the same way. optimize rewrites the left side and lets the list optimize itself.
 * appendTo prints the left side, " IN (", the list and ")". getType gives BOOLEAN only when every
 * list entry's type is consistent with the left side's type.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.Enumeration;

/**
 * Represents an "in" expression, such as "a in (b, c, d)"
 */
public class InSetExpression extends Expression
{
    private IExpression 	lhs;
    private ExpressionList 	rhs;
    
    public InSetExpression(IExpression lhs, ExpressionList rhs)
    {
    	this.lhs = lhs;
    	this.rhs = rhs;
    }
    
    @Override
	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException
    {
		visitor.accept(this);
	}
    
    @Override
	public IExpression optimize(BooleanValue changed) throws ParseTreeException
    {
    	lhs = lhs.optimize(changed);
    	// Unlike lhs, the result of rhs.optimize is not assigned, so this node keeps the same
    	// ExpressionList object and relies on it changing its entries in place.
    	rhs.optimize(changed);
    	return this;
    }
    
    @Override
	public void appendTo(StringBuffer buffer, AppendContext context)
    {
    	appendHelper(buffer, this.lhs, context);
    	buffer.append(" IN (");
		appendHelper(buffer, this.rhs, context);
		buffer.append(")");
    }
    
    @Override
	public boolean equals(Object other)
    {
    	if (this == other)
    	{
    		return true;
    	}
		if (!(other instanceof InSetExpression))
		{
			return false;
		}
		InSetExpression o = (InSetExpression)other;
		// Identical references, including two nulls, count as equal before equals is called on the
		// side.
		if (this.lhs != o.lhs && !this.lhs.equals(o.lhs))
		{
		    return false;
		}
		if (this.rhs != o.rhs && !this.rhs.equals(o.rhs))
		{
		    return false;
		}
        return true;
    }
    
    @Override
	public int getNbSubExpressions()
	{
		// One slot for the left side plus one per list slot, so a three-entry list gives a count
		// of 4.
		return rhs.getNbSubExpressions() + 1;
	}
	
    @Override
	public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException
	{
		if (fragmentNb >= 0 && fragmentNb < getNbSubExpressions())
		{
			if (fragmentNb == 0)
			{
				return lhs;
			}
			else
			{
				// Shifts the index down by one because slot 0 belongs to the left side, so index 2
				// reaches list slot 1.
				return rhs.getSubExpression(fragmentNb-1);
			}
		}
		else
		{
			throw new ParseTreeException("fragmentNb out of bounds.");
		}
	}
		
    @Override
	public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException
	{
		if (fragmentNb >= 0 && fragmentNb < getNbSubExpressions())
		{
			if (fragmentNb == 0)
			{
				// The cast means only an IExpression can be placed in slot 0. Any other fragment
				// throws ClassCastException.
				lhs = (IExpression)fragment;
			}
			else
			{
				rhs.setSubExpression(fragmentNb-1, fragment);
			}
		}
		else
		{
			throw new ParseTreeException("fragmentNb out of bounds.");
		}
	}
	
    @Override
	public int hashCode()
    {
    	//this is inefficient, but will work
    	int result = getClass().hashCode();
    	if (lhs != null)
    	{
    		// XOR of the class hash with each side's hash, so nodes that are equal by both sides
    		// hash alike.
    		result ^= lhs.hashCode();
    	}
    	if (rhs != null)
    	{
    		result ^= rhs.hashCode();
    	}
    	return result;
    }
    
    @Override
	public ExpressionType getType() 
    {
    	try
    	{
    		ExpressionType lhsType = lhs.getType();
    		Enumeration<IExpression> rhsSubEnumeration = rhs.getListContents();
    		while(rhsSubEnumeration.hasMoreElements())
    		{
    			IExpression rhsSub = rhsSubEnumeration.nextElement();
    			ExpressionType rhsSubType = rhsSub.getType();
    			// Stops at the first inconsistent entry and returns ERROR. An empty list never
    			// enters the loop and yields BOOLEAN.
    			if (!ExpressionTypeValidator.isConsistent(lhsType, rhsSubType))
    			{
    				return ExpressionType.ERROR;
    			}
    		}
    		return ExpressionType.BOOLEAN;
    	}
    	catch(InvalidTypeException e) { }
    	return ExpressionType.ERROR;
    }

    /**
     * @return the lhs
     */
    public IExpression getLhs()
    {
        return lhs;
    }

    /**
     * @return the rhs
     */
    public ExpressionList getRhs()
    {
        return rhs;
    }
}
