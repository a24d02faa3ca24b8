package com.norbevia.rspecupgrade.internal.xml.xpath.parsetree;

/**
 * Entry for an evaluation "container".
 */
public interface EvaluationResult
{
  /**
   * Adds the argument to the result set.
   * 
   * @param obj
   */
  public void add(Object obj);
}
