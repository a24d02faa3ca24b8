package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;

import java.util.Iterator;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An attributeGroupModel acts a little bit like a semantical complexType since
 * the inner children are going to be attributes and not other structures.
 * 
 * Children can be attributes or other attribute groups; the attributes of a
 * nested attribute group are added to this group.
 * 
 * An attributeGroup element definition: <xsd:attributeGroup
 * name="NCName"> Content: (xsd:annotation?, xsd:attribute*) </xsd:attributeGroup>
 * 
 * A reference (ref attribute) must already have been dereferenced by the
 * factory before this model is loaded.
 * 
 */
class AttributeGroupModel implements Loadable {

	/** Is this model loaded yet? */
	boolean isLoaded() {
		return loaded;
	}

	private void loadAttributes(Element schemaElement, SchemaModelImpl model)
			throws SchemaException, InvalidSchemaException {
		// Each load builds a fresh collection, so loading again replaces earlier children rather
		// than appending.
		children = new AttributeCollection();

		Node schemaChild = schemaElement.getFirstChild();
		schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
		while (schemaChild != null) {
			// Only annotation, attribute and nested attributeGroup children are allowed. Anything
			// else rejects the schema, and non-element children fail the cast.
			Element childElement = (Element) schemaChild;

			String type = childElement.getLocalName();
			if (type.equals("annotation")) {
				// skip
			} else if (type.equals("attribute")) {
				AttributeModel child = model.getAttributeModel(childElement);
				children.add(child);
			} else if (type.equals("attributeGroup")) {
				// The nested group's attributes are copied in when added, so only what it holds at
				// this point is included.
				AttributeGroupModel child = model
						.getAttributeGroupModel(childElement);
				children.add(child);
			} else {
				throw new InvalidSchemaException(
						"Invalid schema. Unexpected type: " + type);
			}

			schemaChild = schemaChild.getNextSibling();
			schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
		}

	}

	public void load(Element schemaElement, SchemaModelImpl model)
			throws SchemaException {

		// A ref here means the factory did not resolve it. Only named definitions are loaded.
		if (schemaElement.hasAttribute("ref")) {
			// what would the semantic be if
			// <attributeGroup name="strangeFish" ref="myAtts:mimeAtts"/> ??
			throw new InternalErrorException(
					"Internal error. Factory should have dereferenced the attributeGroup");
		} else {
			name = schemaElement.getAttribute("name");
		}
		loadAttributes(schemaElement, model);
		// Set only after all children are read, so a throw during loading leaves it false.
		loaded = true;
	}

	public void validateAndFix(Element docNode, DocumentFixer fixer)
			throws SchemaException {
		// Requires load to have run first; children is null until then.
		children.validateAndFix(docNode, fixer);
	}

	public boolean definesAttribute(String attributeName) {
		AttributeModel result = getAttributeModel(attributeName);
		return (result != null);
	}

	public AttributeModel getAttributeModel(String attributeName) {
		return children.getAttributeModel(attributeName);
	}

	public AttributeModel getModel(Attr attr) throws SchemaException {
		return children.getModel(attr);
	}

	public String getName() {
		return name;
	}

	public Iterator<AttributeModel> attributeModels() {
		return children.attributeModels();
	}

	/** @see Object#toString */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append('{');
		buffer.append(getClass().getName());
		buffer.append(" name=");
		buffer.append(name);
		buffer.append('}');
		String result = buffer.toString();
		return result;
	}

	/** children of this model */
	private AttributeCollection children = null;

	/** name of this attributeGroup */
	private String name;

	/** Is my schema loaded yet? */
	private boolean loaded = false;

}
