/*
 * Builds an element's content model from an XML Schema element declaration, then uses it to walk a
 * DOM document and check and repair it through a DocumentFixer. load must run first. It records
 * the tag name and resolves exactly one simple or complex type, either named through the type
 * attribute or declared inline, with an empty complex type as the fallback. It also collects the
 * key, keyref and unique children. consume then matches the document element by local name and
 * checks its text against the simple type, or its attributes and children against the complex
 * type. Last, it evaluates keys, keyrefs and uniqueness on the repaired element.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/***
 * Model node for an element that does not reference another element
 */
public class ElementModel implements SingleModel, Loadable, ContentModel
{
  ElementModel()
  {
  }

  public void load (Element schemaElement, SchemaModelImpl model) throws SchemaException
  {
    // Each of these declaration attributes aborts loading with NotImplementedException rather than
    // being ignored, so a schema that uses one fails at load time.
    if (schemaElement.hasAttribute("abstract"))
      throw new NotImplementedException("Not implemented.  Attribute abstract.");
    if (schemaElement.hasAttribute("block"))
      throw new NotImplementedException("Not implemented.  Attribute block.");
    if (schemaElement.hasAttribute("default"))
      throw new NotImplementedException("Not implemented.  Attribute default.");
    if (schemaElement.hasAttribute("final"))
      throw new NotImplementedException("Not implemented.  Attribute final.");
    if (schemaElement.hasAttribute("fixed"))
      throw new NotImplementedException("Not implemented.  Attribute fixed.");
    if (schemaElement.hasAttribute("form"))
      throw new NotImplementedException("Not implemented.  Attribute form.");
    if (schemaElement.hasAttribute("nillable"))
      throw new NotImplementedException("Not implemented.  Attribute nillable.");
    if (schemaElement.hasAttribute("substitutionGroup"))
      throw new NotImplementedException("Not implemented.  Attribute substitutionGroup");

    // A ref should have been replaced by the referenced declaration before load is called, so
    // meeting one here is an internal error.
    if (schemaElement.hasAttribute("ref"))
      throw new InternalErrorException("Internal error. Factory should have redirected the ref");
    if (!schemaElement.hasAttribute("name"))
      throw new InvalidSchemaException("Internal error.  Element has no name.");
    this.tagName = schemaElement.getAttribute("name");
    if (schemaElement.hasAttribute("type"))
    {
      String prefixedTypeName = schemaElement.getAttribute("type");

      // The prefix in the type value is resolved against the namespace declarations in scope on
      // schemaElement.
      NamespaceQualifiedName typeName = new NamespaceQualifiedName(prefixedTypeName, schemaElement);
      if (model.hasNamedSimpleType(typeName))
      {
        simpleTypeChild = model.getNamedSimpleType(typeName);
      }
      // A type name that did not yield a simple type is looked up as a named complex type instead.
      if (simpleTypeChild == null)
      {
        // Must be named complextype
        complexTypeChild = model.getNamedComplexType(typeName);
      }
    }

    Node schemaChild = schemaElement.getFirstChild();
    schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
    // Each remaining child is cast to Element, so only element children are expected once blank
    // text and comments are skipped; an unrecognised local name aborts with
    // InvalidSchemaException.
    while (schemaChild != null)
    {
      Element childElement = (Element) schemaChild;
      String schemaType = childElement.getLocalName();
      if (schemaType.equals("annotation"))
      {
        // do nothing
      }
      else if (schemaType.equals("key"))
      {
        String keyName = childElement.getAttribute("name");
        NamespaceQualifiedName qualifiedKeyName = new NamespaceQualifiedName(keyName, childElement);
        // The key is fetched from the model by its qualified name rather than built from
        // childElement, unlike the unique constraints below.
        KeyModel key = model.getNamedKey(qualifiedKeyName);
        keys.addLast(key);
      }
      else if (schemaType.equals("unique"))
      {
        UniqueConstraint constraint = new UniqueConstraint(childElement, model);
        uniqueConstraints.addLast(constraint);
      }
      else if (schemaType.equals("keyref"))
      {
        String keyrefName = childElement.getAttribute("name");
        NamespaceQualifiedName qualifiedKeyrefName = new NamespaceQualifiedName(keyrefName, childElement);
        KeyrefModel keyref = model.getNamedKeyref(qualifiedKeyrefName);
        keyrefs.addLast(keyref);
      }
      else if (schemaType.equals("simpleType"))
      {
        // Only one type may be attached: a type attribute together with an inline type, or two
        // inline types, fail here.
        if (this.simpleTypeChild != null || this.complexTypeChild != null)
          throw new InvalidSchemaException("Invalid schema. Too many types");
        this.simpleTypeChild = model.getSimpleType(childElement);
      }
      else if (schemaType.equals("complexType"))
      {
        if (this.simpleTypeChild != null || this.complexTypeChild != null)
          throw new InvalidSchemaException("Invalid schema. Too many types");
        this.complexTypeChild = model.getComplexTypeModelNode(childElement);
      }
      else
      {
        throw new InvalidSchemaException("Invalid schema. Unexpected type " + schemaType);
      }

      schemaChild = schemaChild.getNextSibling();
      schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
    }
    // This fallback ensures that exactly one of simpleTypeChild and complexTypeChild is set once
    // load returns, which consume, allowsChildElement and getType rely on.
    if (this.simpleTypeChild == null && this.complexTypeChild == null)
    {
      // this element has no content
      this.complexTypeChild = new ComplexTypeModel(new ComplexTypeEmptyImpl());
    }
  }

