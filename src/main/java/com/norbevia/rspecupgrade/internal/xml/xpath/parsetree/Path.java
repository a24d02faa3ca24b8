package com.norbevia.rspecupgrade.internal.xml.xpath.parsetree;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.LinkedList;

import org.w3c.dom.Node;

/**
 * A "path" in the parse tree. For instance, "foo|bar", "foo/bar[0]/*" are
 * paths. The "path" is delimited by the pipe symbol ('|').
 */
public class Path
{
  public Path(boolean allDescendants, Expression[] steps)
  {
    this.allDescendants = allDescendants;
    this.steps = steps;
  }

  public void evaluate(Node context, EvaluationListener listener, EvaluationResult result)
  {
    // Without allDescendants the steps start only at context. With it they are also tried from
    // every descendant element, as for './/'.
    if (!allDescendants)
      evaluateSteps(context, null, listener, 0, result);
    else
      evaluateAllDescendants(context, null, listener, result);
  }

  public void dump(PrintWriter writer, int indent)
  {
    for (int i = 0; i < indent; i++)
      writer.print("  ");
    writer.println("Path");
    for (int j = 0; j < steps.length; j++)
      steps[j].dump(writer, indent + 1);
  }

  //============================================================
  // Private methods
  //============================================================

  private void evaluateAllDescendants(Node context, Object listenerState, EvaluationListener listener,
      EvaluationResult result)
  {
    // Evaluate the current node
    evaluateSteps(context, listenerState, listener, 0, result);

    // And recurse
    Node child = context.getFirstChild();
    while (child != null)
    {
      // Only element children are walked, so attributes and text never become starting points.
      if (child instanceof org.w3c.dom.Element)
      {
        // Call back the listener
        Object newListenerState = listener.descending(listenerState, child);
        // Depth-first: a node is evaluated before its children, in document order.
        evaluateAllDescendants(child, newListenerState, listener, result);
      }
      child = child.getNextSibling();
    }
  }

  /**
   * An empty steps array accepts the context immediately. result.add runs once per completed
   * branch, so a node reached by several branches is added several times.
   */
  private void evaluateSteps(Node context, Object listenerState, EvaluationListener listener, int stepPos,
      EvaluationResult result)
  {
    // Check if we have finished walking the path
    if (stepPos >= steps.length)
    {
      // No more expressions? Notify the listener
      Object resultEntry = listener.accept(listenerState, context);
      // Update the result set
      result.add(resultEntry);
      return;
    }

    // Each intermediate state forks its own branch. Recursion depth grows by one per step.
    Expression expr = steps[stepPos];
    LinkedList<EvaluationState> intermediateResults = expr.evaluate(context, listenerState, listener);
    Iterator<EvaluationState> iter = intermediateResults.iterator();
    while (iter.hasNext())
    {
      EvaluationState evalState = iter.next();
      Object newListenerState = evalState.getListenerState();
      Node newContext = evalState.getContext();
      evaluateSteps(newContext, newListenerState, listener, stepPos + 1, result);
    }
  }

  private boolean allDescendants;
  private Expression[] steps;

}
