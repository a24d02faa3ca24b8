package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Complex type whose content is a structure, such as a sequence or another element group, or
 * nothing at all. Attributes are validated against the collection, and children are checked
 * through the content model's lookahead, create and consume steps.
 */
class ComplexTypeStructuredImpl 
	implements ComplexTypeImplementation, Cloneable
{
	ComplexTypeStructuredImpl() {
		this.attributes = new AttributeCollection();
		this.complexTypeDefinition = null;
	}
	
	/**
	 * The given collection and structure are stored as they are, not copied. Later adds through
	 * this object change the caller's collection too.
	 */
	ComplexTypeStructuredImpl(
		AttributeCollection theAttributes,
		StructureModel content)
	{
		attributes = theAttributes;
		complexTypeDefinition = content;
	}
	
	public void checkAttributes(
		Element docElement, 
		DocumentFixer fixer) 
		throws SchemaException
	{
		attributes.validateAndFix(docElement, fixer);
	}

	
	/**
	 * Children the content model accepts are kept, or created when required. Everything after the
	 * last consumed node is removed except blank text and comments.
	 */
	public void checkChildren(Element docElement, DocumentFixer fixer) 
		throws SchemaException
	{
		Node docChild = docElement.getFirstChild();
		Node lastChild;

		// A type with no content model accepts no children. Starting from the first child, every
		// non-comment, non-blank node is removed.
		if( complexTypeDefinition == null ) { 
			//then there should be no children under this node.
			lastChild = docChild;
		}
		else {
			//It is possible that no tokens are parsed on this pass.
			//The idea behind this is that a subclass may have added more restrictions
			//on an element type which now make requirements that must be fulfilled.
			//If a token is parsed (i.e. a node consumed) then no model is created.
			//If no token is parsed then a model is created for the required node.
			//It is also possible that no node can be parsed.
			//Consider the case where minOccurs=0 and the minimum required number of
			//items already exists.
			LookaheadResult lookaheadResult = complexTypeDefinition.lookahead(docChild);
			if( lookaheadResult == LookaheadResult.NoTokensConsumed ) {
				//Then we know that no more tokens should be consumed.  They are
				//considered invalid in this context
				lastChild = docChild;
			}
			else {
				// A required node that is missing is created first. Consumption then starts from
				// the created node.
				if( lookaheadResult == LookaheadResult.No) {
					//Then we know that the next token is required.
					//Therefore we consume its creation.
					docChild = complexTypeDefinition.create(docElement, docChild, fixer);
				}
				//Else (YES | NO) in which case docChild is the node to consume
				lastChild = complexTypeDefinition.consume(
					docElement, docChild, fixer);
			}
		}
		
		//remove any nodes that follow but still allow comments
		lastChild = XmlUtils.skipBlankTextAndComments(lastChild);
		// fixer.remove returns the next sibling, which keeps the walk going after each removal.
		// Comments between removed nodes are left in place.
		while( lastChild != null) {
			//Then we have a node
			lastChild = fixer.remove(lastChild);
			lastChild = XmlUtils.skipBlankTextAndComments(lastChild);
		}
	}
    
	//Expects to load a complexType with structure content from the schema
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
					"Not implemented.  Attribute block.");
		}
		if( schemaElement.hasAttribute("final")) {
			throw new NotImplementedException(
					"Not implemented. Attribute final.");
		}
		// mixed="false" is accepted. Only "true" is rejected.
		if( schemaElement.hasAttribute("mixed")) {
			String mixed = schemaElement.getAttribute("mixed");
			if( mixed.equals("true")) {
				throw new NotImplementedException(
					"Not implemented.  Attribute mixed=\"true\".");
			}
		}
		Node schemaChild = schemaElement.getFirstChild();
		schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
		while( schemaChild != null) {
			// The cast assumes that only elements remain after blank text and comments are
			// skipped.
			Element childElement = (Element)schemaChild;
			schemaType = childElement.getLocalName();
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
					throw new InternalErrorException(
						"Internal error.  Only complexTypes with structure "+
						"content should be loaded with this class.");
				}
				else if( schemaType.equals("complexContent")) {
					throw new InternalErrorException(
						"Internal error. Only complexTypes with structure "+
						"content should be loaded with this class.");
				}
				else {
					//any other element defines the structure content
					if( complexTypeDefinition != null ) {
						// Only one structural child is allowed. A second one is an invalid schema,
						// not a merge.
						throw new InvalidSchemaException(
							"Invalid schema. Only one child permitted. "+
							"Verify that schema is valid with XML Schema 1.1 "+
							"Part 1: Structures, W3C Working Draft 31 August "+
							"2006 (http://www.w3.org/TR/xmlschema11-1/)");
					}
					complexTypeDefinition = 
						model.getStructureModelNode(childElement);
				}
			}
			schemaChild = schemaChild.getNextSibling();
			schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
		}
	}
	
	private AttributeCollection attributes;
	private StructureModel complexTypeDefinition; //type of 'content model'
	
	public boolean definesAttribute(String attributeName)
		throws SchemaException
	{
		return attributes.definesAttribute(attributeName);
	}
	
	public boolean definesElement(String elementName)
		throws SchemaException
	{
		// Without a content model the type defines no child elements.
		if( complexTypeDefinition == null ) {
			return false;
		}
		return complexTypeDefinition.definesElement(elementName);
	}
    
    public ContentModel getModel(Node child)
    	throws SchemaException
	{
        if( child instanceof Element ) {
        	return getModel((Element)child);
        }
        else if( child instanceof Attr ) {
        	return getModel((Attr)child);
        }
        // Only element and attribute nodes have models here. Text and other node kinds are
        // rejected.
        throw new NotImplementedException(
        	"Type is not supported: "+
        	child.getClass().getName());
	}
	
    private AttributeModel getModel(Attr attr) throws SchemaException
	{
    	return attributes.getModel(attr);
	}
    
    private ElementModel getModel(Element elem)
    	throws SchemaException
	{
    	// Requires a content model. For a type without one, an element child throws
    	// NullPointerException.
    	return (ElementModel)complexTypeDefinition.getModel(elem);
	}
    	
	
	public Object getSemanticValue(String lexicalValue) 
		throws SchemaException 
	{
		// Structured content has no lexical value, so asking for one is always an error.
		throw new InvalidSchemaException(
			"Structures do not have a semantic value");
	}
	
	public void addAttribute(AttributeModel attr) {
		attributes.add(attr);
	}
	
	public void addAttributeGroup(AttributeGroupModel attr) {
		attributes.add(attr);
	}	
	
	//Represents the extended context and its possible attributes
	public ComplexTypeModel extend(AttributeCollection extendedAttributes, StructureModel extendedStructure) 
		throws SchemaException
	{
		//The extended structure must implement logic to test for
		//valid xml.  I am assuming here that the schemamodel correctly extended
		//the current structure.
		if( extendedStructure != null )
		{
			throw new NotImplementedException();
		}
		// The extension is built on a clone, so adding the extended attributes leaves this type's
		// own collection unchanged.
		ComplexTypeStructuredImpl newImplementation;
		try {
			newImplementation = clone();
		}
		catch(CloneNotSupportedException e) {
			throw new InternalErrorException(e);
		}
		//There is only one attribute collection so I will simply add
		//to it the newly extended collection
		newImplementation.attributes.add(extendedAttributes);
		return new ComplexTypeModel(newImplementation);
	}	
	
	@Override
	public ComplexTypeStructuredImpl clone()
		throws CloneNotSupportedException
	{
		// AttributeCollection.clone gives the clone its own collection for extend to add to. The
		// content model stays shared between both copies.
		ComplexTypeStructuredImpl aClone = 
			(ComplexTypeStructuredImpl)super.clone();
		//copy the attributes
		aClone.attributes = this.attributes.clone();
		//complexTypeDefinition is shared, not cloned.
		aClone.complexTypeDefinition = this.complexTypeDefinition;
		return aClone;
	}	
}