  /**
   * Peeks without changing the document: it skips blank text and comments and answers Yes only for
   * an element whose local name equals tagName; a null or non-element node gives No.
   */
  public LookaheadResult lookahead (Node docNode) throws SchemaException
  {
    docNode = XmlUtils.skipBlankTextAndComments(docNode);
    if (!(docNode instanceof Element))
      return LookaheadResult.No;
    Element docElement = (Element) docNode;
    String docTag = docElement.getLocalName();
    if (docTag.equals(this.tagName))
      return LookaheadResult.Yes;
    else
      return LookaheadResult.No;
  }

  public Node consume (Node docParent, Node docNode, DocumentFixer fixer) throws SchemaException
  {
    // Callers must call create first when lookahead fails, so a mismatch here is treated as an
    // internal error rather than repaired.
    if (lookahead(docNode) != LookaheadResult.Yes)
      throw new InternalErrorException("Internal error. Consuming when there is no match. Create should be called first to make the lookahead pass.");

    docNode = XmlUtils.skipBlankTextAndComments(docNode);
    while (docNode != null && !(docNode instanceof Element))
    {
      // remove non-element nodes in front of the element
      docNode = fixer.remove(docNode);
    }
    if (docNode == null)
    {
      // create a root node
      docNode = this.create(docParent, docNode, fixer);
    }
    // docNode is the node being consumed
    Node nextSibling = docNode.getNextSibling();

    // Check the tag name
    Element docElement = (Element) docNode;
    String docTag = docElement.getLocalName();
    if (!docTag.equals(this.tagName))
    {
      // insert a properly named node
      docNode = create(docParent, docNode, fixer);
      docElement = (Element) docNode;
    }

    // check the content
    if (this.simpleTypeChild != null)
    {
      // check the content of the node
      Node docChild = docNode.getFirstChild();
      docChild = XmlUtils.skipBlankTextAndComments(docChild);
      StringBuffer textBuffer = new StringBuffer();
      while (docChild != null && docChild instanceof Text)
      {
        Text textNode = (Text) docChild;
        textBuffer.append(textNode.getData());
        docChild = docChild.getNextSibling();
      }
      while (docChild != null)
      {
        docChild = fixer.remove(docChild);
      }
      String text = textBuffer.toString();
      String verifiedText = this.simpleTypeChild.verifyAndFix(text);
      // The comparison is by reference: the children are replaced by a single text node only when
      // verifyAndFix returns a String object other than the one passed in.
      if (verifiedText != text)
      {
        // value was changed.  Normalize text.  Remove all the children and replace with a single text node
        docChild = docNode.getFirstChild();
        while (docChild != null)
        {
          docChild = fixer.remove(docChild);
        }

        fixer.createText(docNode, null, verifiedText);
      }
    }
    else
    {
      // check attributes and children
      complexTypeChild.checkAttributes(docElement, fixer);
      complexTypeChild.checkChildren(docElement, fixer);
    }

    // Make the keys available to child nodes
    KeyValues keyValues = new KeyValues();
    Iterator<KeyModel> keyIter = keys.iterator();
    while (keyIter.hasNext())
    {
      KeyModel key = keyIter.next();
      Set<Vector<Object>> values = key.getValues(docElement, fixer); 
      keyValues.setKeyValues(key, values);
    }
    
    // verify keyrefs
    Iterator<KeyrefModel> keyrefIter = keyrefs.iterator();
    while (keyrefIter.hasNext())
    {
      KeyrefModel keyref = keyrefIter.next();
      // Each keyref is validated against the values collected above for the key it refers to.
      KeyModel key = keyref.getKey();
      Set<Vector<Object>> values = keyValues.getKeyValues(key);
      keyref.validate(docElement, values, fixer);
    }
    
    // check uniqueness constraints
    Iterator<UniqueConstraint> uniqueIter = uniqueConstraints.iterator();
    while (uniqueIter.hasNext())
    {
      UniqueConstraint constraint = uniqueIter.next();
      // Uniqueness is checked last, on the element as it stands after content repairs.
      constraint.validate(docElement, fixer);
    }
    
    return nextSibling;
  }

