/*
 * Public SchemaException raised when a schema declaration cannot be modelled, such as a bad field
 * xpath or two types on one element.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

public class InvalidSchemaException extends SchemaException
{
  private static final long serialVersionUID = 1L;

  public InvalidSchemaException()
  {
    super();
  }

  public InvalidSchemaException(String msg)
  {
    super(msg);
  }

  public InvalidSchemaException(Throwable e)
  {
    super(e);
  }

  public InvalidSchemaException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

}
