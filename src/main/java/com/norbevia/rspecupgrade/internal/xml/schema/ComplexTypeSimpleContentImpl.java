/*
 * Models a schema complexType whose content is simpleContent. load reads the schema element,
 * rejecting unsupported attributes and any child other than annotations, attribute declarations
 * and a single simpleContent, and fills two fields: the attribute collection and the simple
 * content model. Validation, element lookup and semantic values are delegated to that simple
 * content model. Attribute lookups try the local collection first and then fall back to the simple
 * content. Most methods dereference schemaChild, so load must have found a simpleContent child
 * before they are called.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class ComplexTypeSimpleContentImpl 
	implements ComplexTypeImplementation
{
	public void checkAttributes(
		Element docElement, 
		DocumentFixer fixer) 
		throws SchemaException
	{
		schemaChild.checkAttributes(docElement, fixer);
	}
	
	public void checkChildren(
		Element docElement, 
		DocumentFixer fixer) 
		throws SchemaException
	{
		schemaChild.checkChildren(docElement, fixer);
	}

	
	//Expects to load a complexType with simpleContent from the schema
	public void load(
			Element schemaElement,
			SchemaModelImpl model
		)
		throws SchemaException
	{
		String schemaType = schemaElement.getLocalName();
		if( !schemaType.equals("complexType")) {
			throw new InternalErrorException(
				"Internal error. Unexpected type: "+schemaType);
		}
		if( schemaElement.hasAttribute("abstract")) {
			throw new NotImplementedException(
					"Not implemented.  Attribute abstract.");
		}
		if( schemaElement.hasAttribute("block")) {
			throw new NotImplementedException(
					"Not implemented. Attribute block.");
		}
		if( schemaElement.hasAttribute("final")) {
			throw new NotImplementedException(
					"Not implemented. Attribute final.");
		}
		if( schemaElement.hasAttribute("mixed")) {
			throw new NotImplementedException(
					"Not implemented.  Attribute mixed.");
		}
		// Blank text and comments are skipped before the loop and after each step, so every node
		// reaching the cast below is expected to be an element.
		Node schemaChild = schemaElement.getFirstChild();
		schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
		while( schemaChild != null) {
			Element childElement = (Element)schemaChild;
			schemaType = childElement.getLocalName();
			// Annotations are ignored; every other child must be one of the recognised kinds or
			// loading fails.
			if( !schemaType.equals("annotation")) {
				if( schemaType.equals("attribute") ) {
					AttributeModel attr = model.getAttributeModel(childElement);
					attributes.add(attr);
				}
				else if( schemaType.equals("attributeGroup")) {
					AttributeGroupModel attr = model.getAttributeGroupModel(childElement);
					attributes.add(attr);
				}
				else if( schemaType.equals("simpleContent")) {
					// A second simpleContent child makes the schema invalid instead of silently
					// replacing the first model.
					if( this.schemaChild != null ) {
						throw new InvalidSchemaException(
							"Invalid schema. Only one child permitted. "+
							"Verify that schema is valid with XML Schema "+
							"1.1 Part 1: Structures, W3C Working Draft 31 "+
							"August 2006 (http://www.w3.org/TR/xmlschema11-1/)");
					}
					this.schemaChild = model.getSimpleContent(childElement);
				}
				else if( schemaType.equals("complexContent")) {
					// complexContent, or any structure element such as a sequence, belongs to a
					// different implementation, so reaching it here is treated as an internal
					// error.
					throw new InternalErrorException(
						"Internal error. Only complexTypes with simpleContent "+
						"should be loaded with this class.");
				}
				else {
					throw new InternalErrorException(
						"Internal error. only complexTypes with simpleContent "+
						"should be loaded with this class.");
				}
			}
			schemaChild = schemaChild.getNextSibling();
			schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
		}
	}
	
	public boolean definesAttribute(String attributeName)
		throws SchemaException
	{
		// True if either the declarations collected here or the simple content model declare the
		// name; the simple content is only asked when the local collection says no.
		boolean result =
			attributes.definesAttribute(attributeName) ||
			schemaChild.definesAttribute(attributeName);
		return result;
	}
			
    public ContentModel getModel(Node child)
    	throws SchemaException
	{
    	// Attributes are resolved through the private overload; any other node is taken to be
    	// character content and goes straight to the simple content model.
    	if( child instanceof Attr ) {
    		return getModel((Attr)child);
    	}
    	//Else it is a char block
    	return schemaChild.getModel(child);
	}
    
    public boolean definesElement(String elementName)
    	throws SchemaException
    {
    	return schemaChild.definesElement(elementName);
    }
	
    private AttributeModel getModel(Attr attr) 
		throws SchemaException
	{
    	// A null result means the attribute is not declared locally, so the simple content model
    	// is asked instead and its answer is cast to AttributeModel.
    	AttributeModel result = attributes.getModel(attr);
    	if( result != null ) {
    		return result;
    	}
    	return (AttributeModel)schemaChild.getModel(attr);
	}
	
	/**
	 * Holds declarations gathered by load plus any added through addAttribute and
	 * addAttributeGroup; each clone gets its own copy.
	 */
	private AttributeCollection attributes = new AttributeCollection();
	/**
	 * Stays null until load meets a simpleContent child.
	 */
	private SimpleContentModel schemaChild;
	
	public Object getSemanticValue(String lexicalValue) 
		throws SchemaException 
	{
		return schemaChild.getSemanticValue(lexicalValue);
	}
	
	public void addAttribute(AttributeModel attr) {
		attributes.add(attr);
	}
	
	public void addAttributeGroup(AttributeGroupModel attr) {
		attributes.add(attr);
	}	
	
	public ComplexTypeModel extend(
		AttributeCollection extendedAttributes, 
		StructureModel extendedStructure) 
		throws SchemaException
	{
		throw new NotImplementedException();
	}
	
	@Override
	public ComplexTypeSimpleContentImpl clone()
		throws CloneNotSupportedException
	{
		// The attribute collection is copied so that additions to the clone do not reach the
		// original, while the simple content model stays shared between both.
		ComplexTypeSimpleContentImpl aClone = 
			(ComplexTypeSimpleContentImpl)super.clone();
		
		//copy the attributes
		aClone.attributes = attributes.clone();
		
		//schema child is shared, not cloned
		aClone.schemaChild = schemaChild; 
		
		return aClone;
	}	
}
