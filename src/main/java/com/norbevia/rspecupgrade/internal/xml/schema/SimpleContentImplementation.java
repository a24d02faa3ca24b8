/*
 * Defines what SimpleContentModel forwards to its chosen implementation: load reads the schema,
 * checkAttributes and checkChildren validate and repair a document element, and the defines and
 * getModel methods answer lookups.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <p>The implementation of the simpleContent.</p>
 * 
 */
interface SimpleContentImplementation extends Type,Loadable {
  
  public void checkAttributes(Element docElement, DocumentFixer fixer) throws SchemaException;
  
  public void checkChildren(Element docElement, DocumentFixer fixer) throws SchemaException;

  public boolean definesAttribute(String attributeName) throws SchemaException; 
  
  public boolean definesElement(String elementName) throws SchemaException;
  
  public ContentModel getModel(Node child) throws SchemaException;
  
}
