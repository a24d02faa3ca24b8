/*
 * Serves as the complexType implementation chosen when a complexType element has a complexContent
 * child. load checks the complexType element itself, rejects the abstract, block, final and mixed
 * attributes, and obtains a ComplexContent model for the single complexContent child from the
 * schema model. Every later check and query (attributes, children, element and attribute
 * definitions, content models) is forwarded to that ComplexContent, so load must run before any of
 * them. Attributes cannot be added at this level; they come from the extension inside the
 * complexContent.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class ComplexTypeComplexContentImpl implements ComplexTypeImplementation 
{
	/**
	 * Set once by load from the complexContent child and null before that, so load must have run
	 * before any delegating method or clone is called.
	 */
	private ComplexContent schemaChild;

	@Override
	public void checkAttributes(Element docElement, DocumentFixer fixer) throws SchemaException {
		schemaChild.checkAttributes( docElement, fixer );
	}

	@Override
	public void checkChildren(Element docElement, DocumentFixer fixer) throws SchemaException {
		schemaChild.checkChildren( docElement, fixer );
	}

	@Override
	public void load(Element schemaElement, SchemaModelImpl model) throws SchemaException 
	{
		String schemaType = schemaElement.getLocalName();
		if( !schemaType.equals("complexType") ) {
			throw new InternalErrorException("Internal error. Unexpected type: " + schemaType);
		}

		// These four attributes are rejected outright rather than ignored, so a schema that uses
		// any of them fails to load.
		if( schemaElement.hasAttribute("abstract") ) {
			throw new NotImplementedException("Not implemented. Attribute abstract");
		}
		if( schemaElement.hasAttribute("block") ) {
			throw new NotImplementedException("Not implemented. Attribute block");
		}
		if( schemaElement.hasAttribute("final")) {
			throw new NotImplementedException("Not implemented. Attribute final");
		}
		
		if( schemaElement.hasAttribute("mixed")) {
			throw new NotImplementedException("Not implemented. Attribute mixed");
		}

		// 3 Let [Children] be the [children], if any, other than the <annotation> element amongst the element information items in the [children]
		Node schemaChild = schemaElement.getFirstChild();
		schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
		while( schemaChild != null) {
			// The cast assumes that only elements remain once blank text and comments are skipped.
			Element childElement = (Element) schemaChild;
			
			schemaType = childElement.getLocalName();
			if( schemaType.equals("annotation") ) {
				; // Do nothing
			}
			else if( schemaType.equals("attribute") || schemaType.equals("attributeGroup") ) {
				throw new InvalidSchemaException("Invalid schema.  Complex types with complexContent may not have attributes.");
			}
			else if( schemaType.equals("simpleContent") ) {
				throw new InternalErrorException("Internal error. Only complexType's with complexContent should be loaded with this class.");
			}
			else if( schemaType.equals("complexContent") ) {
				// A second complexContent sibling is a schema error; the field, not the local
				// variable of the same name, holds the first one.
				if( this.schemaChild != null )
					throw new InvalidSchemaException("Invalid schema. Only one child permitted");
				
				this.schemaChild = model.getComplexContent(childElement);
			}
			else {
				// Any other child means the choice made by ComplexTypeModel.loadImplementation did
				// not fit this element, so it is reported as an internal error rather than a
				// schema error.
				throw new InternalErrorException("Internal error. Only complexType's with complexContent should be loaded with this class.");
			}
			
			schemaChild = schemaChild.getNextSibling();
			schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
		}
	}

	@Override
	public boolean definesAttribute(String attributeName) throws SchemaException {
		return this.schemaChild.definesAttribute(attributeName);
	}

	@Override
	public boolean definesElement(String elementName) throws SchemaException {
		return this.schemaChild.definesElement(elementName);
	}

	@Override
	public ContentModel getModel(Node child) throws SchemaException {
		return this.schemaChild.getModel(child);
	}

	@Override
	public Object getSemanticValue(String lexicalValue) throws SchemaException {
		// Complex content holds element children, not a lexical value, so asking for one is always
		// a schema error.
		throw new InvalidSchemaException( "Complex Content does not have a semantic value" );
	}

	@Override
	public void addAttribute(AttributeModel attr) throws InvalidSchemaException {
		// Both add methods reject input unconditionally, matching the check in load that attribute
		// children are invalid here.
		throw new InvalidSchemaException("Invalid schema.  Complex types with complexContent may not have attributes.");
	}

	@Override
	public void addAttributeGroup(AttributeGroupModel attr) throws InvalidSchemaException {
		throw new InvalidSchemaException("Invalid schema.  Complex types with complexContent may not have attributes.");
	}

	@Override
	public ComplexTypeComplexContentImpl clone() throws CloneNotSupportedException {
		ComplexTypeComplexContentImpl aClone = (ComplexTypeComplexContentImpl) super.clone();
		// The ComplexContent is cloned as well, and its clone in turn clones its own
		// implementation, so the copy does not share this level's model with the original.
		aClone.schemaChild = schemaChild.clone();
		
		return aClone;
	}

	@Override
	public ComplexTypeModel extend(AttributeCollection extendedAttributes,
			StructureModel extendedStructure) throws SchemaException {
		throw new NotImplementedException();
	}

}
