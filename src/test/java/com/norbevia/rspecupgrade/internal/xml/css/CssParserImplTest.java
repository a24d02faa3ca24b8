/*
 * Checks parsing of CSS declaration lists with whitespace, comments, empty declarations,
 * operators, functions and a filter value, and the compact form the parsed list prints back to.
 */
package com.norbevia.rspecupgrade.internal.xml.css;

import static org.junit.Assert.assertEquals;

import com.norbevia.rspecupgrade.internal.xml.XmlException;

import org.junit.Test;

public class CssParserImplTest
{
	@Test
	public void parsesDeclarationsWithWhitespaceCommentsAndOperators() throws XmlException
	{
		CssDeclarations declarations = new CssParserImpl().parseDeclarationList(
			"/* layout */ background-image: url( images/logo.gif ) ; background-position : right bottom;;"
			+ "font-family: Arial , 'Times New Roman';margin:0 -5px;color:#FF0000 !important");

		// The comment is dropped and the doubled semicolon adds nothing, which leaves five
		// declarations.
		assertEquals(5, declarations.size());
		assertEquals("url( images/logo.gif )", declarations.get("background-image").getPropertyValue().toString());
		CssExpression position = declarations.get("background-position").getPropertyValue();
		// Space-separated values are separate terms: "right bottom" gives two, with "bottom" at
		// index 1.
		assertEquals(2, position.size());
		assertEquals("bottom", position.get(1));
		// Printing drops the spaces around colons and semicolons, writes a comma as ", ", and
		// keeps both the spaces inside url( ) and the !important flag.
		assertEquals("background-image:url( images/logo.gif );background-position:right bottom;"
			+ "font-family:Arial, 'Times New Roman';margin:0 -5px;color:#FF0000 !important",
			declarations.toString());
	}

	@Test
	public void keepsFunctionsAndFiltersAsOneTerm() throws XmlException
	{
		CssDeclarations declarations = new CssParserImpl().parseDeclarationList(
			"filter:progid:DXImageTransform.Microsoft.Alpha(opacity = 50);color:rgb(10,20,30)");

		// A function call with its arguments counts as one term. Inside it the comma prints as ",
		// ", and the spaces around = are dropped.
		assertEquals(1, declarations.get("color").getPropertyValue().size());
		assertEquals("filter:progid:DXImageTransform.Microsoft.Alpha(opacity=50);color:rgb(10, 20, 30)",
			declarations.toString());
	}

	@Test(expected = XmlException.class)
	public void refusesDeclarationWithoutColon() throws XmlException
	{
		// With no colon there is no property/value split, so parsing throws XmlException.
		new CssParserImpl().parseDeclarationList("color red");
	}
}
