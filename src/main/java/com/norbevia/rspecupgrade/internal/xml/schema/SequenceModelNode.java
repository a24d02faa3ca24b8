package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;

import java.util.Iterator;
import java.util.LinkedList;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <p>The Sequence node in the schema used to collect a list of subordinates into a block.</p>
 * 
 */
class SequenceModelNode implements SingleModel {

  /**
   * <p>Create from the schemaElement using the model in conjunction with the 
   * parser/factories.</p>
   * @param schemaElement The sequence node.
   * @param model The model that is being loaded.
   * @throws SchemaException
   */
  SequenceModelNode(Element schemaElement, SchemaModelImpl model) throws SchemaException {
    // Annotations are skipped, and children for which the model returns no structure node are
    // dropped.
    Node schemaChild = schemaElement.getFirstChild();
    schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
    while ( schemaChild!= null ) {
      // Any non-blank, non-comment node is assumed to be an element.
      Element childElement = (Element) schemaChild; 
      String type = childElement.getLocalName();
      if ( type.equals("annotation") ) {
      } else {
        StructureModel modelNode = model.getStructureModelNode(childElement);
        if ( modelNode != null ) {
          children.addLast(modelNode);
        }
      }
      schemaChild = schemaChild.getNextSibling();
      schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
    }
  }
  
  
  /**
   * <p>Determine if the next node from the document matches one of the possible
   * children of this Sequence.</p>
   * @param docNode The next node in the document, either a Text or Element.
   * @return LookeaheadResult.Yes if there is a match.
   * @throws SchemaException
   */
  @Override
  public LookaheadResult lookahead(Node docNode) throws SchemaException {
    // The first child that answers Yes or No decides. Children answering NoTokensConsumed are
    // passed over, and an empty sequence or one where every child passes returns NoTokensConsumed.
    for ( Iterator<StructureModel> iter = children.iterator(); iter.hasNext(); ) {
      StructureModel childNode = iter.next();
      LookaheadResult result = childNode.lookahead(docNode);
      if ( result == LookaheadResult.Yes ) {
        return LookaheadResult.Yes;
      } else if ( result == LookaheadResult.No ) {
        return LookaheadResult.No;
      }
    }
    return LookaheadResult.NoTokensConsumed;
  }

  /**
   * <p>Consumes the children that require the next token from the document. Call this after using lookahead to match the next element</p>
   * @param parentNode The parent node in the document.
   * @param docNode The next document node.
   * @param fixer The fixer to add missing items and remove unwanted items.
   * @return The next document node that is not consumed by this sequence.
   * @throws SchemaException
   */
  @Override
  public Node consume(Node parentNode, Node docNode, DocumentFixer fixer) throws SchemaException {
    // Precondition: lookahead must already match, which create can arrange.
    if ( lookahead(docNode) != LookaheadResult.Yes ) {
      throw new InternalErrorException("Internal error. Consuming when there is no match. Create should be called first to make the lookahead pass.");
    }
    for ( Iterator<StructureModel> iter = children.iterator(); iter.hasNext(); ) { 
      // Blank text and comments are skipped before each child so that the lookahead sees the next
      // real node.
      docNode = XmlUtils.skipBlankTextAndComments(docNode);
      StructureModel childNode = iter.next();
      // Each child is tried once, in schema order. Yes consumes the document node, No creates the
      // missing child in front of it, and NoTokensConsumed leaves docNode unchanged.
      LookaheadResult lookaheadResult = childNode.lookahead(docNode);
      // Since this is the lexically next element, it can only match a single
      // instance.
      if ( LookaheadResult.Yes == lookaheadResult ) {
        docNode = childNode.consume(parentNode, docNode, fixer);
      } else if ( LookaheadResult.No == lookaheadResult ) {
        // If this item does not match, but there could still be a match down the line
        // the item is being added.
        docNode = childNode.create(parentNode, docNode, fixer);
      }
    }
    // This is the first document node that this sequence did not consume.
    return docNode;
  }

  /**
   * <p>Used to create a new child that is missing.</p>
   * @param parentNode The parent of the child to be created
   * @param nextSibling The document node that will be next to 
   * the created node.
   * @param fixer The fixer to populate the new created node.
   * @return The next sibling after the created nodes.
   * @throws SchemaException
   */
  @Override
  public Node create(Node parentNode, Node nextSibling, DocumentFixer fixer) throws SchemaException {
    // Only the first child is created. On an empty sequence getFirst throws
    // NoSuchElementException.
    StructureModel child = children.getFirst();
    Node result = child.create(parentNode, nextSibling, fixer);
    return result;
  }
  
  /**
   * <p>The number of times the item can match if valid.</p>
   * @return Number of occurances that are valid for now 1.
   */
  @Override
  public int getMinOccurs() { return 1; }

  /**
   * <p>Get the ContentModel that matches the document node.</p>
   * @param child The document child of interest. If this is an Attr an exception is thrown.
   * @return The properly configured model or null if the document node does not match.
   * @throws SchemaException
   */
  @Override
  public ContentModel getModel(Node child) throws SchemaException {
    // Attributes are never resolved through a sequence.
    if ( child instanceof Attr ) {
      throw new InternalErrorException("Sequences do not define attributes");
    }
    // The first child that returns a non-null model wins.
    for ( Iterator<StructureModel> iter = children.iterator(); iter.hasNext(); ) {
      StructureModel childModel = iter.next();
      ContentModel result = childModel.getModel(child);
      if ( result != null ) {
        return result;
      }
    }
    return null;
  }

  /**
   * Is this a defined element.
   * @param elementName The element name of interest
   * @return true If at least on of the children defines the element
   * @throws SchemaException
   */
  @Override
  public boolean definesElement(String elementName) throws SchemaException {
    for ( Iterator<StructureModel> iter = children.iterator(); iter.hasNext(); ) {
      StructureModel childModel = iter.next();
      if ( childModel.definesElement(elementName) ) {
        return true;
      }
    }
    return false;
  }

  /**
   * The set of possible items in the sequence.
   */
  private LinkedList<StructureModel> children = new LinkedList<StructureModel>();
}
