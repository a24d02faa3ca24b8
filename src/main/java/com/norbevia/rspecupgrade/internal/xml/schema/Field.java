/*
 * Selects one node for a key or keyref field by compiling the schema element's xpath attribute and
 * evaluating it from a base element. It then converts that node to a semantic value through the
 * content model that defines it in the schema model. Selection yields null when nothing matches
 * and fails when more than one node matches.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.xml.schema.selector.ParseException;
import com.norbevia.rspecupgrade.internal.xml.schema.selector.SelectorPath;
import com.norbevia.rspecupgrade.internal.xml.xpath.parsetree.Selector;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Represents one field of a key or a keyref.
 *
 */
class Field
{
  Field (Element schemaElement, SchemaModelImpl schemaModel) throws SchemaException
  {
    this.schemaModel = schemaModel;
    try
    {
      // A parse failure of the xpath is reported as an invalid schema.
      String path = schemaElement.getAttribute("xpath");
      this.xpath = SelectorPath.compile(path, schemaElement);
    }
    catch (ParseException e)
    {
      throw new InvalidSchemaException(e);
    }
  }
  
  boolean isDefined(Element base) throws SchemaException 
  {
    Node node = evaluateXpath(base);
    if (node == null)
      return false;
    return true;
  }
  
  ContentModel getDefiningModel (Node node)
   throws SchemaException, InternalErrorException
  {
    // Obtain the model that defines the nodes being selected.
    ContentModel model;

    // Only attributes and elements can have a defining model; any other node kind is an internal
    // error.
    if (node instanceof Attr) 
      model = schemaModel.getDefiningModel((Attr) node); 
    else if (node instanceof Element)
      model = schemaModel.getDefiningModel((Element) node);
    else 
      throw new InternalErrorException("only elements and attributes should have been selected");

    return model;
  }
  
  Object getSemanticValue (Element base) throws SchemaException
  {
    Node node = evaluateXpath(base);
 
    if (node == null)
      return null;
    
    ContentModel model = getDefiningModel(node);
    Object result = model.getSemanticValue(node);
    return result;
  }
  
  /**
   * Zero matches give null, one match gives that node, and two or more throw
   * InvalidSchemaException.
   */
  private Node evaluateXpath(Element base) throws SchemaException {
    NodeList nodes = xpath.evaluate(base);
    int nbNodes = nodes.getLength();
  
    if (nbNodes == 0)
      return null;
  
    if (nbNodes == 1)
      return nodes.item(0);
    
    throw new InvalidSchemaException("More than one node is returned from fields xpath");
  }
  
  private Selector xpath;
  private SchemaModelImpl schemaModel;  
}
