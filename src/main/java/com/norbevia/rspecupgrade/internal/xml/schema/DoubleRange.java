package com.norbevia.rspecupgrade.internal.xml.schema;

public class DoubleRange 
	extends RangeFramework<Double>
{
	/**
	 * The bound strings are parsed through DoubleOperations.newObject, so an unparsable bound
	 * raises SchemaException here.
	 */
	protected DoubleRange(String minExclusive, String minInclusive, 
						String maxInclusive, String maxExclusive) throws SchemaException 
	{
		super(new DoubleOperations(), 
				minExclusive, minInclusive, 
				maxInclusive, maxExclusive);
	}
	
	public Object clone()
		throws CloneNotSupportedException 
	{
		DoubleRange theClone = (DoubleRange)super.clone();
		//The immutable objects are members of the class so there is nothing
		//to clone here
		return theClone;
	}
	
}
