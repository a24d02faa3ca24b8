/*
 * Marker subtype of StructureModel that adds no members of its own.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

interface SingleModel extends StructureModel
{
}
