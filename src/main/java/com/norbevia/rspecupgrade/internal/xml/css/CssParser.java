package com.norbevia.rspecupgrade.internal.xml.css;

import com.norbevia.rspecupgrade.internal.xml.XmlException;

/**
 * A class for parsing style values which utilize the CSS (Cascading Style Sheet) syntax.
 * 
 * This parser parses only expressions consisting of CSS declarations.
 * 
 */
public interface CssParser {	
	/**
	 * Parses a list of CSS declarations.
	 * 
	 * The format of a list of CssDeclarations is... [{declaration}[;{declaration}]*;]
	 * 
	 * If there is a failure, the xml data isn't of the proper type, but may still be Ok.  In this
	 * case you may want to log the results, but don't necessarily need to fail out.  If any
	 * other exception occurs, that is an error and processing of the directory should be stopped.
	 * 
	 * @param declarationListString The string version of the list of CssDeclarations to be parsed.
	 * @return A <code>CssDeclarations</code> object representing the parsed in style.
	 * @throws XmlException Thrown when the parsing fails because of a parsing error.
	 */
	CssDeclarations parseDeclarationList(String declarationListString) 
		throws XmlException;
}
