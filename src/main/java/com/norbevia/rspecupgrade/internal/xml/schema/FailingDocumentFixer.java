/*
 * Turns every repair request into an AbortSchemaValidation, so a document walk that uses it
 * validates strictly. The walk completes only if the model never needs to create, remove or change
 * anything and no key, keyref or uniqueness violation is reported. Each method ignores its
 * arguments and throws.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class FailingDocumentFixer implements DocumentFixer
{

  public void createRoot(Document doc) throws AbortSchemaValidation
  {
    throw new AbortSchemaValidation();
  }

  public Attr createAttribute(Element element, String attributeName, String attributeValue) throws AbortSchemaValidation
  {
    throw new AbortSchemaValidation();
  }

  public Element createElement(Node parent, Node insertBefore, String elementName) throws AbortSchemaValidation
  {
    throw new AbortSchemaValidation();
  }

  public Text createText(Node parent, Node insertBefore, String textData) throws AbortSchemaValidation
  {
    throw new AbortSchemaValidation();
  }

  /**
   * Callers such as ElementModel.consume loop on the node that remove returns; here the first call
   * throws, so those loops end at once with the abort.
   */
  public Node remove(Node node) throws AbortSchemaValidation
  {
    throw new AbortSchemaValidation();
  }

  public void removeAttribute(Attr attr) throws AbortSchemaValidation
  {
    throw new AbortSchemaValidation();
  }

  public void invalidValue(Attr attr, String validValue) throws AbortSchemaValidation
  {
    throw new AbortSchemaValidation();
  }

  public void invalidValue(Text text, String validValue) throws AbortSchemaValidation
  {
    throw new AbortSchemaValidation();
  }

  /**
   * Constraint reports abort too, so a duplicate key or missing keyref stops the walk just as a
   * structural repair would.
   */
  public void keyNotUnique(Element element, String keyId, Vector<Object> keySequence) throws AbortSchemaValidation
  {
    throw new AbortSchemaValidation();
  }

  public void keyFieldMissing(Element element, String keyName, String fieldId) throws AbortSchemaValidation
  {
    throw new AbortSchemaValidation();
  }

  public void keyrefMissing(Element element, String keyrefName, Vector<Object> keySequence) throws AbortSchemaValidation
  {
    throw new AbortSchemaValidation();
  }

  public void keyrefMissingField(Element element, String keyrefName, String missingField) throws AbortSchemaValidation
  {
    throw new AbortSchemaValidation();
  }

  public void notUnique(Node node, String constraintName) throws AbortSchemaValidation
  {
    throw new AbortSchemaValidation();
  }

}
