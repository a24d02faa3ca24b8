/*
 * Wraps the single structure model declared inside a schema group and forwards lookahead, consume
 * and lookup calls to it. load must run first: it reads the group's children and keeps the only
 * one for which the schema model returns a structure model. With no such child, lookahead reports
 * NoTokensConsumed and create fails.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/***
 * Model node for a group.
 */
class GroupModel implements SingleModel, Loadable
{

  public void load (Element schemaElement, SchemaModelImpl model) throws SchemaException
  {
    if (schemaElement.hasAttribute("ref"))
    {
      throw new InternalErrorException("Internal error. Factory should have replaced ref.");
    }

    Node schemaChild = schemaElement.getFirstChild();
    schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
    // Children for which getStructureModelNode returns null are skipped; a second non-null one
    // makes the schema invalid.
    while (schemaChild != null)
    {
      Element childElement = (Element) schemaChild;
      StructureModel modelNode = model.getStructureModelNode(childElement);
      if (modelNode != null && this.child != null)
      {
        throw new InvalidSchemaException("Invalid schema. Two children in group");
      }
      if (modelNode != null)
        this.child = modelNode;

      schemaChild = schemaChild.getNextSibling();
      schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
    }
  }

  /**
   * An empty group matches without consuming anything; otherwise the child decides.
   */
  public LookaheadResult lookahead (Node docNode) throws SchemaException
  {
    if (child == null)
      return LookaheadResult.NoTokensConsumed;
    else
      return child.lookahead(docNode);
  }

  public Node consume (Node parentNode, Node docNode, DocumentFixer fixer) throws SchemaException
  {
    if (lookahead(docNode) != LookaheadResult.Yes)
    {
      throw new InternalErrorException("Internal error. Consuming when there is no match. Create should be called first to make the lookahead pass.");
    }
    if (child == null)
      return docNode;
    else
      return child.consume(parentNode, docNode, fixer);
  }

  public Node create (Node parentNode, Node nextSibling, DocumentFixer fixer) throws SchemaException
  {
    if (child == null)
    {
      throw new InternalErrorException("Internal error. Group is empty.");
    }
    // Creation is handed to the child's consume, with nextSibling as the document node.
    return child.consume(parentNode, nextSibling, fixer);
  }

  public int getMinOccurs()
  {
    return 1;
  }

  /**
   * Attributes are rejected because a group declares none; elements are looked up in the child.
   */
  public ContentModel getModel (Node childElement) throws SchemaException
  {
    if (childElement instanceof Attr)
    {
      throw new InternalErrorException("Groups do not define attributes");
    }

    return child.getModel(childElement);
  }

  public boolean definesElement (String elementName) throws SchemaException
  {
    return child.definesElement(elementName);
  }
  
  private StructureModel child = null;
}
