/*
 * Holds the XML Schema namespace URI used to name built-in types.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

class XmlSchema
{
public static final String builtinNamespace = "http://www.w3.org/2001/XMLSchema";
}
