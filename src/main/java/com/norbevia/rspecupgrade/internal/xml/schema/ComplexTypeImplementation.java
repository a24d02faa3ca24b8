package com.norbevia.rspecupgrade.internal.xml.schema;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Strategy behind ComplexTypeModel, with one implementation per kind of complexType content:
 * empty, simple content, complex content or structured.
 */
interface ComplexTypeImplementation extends Type, Loadable, Cloneable
{
	public abstract void checkAttributes( Element docElement, DocumentFixer fixer ) throws SchemaException;
	public abstract void checkChildren( Element docElement, DocumentFixer fixer ) throws SchemaException;
	
	public abstract boolean definesAttribute( String attributeName ) throws SchemaException;
	public abstract boolean definesElement( String elementName ) throws SchemaException;
	
	public abstract ContentModel getModel( Node child ) throws SchemaException;
	
	public abstract void addAttribute( AttributeModel attr ) throws SchemaException;
	public abstract void addAttributeGroup( AttributeGroupModel attr ) throws SchemaException;
	
	/**
	 * The narrowed return type lets ComplexTypeModel.clone assign the copy without a cast.
	 */
	public abstract ComplexTypeImplementation clone() throws CloneNotSupportedException;

	/**
	 * Apply an extension to the complex type.
	 * 
	 * This creates a new complex type with the attributes and structure merged into the implementation.
	 * 
	 * @param extendedAttributes - an attribute collection of all attributes at this level of extension
	 * @param extendedStructure - a structured element model of all subelements at this level of extension
	 * @throws SchemaException 
	 *  
	 */
	ComplexTypeModel extend(AttributeCollection extendedAttributes,
			StructureModel extendedStructure) throws SchemaException;
}
