/*
 * Represents a TRIM call with an optional trim specification word, an optional match-character
 * expression and a required string expression, all set through setters after construction.
 * Equality and hashing treat an absent spec as equal to BOTH, compared case-insensitively, and an
 * absent match char as equal to the textual literal ' '. That way an explicit default and an
 * omitted one compare equal. Sub-expression indices walk stringExp then matchChar, skipping nulls;
 * trimSpec is plain text and is never a sub-expression.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class TrimFunctionExpression extends Expression implements ISimpleExpression
{

	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
		visitor.accept(this);
	}

	@Override
	public boolean equals(Object other)
	{
		if ( this == other )
			return true;

		if (  ! (other instanceof TrimFunctionExpression) )
			return false;

		TrimFunctionExpression o = (TrimFunctionExpression)other;

		// compare trim specification strings
		if ( !trimSpecSame( o ) )
			return false;

		// compare match chars
		if ( ! matchCharSame( o ) )
			return false;

		// compare string expressions
		if ( ! stringExp.equals( o.stringExp ) )
			return false;

		return true;
	}

	public void setTrimSpec( String trimSpec ) {
		this.trimSpec = trimSpec;
	}
	
	public void setMatchChar( IExpression matchChar )
	{
		this.matchChar = matchChar;
	}

	/**
	 * 
	 * @param stringExp
	 * @throws ParseTreeException Thrown when stringExp is null
	 */
	public void setStringExpression( IExpression stringExp ) throws ParseTreeException
	{
		// stringExp is the one required part, and optimize and equals rely on it being set.
		if ( stringExp == null )
			throw new ParseTreeException( "stringExp may not be null" );
		this.stringExp = stringExp;
	}

	public int getNbSubExpressions() {
		int nbSubExpressions = 0;
		if ( stringExp != null )
		{
			++nbSubExpressions;
		}
		if ( matchChar != null )
		{
			++nbSubExpressions;
		}
		return nbSubExpressions;
	}

	public IExpressionFragment getSubExpression(int fragmentNb)	throws ParseTreeException
	{
		// With both parts set, index 0 is stringExp and index 1 is matchChar. If stringExp were
		// unset, matchChar would take index 0.
		if ( stringExp != null )
		{
			if ( 0 == fragmentNb )
				return stringExp;

			--fragmentNb;
		}

		if ( matchChar != null )
		{
			if ( 0 == fragmentNb )
				return matchChar;

			--fragmentNb;
		}

		throw new ParseTreeException( "fragmentNb out of bounds." );		
	}

	public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException 
	{		
		if ( stringExp != null )
		{
			if ( 0 == fragmentNb )
			{
				stringExp = (IExpression)fragment;
				return;
			}

			--fragmentNb;
		}

		if ( matchChar != null )
		{
			if ( 0 == fragmentNb )
			{
				matchChar = (IExpression)fragment;
				return;
			}

			--fragmentNb;
		}

		throw new ParseTreeException( "fragmentNb out of bounds." );		 

	}

	public IExpression optimize(BooleanValue changed) throws ParseTreeException 
	{
		if ( matchChar != null )
			matchChar = matchChar.optimize( changed );
		// stringExp must have been set through setStringExpression before optimize is called.
		stringExp = stringExp.optimize( changed );
		return this;
	}

	public void appendTo(StringBuffer buffer, ExpressionFragment.AppendContext context) 
	{
		// For example, with trimSpec LEADING and a match char, the text is TRIM ( LEADING, the
		// match char, a list separator, the string expression and ). With neither, it is TRIM ( ,
		// the string expression and ) with no separator.
		buffer.append("TRIM ( ");

		if ( trimSpec != null )
		{
			buffer.append( trimSpec );
			buffer.append( " " );
		}

		if ( matchChar != null )
			appendHelper(buffer, matchChar, context);

		if ( null != trimSpec || null != matchChar )
			appendListSeparator(buffer, context);

		appendHelper(buffer, stringExp, context);
		buffer.append(")");
	}

	public int hashCode()
	{
		int result = getClass().hashCode();
		// Defaults are left out of the hash so that values equal under equals also hash alike. A
		// null spec and an explicit BOTH both contribute nothing.
		if ( ! isDefaultTrimSpec( trimSpec ) )
			result ^= caseFoldedHash( trimSpec );
		if ( ! isDefaultMatchChar( matchChar ) )
			result ^= matchChar.hashCode(); 
		if ( stringExp != null )
			result ^= stringExp.hashCode(); 
		return result;
	}

	@Override
	public ExpressionType getType() throws InvalidTypeException {
		// matchChar is checked even when null, and both parts are expected to be strings.
		checkExpressionType(matchChar, ExpressionType.STRING);
		checkExpressionType(stringExp, ExpressionType.STRING);
		return ExpressionType.STRING;
	}

	private static int caseFoldedHash( String s )
	{
		// Folding each character to upper and then lower case lets any two specs that
		// compareToIgnoreCase treats as equal hash the same. For example, Leading and LEADING both
		// hash as leading.
		int h = 0;
		for ( int i = 0; i < s.length(); i++ )
			h = 31 * h + Character.toLowerCase( Character.toUpperCase( s.charAt( i ) ) );
		return h;
	}

	private boolean trimSpecSame( TrimFunctionExpression other )
	{
		// Reference equality also covers the case where both specs are null.
		if ( trimSpec == other.trimSpec )
			return true;

		if ( null == trimSpec )
		{
			// check if other is default
			return isDefaultTrimSpec( other.trimSpec );
		}

		if ( other.trimSpec == null )
		{
			// check if trimSpec is default
			return isDefaultTrimSpec( trimSpec );
		}

		// compare them
		return 0 == trimSpec.compareToIgnoreCase( other.trimSpec );
	}

	private boolean isDefaultTrimSpec( String trimSpec )
	{
		boolean result;
		if ( null == trimSpec )
		{
			result = true;
		}
		else
		{
			// BOTH in any letter case counts as the default spec.
			result = 0 == trimSpec.compareToIgnoreCase( "BOTH" );
		}
		return result;
	}

	private boolean matchCharSame( TrimFunctionExpression other )
	{
		if ( matchChar == other.matchChar )
			return true;

		if ( matchChar == null )
		{
			// check if other is default
			return isDefaultMatchChar( other.matchChar );
		}

		if ( other.matchChar == null )
		{
			// check if matchChar is default
			return isDefaultMatchChar( matchChar );
		}

		// compare them
		return matchChar.equals( other.matchChar );
	}

	private boolean isDefaultMatchChar( IExpression matchChar )
	{
		if ( null == matchChar )
			return true;

		if ( ! (matchChar instanceof TextualLiteralExpression ) )
			return false;

		TextualLiteralExpression strLit = (TextualLiteralExpression)matchChar;
		String strLitValue = strLit.getStringValue();
		// Only a TextualLiteralExpression whose exact text is ' ' (quote, space, quote) counts as
		// the default; any other spacing or quoting does not.
		if ( !strLitValue.equals( "' '" ) )
			return false;
		return true;
	}


	public String getTrimSpec() {
		return trimSpec;
	}

	public IExpression getMatchChar() {
		return matchChar;
	}

	public IExpression getStringExp() {
		return stringExp;
	}

	private String trimSpec;
	private IExpression matchChar;
	private IExpression stringExp;

}
