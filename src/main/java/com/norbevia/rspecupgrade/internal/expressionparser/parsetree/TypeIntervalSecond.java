/*
 * Models INTERVAL SECOND with up to two optional numeric precision values. They are rendered in
 * spaced parentheses, and num2 appears only when num1 is present. Equality compares both values,
 * and a null matches only a null.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.Locale;

public class TypeIntervalSecond implements Type
{

	public TypeIntervalSecond( NumericLiteralExpression num1, NumericLiteralExpression num2 )
	{
		this.num1 = num1;
		this.num2 = num2;
	}

	public boolean equals(Object other)
	{
		if ( this == other )
			return true;
		if ( ! (other instanceof TypeIntervalSecond) )
			return false;

		TypeIntervalSecond o = (TypeIntervalSecond)other;

		// A null num1 equals only a null num1, because the reference test has already ruled out
		// both being null.
		if ( num1 != o.num1 && ( num1 == null || !num1.equals( o.num1 ) ) ) {
			return false; 
		}

		if ( num2 != o.num2 && ( num2 == null || !num2.equals( o.num2 ) ) ) {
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
		buffer.append( "INTERVAL SECOND " );
		// For example, with num1 5 and num2 2 the text is INTERVAL SECOND, two spaces, ( 5, the
		// locale's list separator, 2 ). A num2 without num1 is not written.
		if ( num1 != null )
		{
			buffer.append( " ( " );
			num1.appendTo(buffer, context);

			if ( num2 != null )
			{
				Locale locale = context.getLocale();
				buffer.append( ExpressionLocale.getListSeparator( locale ));
				num2.appendTo(buffer, context);
			}

			buffer.append( " ) " );
		}
	}
	private NumericLiteralExpression num1;
	private NumericLiteralExpression num2;
	

	public NumericLiteralExpression getNum1() {
		return num1;
	}

	public NumericLiteralExpression getNum2() {
		return num2;
	}	
}
