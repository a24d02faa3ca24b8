package com.norbevia.rspecupgrade.internal.xml.xpath.parsetree;

import org.w3c.dom.Node;

public class NodeListener implements EvaluationListener
{
  /**
   * Create a node list result as an accumulator.
   */
  public EvaluationResult createEvaluationResult()
  {
    return new NodeListResult();
  }

  /**
   * When a node is accepted, send the node back to the list and as a new state
   * to the evaluation engine.
   */
  public Object accept(Object state, Node accepted)
  {
    // The accepted node itself becomes the result entry, which NodeListResult casts back to Node.
    return accepted;
  }

  /**
   * When we descend in a node don't keep any state, then don't do anything
   */
  public Object descending(Object prevState, Node child)
  {
    // Keeps no state, so every EvaluationState in a NodeListener evaluation carries null.
    return null;
  }
}
