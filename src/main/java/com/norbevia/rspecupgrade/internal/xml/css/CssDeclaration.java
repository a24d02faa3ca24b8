package com.norbevia.rspecupgrade.internal.xml.css;

/**
 * Defines one CSS declaration: a property name and the expression that is its value, possibly
 * marked "!important".
 * 
 */
public class CssDeclaration {
	private String propertyName;
	private CssExpression propertyValue;
	private boolean important;

	/**
	 * @param propertyName The property name, as written.
	 * @param propertyValue The value of the property.
	 * @param important Whether the declaration ends with "!important".
	 */
	public CssDeclaration(String propertyName, CssExpression propertyValue, boolean important)
	{
		this.propertyName = propertyName;
		this.propertyValue = propertyValue;
		this.important = important;
	}

	/**
	 * @return The property name, as written.
	 */
	public String getPropertyName()
	{
		return propertyName;
	}

	/**
	 * @return The value of the property. Changes made to it change this declaration.
	 */
	public CssExpression getPropertyValue()
	{
		return propertyValue;
	}

	/**
	 * Returns the declaration as CSS text, "name:value", followed by " !important" when the
	 * declaration has it.
	 * 
	 * @return The string representation of the declaration.
	 */
	public String toString()
	{
		return propertyName + ":" + propertyValue + (important ? " !important" : "");
	}

	/**
	 * Two declarations are equal when their property names, the text of their values and their
	 * importance are equal.
	 * 
	 * @param other the object to be compared for equality with this object.
	 * @return true if the specified object is equal to this object.
	 */
	public boolean equals(Object other)
	{
		if (!(other instanceof CssDeclaration))
		{
			return false;
		}
		CssDeclaration otherDeclaration = (CssDeclaration)other;
		return propertyName.equals(otherDeclaration.propertyName)
			&& propertyValue.toString().equals(otherDeclaration.propertyValue.toString())
			&& important == otherDeclaration.important;
	}

	public int hashCode()
	{
		return propertyName.hashCode() * 31 + propertyValue.toString().hashCode();
	}
}
