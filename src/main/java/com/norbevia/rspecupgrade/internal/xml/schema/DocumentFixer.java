package com.norbevia.rspecupgrade.internal.xml.schema;

import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Callbacks a validator makes for each violation it finds. The implementation chooses the repair,
 * and throwing AbortSchemaValidation ends validation.
 */
public interface DocumentFixer
{
	/**
	 * Used to indicate that an Attribute value failed validation
	 * @param attr
	 */
	public void invalidValue(Attr attr, String validValue)
		throws AbortSchemaValidation;

	/**
	 * Called when a attribute exist but is not 
	 * valid for element.  i.e. it is not declared 
	 * for this type of element
	 * 
	 * @param attr
	 */
	public void removeAttribute(Attr attr)
		throws AbortSchemaValidation;
	/**
	 * Creates an attribute and gives it the specified value
	 * @param element
	 * @param attributeName
	 * @param validValue
	 * @throws AbortSchemaValidation
	 */
	public Attr createAttribute(Element element, String attributeName, String validValue)
		throws AbortSchemaValidation;
	/**
	 * Removes the specified node from its parent and returns the next sibling
	 * @param node the node to remove from its parent
	 * @return the node's next sibling
	 */
	public Node remove(Node node)
		throws AbortSchemaValidation;
	/**
	 * Creates the root node.  
	 * Creates a new element with name 'report' and adds as the root of the new document
	 * (doc).
	 */
	public void createRoot(Document doc)
		throws AbortSchemaValidation;
	
	/**
	 * Creates and returns a new element with the specified name.
	 * The schema may specify that the element should exist under certain conditions 
	 * @param elementName
	 */
    public Element createElement(Node parent, Node insertBefore, String elementName)
    	throws AbortSchemaValidation;
    
    /**
     * Creates a text node under parent before insertBefore, or at the end if insertBefore is null,
     * and returns it.
     */
    public Text createText(Node parent, Node insertBefore, String text)
    	throws AbortSchemaValidation;
    
    /**
     * Used to indicate that text content failed validation; validValue is the replacement content.
     */
    public void invalidValue(Text text, String validValue)
    	throws AbortSchemaValidation;
    	
    /**
     * Called when a key or unique element is not unique
     * @param keyElement the element being processed
     * @param keyId the key or unique to check 
     * @param keySequence the key sequence which is not unique
     * @throws AbortSchemaValidation 
     */
    public void keyNotUnique(
    		Element keyElement, String keyId, Vector<Object> keySequence)
    	throws AbortSchemaValidation;
    
    /**
     * Called when an element selected by a key or unique constraint lacks one of the key's fields.
     */
    public void keyFieldMissing(Element keyElement, String keyName, String fieldId)
    	throws AbortSchemaValidation;
    
    /**
     * Called when a keyref's value sequence matches no existing key.
     */
    public void keyrefMissing(Element element, String keyrefName, Vector<Object> keySequence)
    	throws AbortSchemaValidation;
    
    /**
     * Called when the element referred to by a keyref lacks one of its fields.
     */
    public void keyrefMissingField(Element element, String keyrefName, String missingField)
    	throws AbortSchemaValidation;
    
    /**
     * Called when a node breaks a uniqueness constraint.
     */
    public void notUnique(Node node, String constraintName)
    	throws AbortSchemaValidation;
}