  /**
   * Inserts a new element named tagName under parent, before nextSibling, through the fixer; with
   * FailingDocumentFixer this throws instead.
   */
  public Node create (Node parent, Node nextSibling, DocumentFixer fixer) throws SchemaException
  {
    Element newElement = fixer.createElement(parent, nextSibling, this.tagName);
    return newElement;
  }

  /**
   * An element declaration always counts as occurring once.
   */
  public int getMinOccurs()
  {
    return 1;
  }

  /**
   * A simple-typed element allows no child elements; since load always sets one type, the final
   * false is reached only if load was never called.
   */
  public boolean allowsChildElement (String childName) throws SchemaException
  {
    if (this.simpleTypeChild != null)
    {
      return false;
    }
    else if (this.complexTypeChild != null)
    {
      return this.complexTypeChild.definesElement(childName);
    }
    else
    {
      return false;
    }
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer("[");
    buffer.append(this.getClass().getName());
    buffer.append(" tagName:");
    buffer.append(tagName);
    buffer.append("]");
    return buffer.toString();
  }
  
  /**
   * Returns this model only for an element whose XmlUtils.getName equals tagName, and null for
   * non-elements or other names.
   */
  public ContentModel getModel (Node node) throws SchemaException 
  {
    if (!(node instanceof Element))
      return null;

    Element elem = (Element) node;
    String nodeName = XmlUtils.getName(elem);
    if (!nodeName.equals(this.tagName))
      return null;

    return this;
  }

  /**
   * Dispatches to the private overloads by runtime type: attributes go to the type's attribute
   * model and elements to the child element's model; any other node kind throws
   * NotImplementedException.
   */
  public ContentModel getModelForChildNode (Node childNode) throws SchemaException
  {
    if (childNode instanceof Attr)
    {
      Attr child = (Attr) childNode;
      return getModelForChildNode(child);
    }
    else if (childNode instanceof Element)
    {
      Element child = (Element) childNode;
      return getModelForChildNode(child);
    }
    else
      throw new NotImplementedException("Child not supported: " + childNode.getClass().getName());
  }

  public String getTagName()
  {
    return this.tagName;
  }

  /**
   * Prefers the complex type; because load sets exactly one of the two, the result is the declared
   * type.
   */
  public Type getType ()
  {
    if (this.complexTypeChild != null)
      return this.complexTypeChild;
    else
      return this.simpleTypeChild;
  }

  /**
   * The node must be an Element; its text is converted by the declared type into a semantic value,
   * as key fields need.
   */
  public Object getSemanticValue (Node node) throws SchemaException
  {
    Element element = (Element) node;
    String lexicalValue = XmlUtils.getText(element);
    Type type = getType();
    Object result = type.getSemanticValue(lexicalValue);
    return result;
  }

  /**
   * Package-private name test by XmlUtils.getName, the same test that getModel applies.
   */
  boolean defines (Element element)
  {
    String elemName = XmlUtils.getName(element);
    return elemName.equals(this.tagName);
  }

  public boolean definesElement (String elementName) throws SchemaException
  {
    return elementName.equals(this.tagName);
  }

  /**
   * Delegates to whichever type is set and casts the result to AttributeModel.
   */
  private AttributeModel getModelForChildNode (Attr child) throws SchemaException
  {
    if (complexTypeChild != null)
      return (AttributeModel) complexTypeChild.getModel(child);
    else if (simpleTypeChild != null)
      return (AttributeModel) simpleTypeChild.getModel(child);
    else
      // No type in the model
      return null;
  }

  /**
   * The child must sit directly under an element named tagName; otherwise this is the wrong model,
   * and an InternalErrorException is thrown.
   */
  private ElementModel getModelForChildNode (Element childNode) throws SchemaException
  {
    Node parentNode = childNode.getParentNode();
    if (!(parentNode instanceof Element))
      throw new InternalErrorException("childNode's parent must be an element");

    Element parentElem = (Element) parentNode;
    String parentName = XmlUtils.getName(parentElem);
    if (!parentName.equals(this.tagName))
      throw new InternalErrorException("Parent of childNode is not for this model.");

    if (this.simpleTypeChild != null)
      return (ElementModel) this.simpleTypeChild.getModel(childNode);
    else if (this.complexTypeChild != null)
      return (ElementModel) this.complexTypeChild.getModel(childNode);
    else
      // No type in the model
      return null;
  }

  /**
   * Package-private, set by load from the name attribute and compared against document node names.
   */
  String tagName;
  /**
   * At most one of these two is non-null after load, and the fallback in load guarantees one is.
   */
  private SimpleType simpleTypeChild = null;
  private ComplexTypeModel complexTypeChild = null;
  /**
   * The constraint lists keep schema order, and consume evaluates them in that order.
   */
  private LinkedList<KeyModel> keys = new LinkedList<KeyModel>();
  private LinkedList<KeyrefModel> keyrefs = new LinkedList<KeyrefModel>();
  private LinkedList<UniqueConstraint> uniqueConstraints = new LinkedList<UniqueConstraint>();

}
