package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.xpath.XPathGenerator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Model of a complexContent schema element (XML Representation of Complex Type
 * Definition Schema Components).
 */
class ComplexContent implements Type, Cloneable
{
	/**
	 * Set only by loadExtension, to the model returned by the base's extend. It stays null until a
	 * complexContent with an extension has been loaded, so the delegating methods below need a
	 * prior load.
	 */
	private ComplexTypeModel implementation;
	
	public ComplexContent() {
		
	}

	public void checkAttributes(Element docElement, DocumentFixer fixer) throws SchemaException {
		implementation.checkAttributes(docElement, fixer);
	}

	public void checkChildren(Element docElement, DocumentFixer fixer) throws SchemaException {
		implementation.checkChildren( docElement, fixer );
	}

	/**
	 * Resolves the base named by the extension and loads it.
	 * 
	 * @param extensionElement
	 * @param schemaModel
	 * @return a loaded complex type model
	 * @throws SchemaException
	 */
	private ComplexTypeModel getExtensionBase(Element extensionElement,
			SchemaModelImpl schemaModel) throws SchemaException {
		// The base is a prefixed name, so the extension element is passed along as the context for
		// that prefix.
		String prefixedBaseName = extensionElement.getAttribute("base");
		NamespaceQualifiedName baseName = new NamespaceQualifiedName(prefixedBaseName, extensionElement);
		
		ComplexTypeModel base = schemaModel.loadComplexTypeModel(baseName, extensionElement.getOwnerDocument());

		return base;
	}

	/**
	 * Collects the attributes of the given extension element into an attribute collection and
	 * returns it
	 * 
	 * @param extensionElement
	 * @param schemaModel
	 * @return an AttributeCollection
	 * @throws SchemaException
	 */
	private AttributeCollection collectExtensionAttributes(
			Element extensionElement, SchemaModelImpl schemaModel) throws SchemaException
	{
		// Only attribute and attributeGroup children are collected, in document order. Structure
		// elements and annotations are skipped here, and loadExtension has already rejected any
		// other child.
		AttributeCollection attributes = new AttributeCollection();
		
		Node childNode = extensionElement.getFirstChild();
		childNode = XmlUtils.skipBlankTextAndComments(childNode);
		
		while( childNode != null ) {
			Element childElement = (Element) childNode;
			
			String typeName = childElement.getLocalName();
			if( typeName.equals("attribute") ) {
				AttributeModel attr = schemaModel.getAttributeModel( childElement );
				attributes.add( attr );
			}
			else if( typeName.equals("attributeGroup") ) {
				AttributeGroupModel attr = schemaModel.getAttributeGroupModel(childElement);
				attributes.add( attr );
			}
			
			childNode = childNode.getNextSibling();
			childNode = XmlUtils.skipBlankTextAndComments(childNode);
		}
		
		return attributes;
	}

	/**
	 * checks for a valid structure element
	 * 
	 * @param elem
	 * @return true for a valid structure element
	 */
	private boolean isStructureElement(Element elem) {
		String typeName = elem.getLocalName();
		if( typeName.equals("all") )
			return true;
		else if( typeName.equals("sequence") )
			return true;
		else if( typeName.equals("choice") )
			return true;
		
		return false;
	}

	/**
	 * Locates the structure child (from the extension) and returns a reference to it
	 * 
	 * @param extensionElement
	 * @return the first structure child, or null if there is none
	 */
	private Element findStructureExtensionElement(Element extensionElement) throws InvalidSchemaException
	{
		// Only the first all, sequence or choice child is used; later structure siblings are never
		// looked at.
		Element extension = null;
		
		Node childNode = extensionElement.getFirstChild();
		childNode = XmlUtils.skipBlankTextAndComments(childNode);

		while( childNode != null ) {
			Element childElement = (Element) childNode;
			if( isStructureElement(childElement) ) {
				extension = childElement;
				break;
			}
			
			childNode = childNode.getNextSibling();
			childNode = XmlUtils.skipBlankTextAndComments(childNode);
		}
		
		return extension;
	}

	/**
	 * loads the structure model for the extension of the complexContent base
	 * or returns null if no structure model exists
	 * @param extensionElement
	 * @param schemaModel
	 * @return StructureModel or null
	 * @throws SchemaException
	 */
	private StructureModel findStructureExtension(Element extensionElement,
			SchemaModelImpl schemaModel) throws SchemaException
	{
		// A null result is a valid outcome, meaning the extension adds attributes only.
		Element structureExtensionElement = findStructureExtensionElement(extensionElement);
		if( structureExtensionElement == null )
			return null;	// No extension
		
		return schemaModel.getStructureModelNode(structureExtensionElement);
	}

