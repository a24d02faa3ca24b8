/*
 * Validates and repairs the text content and attributes of document elements whose schema type is
 * a simpleContent extension. load reads the schema: it finds the single extension child, resolves
 * its base simple type through the model, and gathers the extension's attribute and attributeGroup
 * declarations into one attribute collection. Later checks and lookups consult that collection
 * first and fall back to the base type. The other methods dereference base, which stays null until
 * load has run, so load must come first.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * <p>Implementation of a simpleContent with an extension.</p>
 */
class SimpleContentExtensionImpl implements SimpleContentImplementation {
    
  SimpleContentExtensionImpl() throws SchemaException {
  }
 
  /**
   * Only annotations and a single extension child are accepted. A second extension or any other
   * element raises InvalidSchemaException, while a simpleContent with no extension at all raises
   * InternalErrorException.
   */
  @Override
  public void load(Element schemaElement, SchemaModelImpl model) throws SchemaException {
    String schemaType = schemaElement.getLocalName();
    if ( !schemaType.equals("simpleContent") ) {
      throw new InternalErrorException("Internal error. Unexpected type: " + schemaType );
    }
    Element extensionElement = null;
    Node schemaChild = schemaElement.getFirstChild();
    schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
    while ( schemaChild != null ) {
      Element childElement = (Element) schemaChild;
      schemaType = childElement.getLocalName();
      if ( schemaType.equals("annotation") ) {
        // annotations are ignored
      } else if  ( schemaType.equals("extension") ) {
        if ( extensionElement != null ) {
          throw new InvalidSchemaException("Invalid schema. More than one extension");
        }
        extensionElement = childElement;
      } else {
        throw new InvalidSchemaException("Invalid schema. Only extension element is allowed.");
      }
      schemaChild = schemaChild.getNextSibling();
      schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
    }
    if ( extensionElement == null ) {
      throw new InternalErrorException("Internal error. Extension element was expected.");
    }
    String prefixedBaseName = extensionElement.getAttribute("base");
    // The base prefix is resolved against the extension element that carries the attribute.
    NamespaceQualifiedName baseName = new NamespaceQualifiedName( prefixedBaseName, extensionElement );
    base = model.getNamedSimpleType(baseName);
    if ( base == null ) {
      throw new InvalidSchemaException("Invalid schema. Type definition for base attribute not found. " + baseName);
    }
    schemaChild = extensionElement.getFirstChild();
    schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
    // The extension's own children may only be annotations, attribute or attributeGroup
    // declarations. Both kinds go into the same collection in schema order.
    while ( schemaChild != null ) {
      Element childElement = (Element) schemaChild;
      schemaType = childElement.getLocalName();
      if ( schemaType.equals("annotation") ) {
        // annotations are ignored
      } else if ( schemaType.equals("attribute") ) {
        AttributeModel attr = model.getAttributeModel(childElement);
        attributes.add(attr);
      } else if ( schemaType.equals("attributeGroup") ) {
        AttributeGroupModel attr = model.getAttributeGroupModel(childElement);
        attributes.add(attr);                
      } else {
          throw new InvalidSchemaException("Invalid schema. Unexpected type " + schemaType );
      }
      schemaChild = schemaChild.getNextSibling();
      schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
    }
  }

  /**
   * Attribute checking uses only the declarations gathered from the extension element.
   */
  @Override
  public void checkAttributes(Element docElement, DocumentFixer fixer) throws SchemaException {
    attributes.validateAndFix(docElement, fixer);
  }

  @Override
  public void checkChildren(Element docElement, DocumentFixer fixer) throws SchemaException {
    Node docChild = docElement.getFirstChild();
    docChild = XmlUtils.skipBlankTextAndComments(docChild);
    StringBuffer textBuffer = new StringBuffer();
    // Collects the run of consecutive Text nodes, CDATA sections included since they are Text,
    // starting at the first child left after XmlUtils.skipBlankTextAndComments. For example,
    // children Text "ab", Text "cd", an element, Text "ef" give the text "abcd"; the element and
    // "ef" are then removed.
    while ( docChild != null && docChild instanceof Text) {
      Text textNode = (Text) docChild;
      textBuffer.append(textNode.getData());
      docChild = docChild.getNextSibling();
    }        
    // Remove anything else too
    while ( docChild != null ) {
      docChild = fixer.remove( docChild );
    }
    String text = textBuffer.toString();
    String verifiedText = base.verifyAndFix(text);
    // The comparison is by reference. Only when verifyAndFix hands back a different string object
    // are all children removed and replaced by a single text node holding the returned value.
    if ( verifiedText != text ) {
      docChild = docElement.getFirstChild();
      while ( docChild != null ) {
        docChild = fixer.remove(docChild);
      }
      fixer.createText(docElement, null, verifiedText);
    }
  }

  @Override
  public boolean definesAttribute(String attributeName) throws SchemaException {
    boolean result = attributes.definesAttribute(attributeName) || base.definesAttribute(attributeName);
    return result;
  }

  @Override
  public boolean definesElement(String elementName) throws SchemaException {
    return base.definesElement(elementName);
  }
  
  /**
   * Attributes are looked up in the extension's declarations first, while element and text nodes
   * go straight to the base type.
   */
  @Override
  public ContentModel getModel(Node child) throws SchemaException {
    if ( child instanceof Attr ) {
      return getModel( (Attr) child );
    } else {
      return base.getModel(child);
    }
  }

  /**
   * Declarations made on the extension take precedence over the base type's. The base type's
   * result is cast to AttributeModel.
   */
  private AttributeModel getModel(Attr child) throws SchemaException {
    AttributeModel result = attributes.getModel(child);
    if ( result != null ) return result;
    return (AttributeModel) base.getModel(child);
  }

  @Override
  public Object getSemanticValue(String lexicalValue) throws SchemaException {
    return base.getSemanticValue(lexicalValue);
  }

  private SimpleType base = null;
  private AttributeCollection attributes = new AttributeCollection();

}
