/*
 * Stand-in for the jd.xml XSLT library, which no registry serves: a thin adapter over the JDK's
 * javax.xml.transform. A stylesheet that does not compile.
 */
package jd.xml.xslt.parser;

import jd.xml.xslt.XsltException;

public class XsltParseException extends XsltException {

	private static final long serialVersionUID = 1L;

	public XsltParseException(Throwable cause) {
		super(cause);
	}
}
