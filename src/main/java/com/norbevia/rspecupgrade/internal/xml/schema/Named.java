/*
 * Implemented by models that can report their namespace-qualified name.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

interface Named {
	abstract public NamespaceQualifiedName getName();
}
