/*
 * Contract for a structure model: lookahead on a node, consume and create bounded by a stopAt node
 * with a DocumentFixer, plus minOccurs, child-model lookup and element-name checks.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import org.w3c.dom.Node;

interface StructureModel
{
	LookaheadResult lookahead (
			final Node targetNode
			)
		throws SchemaException;

	Node consume (
			final Node child,
			final Node stopAt,
			final DocumentFixer fixer
			)
		throws SchemaException;

    Node create (Node targetNode, Node stopAt, DocumentFixer fixer) throws SchemaException;

	public int getMinOccurs();
	public ContentModel getModel(Node child) throws SchemaException;
    public boolean definesElement(String localName) throws SchemaException;
}
