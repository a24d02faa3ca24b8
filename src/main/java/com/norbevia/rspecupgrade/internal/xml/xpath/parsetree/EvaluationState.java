/*
 * Pairs the DOM node reached by one path step with the listener state returned for it; both are
 * fixed once constructed.
 */
package com.norbevia.rspecupgrade.internal.xml.xpath.parsetree;

import org.w3c.dom.Node;

class EvaluationState
{
  public EvaluationState(Node node, Object userState)
  {
    this.context = node;
    this.listenerState = userState;
  }

  public Node getContext()
  {
    return context;
  }

  public Object getListenerState()
  {
    return listenerState;
  }

  private Node context;
  private Object listenerState;

}
