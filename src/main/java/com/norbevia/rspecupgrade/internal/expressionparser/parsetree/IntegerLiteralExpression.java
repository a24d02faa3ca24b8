/*
 * Integer literal node that keeps its parsed value as a long beside the text handed to
 * NumericLiteralExpression. Equality, hashing and printing all use the long, not the text.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class IntegerLiteralExpression extends NumericLiteralExpression 
{
    private long value;
    
    public IntegerLiteralExpression(String intValue) throws NumberFormatException
    {
    	super(intValue);
    	// Long.decode reads a leading 0 as octal, so "010" would become 8. Stripping the zeros
    	// makes it 10, and "000" keeps its last zero and gives 0.
    	intValue = removeLeadingZeros(intValue);
    	value = Long.decode(intValue).longValue();    		

    }
    
    IntegerLiteralExpression(int value)
    {
    	super(Integer.toString(value));
    	this.value = value;
    }
    
    IntegerLiteralExpression(long value)
    {
    	super(Long.toString(value));
    	this.value = value;
    }
    
    @Override
	public boolean equals(Object other)
    {
    	if (this == other)
    	{
    		return true;
    	}
		if (!(other instanceof IntegerLiteralExpression))
		{
			return false;
		}
		IntegerLiteralExpression o = (IntegerLiteralExpression)other;
		// Only the numeric value is compared, so literals written "007" and "7" are equal.
		return this.value ==o.value; 
    }    	
    
	@Override
	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException
    {
		visitor.accept(this);
	}

	@Override
	public IExpression optimize(BooleanValue changed)
    {
        return this;
    }
	
	@Override
	public void appendTo(StringBuffer buffer, AppendContext context)
    {
    	buffer.append(this.value);
    }
	
	public long intValue()
	{
		return this.value;
	}
	
    @Override
	public int hashCode()
    {
    	//this is inefficient, but will work
    	int result = getClass().hashCode();
    	Long l = new Long(value);
    	result ^= l.hashCode();
    	return result;
    }

    String removeLeadingZeros(String input)
	{
		int i = 0;
		int len = input.length();
		
		// Leave last char in place.
		while (i < len-1 && input.charAt(i)=='0')
		{
			i++;	
		}
		
		// For "0042" the index stops at 2 and the result is "42". For "0" the loop never runs and
		// the input is returned whole.
		return input.substring(i);
	}

    public long getValue()
    {
        return value;
    }    
}
