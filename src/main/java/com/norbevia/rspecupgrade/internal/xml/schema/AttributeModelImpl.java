package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.xpath.XPathGenerator;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The attribute is a child of complex type or an attributeGroup It can only
 * have a simple type (simpleType or an attribute called type)
 * 
 * The attribute can be optional (could have a default value if wrong type),
 * prohibited (the attribute is removed) or required (the attribute is
 * created if missing)
 * 
 */
public class AttributeModelImpl implements AttributeModel {

	/** token "optional" for use in the schema */
	private static final int USE_OPTIONAL = 1;
	/** token "prohibited" for use in the schema */
	private static final int USE_PROHIBITED = 2;
	/** token "required" for use in the schema */
	private static final int USE_REQUIRED = 3;

	/** is optional, prohibited or required */
	private int use;

	/** the defined simple type on which this class relies for verification */
	private SimpleType type;

	/** the name of the attribute */
	private String name;

	/**
	 * Constructor
	 * 
	 */
	AttributeModelImpl() {

	}

	/**
	 * This method is used to load the default value of the attribute, if any,
	 * and check that it is valid for the simple type.
	 * 
	 * @throws SchemaException
	 */
	private void loadDefaultValue(final Element schemaElement)
			throws SchemaException, InvalidSchemaException {
		// The default is checked against the type at load time, so a bad default rejects the
		// schema instead of being written into documents.
		if (schemaElement.hasAttribute("default")) {
			defaultValue = schemaElement
					.getAttribute("default");
			type.assertIsValidValue(defaultValue, new MessageGenerator() {
				public String getMessage() {
					String errorPath = XPathGenerator.getXPath(schemaElement
							.getAttributeNode("default"));
					String msg = "Invalid schema while loading attribute model "
							+ name
							+ " at location "
							+ errorPath
							+ ". Value of attribute default is not valid: "
							+ defaultValue;
					return msg;
				}

			});
		}
	}

	/** Loads this attribute model from its schema element */
	void load(Element schemaElement, SchemaModelImpl model)
			throws SchemaException {
		// fixed and form are rejected outright; a schema that uses either fails to load.
		if (schemaElement.hasAttribute("fixed")) {
			/*
			 * The fixed attribute is not supported
			 */
			throw new SchemaException(
					"Not implemented: attribute fixed");
		}

		if (schemaElement.hasAttribute("form")) {
			/*
			 * We don't support the form attribute
			 */

			throw new SchemaException(
					"Not implemented: attribute form");
		}

		/* Here is where we decide if we have a ref or name attribute */
		if (schemaElement.hasAttribute("ref")) {
			/*
			 * What would the semantic be if
			 * <attributeGroup name="strangeFish" ref="myAtts:mimeAtts"/> ??
			 */
			throw new InternalErrorException(
					"Internal Error. Factory should have dereferenced the attributeGroup");
		} else {
			// A ref is never resolved here; the factory must already have done it. Only named
			// attributes load.
			if (schemaElement.hasAttribute("name")) {
				/* Put the attribute name */
				name = schemaElement.getAttribute("name");
			} else {
				throw new InvalidSchemaException(
						"Schema error. name needed.");
			}
		}

		/*
		 * Further down we need to know about the use attribute
		 */
		use = USE_OPTIONAL;
		// Without a use attribute the model stays optional, as in XML Schema. Any value other than
		// the three keywords rejects the schema.
		if (schemaElement.hasAttribute("use")) {
			String useValue = schemaElement
					.getAttribute("use");
			if (useValue.equals("optional")) {
				use = USE_OPTIONAL;
			} else if (useValue.equals("prohibited")) {
				use = USE_PROHIBITED;
			} else if (useValue.equals("required")) {
				use = USE_REQUIRED;
			} else {
				throw new InvalidSchemaException(
						"Schema error. Unexpected value for use: " + useValue);
			}
		}

		// A type attribute takes priority, and child elements are then not read at all.
		if (schemaElement.hasAttribute("type")) {
			/*
			 * The type for an attribute can only be a simple type Get the
			 * prefixed name out of the type attribute
			 */
			String prefixedTypeName = schemaElement
					.getAttribute("type");
			/*
			 * We should be able to fetch the type from the model.
			 */
			NamespaceQualifiedName typeName = new NamespaceQualifiedName(
					prefixedTypeName, schemaElement);
			type = model.getNamedSimpleType(typeName);
		} else {
			Node schemaChild = schemaElement.getFirstChild();
			// Blank text and comments are skipped here; every other child must be an Element.
			schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
			while (schemaChild != null) {
				Element childElement = (Element) schemaChild;
				String schemaType = childElement.getLocalName();
				if (schemaType.equals("annotation")) {
					// just skip, since we don't take notice of
					// this.
				} else if (schemaType.equals("simpleType")) {
					// At most one inline simpleType is allowed.
					if (type != null) {
						throw new InvalidSchemaException(
								"Invalid schema. Type defined more than once.");
					}

					type = model.getSimpleType(childElement);
				} else {
					throw new InvalidSchemaException(
							"Invalid schema. Unexpected element: "
									+ schemaType);
				}
				schemaChild = schemaChild.getNextSibling();
				schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
			}
		}

		// An attribute must end up with a type, either named or inline.
		if (type == null) {
			throw new InvalidSchemaException(
					"Invalid schema. Type needed.");
		}

		/* Defines the default value */
		loadDefaultValue(schemaElement);
	}

