/*
 * Map from qualified names to built named models, as filled by NamedModelFactory.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import java.util.HashMap;

class NamedModelMap extends HashMap<NamespaceQualifiedName, Object>  {
	private static final long serialVersionUID = -4635047306096847011L;
}
