package com.norbevia.rspecupgrade.internal.xml.schema;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * This class is used to describe all attributes. This type of collection is
 * only used to define the allowed attributes for a ComplexType.
 * 
 */
class AttributeCollection implements Cloneable, Iterable<AttributeModel> {

	public AttributeCollection() {

	}

	/**
	 * @param attributeCollections
	 */
	public AttributeCollection(AttributeCollection[] attributeCollections) {
		// Concatenates in array order and keeps duplicates; getAttributeModel then returns the
		// first match.
		for (AttributeCollection collection : attributeCollections) {
			attributes.addAll(collection.attributes);
		}
	}

	/**
	 * This method is used to add a new AttributeModel
	 * 
	 * @param model
	 */
	void add(AttributeModel model) {
		attributes.addLast(model);
	}

	/**
	 * This method is used to add all children of a AttributeGroupModel to this
	 * AttributeCollection
	 * 
	 * @param groupModel
	 */
	void add(AttributeGroupModel groupModel) {
		// Copies the group's current attributes. Models the group gains later are not seen here.
		Iterator<AttributeModel> attributes = groupModel.attributeModels();
		while (attributes.hasNext()) {
			AttributeModel attr = attributes.next();
			this.attributes.addLast(attr);
		}
	}

	/**
	 * This method is used to add all the children of a AttributeCollection to
	 * this one
	 * 
	 * @param anAttributesCollection
	 */
	void add(AttributeCollection anAttributesCollection) {
		attributes.addAll(anAttributesCollection.attributes);
	}

	/**
	 * Validates and fixes each defined attribute on the docNode.
	 * 
	 * @param docNode
	 * @param fixer
	 * @throws SchemaException
	 */
	private void checkDefinedAttributes(Element docNode, DocumentFixer fixer)
			throws SchemaException {
		Iterator<AttributeModel> iter = attributes.iterator();
		while (iter.hasNext()) {
			AttributeModel modelNode = iter.next();
			modelNode.validateAndFix(docNode, fixer);
		}
	}

	/**
	 * Here we can have all the "specials" attributes
	 * 
	 * @param name
	 * @return true if the attribute is special
	 */
	private boolean isSpecialAttribute(String name) {
		// Matching is on the literal name, so xmlns, xmlns:* and xsi:* attributes are neither
		// validated nor removed.
		if (name.equals("xmlns")) {
			return true;
		}
		if (name.startsWith("xmlns:")) {
			return true;
		}
		if (name.startsWith("xsi:")) {
			return true;
		}
		return false;
	}

	/**
	 * Verify if all attributes existing in the docNode are also defined here;
	 * if one is not found, the first such attribute is removed from the file
	 * for a more compatible schema
	 * 
	 * @param docNode
	 * @param fixer
	 * @throws SchemaException
	 */
	private void checkUndefinedAttributes(Element docNode, DocumentFixer fixer)
			throws SchemaException {
		Map<String, Attr> undefinedAttributes = new HashMap<String, Attr>();
		NamedNodeMap docAttributes = docNode.getAttributes();
		int nbAttributes = docAttributes.getLength();
		// Collect every non-special attribute, then strike each name the model defines. What
		// remains is undefined.
		for (int i = 0; i < nbAttributes; i++) {
			Attr attr = (Attr) docAttributes.item(i);
			String name = attr.getName();
			if (isSpecialAttribute(name)) {
				// special attributes are never reported as undefined
			} else {
				undefinedAttributes.put(name, attr);
			}
		}

		Iterator<AttributeModel> iter = attributes.iterator();
		while (iter.hasNext()) {
			AttributeModel modelNode = iter.next();
			String name = modelNode.getName();
			undefinedAttributes.remove(name);
		}

		// At most one undefined attribute is removed per call. With several, which one goes
		// depends on HashMap iteration order.
		if (!undefinedAttributes.isEmpty()) {
			// should have only one
			Attr anAttr = undefinedAttributes.values().iterator().next();
			fixer.removeAttribute(anAttr);
		}
	}

	/**
	 * @param docNode
	 * @param fixer
	 * @throws SchemaException
	 */
	void validateAndFix(Element docNode, DocumentFixer fixer)
			throws SchemaException {

		// Defined attributes are validated and fixed before the scan for undefined ones. Both
		// steps report through the same fixer.
		checkDefinedAttributes(docNode, fixer);

		checkUndefinedAttributes(docNode, fixer);
	}

	/**
	 * This method is used to check if this class can take care of the
	 * attributeName provided
	 * 
	 * @param attributeName
	 * @return true(if exist)
	 */
	boolean definesAttribute(String attributeName) {
		AttributeModel result = getAttributeModel(attributeName);
		return (result != null);
	}

	/**
	 * This method is used to get the AttributeModel for the attributeName
	 * provided
	 * 
	 * @param attributeName
	 * @return AttributeModel
	 */
	AttributeModel getAttributeModel(String attributeName) {
		// The first model in list order that claims the name wins, including models added from
		// groups.
		Iterator<AttributeModel> iter = attributes.iterator();
		while (iter.hasNext()) {
			AttributeModel modelNode = iter.next();
			AttributeModel result = modelNode.getAttributeModel(attributeName);
			if (result != null) {
				return result;
			}
		}

		return null;
	}

	/**
	 * Returns the attributes list
	 * 
	 * @return attributes
	 */
	public Iterator<AttributeModel> attributeModels() {
		return attributes.iterator();
	}

	/**
	 * This method is used to get the AttributeModel for the Attr<br>
	 * This method is a variation of method<br>
	 * AttributeModel getAttributeModel(String attributeName)
	 * 
	 * @param attr
	 * @return AttributeModel
	 * @throws SchemaException
	 */
	public AttributeModel getModel(Attr attr) throws SchemaException {
		String attributeName = attr.getName();
		return getAttributeModel(attributeName);
	}

	/**
	 * The list is copied, so adding to the clone leaves this collection unchanged. The
	 * AttributeModel entries themselves are shared.
	 */
	protected AttributeCollection clone() throws CloneNotSupportedException {
		AttributeCollection theClone = (AttributeCollection) super.clone();
		theClone.attributes = (LinkedList<AttributeModel>) attributes.clone();
		return theClone;

	}

	public Iterator<AttributeModel> iterator() {

		return attributes.iterator();
	}

	/** list of attribute models */
	private LinkedList<AttributeModel> attributes = new LinkedList<AttributeModel>();

}
