/*
 * Loads a schema simpleContent element by choosing an implementation for its restriction or
 * extension child, then forwards every check and query to that implementation. The constructor
 * runs load, so any instance that is constructed without an exception has its implementation set,
 * and all the forwarding methods rely on that.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <p>This is the SimpleContent from the schema; it delegates to either a 
 * restriction or an extension implementation.</p>
 * 
 */
class SimpleContentModel implements Type {
  
  SimpleContentModel(Element schemaElement, SchemaModelImpl model ) throws SchemaException {
    load( schemaElement, model );
  }
  
  private void load(Element schemaElement, SchemaModelImpl model ) throws SchemaException {
    if ( !schemaElement.getLocalName().equals("simpleContent") ) {
      throw new InternalErrorException("Internal error, simpleContent was expected.");
    }
    // Walks every child node directly and ignores anything that is not an Element, so text and
    // comments between the children need no skipping.
    for ( Node schemaChild = schemaElement.getFirstChild(); schemaChild !=null; schemaChild=schemaChild.getNextSibling() ) {
      if ( schemaChild instanceof Element ) {
        Element childElement = (Element)schemaChild;
        String schemaType = childElement.getLocalName();
        if ( schemaType.equals("annotation") ) {
          // annotations are ignored
        } else if ( schemaType.equals("restriction") ) {
          // Exactly one restriction or extension is allowed; a second of either kind raises
          // InvalidSchemaException.
          if ( implementation != null ) {
            throw new InvalidSchemaException("InvalidSchema. Restriction or extension already defined.");
          }
          // Constructing SimpleContentRestrictionImpl throws NotImplementedException, so loading
          // ends here for a restriction child.
          implementation = new SimpleContentRestrictionImpl();
          implementation.load( schemaElement, model );
        } else if ( schemaType.equals("extension") ) {
          if ( implementation != null ) {
            throw new InvalidSchemaException("InvalidSchema. Restriction or extension already defined.");
          }
          implementation = new SimpleContentExtensionImpl();
          // The simpleContent element itself is passed, not the child, because the
          // implementation's load checks for simpleContent and scans the children again on its
          // own.
          implementation.load( schemaElement, model );                
        } else {
          throw new InvalidSchemaException("Invalid schema. Unexpected type: " + schemaType );
        }
      }
    }
    // Reached when the simpleContent has no element children or only annotations.
    if ( implementation == null ) {
      throw new InvalidSchemaException( "Invalid schema. Extension or restriction must be defined" );
    }
  }

  @Override
  public Object getSemanticValue(String lexicalValue) throws SchemaException {
    return implementation.getSemanticValue(lexicalValue);
  }

  
  public void checkAttributes( Element docElement, DocumentFixer fixer ) throws SchemaException {
    implementation.checkAttributes(docElement, fixer);
  }
  
  public void checkChildren( Element docElement, DocumentFixer fixer ) throws SchemaException {
    implementation.checkChildren(docElement, fixer);
  }  

  public boolean definesAttribute(String attributeName) throws SchemaException {
    return implementation.definesAttribute(attributeName);
  }
  
  public boolean definesElement(String elementName) throws SchemaException {
    return implementation.definesElement(elementName);
  }

  public ContentModel getModel(Node child) throws SchemaException {
    return implementation.getModel(child);
  }
  
  private SimpleContentImplementation implementation;
}
