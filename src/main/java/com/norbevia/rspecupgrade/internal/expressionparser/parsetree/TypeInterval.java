/*
 * Models an INTERVAL type as a required starting Amount and an optional ending Amount. Each Amount
 * pairs a unit word with a numeric literal. appendTo writes INTERVAL, the from amount, and then TO
 * with the to amount when one is present. Equality compares both ends.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class TypeInterval implements Type 
{

	/**
	 * A unit word paired with a numeric literal; it renders as the unit, one space and the amount.
	 */
	public static class Amount
	{
		/**
		 * 
		 * @param unit
		 * @param amount
		 */
		public Amount( String unit, NumericLiteralExpression amount )
		{
			super();
			this.unit = unit;
			this.amount = amount;
		}

		String getUnit()
		{
			return unit;
		}

		LiteralExpression getAmount()
		{
			return amount;
		}

		public boolean equals(Object other)
		{
			if ( this == other )
				return true;
			if ( ! (other instanceof Amount) )
				return false;

			Amount o = (Amount)other;

			// unit and amount must be non-null unless both sides share the same reference. The
			// unit text is compared case-sensitively.
			if ( unit != o.unit && !unit.equals( o.unit ) ) {
				return false; 
			}

			if ( amount != o.amount && !amount.equals( o.amount ) ) {
				return false; 
			}

			return true;
		}

		public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException 
		{
			visitor.accept(this);
		}


		public void appendTo(StringBuffer buffer, ExpressionFragment.AppendContext context) 
		{
			buffer.append( unit );
			buffer.append( " "  );
			amount.appendTo(buffer, context);
		}

		private String unit;
		private NumericLiteralExpression amount;
	}
	/**
	 * 
	 * @param from
	 * @param to optional (may be null)
	 */
	public TypeInterval( Amount from, Amount to ) 
	{
		this.from = from;
		this.to = to;
	}

	public boolean equals(Object other)
	{
		if ( this == other )
			return true;
		if ( ! (other instanceof TypeInterval) )
			return false;

		TypeInterval o = (TypeInterval)other;

		// from must be non-null unless both sides hold the same reference.
		if ( from != o.from && ! from.equals( o.from ) )
			return false;
		// A null to equals only another null to. When exactly one side is null, the reference test
		// fails and either the null check or equals returns false.
		if ( to != o.to && ( to == null || ! to.equals( o.to ) ) )
			return false;
		return true;
	}

	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException 
	{
		visitor.accept(this);
	}

	public void appendTo(StringBuffer buffer, ExpressionFragment.AppendContext context) 
	{
		buffer.append( "INTERVAL " );
		from.appendTo(buffer, context);
		if ( to != null ) {
			buffer.append( " TO " );
			to.appendTo(buffer, context);
		}
	}

	public Amount getFrom() {
		return from;
	}

	public Amount getTo() {
		return to;
	}

	private Amount from;
	private Amount to;
}
