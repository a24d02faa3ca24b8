/*
 * Describes xs:unsignedInt as the integral range 0 to 4294967295, the largest 32-bit unsigned
 * value, which XsFiniteSetIntegralNumber validates. getInstance creates one shared instance
 * lazily.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

////////////////////////////////////////////////////////////////////////////////
/////////////////////////  DERIVED FROM INTEGER  ///////////////////////////////
////////////////////////////////////////////////////////////////////////////////
class XsUnsignedInt extends XsFiniteSetIntegralNumber {

  private final static NamespaceQualifiedName name = new NamespaceQualifiedName("http://www.w3.org/2001/XMLSchema","unsignedInt");;
  public NamespaceQualifiedName getName() {
    return name;
  }

  public Object getSemanticValue(String lexicalValue) throws InvalidSimpleTypeValue
  {
    if ( ! isValidValue(lexicalValue) )
    {
      throw new InvalidSimpleTypeValue(lexicalValue,this);        	
    }
    // Values are returned as Long because the upper bound exceeds Integer.MAX_VALUE (2147483647).
    // For example, 4294967295 would not fit in an int.
    return new Long(lexicalValue);
  }
  private XsUnsignedInt() throws SchemaException
  {
    // The L suffix is required because 4294967295 is too large for an int literal.
    super(0L,4294967295L);
  }

  static synchronized XsUnsignedInt getInstance() throws SchemaException
  {
    if (instance==null)
    {
      instance = new XsUnsignedInt();
    }
    return instance;
  }

  private static XsUnsignedInt instance = null;
}
