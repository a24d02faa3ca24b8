/*
 * Describes xs:string, where any non-null text is valid and is returned unchanged as its own
 * semantic value. verifyAndFix passes its argument through without a check, and getValidValue
 * offers the empty string. Range facets, attributes and elements are not supported. getInstance
 * lazily creates the one shared instance.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import org.w3c.dom.Node;

class XsString implements SimpleType {
  private final static NamespaceQualifiedName name = new NamespaceQualifiedName("http://www.w3.org/2001/XMLSchema","string");;
  public NamespaceQualifiedName getName() {
    return name;
  }
  public Range newRangeInstance( String minExclusive, 
                                 String minInclusive, 
                                 String maxInclusive, 
                                 String maxExclusive)
                                 throws SchemaException
  {
    throw new NotImplementedException("Range is not implemented for " + getClass().getName());
  }

  public String getValidValue()
  {
    return "";
  }

  public boolean isValidValue(String lexicalValue)
  {
    // Only null is rejected, so "" and whitespace-only text are valid.
    return ( lexicalValue != null );
  }

  public void assertIsValidValue(String value, MessageGenerator message)
                          throws InvalidSchemaException
  {
    if ( ! isValidValue(value) )
    {
      throw new InvalidSchemaException(message.getMessage());
    }    
  }
      
  public String verifyAndFix(String value)
  {
    // Returns the input as given, null included, without calling isValidValue.
    return value;
  }

  public boolean definesAttribute(String attributeName)
  {
    return false; // facet, simple types cannot define attributes
  }

  public boolean definesElement(String elementName)
  {
    return false; // facet, simple types do not define elements
  }

  public ContentModel getModel(Node current) throws SchemaException
  {
    return null; //NOT AN ELEMENT!
  }

  /**
   * No check is made here, so null comes back as null rather than raising InvalidSimpleTypeValue.
   */
  public Object getSemanticValue(String lexicalValue)
  {
    return lexicalValue;
  }

  private XsString() {}
  static synchronized XsString getInstance() throws SchemaException
  {
    if (instance==null)
    {
      instance = new XsString();
    }
    return instance;
  }

  private static XsString instance = null;
}
