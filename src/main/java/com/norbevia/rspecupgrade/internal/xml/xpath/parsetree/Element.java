package com.norbevia.rspecupgrade.internal.xml.xpath.parsetree;

import java.io.PrintWriter;
import java.util.LinkedList;

import org.w3c.dom.Node;

/**
 * Xpath parse tree element representing a named element. That is, expressions
 * similar to "something[constraint]"
 */
public class Element implements Expression
{
  /**
   * A null namespace means the element must be in no namespace, not in any namespace.
   */
  public Element(String namespace, String localName)
  {
    this.namespace = namespace;
    this.localName = localName;
  }

  //============================================================
  // Expression implementation
  //============================================================

  public LinkedList<EvaluationState> evaluate(Node context, Object state, EvaluationListener listener)
  {
    LinkedList<EvaluationState> result = new LinkedList<EvaluationState>();

    // Only direct element children are candidates; text, comments and deeper descendants are
    // skipped.
    Node child = context.getFirstChild();
    while (child != null)
    {
      if (child instanceof org.w3c.dom.Element)
      {
        org.w3c.dom.Element childElem = (org.w3c.dom.Element) child;
        if (matches(childElem))
        {
          // Call back the listener
          Object newListenerState = listener.descending(state, child);
          // Build the intermediate state
          EvaluationState intermediateState = new EvaluationState(child, newListenerState);
          // descending is called once per matching child and is passed that child.
          result.add(intermediateState);
        }
      }

      child = child.getNextSibling();
    }

    return result;

  }

  public void dump(PrintWriter writer, int indent)
  {
    for (int i = 0; i < indent; i++)
      writer.print("  ");
    writer.print("Element namespace=");
    writer.print(namespace);
    writer.print(" ");

    writer.print("localname=");
    writer.print(localName);
    writer.println();
  }

  private boolean matches(org.w3c.dom.Element elem)
  {
    String contextLocalName = elem.getLocalName();
    String contextNamespace = elem.getNamespaceURI();
    // Matching uses the local name, so the document's prefix does not matter.
    if (!contextLocalName.equals(localName))
      return false;
    // Namespaces match only when both are null or both are equal strings.
    if ((contextNamespace == null || namespace == null) && (contextNamespace != namespace))
      return false; // If one but not the other is null, then no match
    if (contextNamespace != null && !contextNamespace.equals(namespace))
      return false;
    return true;
  }

  private String namespace;
  private String localName;

}
