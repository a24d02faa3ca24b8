/*
 * Models a time type word with an optional numeric precision and an optional time-zone phrase.
 * appendTo writes the word, then the precision in spaced parentheses, then WITH and the zone text.
 * Equality needs time to be non-null unless both sides share the reference; number and timeZone
 * may be null and match only null.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class TypeTimeWith implements Type 
{
	/**
	 * Constructor
	 * @param time
	 */
	public TypeTimeWith( String time, NumericLiteralExpression number, String timeZone )
	{
		this.time = time;
		this.number = number;
		this.timeZone = timeZone;
	}


	public boolean equals(Object other)
	{
		if ( this == other )
			return true;
		if ( ! (other instanceof TypeTimeWith) )
			return false;


		TypeTimeWith o = (TypeTimeWith)other;

		if ( time != o.time && ! time.equals( o.time ) )
			return false;

		if ( number != o.number && ( number == null || ! number.equals( o.number ) ) )
			return false;

		if ( timeZone != o.timeZone && ( timeZone == null || ! timeZone.equals( o.timeZone ) ) )
			return false;

		return true;
	}

	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException
	{
		visitor.accept(this);
	}

	public void appendTo(StringBuffer buffer, ExpressionFragment.AppendContext context)
	{
		buffer.append( time );
		// For example, time TIME with number 3 and zone TIME ZONE renders as TIME ( 3 ), then two
		// spaces, then WITH TIME ZONE.
		if ( number != null )
		{
			buffer.append( " ( " );
			number.appendTo(buffer, context);
			buffer.append( " ) " );
		}
		if ( timeZone != null )
		{
			buffer.append( " WITH " );
			buffer.append( timeZone );
		}
	}

	public String getTime() {
		return time;
	}

	public NumericLiteralExpression getNumber() {
		return number;
	}

	public String getTimeZone() {
		return timeZone;
	}
	private String time;
	private NumericLiteralExpression number;
	private String timeZone;

}
