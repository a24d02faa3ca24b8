/*
 * Supplies a message string on demand through getMessage.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

public interface MessageGenerator
{
	abstract public String getMessage();
}
