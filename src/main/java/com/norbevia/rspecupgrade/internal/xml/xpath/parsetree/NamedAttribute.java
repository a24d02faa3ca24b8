/*
 * Selects, from the context element, each attribute whose name equals the stored name. It returns
 * one evaluation state per match, which Path then feeds to the next step.
 */
package com.norbevia.rspecupgrade.internal.xml.xpath.parsetree;

import java.io.PrintWriter;
import java.util.LinkedList;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class NamedAttribute implements Expression
{
  public NamedAttribute(String localName)
  {
    this.localName = localName;
  }

  //============================================================
  // Expression implementation
  //============================================================

  public LinkedList<EvaluationState> evaluate(Node context, Object state, EvaluationListener listener)
  {
    LinkedList<EvaluationState> result = new LinkedList<EvaluationState>();

    // The cast requires the context to be an element; any other node kind throws
    // ClassCastException.
    org.w3c.dom.Element parentElement = (org.w3c.dom.Element) context;
    NamedNodeMap attributes = parentElement.getAttributes();
    int nbAttributes = attributes.getLength();
    for (int attributeNb = 0; attributeNb < nbAttributes; attributeNb++)
    {
      Attr attribute = (Attr) attributes.item(attributeNb);
      if (matches(attribute))
      {
        // Call back the listener
        Object newListenerState = listener.descending(state, context);
        // Build the intermediate state
        EvaluationState intermediateState = new EvaluationState(attribute, newListenerState);
        // The listener's descending call receives the owner element, while the state passed on
        // holds the attribute itself.
        result.add(intermediateState);
      }

    }
    // The list is empty when nothing matches, so Path accepts nothing from this context.
    return result;
  }

  public void dump(PrintWriter writer, int indent)
  {
    for (int i = 0; i < indent; i++)
      writer.print("  ");
    writer.print("NamedAttribute ");
    writer.print(" ");

    writer.print("localname=");
    writer.print(localName);
    writer.println();
  }

  private boolean matches(Attr attribute)
  {
    // getName gives the qualified name, prefix included, and no namespace URI is checked, so
    // "p:id" does not match "id".
    String contextLocalName = attribute.getName();
    if (!contextLocalName.equals(localName))
      return false;
    return true;
  }

  private String localName;
}