	/**
	 * This method is used to get the default value if it exists or the valid
	 * value of the simple type
	 * 
	 * @return defaultValue(String)
	 */
	private String getValidValue() throws SchemaException {
		// A schema default takes precedence over the value the type would supply.
		if (defaultValue != null) {
			return defaultValue;
		}
		return type.getValidValue();
	}

	/**
	 * This action is used only when the attribute is required; a missing
	 * attribute is created, an existing one has its value checked
	 * 
	 * @param element
	 * @param fixer
	 */
	private void validateAndFixRequiredAttribute(Element element,
			DocumentFixer fixer) throws SchemaException {
		// A missing required attribute is created with the default or, without one, with a value
		// the type supplies.
		if (!element.hasAttribute(name)) {
			String validValue = getValidValue();
			fixer.createAttribute(element, name, validValue);
		} else {
			Attr attr = element.getAttributeNode(name);
			verifyType(attr, fixer);
		}
	}

	/**
	 * This action is used to modify the attribute attrValue depending of the
	 * mode(USE_OPTIONAL,USE_REQUIRED,...). If error is fixable the fixer is
	 * used to apply the fix.
	 * 
	 * @param docNode
	 * @param fixer
	 */
	public void validateAndFix(Element docNode, DocumentFixer fixer)
			throws SchemaException {

		// Optional is checked only when present, prohibited is removed whenever present, and
		// required is created or checked.
		switch (use) {
		case USE_OPTIONAL:
			if (docNode.hasAttribute(name)) {
				// we only check if the attributes data is valid.
				Attr attr = docNode.getAttributeNode(name);
				verifyType(attr, fixer);
			} else {
				// nothing to do for an undefined optional attribute
			}
			break;
		case USE_PROHIBITED:
			if (docNode.hasAttribute(name)) {
				Attr attr = docNode.getAttributeNode(name);
				fixer.removeAttribute(attr);
			}
			break;
		case USE_REQUIRED:
			validateAndFixRequiredAttribute(docNode, fixer);
			break;
		default:
			throw new InternalErrorException(
					"Internal error. Unexpected value in enumeration: " + use);
		}
	}

	/**
	 * This method is used to check if the attribute name is the same as the name
	 * of this attribute
	 * 
	 * @param attributeName
	 * @return boolean
	 */
	public boolean definesAttribute(String attributeName) {
		// Exact, case-sensitive match against the name as written, prefix included.
		boolean result = name.equals(attributeName);
		return result;
	}

	/**
	 * This method returns this model if it defines the given attribute name
	 * 
	 * @param attributeName
	 * @return attributeModel
	 */
	public AttributeModel getAttributeModel(String attributeName) {
		if (!definesAttribute(attributeName)) {
			return null;
		}
		return this;
	}

	/**
	 * This method is used to get the semantic value of the string
	 * 
	 * @param lexicalValue
	 * @return value(Object)
	 */
	public Object getSemanticValue(String lexicalValue) throws SchemaException {
		return type.getSemanticValue(lexicalValue);
	}

	/**
	 * This method is used to get the AttributeModel for the Attr This method
	 * is a variation of the method getAttributeModel(String attributeName)
	 * 
	 * @param childNode
	 * @return AttributeModel
	 */
	public ContentModel getModel(Node childNode) throws SchemaException {
		if (!(childNode instanceof Attr)) {
			throw new InternalError("Child must be an attribute");
		}
		Attr child = (Attr) childNode;
		return getModel(child);
	}

	/**
	 * This method is used to get the AttributeModel for the Attr This method
	 * is a variation of the method getAttributeModel(String attributeName)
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
	 * Attributes have no child nodes, so there is no model for them
	 * 
	 * @param docNode
	 * @return null
	 */
	public ContentModel getModelForChildNode(Node docNode) {
		return null;
	}

	/**
	 * This method is used to get the name of the attribute
	 * 
	 * @return name(String)
	 */
	public String getName() {
		return name;
	}

	/**
	 * This method is used to get the Type of the attribute
	 * 
	 * @return type(Type)
	 */
	public Type getType() {
		return type;
	}

	/**
	 * This method is used to get the semantic value of an attribute node
	 * 
	 * @param node
	 * @return value(Object)
	 */
	public Object getSemanticValue(Node node) throws SchemaException {
		// Assumes an Attr; any other node type throws ClassCastException.
		Attr attr = (Attr) node;
		/*
		 * It is always a Attr, behavior for ElementModel would be to call
		 * getTextValue().
		 */
		String lexicalValue = attr.getValue();
		Type type = this.getType();
		Object result = type.getSemanticValue(lexicalValue);
		return result;
	}

	/**
	 * This method is used to check the value of an attribute for the defined
	 * type
	 * 
	 * @param attr
	 * @param fixer
	 * @throws SchemaException
	 */
	private void verifyType(Attr attr, DocumentFixer fixer)
			throws SchemaException {
		String attrValue = attr.getValue();
		String validValue = type.verifyAndFix(attrValue);
		// Compared by reference: any instance other than attrValue counts as a change, even if its
		// content is equal.
		if (attrValue != validValue) {
			// When a fix is needed, the schema default replaces the value the type suggested.
			if (this.defaultValue != null) {
				/* Substitute the defaultValue if we have one */
				validValue = defaultValue;
			}
			fixer.invalidValue(attr, validValue);
		}
	}

	/**
	 * Default value for this attribute if typed is wrong
	 */
	private String defaultValue = null;
}
