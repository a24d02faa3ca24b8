package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * Holds a boolean Value.
 * This class exists because Java has no pointer to primitive types
 * We use a boolean value to inform the caller that the expression
 * has been optimized.
 */
public class BooleanValue
{
  public BooleanValue(boolean value) {
    _value = value;
  }

  public void set(boolean value) {
    _value = value;
  }

  public boolean get() {
    return _value;
  }

  /**
   * Package-visible, so classes in this package may read or write it directly.
   */
  boolean _value;

};
