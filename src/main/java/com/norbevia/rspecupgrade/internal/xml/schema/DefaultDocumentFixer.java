package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.XmlCommentOutTool;
import com.norbevia.rspecupgrade.internal.xml.XmlException;

import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Repairs the document in place. Key, keyref and unique violations comment out nodes and then
 * throw RestartSchemaValidation, so these handlers never return normally.
 */
public class DefaultDocumentFixer implements DocumentFixer
{
	DefaultDocumentFixer(XmlCommentOutTool commentTool, SchemaModel sm) {
		commentOutTool = commentTool;
		schemaModel = sm;
	}
	public void invalidValue(Attr attr, String validValue) throws AbortSchemaValidation {
		attr.setValue(validValue);
	}
	public void removeAttribute(Attr attr) throws AbortSchemaValidation {
		Element parent = attr.getOwnerElement();
		String attributeName = attr.getName();
		parent.removeAttribute(attributeName);
	}
	public Attr createAttribute(Element element, String attributeName, String validValue)
		throws AbortSchemaValidation 
	{
		Document doc = element.getOwnerDocument();
		Attr newAttribute = doc.createAttribute(attributeName);
		newAttribute.setValue(validValue);
		// setAttributeNode replaces any existing attribute with the same name on the element.
		element.setAttributeNode(newAttribute);
		return newAttribute;
	}
	
	public Node remove(Node node) throws AbortSchemaValidation {
		// The sibling must be read before removal, because a detached node has no next sibling.
		Node sibling = node.getNextSibling();
		Node parent = node.getParentNode();
		parent.removeChild(node);
		return sibling;
	}
	
	public void createRoot(Document doc)
		throws AbortSchemaValidation
	{
		Element newElement = doc.createElementNS(
			schemaModel.getTargetNamespace(), "report");
		// A null reference appends. DOM allows only one document element, so doc must not yet have
		// a root.
		doc.insertBefore(newElement, null);
	}
	
    public Element createElement(Node parent, Node insertBefore, String elementName)
    	throws AbortSchemaValidation
    {
		Document doc = XmlUtils.getOwnerDoc(parent);
		//Set the namespace from the current parent
		String namespace = parent.getNamespaceURI();
		Element newElement = doc.createElementNS(namespace, elementName);
		Node referenceNode = insertBefore;
		// A null insertBefore appends the element as the last child.
		parent.insertBefore(newElement, referenceNode);
		return newElement;
    }
    
    public Text createText(Node parent, Node insertBefore, String textContent)
    	throws AbortSchemaValidation
    {
    	Document doc;
    	// A Document's getOwnerDocument returns null, so the document itself is used.
    	if( parent instanceof Document) {
    		doc = (Document)parent;
    	}
    	else {
    		doc = parent.getOwnerDocument();
    	}
    	Text text = doc.createTextNode(textContent);
    	parent.insertBefore(text, insertBefore);
    	return text;
    }
    public void invalidValue(Text text, String validValue)
    	throws AbortSchemaValidation
    {
    	text.setData(validValue);
    }
    public void keyNotUnique(
    	Element element, String keyId, Vector<Object> keySequence)
    	throws AbortSchemaValidation
    {
    	Document doc = element.getOwnerDocument();
    	Element root = doc.getDocumentElement();
    	try {
    		// The whole document element is commented out, not just the element that broke the
    		// key. A failure in the comment tool aborts validation instead.
    		commentOutTool.commentOutNode(root);
    	}
    	catch(XmlException e) {
    		throw new AbortSchemaValidation(e);
    	}
    	// Thrown even after a successful comment-out, so the caller must rerun validation on the
    	// changed document.
    	throw new RestartSchemaValidation();
    }
    public void keyFieldMissing(Element element, String keyName, String fieldId)
    	throws AbortSchemaValidation
    {
    	Document doc = element.getOwnerDocument();
    	Element root = doc.getDocumentElement();
    	try {
    		commentOutTool.commentOutNode(root);
    	}
    	catch(XmlException e) {
    		throw new AbortSchemaValidation(e);
    	}
    	throw new RestartSchemaValidation();
    }
    
    public void keyrefMissing(Element element, String keyrefName, Vector<Object> keySequence)
		throws AbortSchemaValidation
	{
	    //This is called if the keyref occurs with a sequence of values that don't exist.
	    //The entire 'report' element needs to be commented out, or another way would be
	    //to comment out the referring element.
	    
    	Document doc = element.getOwnerDocument();
    	Element root = doc.getDocumentElement();
    	try {
    		commentOutTool.commentOutNode(root);
    	}
    	catch(XmlException e) {
    		throw new AbortSchemaValidation(e);
    	}
    	throw new RestartSchemaValidation();
	}
    
    //There is no obvious way to handle this without writing a report element.
    //The schema is clearly stated that the key must exist and that it must have 
    //the missing field.  i.e. it is acceptable that keys with additional fields
    //may be acceptable but a missing field is not.  There is no way to verify that
    //missing field (e.g. text node) could ever exist and thus we cannot create
    //a sequence of values in order to reference them.  Unless we comment out the entire
    //report element.
    public void keyrefMissingField(Element element, String keyrefName, String missingField)
    	throws AbortSchemaValidation
    {
    	Document doc = element.getOwnerDocument();
    	Element root = doc.getDocumentElement();
    	try {
    		commentOutTool.commentOutNode(root);
    	}
    	catch(XmlException e) {
    		throw new AbortSchemaValidation(e);
    	}
    	throw new RestartSchemaValidation();
    }
    public void notUnique(Node node, String constraintName)
    	throws AbortSchemaValidation
    {
    	//The node has changed and we will deal with the error in a very
    	//simple but heavy handed way by commenting out the offending node
    	try {
    		// Unlike the key handlers, only the offending node is commented out before the
    		// restart.
    		commentOutTool.commentOutNode(node);
    	}
    	catch(XmlException e) {
    		throw new AbortSchemaValidation(e);
    	}
    	throw new RestartSchemaValidation();
	}
	private SchemaModel schemaModel;
	private XmlCommentOutTool commentOutTool;

}
