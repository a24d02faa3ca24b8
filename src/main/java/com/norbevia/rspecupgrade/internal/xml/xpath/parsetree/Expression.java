package com.norbevia.rspecupgrade.internal.xml.xpath.parsetree;

import java.io.PrintWriter;
import java.util.LinkedList;

import org.w3c.dom.Node;

/**
 * This is the interface implemented by all the elements of the parse tree.
 */
public interface Expression
{
  /**
   * Evaluates the current expression starting at the 'context' node.
   * 
   * @param context The node to start the evaluation.
   * @param state The current listener state.
   * @param listener The listener that should be called back when the expression's evaluation
   * "finds" a node that matches or is "passed through".
   */
  public LinkedList<EvaluationState> evaluate(Node context, Object state, EvaluationListener listener);
  
  /**
   * Used for debugging.
   * @param writer
   */
  public void dump(PrintWriter writer, int indent);

}
