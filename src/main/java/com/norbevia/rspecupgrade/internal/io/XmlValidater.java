/*
 * Validates a DOM document against a DTD or an XML Schema by serializing it to a UTF-8 string and
 * parsing that text again with a validating SAX parser. The nested handler appends each reported
 * problem's message to the warning and error lists the caller passes in. For DTD validation, a
 * document without a doctype is first rebuilt into a new document whose doctype names the given
 * DTD URL. Schema validation binds the report namespace to the given schema location after
 * encoding spaces in it as %20.
 */
package com.norbevia.rspecupgrade.internal.io;

import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.LinkedList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class XmlValidater {
	/**
	 * Holds the caller's lists by reference, so messages appear in the caller's own lists in the
	 * order the parser reports them.
	 */
	private static class Validator extends DefaultHandler {

		LinkedList<String> warnings;
		LinkedList<String> errors;
		
		public Validator(LinkedList<String> warnings, LinkedList<String> errors)
		{
			this.warnings = warnings;
			this.errors = errors;
		}
		
        // collect validation errors
        public void error(SAXParseException e)
            throws SAXException
        {
        	errors.addLast(e.getLocalizedMessage());
        }

        // fatal problems are collected as errors too
        public void fatalError(SAXParseException e)
            throws SAXException
        {
        	errors.addLast(e.getLocalizedMessage());
        }

        // collect warnings
        public void warning(SAXParseException err)
            throws SAXException
        {
        	warnings.addLast(err.getLocalizedMessage());
        }
	}

	/**
	 * Imports a deep copy of each top-level node of source, in document order, and appends it to
	 * destination; source itself is not modified.
	 */
	private static void copyChildren(Document source, Document destination)
	{
		Node sourceChild=source.getFirstChild();
		while (sourceChild != null)
		{
			Node destinationChild = destination.importNode(sourceChild,true);
			destination.appendChild(destinationChild);
			
			sourceChild = sourceChild.getNextSibling();
		}
	}
	
	/**
	 * A document that already has a doctype is returned as is, even if it names a different DTD.
	 * Otherwise a new document carrying the doctype is built and the original content is copied
	 * into it.
	 */
	static Document ensureDocTypeSet(Document doc, String dtdUrl)
		throws IOException
	{
        // Create document model with the proper DTD
        DocumentType docType = doc.getDoctype();
        if (docType != null)
        {
       		return doc;
        }
        
        Element root = XmlUtils.getRoot(doc);
        
        Document modifiedDoc = XmlUtils.createDocumentWithDtd(root.getLocalName(), root.getNamespaceURI(), dtdUrl);
        // The new document already has a root element, and a DOM document may hold only one
        // document element. It is removed here so that appending the imported root in copyChildren
        // does not fail; the doctype node stays.
        modifiedDoc.removeChild(XmlUtils.getRoot(modifiedDoc));
        copyChildren(doc,modifiedDoc);

        return modifiedDoc;
	}	
	
    /**
     * Steps run in order: ensure a doctype, serialize, then parse with validation. The parser
     * re-reads the serialized text, whose doctype declaration is what drives DTD checking.
     */
    public static void validateDtd(Document srcDoc, String dtdUrl, LinkedList<String> warnings, LinkedList<String> errors, IConfiguration config)
        throws Exception 
    {
    	Document docWithTypeSet = ensureDocTypeSet(srcDoc, dtdUrl);

    	// Serialize 
        StringWriter writer = new StringWriter();

        XmlUtils.writeDocument(writer, docWithTypeSet);
        writer.close();
        
        String docString = writer.toString();
        byte[] docBytes = docString.getBytes("UTF-8");
        
        InputStream docInputStream = new ByteArrayInputStream(docBytes);
        
        InputSource input = new InputSource(docInputStream);

        // Create a JAXP SAXParserFactory and configure it
        SAXParserFactory factory = SAXParserFactory.newInstance();

        // Enable validation and namespace awareness
        factory.setFeature("http://xml.org/sax/features/validation", true);
        factory.setFeature("http://xml.org/sax/features/namespaces", true);
        
        // Parse the input, using our own DefaultHandler subclass:
        SAXParser parser = factory.newSAXParser();

        Validator handler = new Validator(warnings,errors);

        parser.parse(input, handler);
    }

    /**
     * No doctype is added here. The schema is supplied through the Apache parser property
     * external-schemaLocation, which takes a space-separated list of namespace and location pairs.
     */
    public static void validateSchema(Document doc, String schemaUrl, LinkedList<String> warnings, LinkedList<String> errors)
    	throws Exception
    {
        // Create a JAXP SAXParserFactory and configure it
        SAXParserFactory factory = SAXParserFactory.newInstance();

        // Enable validation and namespace awareness
        factory.setFeature("http://xml.org/sax/features/validation", true);
        factory.setFeature("http://xml.org/sax/features/namespaces", true);
        
        // Enable schema validation with full checking
        factory.setFeature("http://apache.org/xml/features/validation/schema", true);
        factory.setFeature("http://apache.org/xml/features/validation/schema-full-checking", true);
        
        // Parse the input, using our own DefaultHandler subclass:
        SAXParser parser = factory.newSAXParser();

        // A space would split the pair list, so spaces are encoded first: "C:/My Schemas/r.xsd"
        // becomes "C:/My%20Schemas/r.xsd".
        String encodedUrl = encodeSpaces(schemaUrl);
        
        // Point the report namespace at the given schema location
        parser.setProperty("http://apache.org/xml/properties/schema/external-schemaLocation", "http://developer.norbevia.com/schemas/report/2.0/ " + encodedUrl);
        
        Validator handler = new Validator(warnings, errors);
       
        StringWriter writer = new StringWriter();

        XmlUtils.writeDocument(writer, doc);
        writer.close();
        
        String docString = writer.toString();
        byte[] docBytes = docString.getBytes("UTF-8");
        
        InputStream docInputStream = new ByteArrayInputStream(docBytes);
        
        InputSource input = new InputSource(docInputStream);

        // The feature(s) will be checked and properties honoured when the parse() method is called
        // so they should be set before calling this method
        parser.parse(input, handler);
    }
    
    /**
     * Only the space character is replaced; every other character is copied unchanged. An empty
     * string yields an empty string, and null throws at length().
     */
    private static String encodeSpaces(String inString) throws Exception {
        StringBuffer buf = new StringBuffer();
        int endPos = inString.length();
        for (int curPos = 0; curPos < endPos; curPos++) {
            char curChar = inString.charAt(curPos);
            if (curChar == ' ') {
                buf.append("%20");
            } else {
                buf.append(curChar);
            }
        }
        return buf.toString();
    }
}
