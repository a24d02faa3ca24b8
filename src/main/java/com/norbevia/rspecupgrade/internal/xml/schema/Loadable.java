/*
 * Lets a schema model fill itself from its defining schema element, with access to the whole
 * schema model.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import org.w3c.dom.Element;

interface Loadable {	
	void load(Element schemaElement, SchemaModelImpl model) throws SchemaException;
}
