package com.norbevia.rspecupgrade.internal.xml.css;

import java.util.Vector;

/**
 * Defines the value of a CSS declaration as a list of terms, such as "left", "12px/", "url(a.gif)"
 * or "rgb(1, 2, 3)". An operator stays at the end of the term before it.
 * 
 */
public class CssExpression {
	private Vector<String> terms = new Vector<String>();

	/**
	 * @return The number of terms.
	 */
	public int size()
	{
		return terms.size();
	}

	/**
	 * @param index The zero based index of the term, less than <code>size()</code>.
	 * @return The term at the given index.
	 */
	public String get(int index)
	{
		return terms.get(index);
	}

	/**
	 * Adds a term at the end of the expression.
	 * 
	 * @param term The term to add.
	 */
	public void add(String term)
	{
		terms.add(term);
	}

	/**
	 * Inserts a term before the term at the given index.
	 * 
	 * @param index The zero based index the new term gets, not greater than <code>size()</code>.
	 * @param term The term to insert.
	 */
	public void insert(int index, String term)
	{
		terms.add(index, term);
	}

	/**
	 * @return The terms, separated by single spaces.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		for (String term : terms)
		{
			if (buffer.length() > 0)
			{
				buffer.append(" ");
			}
			buffer.append(term);
		}
		return buffer.toString();
	}
}
