package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * Represents a DAY TO SECOND INTERVAL expression, e.g. INTERVAL '3 3:4:5' DAY TO SECOND
 *
 */
public class DayTimeIntervalExpression extends TextualLiteralExpression
{
	public DayTimeIntervalExpression(String value)
	{
		super(value);
	}

	public boolean equals(Object object)
	{
		// Other literal kinds are rejected before the parent comparison runs.
		if (!(object instanceof DayTimeIntervalExpression)) {
			return false;
		}

		return super.equals(object);
	}
}
