package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Facade over one ComplexTypeImplementation, chosen from the complexType's children. The loaded
 * flag makes load do its work at most once.
 */
public class ComplexTypeModel implements Type, Loadable, Cloneable {
	private ComplexTypeImplementation implementation;
	private boolean loaded;
	
	/**
	 * Creates an unloaded complex type model; it is populated by load.
	 */
	ComplexTypeModel() {
		this.loaded = false;
	}

	/**
	 * Creates a new loaded complex type model
	 * 
	 * @param theImplementation implementation for this complex type
	 */
	ComplexTypeModel(ComplexTypeImplementation theImplementation) {
		// Used by extend. The implementation is already built, so a later load returns at once
		// without reading any schema element.
		this.implementation = theImplementation;
		this.loaded = true;				// Self defining requires no loading
	}

	/**
	 * @return true if this element has been loaded
	 */
	public boolean isLoaded() {
		return this.loaded;
	}

	/**
	 * Picks an implementation based on the children of the complex type and loads it.
	 * 
	 * @param complexTypeElement to be loaded
	 * @param schemaModel model to load into
	 * @throws SchemaException 
	 */
	private void loadImplementation(Element complexTypeElement,
			SchemaModelImpl schemaModel) throws SchemaException {
		// A single pass picks the implementation. Children such as annotation and attribute match
		// nothing here and are left to the implementation's own load.
		Node schemaChild = complexTypeElement.getFirstChild();
		schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
		while( schemaChild != null ) {
			Element childElement = (Element) schemaChild;

			String schemaType = childElement.getLocalName();
			// simpleContent and complexContent must be the only content child, so a second one is
			// rejected.
			if( schemaType.equals("simpleContent") ) {
				if( implementation != null ) {
					throw new InvalidSchemaException("Invalid schema. Too many children." +
							"Verify that schema is valid with XML Schema 1.1 Part 1: Structures, W3C Working Draft 31 August 2006 (http://www.w3.org/TR/xmlschema11-1/)");
				}
				implementation = new ComplexTypeSimpleContentImpl();
			}
			else if( schemaType.equals("complexContent") ) {
				if( implementation != null ) {
					throw new InvalidSchemaException("Invalid schema. Too many children");
				}
				implementation = new ComplexTypeComplexContentImpl();
			}
			else if( schemaType.equals("all") ) {
				// A structure child selects the structured implementation, and the last content or
				// structure child seen decides which implementation is used.
				implementation = new ComplexTypeStructuredImpl();
			}
			else if( schemaType.equals("group") ) {
				implementation = new ComplexTypeStructuredImpl();
			}
			else if( schemaType.equals("sequence") ) {
				implementation = new ComplexTypeStructuredImpl();
			}
			else if( schemaType.equals("choice") ) {
				implementation = new ComplexTypeStructuredImpl();
			}

			schemaChild = schemaChild.getNextSibling();
			schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
		}
		
		// There must be at least one of these elements:
		//   simpleContent, complexContent, group, all, choice, sequence or nothing
		//
		// The empty case needs to be attribute only
		if( implementation == null ) {
			// Reached when there is no content child, meaning a type with only attributes or no
			// children at all.
			implementation = new ComplexTypeEmptyImpl();
		}
		
		// The chosen implementation reads the same complexType element again and checks its
		// children in detail.
		implementation.load( complexTypeElement, schemaModel );
	}
	
	/**
	 * Load the model from the given complexType element
	 * 
	 * Requirement: This method must be used to populate the model once.
	 * 
	 */
	@Override
	public void load(Element complexTypeElement, SchemaModelImpl schemaModel)
			throws SchemaException {
		// Calling load again does nothing; this also covers models built by the extend
		// constructor.
		if( isLoaded() ) {
			return;				// Nothing more to do, already loaded
		}
		
		String schemaType = complexTypeElement.getLocalName();
		if( !schemaType.equals("complexType") ) {
			throw new InternalErrorException("Internal error. Unexpected type: " + schemaType);
		}
		
		// loaded is set only after this returns, so a failed load leaves the model unloaded.
		loadImplementation( complexTypeElement, schemaModel );

		// Done loading
		loaded = true;

	}

	/* 
	 * @see com.norbevia.rspecupgrade.internal.xml.schema.ComplexTypeImplementation#checkAttributes(org.w3c.dom.Element, com.norbevia.rspecupgrade.internal.xml.schema.DocumentFixer)
	 */
	public void checkAttributes(Element docElement, DocumentFixer fixer) throws SchemaException {
		implementation.checkAttributes(docElement, fixer);
	}

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.internal.xml.schema.ComplexTypeImplementation#checkChildren(org.w3c.dom.Element, com.norbevia.rspecupgrade.internal.xml.schema.DocumentFixer)
	 */
	public void checkChildren(Element docElement, DocumentFixer fixer) throws SchemaException {
		implementation.checkChildren(docElement, fixer);
	}

	/**
	 * @param child
	 * @return the content model for the child
	 * @throws SchemaException
	 */
	public ContentModel getModel(Node child) throws SchemaException {
		return implementation.getModel(child);
	}

	/**
	 * @param attributeName
	 * @return true if this type defines the attribute
	 */
	public boolean definesAttribute(String attributeName) throws SchemaException {
		return implementation.definesAttribute(attributeName);
	}

	/*
	 * @see com.norbevia.rspecupgrade.internal.xml.schema.ComplexTypeImplementation#definesElement(java.lang.String)
	 */
	public boolean definesElement(String childName) throws SchemaException {
		return implementation.definesElement(childName);
	}

	@Override
	public Object getSemanticValue(String lexicalValue) throws SchemaException {
		return implementation.getSemanticValue(lexicalValue);
	}

	/* 
	 * @see com.norbevia.rspecupgrade.internal.xml.schema.ComplexTypeImplementation#addAttribute(com.norbevia.rspecupgrade.internal.xml.schema.AttributeModel)
	 */
	public void addAttribute(AttributeModel attr) throws SchemaException {
		implementation.addAttribute( attr );
	}
	
	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.internal.xml.schema.ComplexTypeImplementation#addAttributeGroup(com.norbevia.rspecupgrade.internal.xml.schema.AttributeGroupModel)
	 */
	public void addAttributeGroup( AttributeGroupModel attr ) throws SchemaException {
		implementation.addAttributeGroup( attr );
	}

	public ComplexTypeModel extend(AttributeCollection extendedAttributes,
			StructureModel extendedStructure) throws SchemaException {
		
		// The implementation decides what kind of type the extension produces.
		return implementation.extend(extendedAttributes, extendedStructure);
	}

	@Override
	public ComplexTypeModel clone() throws CloneNotSupportedException {
		// super.clone copies the loaded flag and the reference. The implementation is cloned so
		// the two models do not share it.
		ComplexTypeModel aClone = (ComplexTypeModel) (super.clone());
		aClone.implementation = implementation.clone();
		
		return aClone;
	}
}
