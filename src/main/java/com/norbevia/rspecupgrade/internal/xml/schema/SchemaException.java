package com.norbevia.rspecupgrade.internal.xml.schema;

/**
 * <p>General class for all exceptions defined in the schema loading and validation portion of this project</p>
 */
public class SchemaException extends Exception {

  private static final long serialVersionUID = 1L;

  /**
   * Only the message-and-cause constructor is public, so code outside the package can only use
   * that form.
   */
  SchemaException() {
  }

  SchemaException(String msg) {
    super(msg);
  }

  SchemaException(Throwable cause) {
    super(cause);
  }

  public SchemaException(String msg, Throwable cause) {
    super(msg, cause);
  }

}
