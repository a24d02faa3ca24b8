/*
 * Placeholder for simpleContent restrictions. Every method, the constructor included, throws
 * NotImplementedException, so a schema that uses such a restriction fails to load with that
 * exception instead of being validated.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <p>The simpleContent element can act as either a restriction or an extension, this class 
 * implements the restriction.</p>
 * 
 */
class SimpleContentRestrictionImpl implements SimpleContentImplementation {

  /**
   * Because construction throws, SimpleContentModel never holds an instance of this class, and the
   * methods below are not reached through it.
   */
  SimpleContentRestrictionImpl() throws SchemaException {
    throw new NotImplementedException( "Not implemented.  simpleContent with restriction." );
  }

  @Override
  public Object getSemanticValue(String lexicalValue) throws SchemaException {
    throw new NotImplementedException( "Not implemented.  simpleContent with restriction." );
  }

  @Override
  public void load(Element schemaElement, SchemaModelImpl model) throws SchemaException {
    throw new NotImplementedException( "Not implemented.  simpleContent with restriction." );
  }

  @Override
  public void checkAttributes(Element docElement, DocumentFixer fixer) throws SchemaException {
    throw new NotImplementedException( "Not implemented.  simpleContent with restriction." );
  }

  @Override
  public void checkChildren(Element docElement, DocumentFixer fixer) throws SchemaException {
    throw new NotImplementedException( "Not implemented.  simpleContent with restriction." );
  }

  /**
   * Even the boolean queries throw rather than return false, so an unsupported restriction cannot
   * be mistaken for an attribute or element that is simply not defined.
   */
  @Override
  public boolean definesAttribute(String attributeName) throws SchemaException {
    throw new NotImplementedException( "Not implemented.  simpleContent with restriction." );
  }

  @Override
  public boolean definesElement(String elementName) throws SchemaException {
    throw new NotImplementedException( "Not implemented.  simpleContent with restriction." );
  }
  
  @Override
  public ContentModel getModel(Node child) throws SchemaException {
    throw new NotImplementedException( "Not implemented.  simpleContent with restriction." );    
  }
  
}
