/*
 * Package-private SchemaException signalling that the schema code reached a state its own callers
 * should have prevented.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

class InternalErrorException extends SchemaException
{
  private static final long serialVersionUID = 1L;

  InternalErrorException()
  {
    super();
  }

  InternalErrorException(String msg)
  {
    super(msg);
  }

  InternalErrorException(Exception ex)
  {
    super(ex);
  }
}
