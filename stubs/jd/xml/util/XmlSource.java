/*
 * Stand-in for the jd.xml XSLT library, which no registry serves: a thin adapter over the JDK's
 * javax.xml.transform. An XML input: a DOM document or a URL.
 */
package jd.xml.util;

import java.net.URL;

import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;

public class XmlSource {

	private final Source source;

	public XmlSource(String systemId, Document document) {
		source = new DOMSource(document, systemId);
	}

	public XmlSource(URL url) {
		source = new StreamSource(url.toExternalForm());
	}

	public Source getSource() {
		return source;
	}
}
