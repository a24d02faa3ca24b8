/*
 * Matches one content model repeated between minOccurs and maxOccurs times over a run of sibling
 * nodes, repairing the document as it goes. lookahead tells whether the repetition can start at a
 * node. consume creates the missing required occurrences, consumes optional ones up to the
 * maximum, and removes surplus matching elements through the DocumentFixer. Blank text and
 * comments are skipped before every test, and consume returns the first sibling it leaves
 * unhandled.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class MultipleModel implements StructureModel {
	public MultipleModel(int minOccurs, int maxOccurs, SingleModel repeatedNode) throws SchemaException {
		if ( minOccurs < 0 )
			throw new InvalidSchemaException("Invalid schema. minOccurs may not be negative.");
		if ( maxOccurs < minOccurs )
			throw new InvalidSchemaException("Invalid schema. maxOccurs must not be less than minOccurs");
		this.minOccurs = minOccurs;
		this.maxOccurs = maxOccurs;
		this.repeatedNode = repeatedNode;
	}
	public LookaheadResult lookahead(Node docNode) throws SchemaException {
		docNode = XmlUtils.skipBlankTextAndComments(docNode);
		LookaheadResult result = repeatedNode.lookahead(docNode);
		// With minOccurs 0, a node that does not match still passes as an empty repetition.
		if ( (result == LookaheadResult.No) && (minOccurs < 1) )
			result = LookaheadResult.NoTokensConsumed;
		return result;
	}
	public Node consume(Node parentNode, Node docNode, DocumentFixer fixer) throws SchemaException {
		// consume requires a Yes. NoTokensConsumed, which includes the minOccurs 0 no-match case,
		// is rejected here as well.
		if ( lookahead(docNode) != LookaheadResult.Yes )
			throw new InternalErrorException("Internal error. Consuming when there is no match. Create should be called first to make the lookahead pass.");

		int occurs = 0;
		Node sibling = XmlUtils.skipBlankTextAndComments(docNode);
		while ( occurs < minOccurs ) {
			sibling = XmlUtils.skipBlankTextAndComments(sibling);
			LookaheadResult lookaheadResult = repeatedNode.lookahead(sibling);
			if ( lookaheadResult == LookaheadResult.No )
			{
				// occurs is not advanced here; the next pass runs lookahead again on the node that
				// create returns.
				sibling = repeatedNode.create (parentNode, sibling, fixer);
			}
			else if ( lookaheadResult == LookaheadResult.NoTokensConsumed )
			{
				// A match that consumes nothing satisfies all the remaining required occurrences
				// at once.
				occurs = minOccurs;
			}
			else
			{
				sibling = repeatedNode.consume (parentNode, sibling, fixer);
				sibling = XmlUtils.skipBlankTextAndComments (sibling);
				occurs ++;
			}
			
		}
		
		sibling = XmlUtils.skipBlankTextAndComments(sibling);
		
		// Example with minOccurs 1, maxOccurs 3 and four matching siblings: the first loop takes
		// one, this loop takes two more and stops at occurs 3. The fourth sibling is then removed
		// below.
		while ( sibling != null && occurs < maxOccurs ) {
			// find more nodes matching
			LookaheadResult lookaheadResult = repeatedNode.lookahead(sibling);
			if ( lookaheadResult == LookaheadResult.Yes )
			{
				sibling = repeatedNode.consume(parentNode, sibling, fixer);
				sibling = XmlUtils.skipBlankTextAndComments (sibling);
				occurs ++;
			}
			else if ( lookaheadResult == LookaheadResult.NoTokensConsumed )
			{
				occurs = maxOccurs;
			}
			else
			{
				break;
			}
		}
		sibling = XmlUtils.skipBlankTextAndComments (sibling);
		// Remove surplus element siblings that still match the repeated model; a matching text node is an error.
		while ( repeatedNode.lookahead(sibling) == LookaheadResult.Yes )
		{
			if ( !(sibling instanceof Element) )
				throw new InternalErrorException("Internal error. Lookahead should have failed since text nodes can not be repeated.");
			// The fixer's return value becomes the next node to test.
			sibling = fixer.remove(sibling);
			sibling = XmlUtils.skipBlankTextAndComments (sibling);
		}
		return sibling;
	}
	public Node create(Node parentNode, Node nextSibling, DocumentFixer fixer) throws SchemaException {
		// create builds only one occurrence; consume creates any further required ones.
		if (minOccurs < 1)
			throw new InternalErrorException("Internal error. No need to create since minOccurs is less than 1.");

		return repeatedNode.create (parentNode, nextSibling, fixer);
	}	
	public int getMinOccurs() {
		return minOccurs;
	}
	public ContentModel getModel(Node child) throws SchemaException {
		// Attributes are rejected; every other child is delegated to the repeated model.
		if (child instanceof Attr)
			throw new InternalErrorException("Multiple models  cannot be used for attributes.");
		
		return repeatedNode.getModel(child);
	}
	public boolean definesElement(String elementName) throws SchemaException {
		return repeatedNode.definesElement(elementName);
	}
	private int minOccurs; 
	private int maxOccurs;
	private SingleModel repeatedNode;
}