	/**
	 * Finds one and only one complexType extension element
	 * 
	 * @param complexContentElement
	 * @return the extension element
	 * @throws InvalidSchemaException if there is not exactly one extension
	 */
	private Element findExtensionElement(Element complexContentElement) throws InvalidSchemaException {
		// Annotations may appear anywhere among the children. A second extension child fails
		// inside the loop, and a missing one fails after it.
		Element extensionElement = null;

		Node childNode = complexContentElement.getFirstChild();
		childNode = XmlUtils.skipBlankTextAndComments(childNode);
		
		while( childNode != null )
		{
			Element childElement = (Element) childNode;
			
			String typeName = childElement.getLocalName();
			if( typeName.equals("annotation") ) {
				; // Ignore, then continue looking for an extension
			}
			else if( typeName.equals("extension") ) {
				if( extensionElement != null ) {
					throw new InvalidSchemaException("Schema error. More than one extension");
				}
				else
					extensionElement = childElement;
			}
		
			childNode = childNode.getNextSibling();
			childNode = XmlUtils.skipBlankTextAndComments(childNode);
		}
		
		if( extensionElement == null ) {
			throw new InvalidSchemaException("Schema error. No extension defined");
		}
		
		return extensionElement;
	}

	/**
	 * Check the schema to verify that it follows included functionality.
	 * 
	 * Request extension of some element.
	 * 
	 * @param schemaElement
	 * @param schemaModel
	 * @throws SchemaException 
	 */
	private void loadExtension(Element schemaElement, SchemaModelImpl schemaModel) throws SchemaException
	{
		// Guards against building the type twice, for example when load is called again on the
		// same instance.
		if( implementation != null ) {
			throw new InvalidSchemaException("Schema error. More than one type");
		}

		String typeName = schemaElement.getLocalName();
		
		if( !typeName.equals("complexContent") ) {
			throw new InternalErrorException("Internal error. Schema element should be complexContent not " + typeName + ".");
		}
		
		Element extensionElement = findExtensionElement(schemaElement);

		// This pass only validates. Every child must be a structure element, annotation, attribute
		// or attributeGroup, so an unsupported child fails with its XPath before the base is
		// loaded.
		Node childNode = extensionElement.getFirstChild();
		
		childNode = XmlUtils.skipBlankTextAndComments(childNode);
		while( childNode != null )
		{
			Element childElement = (Element) childNode;

			if( isStructureElement(childElement) ) 
			{
				; // Handled in following code
			}
			else 
			{
				String childTypeName = childElement.getLocalName();
				if( childTypeName.equals("annotation") ) {
					; // Ignore
				}
				else if( childTypeName.equals("attribute") ) {
					; // Handled in following code
				}
				else if( childTypeName.equals("attributeGroup") ) {
					; // Handled in following code
				}
				else {
					String path = XPathGenerator.getXPath(childElement);
					throw new NotImplementedException("Not implemented. Extension child " + childTypeName + " " + path);
				}
			}
		
			childNode = childNode.getNextSibling();
			childNode = XmlUtils.skipBlankTextAndComments(childNode);
		}

		// The base is resolved first, then the extension's own structure and attributes. extend
		// builds a new model from the base rather than adding to this object.
		ComplexTypeModel base = getExtensionBase(extensionElement, schemaModel);
		StructureModel extendedStructure = findStructureExtension(extensionElement, schemaModel);
		AttributeCollection extendedAttributes = collectExtensionAttributes(extensionElement, schemaModel);
		
		implementation = base.extend(extendedAttributes, extendedStructure);
	}

	public void load(Element schemaElement, SchemaModelImpl model) throws SchemaException 
	{
		String schemaType = schemaElement.getLocalName();
		if( !schemaType.equals("complexContent") ) {
			throw new InternalErrorException("Internal error. Unexpected type: " + schemaType);
		}
		
		// (1 and 2 skipped as this class is only ever used with complexContent types)
		//
		// 3 Let [Children], if present, be one <restriction> or <extension> element
		Node schemaChild = schemaElement.getFirstChild();
		
		schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
		while( schemaChild != null ) {
			Element childElement = (Element) schemaChild;
			
			schemaType = childElement.getLocalName();
			if( schemaType.equals("annotation") ) {
				; // Ignore
			}
			else if( schemaType.equals("restriction") ) {
				// A restriction is refused either way; this check only picks the message when an
				// earlier extension already built the type.
				if( implementation != null ) { // There should only be one in the list
					throw new InvalidSchemaException("Schema error. More than one type");
				}
				
				throw new NotImplementedException("restiction");
			}
			else if(schemaType.equals("extension")) {
				// The whole complexContent element is passed, not the extension child, because
				// loadExtension locates the extension itself. A second extension child therefore
				// fails inside findExtensionElement on the first call.
				loadExtension(schemaElement, model);
			}
			else {
				throw new InvalidSchemaException("Schema error. Unexpected element: " + schemaType);
			}
			
			schemaChild = schemaChild.getNextSibling();
			schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
		}
	}

	public boolean definesAttribute(String attributeName) throws SchemaException {
		return implementation.definesAttribute(attributeName);
	}

	public boolean definesElement(String elementName) throws SchemaException {
		return implementation.definesElement(elementName);
	}

	public ContentModel getModel(Node child) throws SchemaException {
		return implementation.getModel(child);
	}
	
	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.internal.xml.schema.Type#getSemanticValue(java.lang.String)
	 */
	@Override
	public Object getSemanticValue(String lexicalValue) throws SchemaException 
	{
		return implementation.getSemanticValue(lexicalValue);
	}

	@Override
	public ComplexContent clone() throws CloneNotSupportedException {
		// super.clone copies only the reference. The implementation is cloned too, so the copy
		// does not share its model with the original.
		ComplexContent aClone = (ComplexContent) super.clone();
		aClone.implementation = implementation.clone();
		
		return aClone;
	}
}
