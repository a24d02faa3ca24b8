/*
 * Models a complexType with no content, whose only allowed children are attribute and
 * attributeGroup, which load resolves through the schema model and gathers into one
 * AttributeCollection. Validation checks a document element's attributes against that collection
 * and hands the element's first non-blank child to the fixer for removal, since no child is
 * allowed. extend builds a new ComplexTypeModel from this base without changing it: a
 * ComplexTypeStructuredImpl when the extension adds a structure, otherwise a clone of this empty
 * type, each over the base and extension attributes merged.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class ComplexTypeEmptyImpl implements ComplexTypeImplementation
{
	/**
	 * Created empty in the constructor, filled by load or the add methods, and swapped for a
	 * merged collection only on a clone made by extend.
	 */
	private AttributeCollection attributes;
	
	public ComplexTypeEmptyImpl() {
		attributes = new AttributeCollection();
	}

	@Override
	public void addAttribute(AttributeModel attr) throws SchemaException {
		attributes.add( attr );
	}
	
	@Override
	public void addAttributeGroup( AttributeGroupModel attr ) throws SchemaException {
		attributes.add( attr );
	}

	@Override
	public void checkAttributes(Element docElement, DocumentFixer fixer) throws SchemaException {
		attributes.validateAndFix(docElement, fixer);
	}

	@Override
	public void checkChildren(Element docElement, DocumentFixer fixer) throws SchemaException {
		// Only the first child left after skipping blank text and comments is handed to the fixer
		// in each call.
		Node child = docElement.getFirstChild();
		child = XmlUtils.skipBlankTextAndComments(child);
		if( child != null ) {
			fixer.remove( child );
		}
	}

	@Override
	public boolean definesAttribute(String attributeName) throws SchemaException {
		return attributes.definesAttribute(attributeName);
	}

	@Override
	public boolean definesElement(String elementName) throws SchemaException {
		// An empty type defines no child elements, whatever the name.
		return false;	
	}

	@Override
	public ContentModel getModel(Node child) throws SchemaException {
		// Elements, text and other non-attribute nodes have no content model here and yield null;
		// attributes are looked up in the collection.
		if( !(child instanceof Attr) ) {
			return null;
		}
		
		return attributes.getModel( (Attr) child );
	}
	
	@Override
	public Object getSemanticValue(String lexicalValue) throws SchemaException {
		throw new InternalErrorException("Semantic value is not defined for types with no content");
	}

	@Override
	public void load(Element complexTypeElement, SchemaModelImpl model) throws SchemaException 
	{
//		1 Initialise ·local attributes· as follows:
//		     
//		    [attributes] =>
//		        the set of ·attribute declarations· corresponding to all the <attribute> element information items in [children]
//		         together with all the ·attribute declarations· [·attribute uses·] of the ·attribute group definitions·
//		            ·resolved to· by the ·actual values· of the ref [attributes] populated from all the <attributeGroup> element information items in [children]
//		    [·attributes·] =>
//		        the empty ·set·
		Node schemaChild = complexTypeElement.getFirstChild();
		schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
		// ComplexTypeModel picks this class only when none of simpleContent, complexContent, all,
		// group, sequence or choice appears, so meeting one of them here signals a wrong choice
		// and raises an internal error rather than a schema error.
		while( schemaChild != null ) {
			Element childElement = (Element) schemaChild;

			String schemaType = childElement.getLocalName();
			if( schemaType.equals("simpleContent") ) {
				throw new InternalError("content not expected");
			}
			else if( schemaType.equals("complexContent") ) {
				throw new InternalError("content not expected");
			}
			else if( schemaType.equals("attribute") ) {
				AttributeModel attr = model.getAttributeModel( childElement );
				// Attributes and attribute groups go into the same collection in document order.
				attributes.add( attr );
			}
			else if( schemaType.equals("attributeGroup") ) {
				AttributeGroupModel attr = model.getAttributeGroupModel( childElement );
				attributes.add( attr );
			}
			else if( schemaType.equals("group") ) {
				throw new InternalErrorException( schemaType + " should have triggered use of ComplexTypeStructuredImpl" );
			}
			else if( schemaType.equals("all") ) {
				throw new InternalErrorException( schemaType + " should have triggered use of ComplexTypeStructuredImpl" );
			}
			else if( schemaType.equals("sequence") ) {
				throw new InternalErrorException( schemaType + " should have triggered use of ComplexTypeStructuredImpl" );
			}
			else if( schemaType.equals("choice") ) {
				throw new InternalErrorException( schemaType + " should have triggered use of ComplexTypeStructuredImpl" );
			}
			else if( schemaType.equals("anyAttribute") ) {
				// anyAttribute is recognised but not supported, while unknown names are schema
				// errors.
				throw new NotImplementedException(schemaType);
			}
			else {
				throw new InvalidSchemaException(schemaType + " was not expected.");
			}
			
			schemaChild = schemaChild.getNextSibling();
			schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
		}
	}
	
	@Override
	public ComplexTypeModel extend(
			AttributeCollection extendedAttributes, StructureModel extendedStructure)
					throws SchemaException {
			
			ComplexTypeImplementation newImplementation;
			
			// An extension that adds a structure gives the type element content, so a structured
			// implementation is built over a new collection made from this type's attributes
			// followed by the extension's.
			if( extendedStructure != null ) {
				AttributeCollection mergedAttributes = new AttributeCollection(new AttributeCollection[] {attributes, extendedAttributes});
				newImplementation = new ComplexTypeStructuredImpl(mergedAttributes, extendedStructure);
			}
			else {
				ComplexTypeEmptyImpl newEmptyType;
				try {
					// The clone is shallow, so its attributes field is replaced with a new merged
					// collection rather than changed in place, leaving the base type's collection
					// as it was.
					newEmptyType = this.clone();
				} catch (CloneNotSupportedException e) {
					throw new InternalErrorException(e);
				}
				newEmptyType.attributes = new AttributeCollection(new AttributeCollection[] {attributes, extendedAttributes});
				newImplementation = newEmptyType;
			}

			return new ComplexTypeModel(newImplementation);
	}

	@Override
	public ComplexTypeEmptyImpl clone() throws CloneNotSupportedException {
		// Shallow copy: the clone shares this instance's AttributeCollection until a caller such
		// as extend replaces it.
		return (ComplexTypeEmptyImpl) super.clone();
	}
}
