/*
 * Stand-in for the jd.xml XSLT library, which no registry serves: a thin adapter over the JDK's
 * javax.xml.transform. Builds a transform's output into the given DOM document.
 */
package jd.xml.xslt.result;

import javax.xml.transform.dom.DOMResult;

import org.w3c.dom.Document;

public class DomResultBuilder {

	private final Document document;

	public DomResultBuilder(Document document) {
		this.document = document;
	}

	public DOMResult createResult() {
		return new DOMResult(document);
	}
}
