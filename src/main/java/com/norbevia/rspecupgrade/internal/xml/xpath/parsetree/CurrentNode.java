package com.norbevia.rspecupgrade.internal.xml.xpath.parsetree;

import java.io.PrintWriter;
import java.util.LinkedList;

import org.w3c.dom.Node;

/**
 * Xpath parse tree element representing the current node. That is, '.', as
 * in "./foo" or ".[position()=3]"
 */
public class CurrentNode implements Expression
{
  //============================================================
  // Expression implementation
  //============================================================

  public LinkedList<EvaluationState> evaluate(Node context, Object state, EvaluationListener listener)
  {
    // Always yields exactly one state holding the context itself, so '.' leaves the next step
    // starting where it was. The listener is still told of descending into the context.
    LinkedList<EvaluationState> result = new LinkedList<EvaluationState>();

    // Call back the listener
    Object newListenerState = listener.descending(state, context);
    // Build the intermediate state
    EvaluationState intermediateState = new EvaluationState(context, newListenerState);
    result.add(intermediateState);

    return result;

  }

  public void dump(PrintWriter writer, int indent)
  {
    for (int i = 0; i < indent; i++)
      writer.print("  ");
    writer.println("CurrentNode");
  }
}
