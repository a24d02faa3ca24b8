package com.norbevia.rspecupgrade.internal.xml.css;

import com.norbevia.rspecupgrade.internal.xml.XmlException;

import java.io.StringReader;

/**
 * An implementation of CssParser which protects us from JavaCc's exceptions.
 *
 */
public class CssParserImpl implements CssParser {	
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
	public CssDeclarations parseDeclarationList(String declarationListString)
		throws XmlException
	{
		// ParseException and TokenMgrError are both turned into XmlException, so callers only ever
		// see XmlException. TokenMgrError is an Error and would otherwise pass through any catch
		// of Exception.
		try {
			// Create a new CssParserJavaCC
			CssParserJavaCC parser = 
				new CssParserJavaCC(new StringReader(declarationListString));
			return parser.startDeclarationList();
		} catch (ParseException e) {
			XmlException.throwNestedException(e);
			// Never reached, because throwNestedException always throws. The line only ends the
			// block, since the method must return or throw.
			throw new XmlException(e);
		} catch (TokenMgrError e) {
			XmlException.throwNestedException(e);
			throw new XmlException(e);
		} 
	}
}
