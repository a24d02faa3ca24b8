/*
 * Static helpers for creating, parsing, serializing and navigating W3C DOM trees. All readDocument
 * overloads reach readDocument(Reader) by wrapping their input in a Reader, UTF-8 unless an
 * encoding is given. That method turns any failure into the package's IOException, stamped with
 * the line, column and character count reached by a PositionFilterReader. Output goes through
 * writeDocument(Writer, Node, boolean), an identity Transformer that omits the XML declaration and
 * re-emits a DOCTYPE system id; the file, stream, string, comment-out and intermediate-dump
 * helpers all lead into it. Navigation helpers compare element names with getName, so matches use
 * the local name and ignore prefix and namespace, and methods that parse, serialize or evaluate
 * XPath build fresh factories on every call.
 */
package com.norbevia.rspecupgrade.internal.io;

import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.internal.xml.schema.SchemaModel;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.Configuration;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContextImpl;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMException;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlUtils {

    public static final String xmlPrefix = "xml";							// these prefixes are not declared in the DOM, but are implied by the spec
    public static final String xmlnsPrefix = "xmlns";
    /**
     * The namespace names fixed for the xml and xmlns prefixes; getNameSpaceUriForPrefix answers
     * with the same values before searching any declarations.
     */
    public static final String xmlNamespace = "http://www.w3.org/XML/1998/namespace";         //NOI18N
    public static final String xmlnsNamespace = "http://www.w3.org/2000/xmlns/";   //NOI18N

    /**
     * Builds an empty namespace-aware document with no root element; a root must be appended
     * before root-based helpers such as createElement or getSchema can be used on it.
     */
    public static Document createDocument() throws IOException {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            DocumentBuilder docBuilder = dbf.newDocumentBuilder();
            Document doc = docBuilder.newDocument();
            return doc;
        } catch (ParserConfigurationException ex) {
            // ParserConfigurationException is wrapped in the package's IOException so callers
            // handle a single exception type.
            throw new IOException(ex);
        }
    }

    /**
     * Creates a document whose DOCTYPE carries only a system id (the public id is null) and whose
     * root element is created in the given namespace with rootElementName as its qualified name.
     * writeDocument later reads that system id back through setDocTypeFlag, so the DOCTYPE
     * survives serialization.
     */
    public static Document createDocumentWithDtd(String rootElementName, String namespace, String dtdUrl) throws IOException {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            DocumentBuilder docBuilder = dbf.newDocumentBuilder();
            DOMImplementation domImpl = docBuilder.getDOMImplementation();

            DocumentType docType = domImpl.createDocumentType(rootElementName, null, dtdUrl);

            Document doc = domImpl.createDocument(namespace, rootElementName, docType);
            return doc;
        } catch (ParserConfigurationException ex) {
            throw new IOException(ex);
        } catch (DOMException ex) {
            // createDocumentType and createDocument report an illegal name or a namespace/prefix
            // mismatch as DOMException, which is wrapped like the configuration failure.
            throw new IOException(ex);
        }
    }

    /**
     * Turns the DTD file into a file: URL string and delegates; toURL can throw
     * MalformedURLException, a java.io.IOException, which is why that type is declared alongside
     * the package's IOException.
     */
    public static Document createDocumentWithDtd(String rootElementName, String namespace, File dtdFile) throws IOException, java.io.IOException {
        URI dtdUri = dtdFile.toURI();
        URL dtdUrl = dtdUri.toURL();
        String dtdUrlString = dtdUrl.toString();
        return createDocumentWithDtd(rootElementName, namespace, dtdUrlString);
    }

    /**
     * Opens the file through its file: URL, so it is read exactly as readDocument(URL) reads it,
     * decoded as UTF-8.
     */
    public static Document readDocument(File in) throws IOException {
        try {
            return readDocument(in.toURI().toURL());
        } catch (MalformedURLException ex) {
            throw new IOException(ex);
        }
    }

    /**
     * Opens the URL stream and decodes it as UTF-8 before parsing. Because the parser receives
     * characters rather than bytes, an encoding named in the document's XML declaration does not
     * change how the bytes are decoded.
     */
    public static Document readDocument(URL in) throws IOException {
        try {
            String encoding = "UTF-8";        //NOI18N
            InputStreamReader reader = new InputStreamReader(in.openStream(), encoding);
            return readDocument(reader);
        } catch (UnsupportedEncodingException ex) {
            throw new IOException(ex);
        } catch (java.io.IOException ex) {
            throw new IOException(ex);
        }
    }

    /**
     * Defaults to UTF-8; the two-argument overload is needed when the stream uses another
     * encoding.
     */
    public static Document readDocument(InputStream in) throws IOException {
        String encoding = "UTF-8";        //NOI18N
        return XmlUtils.readDocument(in, encoding);
    }

    public static Document readDocument(InputStream in, String encoding) throws IOException {
        try {
            // An unknown encoding name makes this constructor throw UnsupportedEncodingException,
            // which is wrapped below.
            InputStreamReader reader = new InputStreamReader(in, encoding);
            Document doc = readDocument(reader);
            return doc;
        } catch (UnsupportedEncodingException ex) {
            throw new IOException(ex);
        }
    }

    /**
     * Parses characters from the reader into a namespace-aware DOM. Every failure, including
     * runtime exceptions and Errors reaching the final Throwable clause, leaves as the package's
     * IOException, or its UTFDataFormatException for malformed characters. Each carries the line,
     * column and character count the filter had reached when the error surfaced.
     */
    public static Document readDocument(Reader in) throws IOException {

        if (in == null) {
            throw new IOException("Input stream may not be null");
        }

        // track the reader position so errors can report where they occurred
        PositionFilterReader posFilter = new PositionFilterReader(in);

        try {

            Document doc = null;

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            // External general and parameter entities and external DTD loading are switched off,
            // so parsing does not fetch other files or URLs named by the document. A DOCTYPE still
            // becomes a node, but attribute defaults declared in an external DTD are not applied.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false); //NOI18N
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //NOI18N
            // This Xerces feature name makes setFeature throw ParserConfigurationException on a
            // parser that does not recognize it; that reaches the matching catch below and leaves
            // as an IOException.
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //NOI18N
            dbf.setXIncludeAware(false);
            // Entity references stay as EntityReference nodes instead of being replaced by their
            // content; getAncestorElement climbs through such non-element parents.
            dbf.setExpandEntityReferences(false);
            DocumentBuilder docBuilder = dbf.newDocumentBuilder();

            // The InputSource wraps the filter, not the raw reader, so every character the parser
            // consumes passes through the filter's counters.
            InputSource src = new InputSource(posFilter);
            doc = docBuilder.parse(src);
            return doc;

        } catch (java.io.UTFDataFormatException ex) {

            // This clause must precede the java.io.IOException one, because UTFDataFormatException
            // is a subclass and would otherwise be caught there; it keeps malformed input reported
            // as a distinct exception type.
            UTFDataFormatException pEx = new UTFDataFormatException(ex);
            pEx.setLineNumber(posFilter.getLineNumber());
            pEx.setColumnNumber(posFilter.getColumnNumber());
            pEx.setCharacterNumber(posFilter.getCharacterNumber());
            throw pEx;

        } catch (java.io.IOException ex) {

            IOException pEx = new IOException(ex);
            pEx.setLineNumber(posFilter.getLineNumber());
            pEx.setColumnNumber(posFilter.getColumnNumber());
            pEx.setCharacterNumber(posFilter.getCharacterNumber());
            throw pEx;

        } catch (ParserConfigurationException ex) {

            IOException pEx = new IOException(ex);
            pEx.setLineNumber(posFilter.getLineNumber());
            pEx.setColumnNumber(posFilter.getColumnNumber());
            pEx.setCharacterNumber(posFilter.getCharacterNumber());
            throw pEx;

        } catch (SAXException ex) {

            IOException pEx = new IOException(ex);
            pEx.setLineNumber(posFilter.getLineNumber());
            pEx.setColumnNumber(posFilter.getColumnNumber());
            pEx.setCharacterNumber(posFilter.getCharacterNumber());
            throw pEx;

        } catch (Throwable ex) {

            // Any other failure, including runtime exceptions thrown by the parser, is also
            // reported as an IOException with the same position data.
            IOException pEx = new IOException(ex);
            pEx.setLineNumber(posFilter.getLineNumber());
            pEx.setColumnNumber(posFilter.getColumnNumber());
            pEx.setCharacterNumber(posFilter.getCharacterNumber());
            throw pEx;

        }

    }

    /**
     * Writes without indentation; see the three-argument overload.
     */
    public static void writeDocument(File out, Node document) throws Exception {
        XmlUtils.writeDocument(out, document, false);
    }

    /**
     * Encodes as UTF-8, which a reader assumes by default since writeDocument omits the XML
     * declaration. The finally block closes the file stream whether or not the transform throws.
     */
    public static void writeDocument(File out, Node document, boolean indent) throws Exception {

        FileOutputStream outFileStream = new FileOutputStream(out);
        OutputStreamWriter outStreamWriter = new OutputStreamWriter(outFileStream, "UTF-8");
        BufferedWriter bufferedWriter = new BufferedWriter(outStreamWriter);

        try {
            XmlUtils.writeDocument(bufferedWriter, document, indent);
        } finally {
            outFileStream.close();
        }

    }

    /**
     * Writes without indentation.
     */
    public static void writeDocument(Writer out, Node document) throws Exception {
        XmlUtils.writeDocument(out, document, false);
    }

    /**
     * Copies the DOCTYPE system id onto the transformer, because an identity transform of a
     * DOMSource does not write the DocumentType node by itself. Only a Document whose DOCTYPE has
     * a system id triggers this; elements, fragments, or a DOCTYPE with only a public id are
     * serialized without one.
     */
    private static void setDocTypeFlag(Transformer transformer, Node node) {

        // determine if the document has a doctype
        if (!(node instanceof Document)) {
            return;
        }

        Document doc = (Document) node;
        DocumentType docType = doc.getDoctype();
        if (docType == null) {
            return;
        }

        // determine if the doc type has a system
        // declaration
        String systemId = docType.getSystemId();
        if (systemId == null) {
            return;
        }

        // add a trasform to include the doctype
        // in the output
        transformer.setOutputProperty("doctype-system", systemId); //NOI18N

    }

    /**
     * Serializes the node through a JAXP identity Transformer into the writer; with indent true
     * the transformer may add line breaks and spacing between elements. The XML declaration is
     * always omitted, so toString and commentOut get bare markup, e.g. an element a with attribute
     * x set to 1 becomes <a x="1"/>.
     */
    public static void writeDocument(Writer out, Node document, boolean indent) throws Exception {
        Source source = new DOMSource(document);
        Result result = new StreamResult(out);
        TransformerFactory tf = TransformerFactory.newInstance();
        Transformer transformer = tf.newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no"); //NOI18N
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes"); //NOI18N
        // Runs before transform because output properties must be in place when transformation
        // starts.
        setDocTypeFlag(transformer, document);
        transformer.transform(source, result);
    }

    /**
     * The writer uses the platform default charset rather than the UTF-8 the File overload uses,
     * and the stream is not closed here.
     */
    public static void writeDocument(OutputStream out, org.w3c.dom.Node document, boolean indent) throws Exception {
        OutputStreamWriter writer = new OutputStreamWriter(out);
        XmlUtils.writeDocument(writer, document, indent);
    }

    /**
     * Returns the node's markup without indentation or XML declaration, produced by writeDocument
     * on a StringWriter.
     */
    public static String toString(Node node) throws Exception {
        StringWriter writer = new StringWriter();
        XmlUtils.writeDocument(writer, node);
        writer.close();
        String text = writer.toString();
        return text;
    }

    /**
     * Write the document to the intermediate file named by the
     * configuration, if it names one.
     *
     *
     * @param document the w3c dom representation of the resulting xml file
     * @param footer a label for the stage of transformation that created this
     * version; also written as a trailing comment
     * @param config the caller's configuration which supplies the
     * intermediate file name
     *
     */
    public static void writeIntermediateDocument(Node document, String footer, IConfiguration config) {

        try {

            // The configuration maps the footer label and the xml extension to a file; a null file
            // means no intermediate dump is wanted and nothing is written.
            File file = config.getIntermediateFileName(footer, "xml");

            if (file == null) {
                return;
            }

            FileOutputStream outFileStream = new FileOutputStream(file);
            OutputStreamWriter outStreamWriter = new OutputStreamWriter(outFileStream, "UTF-8");
            BufferedWriter bufferedWriter = new BufferedWriter(outStreamWriter);

            // A null document still produces a file holding only the footer comment, e.g. footer
            // stage2 gives a file containing just <!-- stage2 -->.
            if (document != null) {
                writeDocument(bufferedWriter, document, true);
            }

            // The footer comment is written after the indented markup, so the file ends by naming
            // the stage that produced it.
            if (footer != null) {
                bufferedWriter.write("<!-- " + footer + " -->");
            }

            // Closing the buffered writer first flushes its pending characters to the file before
            // the underlying writer and stream are closed.
            bufferedWriter.close();

            outStreamWriter.close();
            outFileStream.close();

        } catch (Exception ex) {

            // Errors are printed to standard error and not rethrown, so a failed dump never
            // propagates to the caller.
            ex.printStackTrace();

        }

    }

    /**
     * Locate the closest element ancestor of the specified node.
     *
     *
     * @param node the node whos ancestor element is searched for.
     *
     * @return the closest ancestor element of the specified node. If the node
     * is the document and not contained by an element, the result is null.
     *
     */
    public static Element getAncestorElement(Node node) {

        // get the node's parent
        if (node instanceof Attr) {

            // An Attr has no parent node in the DOM, so its owner element serves as the ancestor.
            Attr attr = (Attr) node;
            return attr.getOwnerElement();

        } else {

            Node parent = node.getParentNode();
            if (parent == null) {
                // The document node, or a node not attached to any tree, has no parent and yields
                // null.
                return null;
            }

            // if the parent is an element, we're done
            if (parent instanceof Element) {
                return (Element) parent;
            }

            // otherwise, work our way up the document
            return XmlUtils.getAncestorElement(parent);

        }

    }

    /**
     * Searches strictly above descendant: the walk starts at its parent, so descendant itself
     * never matches even when its name equals elementName. A parent that is the Document, or a
     * detached element, yields null.
     */
    public static Element getAncestorElement(Element descendant, String elementName) {

        if (descendant == null) {
            return null;
        }

        // get the node's parent
        Node parent = descendant.getParentNode();
        if (parent == null) {
            return null;
        }

        // if the parent is not an element, there is no ancestor element
        if (!(parent instanceof Element)) {
            return null;
        }

        Element parentElement;
        parentElement = (Element) parent;

        return XmlUtils.getAncestorOrSelfElement(parentElement, elementName);

    }

    /**
     * Tests descendant and then each ancestor element by local name, up to the document root;
     * returns null when none matches.
     */
    public static Element getAncestorOrSelfElement(Element descendant, String elementName) {
        return getAncestorOrSelfElement(descendant, elementName, null);
    }

    /**
     * Walks up from descendant and returns the first element whose name equals elementName.
     * Reaching topElement ends the loop and returns topElement itself without testing its name.
     * With topElement null the loop runs until a match or until the parent is not an element,
     * which gives null. Example: in a/b/c, starting at c with name a and top b, c fails the test,
     * the walk moves to b, and b is returned. A null elementName throws at the equals call.
     */
    public static Element getAncestorOrSelfElement(Element descendant, String elementName, Element topElement) {

        while (descendant != topElement) {

            // is the current element one of the ones we're looking for
            String descendantName = getName(descendant);
            if (elementName.equals(descendantName)) {
                return descendant;
            }

            // get the node's parent
            Node parent = descendant.getParentNode();
            if (parent == null) {
                return null;
            }

            // if the parent is an element, we have a new descendant
            if (!(parent instanceof Element)) {
                return null;
            }

            descendant = (Element) parent;

        }

        return descendant;

    }

    /**
     * Concatenates the data of direct Text and CDATA children only; text inside child elements is
     * left out, e.g. <a>x<b>y</b>z</a> gives xz. Nothing is trimmed, so whitespace between
     * elements is kept.
     */
    public static String getText(Node parent) {

        StringBuffer buffer = new StringBuffer();
        Node child = parent.getFirstChild();
        while (child != null) {

            if (child.getNodeType() == Node.TEXT_NODE) {

                Text text = (Text) child;
                String string = text.getData();
                buffer.append(string);

            } else if (child.getNodeType() == Node.CDATA_SECTION_NODE) {

                Text text = (CDATASection) child;
                String string = text.getData();
                buffer.append(string);

            }

            child = child.getNextSibling();
        }

        String result = buffer.toString();
        return result;
    }

    /**
     * Removes every child, elements included, then appends a single Text node, so afterwards
     * getText returns exactly text.
     */
    public static void setText(Element element, String text) {
        Node child;

        do {

            child = element.getFirstChild();
            if (child != null) {

                element.removeChild(child);

            }

        } while (child != null);

        Document doc = element.getOwnerDocument();
        child = doc.createTextNode(text);
        element.appendChild(child);
    }

    /**
     * Returns the first element child of the document, passing over a DOCTYPE, comments and
     * processing instructions before it; null for a document with no root yet, such as one from
     * createDocument.
     */
    public static Element getRoot(Document doc) {

        Node child = doc.getFirstChild();
        while (child != null) {

            if (child instanceof Element) {

                Element result = (Element) child;
                return result;

            }

            child = child.getNextSibling();

        }

        return null;

    }

    /**
     * Collects every element in the subtree rooted at fromElement, fromElement included, that has
     * the attribute, in document order. Element.hasAttribute also counts attributes defaulted from
     * a DTD.
     */
    public static NodeList getElementsWithAttribute(Element fromElement, String attributeName) throws NullPointerException {

        if (fromElement == null) {
            throw new NullPointerException("Parent may not be null");
        }

        if (attributeName == null) {
            throw new NullPointerException("Attribute name may not be null");
        }

        NodeListListImpl result = new NodeListListImpl();
        getElementsWithAttribute(result, fromElement, attributeName);
        return result;

    }

    /**
     * Adding the current element before visiting its children gives a depth-first pre-order walk,
     * which is what yields document order.
     */
    private static void getElementsWithAttribute(NodeListListImpl nodeList, Element fromElement, String attributeName) throws NullPointerException {

        if (fromElement.hasAttribute(attributeName)) {
            nodeList.add(fromElement);
        }

        Node child = fromElement.getFirstChild();
        while (child != null) {

            if (child instanceof Element) {

                Element elem = (Element) child;
                getElementsWithAttribute(nodeList, elem, attributeName);

            }

            child = child.getNextSibling();

        }

    }

    /**
     * Returns direct element children only, in document order; text, comments and processing
     * instructions are skipped and grandchildren are not visited.
     */
    public static NodeList getChildElements(Node parent) throws NullPointerException {

        if (parent == null) {
            throw new NullPointerException("Parent may not be null");
        }

        NodeListListImpl result = new NodeListListImpl();

        Node child = parent.getFirstChild();
        while (child != null) {

            if (child instanceof Element) {

                Element elem = (Element) child;
                result.add(elem);

            }

            child = child.getNextSibling();

        }

        return result;

    }

    /**
     * Returns the only child element when the parent's content is one element with nothing around
     * it but whitespace text and comments; otherwise null. Examples: <a> <!--x--> <b/> </a> gives
     * b; <a><b/><c/></a> gives null because c follows; <a>t<b/></a> gives null because non-blank
     * text comes first.
     */
    public static Element getChildElement(Node parent) {

        Element result = null;

        Node child = parent.getFirstChild();
        child = skipBlankTextAndComments(child);
        if (child != null && child instanceof Element) {

            Node sibling = child.getNextSibling();
            sibling = skipBlankTextAndComments(sibling);
            if (sibling == null) {
                result = (Element) child;
            }

        }

        return result;

    }

    /**
     * Matches by local name through getName, so elements with the same local name are all returned
     * whatever their prefix or namespace.
     */
    public static NodeList getChildElementsByName(Node parent, String elementName) throws NullPointerException {

        if (parent == null) {
            throw new NullPointerException("Parent may not be null");
        }

        if (elementName == null) {
            throw new NullPointerException("elementName may not be null");
        }

        NodeListListImpl result = new NodeListListImpl();

        Node child = parent.getFirstChild();
        while (child != null) {

            if (child instanceof Element) {

                Element elem = (Element) child;
                String elemName = XmlUtils.getName(elem);
                if (elemName.equals(elementName)) {
                    result.add(elem);
                }

            }

            child = child.getNextSibling();

        }

        return result;

    }

    /**
     * When no child is an element the loop ends with child null, and the cast returns null.
     */
    public static Element getFirstChildElement(Node parent) {

        if (parent == null) {
            throw new NullPointerException("parent may not be null");
        }

        Node child = parent.getFirstChild();
        while (child != null) {

            if (child instanceof Element) {
                break;
            }
            child = child.getNextSibling();

        }

        return (Element) child;
    }

    /**
     * Stops at the first direct child element whose local name matches; later matches are ignored.
     */
    public static Element getFirstChildElementByName(Node parent, String name) {

        if (parent == null) {
            throw new NullPointerException("parent may not be null");
        }

        if (name == null) {
            throw new NullPointerException("name may not be null");
        }

        Node child = parent.getFirstChild();
        while (child != null) {

            if (child instanceof Element) {

                Element childElement = (Element) child;
                String childName = XmlUtils.getName(childElement);
                if (childName.equals(name)) {
                    return childElement;
                }

            }

            child = child.getNextSibling();

        }

        return null;
    }

    /**
     * Needs all four conditions on one direct child: an element node, a matching local name, the
     * attribute present, and an equal value.
     */
    public static Element getFirstChildElementByNameWithAttributeValue(Node parent, String elementName, String attributeName, String attributeValue) {

        Node child = parent.getFirstChild();
        while (child != null) {

            if (child.getNodeType() == Node.ELEMENT_NODE) {

                Element childElement = (Element) child;
                String name = XmlUtils.getName(childElement);
                if (name.equals(elementName)) {
                    // hasAttribute is checked first because getAttribute alone does not tell a
                    // missing attribute apart from one present with no characters.
                    if (childElement.hasAttribute(attributeName)) {
                        String value = childElement.getAttribute(attributeName);
                        if (value.equals(attributeValue)) {
                            return childElement;
                        }
                    }
                }

            }

            child = child.getNextSibling();

        }

        return null;
    }

    /**
     * Scans backwards from the last child, so the result is the last direct child element with
     * that local name.
     */
    public static Element getLastChildElementByName(Node parent, String elementName) {

        if (parent == null) {
            throw new NullPointerException("parent may not be null");
        }

        Node child = parent.getLastChild();
        while (child != null) {

            if (child instanceof Element) {

                Element childElement = (Element) child;
                String name = XmlUtils.getName(childElement);
                if (name.equals(elementName)) {
                    return childElement;
                }

            }

            child = child.getPreviousSibling();

        }

        return null;

    }

    /**
     * Scans from the last child and returns null when no child is an element.
     */
    public static Element getLastChildElement(Node parent) {

        if (parent == null) {
            throw new NullPointerException("parent may not be null");
        }

        Node child = parent.getLastChild();
        while (child != null) {

            if (child instanceof Element) {
                break;
            }
            child = child.getPreviousSibling();

        }

        return (Element) child;
    }

    /**
     * Creates the missing child through createElement, which takes the namespace of the document's
     * root rather than of parent, and appends it as the last child. createChildElement uses
     * parent's namespace instead, and findOrAddChildElement takes one explicitly.
     */
    public static Element getOrCreateChildElementByName(Node parent, String elementName) {

        Element child = XmlUtils.getFirstChildElementByName(parent, elementName);
        if (child == null) {

            Document doc = getOwnerDoc(parent);
            child = XmlUtils.createElement(doc, elementName);
            parent.appendChild(child);

        }

        return child;

    }

    /**
     * The do-while steps before testing, so the starting node is never returned even when it is an
     * element; null when no later sibling is an element.
     */
    public static Element getNextSiblingElement(Node sibling) {

        if (sibling == null) {
            throw new NullPointerException("sibling may not be null");
        }

        do {
            sibling = sibling.getNextSibling();
        } while (sibling != null && !(sibling instanceof Element));
        return (Element) sibling;

    }

    /**
     * Same as getNextSiblingElement but stepping backwards through earlier siblings.
     */
    public static Element getPreviousSiblingElement(Node sibling) {

        if (sibling == null) {
            throw new NullPointerException("sibling may not be null");
        }

        do {
            sibling = sibling.getPreviousSibling();
        } while (sibling != null && !(sibling instanceof Element));
        return (Element) sibling;

    }

    /**
     * Steps backwards past non-elements and past elements whose local name differs; the starting
     * node itself is never considered, and null means no earlier sibling matched.
     */
    public static Element getPreviousSiblingByName(Node sibling, String elementName) {

        if (sibling == null) {
            throw new NullPointerException("sibling may not be null");
        }

        do {
            sibling = sibling.getPreviousSibling();
        } while (sibling != null && (!(sibling instanceof Element) || !elementName.equals(XmlUtils.getName((Element) sibling))));

        return (Element) sibling;

    }

    /**
     * Looks for an attribute literally named id, not for an attribute typed as ID by a DTD.
     */
    public static Element getElementWithId(Document doc, String id) {
        return XmlUtils.getElementWithAttributeValue(doc, "id", id);
    }

    /**
     * Depth-first pre-order search from the root, so the first match in document order wins; a
     * document with no root gives null.
     */
    public static Element getElementWithAttributeValue(Document doc, String attName, String attValue) {

        Element rootElement = XmlUtils.getRoot(doc);
        if (rootElement != null) {
            return XmlUtils.getElementWithAttributeValue(rootElement, attName, attValue);
        } else {
            return null;
        }

    }

    /**
     * Returns null for a root element, whose parent is the Document, and for a node with no
     * parent, such as an Attr or a detached node.
     */
    public static Element getParentElement(Node node) {

        Node parent = node.getParentNode();

        if (parent instanceof Element) {
            return (Element) parent;
        } else {
            return null;
        }

    }

    /**
     * Precondition: child has a parent node. An Attr has none, so attributes are removed through
     * their owner element instead, as commentOut does.
     */
    public static void removeNodeFromParent(Node child) {

        Node parent = child.getParentNode();
        parent.removeChild(child);

    }

    /**
     * Removes only the first direct child with that local name; nothing happens when there is
     * none.
     */
    public static void removeChild(Element parent, String childName) {

        Node child = getFirstChildElementByName(parent, childName);
        if (child != null) {
            parent.removeChild(child);
        }

    }

    /**
     * Removes every child of any type, one at a time from the front, until the node is empty;
     * attributes are untouched.
     */
    public static void removeChildren(Node node) {

        Node child;
        do {

            child = node.getFirstChild();
            if (child != null) {

                node.removeChild(child);

            }

        } while (child != null);

    }

    /**
     * Advances past consecutive Text nodes whose data is empty or whitespace-only after trim,
     * returning the first node that is not such text, or null at the end. CDATASection is a Text
     * subtype, so blank CDATA sections are skipped too. A comment stops the scan.
     */
    public static Node skipBlankText(Node docNode) {

        while (docNode != null && docNode instanceof Text) {

            Text textNode = (Text) docNode;
            String textContent = textNode.getData();

            if (textContent != null) {
                textContent = textContent.trim();
            }

            if ((textContent == null) || (textContent.length() == 0)) {
                docNode = docNode.getNextSibling();
            } else {
                break;
            }

        }

        return docNode;

    }

    /**
     * Advances past consecutive comment nodes and returns the first other node, or null at the
     * end.
     */
    public static Node skipComments(Node node) {

        while (node != null && node instanceof Comment) {
            node = node.getNextSibling();
        }
        return node;

    }

    /**
     * Repeats both skips until a pass leaves the position unchanged, because blank text and
     * comments can alternate. Example: whitespace, comment, whitespace, element reaches the
     * element on the second pass, and a third pass confirms nothing moves.
     */
    public static Node skipBlankTextAndComments(Node docNode) {

        Node oldNode = null;
        while (docNode != oldNode) {

            oldNode = docNode;
            docNode = skipBlankText(docNode);
            docNode = skipComments(docNode);

        }

        return docNode;

    }

    /**
     * Same as removeNodeFromParent; the node must have a parent node.
     */
    public static void delete(Node node) {

        Node parent = node.getParentNode();
        parent.removeChild(node);

    }

    /**
     * Replaces the node with a comment holding msg followed by the node's serialized markup,
     * placed before the nearest element (see insertComment), then removes the node. Example: msg
     * removed: and element <b/> leave <!--removed: <b/>--> where b was.
     */
    public static void commentOut(Node node, String msg) {

        // write the node to a string
        try {

            StringWriter removedNodeWriter = new StringWriter();
            if (msg != null) {
                removedNodeWriter.write(msg);
            }
            writeDocument(removedNodeWriter, node);
            removedNodeWriter.close();
            String removedNodeText = removedNodeWriter.toString();

            // comment the string into the original dom
            insertComment(node, removedNodeText);

        } catch (Exception ex) {
        }

        // discard the original node
        if (node instanceof Attr) {

            // An Attr is not a child of its element in the DOM, so it is detached through the
            // owner element rather than removeChild.
            Attr attr = (Attr) node;
            Element owner = attr.getOwnerElement();
            owner.removeAttributeNode(attr);

        } else {

            Node parent = node.getParentNode();
            parent.removeChild(node);

        }

    }

    /**
     * Inserts msg as a comment immediately before the nearest element at or above node: the node
     * itself if it is an element, the owner element for an Attr, otherwise the closest element
     * ancestor. With no such element, insertBefore with a null reference appends the comment to
     * the document.
     */
    public static void insertComment(Node node, String msg) {

        // escape double hyphens, which may not appear inside a comment
        int msgLength = msg.length();
        StringBuffer buffer = new StringBuffer(msgLength);
        // The test uses the original previous character, so every hyphen after the first in a run
        // is replaced: a--b becomes a-&#x002D;b and --- becomes -&#x002D;&#x002D;. The replacement
        // stays as literal text, because character references are not expanded inside comments.
        int previousChar = -1;
        for (int i = 0; i < msgLength; i++) {

            char c = msg.charAt(i);
            if ((c == '-') && (previousChar == '-')) {
                buffer.append("&#x002D;");
            } else {
                buffer.append(c);
            }
            previousChar = c;

        }

        String fixedMsg = buffer.toString();

        // insert the comment before the node's element
        Document doc = getOwnerDoc(node);
        Comment comment = doc.createComment(fixedMsg);
        Element elem = findElement(node);

        Node parent;
        if (elem == null) {
            parent = doc;
        } else {
            parent = elem.getParentNode();
        }

        parent.insertBefore(comment, elem);

    }

    /**
     * Climbs from node to the nearest Element, crossing from an Attr to its owner element because
     * an Attr has no parent node; null if the chain ends first.
     */
    private static Element findElement(Node node) {

        while (node != null) {

            if (node instanceof Element) {

                return (Element) node;

            } else if (node instanceof Attr) {

                Attr attr = (Attr) node;
                node = attr.getOwnerElement();

            } else {

                node = node.getParentNode();

            }

        }

        return null;

    }

    /**
     * A Document's getOwnerDocument is null, so a document passed in is returned as itself.
     */
    public static Document getOwnerDoc(Node node) {

        Document doc;

        if (node instanceof Document) {
            doc = (Document) node;
        } else {
            doc = node.getOwnerDocument();
        }
        return doc;

    }

    /**
     * Depth-first pre-order search from elem, elem included, returning the first element in
     * document order whose attribute equals attValue. hasAttribute is tested first because
     * getAttribute alone cannot tell a missing attribute apart from a present one.
     */
    public static Element getElementWithAttributeValue(Element elem, String attName, String attValue) {

        if (elem != null) {

            if (elem.hasAttribute(attName)) {

                String value = elem.getAttribute(attName);
                if (value.equals(attValue)) {
                    return elem;
                }

            }

            Node child = elem.getFirstChild();
            while (child != null) {

                if (child instanceof Element) {

                    Element childElement = (Element) child;
                    Element found = getElementWithAttributeValue(childElement, attName, attValue);
                    if (found != null) {
                        return found;
                    }

                }

                child = child.getNextSibling();
            }

        }

        return null;

    }

    /**
     * Same search as getElementWithAttributeValue, additionally requiring the element's local name
     * to equal elemName.
     */
    public static Element getNamedElementWithAttributeValue(Element elem, String elemName, String attName, String attValue) {

        if (elem != null) {

            if (getName(elem).equals(elemName)) {
                if (elem.hasAttribute(attName)) {

                    String value = elem.getAttribute(attName);
                    if (value.equals(attValue)) {
                        return elem;
                    }

                }
            }

            Node child = elem.getFirstChild();
            while (child != null) {

                if (child instanceof Element) {

                    Element childElement = (Element) child;
                    Element found = getNamedElementWithAttributeValue(childElement, elemName, attName, attValue);
                    if (found != null) {
                        return found;
                    }

                }

                child = child.getNextSibling();
            }

        }

        return null;

    }

    /**
     * Lookup is by local name only, so an existing child in any namespace is returned; only a
     * newly created child gets strNamespace. strNewElementName is passed as a qualified name, so a
     * prefix in it becomes the new element's prefix.
     */
    public static Element findOrAddChildElement(Element parent, String strNamespace, String strNewElementName) {

        Element childElement = getFirstChildElementByName(parent, strNewElementName);
        if (childElement == null) {

            Document doc = parent.getOwnerDocument();
            childElement = doc.createElementNS(strNamespace, strNewElementName);
            parent.appendChild(childElement);

        }

        return childElement;

    }

    /**
     * Element.hasAttribute also reports attributes defaulted from a DTD, so such a default is left
     * in place rather than overwritten with strAttributeValue.
     */
    public static void addAttributeIfMissing(Element element, String strAttributeName, String strAttributeValue) {

        if (!element.hasAttribute(strAttributeName)) {
            element.setAttribute(strAttributeName, strAttributeValue);
        }

    }

    /**
     * Unlike Element.hasAttribute, counts only attributes present in the document, since
     * getSpecified is false for values supplied by a DTD default.
     */
    public static boolean hasAttribute(Element element, String attribute) {

        Attr attr = element.getAttributeNode(attribute);
        return ((attr != null) && (attr.getSpecified()));

    }

    /**
     * Copies every attribute of src onto dest by qualified name with setAttribute, overwriting
     * same-named attributes on dest; namespace declaration attributes on src are copied like any
     * other. Items are visited from last to first.
     */
    public static void copyAttributes(Element dest, Element src) {

        NamedNodeMap attributes = src.getAttributes();
        int nbItems = attributes.getLength();
        for (int i = nbItems - 1; i >= 0; --i) {

            Attr attr = (Attr) attributes.item(i);
            String name = attr.getName();
            String value = attr.getValue();
            dest.setAttribute(name, value);

        }

    }

    /**
     * Single-attribute form of copyAttributes(List, Element, Element).
     */
    public static void copyAttribute(String attribute, Element dest, Element src) {
        List<String> attributes = new ArrayList<String>();
        attributes.add(attribute);
        copyAttributes(attributes, dest, src);
    }

    /**
     * Copies only listed attributes that src has and that were specified in the document; DTD
     * defaults and absent names are skipped, so dest keeps its own value for them.
     */
    public static void copyAttributes(List<String> attributes, Element dest, Element src) {

        for (String attribute : attributes) {

            Attr attr = src.getAttributeNode(attribute);
            if ((attr != null) && (attr.getSpecified())) {

                String name = attr.getName();
                String value = attr.getValue();
                dest.setAttribute(name, value);
            }

        }

    }

    /**
     * Each Element handed to examine is appended to dest, which removes it from src because a DOM
     * node has only one parent. examine only receives Elements, so text and comment children of
     * src are not moved by this examiner.
     */
    public static void moveChildren(final Element dest, Element src) throws XmlException {

        DomWalker.Examiner examiner = new DomWalker.Examiner() {

            @Override
            public DomWalker.SearchOrder examine(Element elem) {
                dest.appendChild(elem);
                return DomWalker.SearchOrder.proceed;
            }

        };

        // walk the children elements; the examiner moves each one under dest
        DomWalker.walkChildrenElements(src, examiner);

    }

    /**
     * Creates an element without attaching it, in the namespace of the document's root element;
     * the document must already have a root.
     */
    public static Element createElement(Document doc, String localName) {

        Element root = XmlUtils.getRoot(doc);
        String namespace = root.getNamespaceURI();
        Element result = doc.createElementNS(namespace, localName);
        return result;

    }

    /**
     * The new element takes parent's namespace and becomes its last child; localName is passed as
     * a qualified name, so the element has no prefix unless localName contains one.
     */
    public static Element createChildElement(Element parent, String localName) {

        String namespace = parent.getNamespaceURI();
        Document doc = parent.getOwnerDocument();
        Element newChild = doc.createElementNS(namespace, localName);
        parent.appendChild(newChild);
        return newChild;

    }

    /**
     * Inserts the new element immediately before sibling, not after it, in sibling's namespace.
     */
    public static Element createSiblingElement(Element sibling, String localName) {

        String namespace = sibling.getNamespaceURI();
        Document doc = sibling.getOwnerDocument();
        Element newSibling = doc.createElementNS(namespace, localName);
        sibling.getParentNode().insertBefore(newSibling, sibling);
        return newSibling;

    }

    /**
     * getLocalName is null for nodes made by non-namespace DOM methods such as createElement, so
     * the node name is used for them. For namespace-aware nodes the prefix is dropped, e.g.
     * r:query gives query.
     */
    public static String getName(Node node) {

        String name = node.getLocalName();
        if (name == null) {
            name = node.getNodeName();
        }
        return name;

    }

    /**
     * Appends deep copies of each child of source to target and leaves source unchanged. The
     * clones belong to source's document, so target must be in that same document.
     */
    public static void cloneChildren(Element target, Element source) {

        Node child = source.getFirstChild();
        while (child != null) {

            target.appendChild(child.cloneNode(true));
            child = child.getNextSibling();

        }

    }

    /**
     * Resolves a prefix by looking for its xmlns declaration attribute on element and then on each
     * ancestor element, returning the nearest value or null when the prefix is undeclared. An
     * empty prefix looks up the default namespace declaration. Example: prefix r on an element
     * whose grandparent declares xmlns:r as urn:x gives urn:x.
     */
    private static String getNameSpaceUriForPrefix(String prefix, Element element) {

        // the xml prefix comes predefined by the specification
        if (prefix.equals("xml")) //NOI18N
        {
            // The xml and xmlns prefixes are bound by the namespaces rules and never declared in
            // the tree, so they are answered without searching.
            return "http://www.w3.org/XML/1998/namespace"; //NOI18N
        }        // the xmlns prefix comes predefined by the specification
        else if (prefix.equals("xmlns")) //NOI18N
        {
            return "http://www.w3.org/2000/xmlns/"; //NOI18N
        }

        // search element hierarchy for prefix
        while (element != null) {

            Attr attr = null;
            if (prefix.length() == 0) {
                attr = element.getAttributeNode("xmlns"); //NOI18N
            } else {
                attr = element.getAttributeNode("xmlns:" + prefix); //NOI18N
            }

            if (attr != null) {
                return attr.getValue();
            }

            // getParentElement returns null above the root element, whose parent is the Document,
            // which ends the search.
            element = getParentElement(element);

        }

        return null;

    }

    /**
     * Starts the search at node when it is an element, otherwise at its nearest element ancestor,
     * which is the owner element for an Attr. A node with no element above it passes null, which
     * resolves only xml and xmlns.
     */
    public static String getNameSpaceUriForPrefix(String prefix, Node node) {

        Element element;
        if (node instanceof Element) {
            element = (Element) node;
        } else {
            element = getAncestorElement(node);
        }

        return getNameSpaceUriForPrefix(prefix, element);

    }

    /**
     * Builds a fresh Configuration and session from messages on each call and returns what
     * getReportSpecificationSchemaModel gives for the namespace URI of the document's root
     * element; the document must have a root.
     */
    public static SchemaModel getSchema(Document xmlDoc, Messages messages) throws Exception {

        IConfiguration config = new Configuration(messages);
        UpgradeSessionContext session = new UpgradeSessionContextImpl(messages, config);
        Element root = getRoot(xmlDoc);
        String ns = root.getNamespaceURI();
        SchemaModel schemaModel = session.getReportSpecificationSchemaModel(ns);
        return schemaModel;

    }

    /**
     * Compiles path with a new XPath on each call, resolving the expression's prefixes through
     * nsResolver, so prefixed steps need a resolver that maps them. Evaluating as NODESET throws
     * XPathExpressionException when the expression yields a string, number or boolean.
     */
    public static NodeList selectNodeList(Node node, String path, NamespaceContext nsResolver) throws XPathExpressionException {
        XPath xPath = XPathFactory.newInstance().newXPath();
        xPath.setNamespaceContext(nsResolver);
        XPathExpression xpr = xPath.compile(path);
        return (NodeList) xpr.evaluate(node, XPathConstants.NODESET);
    }

}
