/*
 * SchemaException carrying a rejected lexical value and the simple type that rejected it; the
 * no-argument constructor leaves both getters returning null, and no message reaches the
 * superclass.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

public class InvalidSimpleTypeValue extends SchemaException
{
  private String lexicalValue;
  private SimpleType simpleType;
  
  private static final long serialVersionUID = 1L;

  public InvalidSimpleTypeValue()
  {
    super();
  }

  public InvalidSimpleTypeValue(String lexicalValue, SimpleType simpleType)
  {
    super();
    this.lexicalValue = lexicalValue;
    this.simpleType = simpleType;
  }
  
  public String getLexicalValue()
  {
    return lexicalValue;
  }

  public SimpleType getSimpleType()
  {
    return simpleType;
  }
}
