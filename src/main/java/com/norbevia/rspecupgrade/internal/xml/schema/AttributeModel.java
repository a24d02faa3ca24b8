package com.norbevia.rspecupgrade.internal.xml.schema;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Model for one attribute of an element: its name, its simple type, and how its value in a
 * document is validated and repaired.
 */
public interface AttributeModel extends ContentModel {

	/**
	 * This method checks the attribute against the defined model and fixes it
	 * if needed
	 * 
	 * @param docNode
	 * @param fixer
	 * @throws SchemaException
	 */
	void validateAndFix(Element docNode, DocumentFixer fixer)
			throws SchemaException;

	/**
	 * This method is used to check if the attribute is defined by this model
	 * 
	 * @param attributeName
	 * @return exist
	 */
	boolean definesAttribute(String attributeName);

	/**
	 * This method is used to get the AttributeModel for the attribute name
	 * 
	 * @param attributeName
	 */
	AttributeModel getAttributeModel(String attributeName);

	/**
	 * This method is used to get the semantic value of the attribute
	 * 
	 * @param lexicalValue
	 */
	Object getSemanticValue(String lexicalValue) throws SchemaException;

	/**
	 * This method is used to get the AttributeModel for the Attr<br>
	 * This method is a variation of the method
	 * 
	 * getAttributeModel(String attributeName)
	 * 
	 * @param attr
	 */
	AttributeModel getModel(Attr attr) throws SchemaException;

	/**
	 * @see com.norbevia.rspecupgrade.internal.xml.schema.ContentModel#getModel(org.w3c.dom.Node)
	 */
	ContentModel getModel(Node childNode) throws SchemaException;

	/**
	 * @see com.norbevia.rspecupgrade.internal.xml.schema.ContentModel#getModelForChildNode(org.w3c.dom.Node)
	 */
	ContentModel getModelForChildNode(Node docNode);

	/**
	 * Returns the name of the attribute
	 */
	public String getName();

	/**
	 * @see com.norbevia.rspecupgrade.internal.xml.schema.ContentModel#getType()
	 */
	public Type getType();

	/**
	 * @see com.norbevia.rspecupgrade.internal.xml.schema.ContentModel#getSemanticValue(org.w3c.dom.Node)
	 */
	public Object getSemanticValue(Node node) throws SchemaException;
}
