/*
 * A SchemaException subclass with one constructor that takes no message and one that takes a
 * message, each passing straight to the superclass.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

class NotImplementedException extends SchemaException {
	private static final long serialVersionUID = 1L;
	NotImplementedException()
	{
		super();
	}
	NotImplementedException (String msg)
	{
		super(msg);
	}
}
