/*
 * Evaluates each alternative path against one context node and collects every match into a single
 * shared result. The one-argument form uses a NodeListener, whose result object is a
 * NodeListResult.
 */
package com.norbevia.rspecupgrade.internal.xml.xpath.parsetree;

import java.io.PrintWriter;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A selector Xpath expression. Selectors appear most notably in xsd in the
 * <selector> element
 */
public class Selector
{
  public Selector(Path[] paths)
  {
    this.paths = paths;
  }

  //============================================================
  // Public methods
  //============================================================

  public NodeList evaluate(Node context)
  {
    NodeListener listener = new NodeListener();
    EvaluationResult evalResult = evaluate(context, listener);
    // The cast holds only because NodeListener creates a NodeListResult.
    NodeList result = (NodeList) evalResult;
    return result;
  }

  public EvaluationResult evaluate(Node context, EvaluationListener listener)
  {
    // A single result receives matches from every path, with later paths appended after earlier
    // ones; an empty paths array returns it empty.
    EvaluationResult result = listener.createEvaluationResult();

    // Walk all the paths...
    for (int i = 0; i < paths.length; i++)
    {
      Path curPath = paths[i];
      curPath.evaluate(context, listener, result);
    }

    return result;
  }
  
  public void dump(PrintWriter writer, int indent)
  {
    for (int i = 0; i < indent; i++)
      writer.print("  ");
    writer.println("Selector");
    for (int i = 0; i < paths.length; i++)
      paths[i].dump(writer, indent+1);
  }

  private Path[] paths;

}
