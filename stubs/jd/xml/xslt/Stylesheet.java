/*
 * Stand-in for the jd.xml XSLT library, which no registry serves: a thin adapter over the JDK's
 * javax.xml.transform. The stylesheet is compiled once in setup; each transform runs a new
 * transformer. Errors are thrown, not only printed.
 */
package jd.xml.xslt;

import java.io.IOException;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Templates;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;

import jd.xml.util.XmlSource;
import jd.xml.xslt.parser.XsltParseException;

import org.xml.sax.SAXException;

public class Stylesheet {

	private static final ErrorListener errors = new ErrorListener() {
		public void warning(TransformerException e) {
		}

		public void error(TransformerException e) throws TransformerException {
			throw e;
		}

		public void fatalError(TransformerException e) throws TransformerException {
			throw e;
		}
	};

	private Templates templates;

	public void setup(XmlSource source) throws XsltParseException, SAXException, IOException {
		TransformerFactory factory = TransformerFactory.newDefaultInstance();
		factory.setErrorListener(errors);
		try {
			templates = factory.newTemplates(source.getSource());
		} catch (TransformerConfigurationException e) {
			throw new XsltParseException(e);
		}
	}

	public void transform(XmlSource source, XsltResult result) throws XsltException, SAXException, IOException {
		try {
			javax.xml.transform.Transformer transformer = templates.newTransformer();
			transformer.setErrorListener(errors);
			transformer.transform(source.getSource(), result.getResult());
		} catch (TransformerException e) {
			throw new XsltException(e);
		}
	}
}
