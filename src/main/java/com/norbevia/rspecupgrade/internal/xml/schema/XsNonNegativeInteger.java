/*
 * Narrows XsInteger to a lower bound of zero, with null passed where no maximum is set. The
 * protected constructor lets subclasses such as XsPositiveInteger raise the minimum. getInstance
 * lazily creates the one shared instance and returns it typed as XsInteger.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import java.math.BigInteger;

////////////////////////////////////////////////////////////////////////////////
/////////////////////////  DERIVED FROM INTEGER  ///////////////////////////////
////////////////////////////////////////////////////////////////////////////////
class XsNonNegativeInteger extends XsInteger {
  private final static NamespaceQualifiedName name = new NamespaceQualifiedName("http://www.w3.org/2001/XMLSchema","nonNegativeInteger");;
  public NamespaceQualifiedName getName() {
    return name;
  }
  public XsNonNegativeInteger() throws SchemaException {
    super(BigInteger.ZERO, null);
  }
  protected XsNonNegativeInteger(BigInteger min, BigInteger max) throws SchemaException
  {
    super(min, max);
  }
  static synchronized XsInteger getInstance() throws SchemaException
  {
    if (instance==null)
    {
      instance = new XsNonNegativeInteger();
    }
    return instance;
  }

  private static XsNonNegativeInteger instance = null;
}
