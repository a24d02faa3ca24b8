package com.norbevia.rspecupgrade.internal.xml.xpath.parsetree;

import org.w3c.dom.Node;

/**
 * Callback interface used during xpath evaluation.
 */
public interface EvaluationListener
{
  /**
   * Creates and returns the object that "accumulates" all the matches that
   * the evaluation algorithm finds during the evaluation of an xpath.
   * 
   * @return The accumulator
   */
  public EvaluationResult createEvaluationResult();

  /**
   * Called when a path "descends" into a node.
   *
   * @param state The previous state, as returned by the previous 'descending' call.
   * @param child The node that is about to be process.
   * @return The new state. This object is passed back as the 'state' parameter of the next descending()
   * call.
   */
  public Object descending(Object state, Node child);

  /**
   * Called when a path has "accepted" a node
   * @param state The current state
   * @param accepted The accepted node.
   * @return The entry to add to the result set.
   */
  public Object accept(Object state, Node accepted);
  
}
