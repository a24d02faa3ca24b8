/*
 * Models a type name with an optional length and scale. Scale is written only when a length is
 * present, separated from it by the list separator for the context's locale. Equality compares the
 * name case-sensitively, and an absent length or scale matches only an absent one.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.Locale;

public class TypeLen implements Type
{

	/**
	 * 
	 * @param type
	 * @param typeLength optional (may be null)
	 * @param scale optional (may be null)
	 */
	public TypeLen( String type, NumericLiteralExpression typeLength, NumericLiteralExpression scale ) 
	{
		this.type = type;
		this.typeLength = typeLength;
		this.scale = scale;
	}

	public boolean equals(Object other)
	{
		if ( this == other )
			return true;
		if ( ! (other instanceof TypeLen) )
			return false;

		TypeLen o = (TypeLen)other;

		// type must be non-null unless both sides share the same reference.
		if ( type != o.type && !type.equals( o.type ) ) {
			return false; 
		}

		if ( typeLength != o.typeLength && ( typeLength == null || !typeLength.equals( o.typeLength ) ) ) {
			return false; 
		}

		if ( scale != o.scale && ( scale == null || !scale.equals( o.scale ) ) ) {
			return false; 
		}

		return true;
	}

	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException 
	{
		visitor.accept(this);
	}

	public void appendTo(StringBuffer buffer, ExpressionFragment.AppendContext context) {
		buffer.append( type );
		// For example, with type DECIMAL, length 10 and scale 2 the text is DECIMAL(10, the
		// separator, and 2). With a scale but no length, only DECIMAL is written.
		if ( typeLength != null )
		{
			buffer.append( "(" );
			typeLength.appendTo(buffer, context);

			if ( scale != null )
			{
				Locale locale = context.getLocale();
				buffer.append( ExpressionLocale.getListSeparator( locale ));
				scale.appendTo(buffer, context);
			}

			buffer.append( ")" );
		}
	}

	
	public String getType() {
		return type;
	}

	public NumericLiteralExpression getTypeLength() {
		return typeLength;
	}

	public NumericLiteralExpression getScale() {
		return scale;
	}	

	private String type;
	private NumericLiteralExpression typeLength;
	private NumericLiteralExpression scale;
}
