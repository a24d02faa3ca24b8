/*
 * Stand-in for the jd.xml XSLT library, which no registry serves: a thin adapter over the JDK's
 * javax.xml.transform. A failure while a stylesheet runs.
 */
package jd.xml.xslt;

public class XsltException extends Exception {

	private static final long serialVersionUID = 1L;

	public XsltException(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}
