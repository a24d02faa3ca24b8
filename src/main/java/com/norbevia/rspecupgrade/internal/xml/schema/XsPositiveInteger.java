/*
 * Narrows XsNonNegativeInteger to a minimum of one, with no maximum, so zero is excluded. It does
 * this through the parent's protected two-bound constructor. getInstance keeps its own shared
 * instance, separate from the parent's, because each class declares its own static instance field.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import java.math.BigInteger;

////////////////////////////////////////////////////////////////////////////////
/////////////////////////  DERIVED FROM INTEGER  ///////////////////////////////
////////////////////////////////////////////////////////////////////////////////
class XsPositiveInteger extends XsNonNegativeInteger {
  private final static NamespaceQualifiedName name = new NamespaceQualifiedName("http://www.w3.org/2001/XMLSchema","positiveInteger");;
  public NamespaceQualifiedName getName() {
    return name;
  }
  private XsPositiveInteger() throws SchemaException {
    super(BigInteger.ONE, null);
  }
  static synchronized XsInteger getInstance() throws SchemaException
  {
    if (instance==null)
    {
      instance = new XsPositiveInteger();
    }
    return instance;
  }

  private static XsPositiveInteger instance=null;
}
