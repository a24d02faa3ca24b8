package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;

import java.util.Iterator;
import java.util.LinkedList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A choice matches if any of its children matches. If no child matches, the
 * first child is created.
 */
class ChoiceModel implements SingleModel {

	ChoiceModel(Element schemaElement, SchemaModelImpl model)
			throws SchemaException {
		Node schemaChild = schemaElement.getFirstChild();
		schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
		while (schemaChild != null) {
			Element childElement = (Element) schemaChild;
			StructureModel modelNode = model
					.getStructureModelNode(childElement);
			if (modelNode != null) {
				children.addLast(modelNode);
			}
			schemaChild = schemaChild.getNextSibling();
			schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
		}
	}

	/**
	 * Yes if any child matches. Otherwise NoTokensConsumed if some child can match empty or there
	 * are no children, else No.
	 */
	public LookaheadResult lookahead(Node docNode) throws SchemaException {
		boolean noTokensNeeded = false;
		Iterator<StructureModel> iter = children.iterator();
		while (iter.hasNext()) {
			StructureModel childNode = iter.next();
			LookaheadResult result = childNode.lookahead(docNode);
			if (result == LookaheadResult.Yes) {
				// no need to look farther
				return LookaheadResult.Yes;
			} else if (result == LookaheadResult.NoTokensConsumed) {
				/* OK but no consumption needed */
				noTokensNeeded = true;
			} else {
				/*
				 * result == LookaheadResult.No. we don't need to do anything
				 * since the global result will be yes, if another
				 * LookaheadResult is yes.
				 */
			}
		}
		if (noTokensNeeded) {
			return LookaheadResult.NoTokensConsumed;
		}
		if (children.isEmpty()) {
			return LookaheadResult.NoTokensConsumed;
		}
		return LookaheadResult.No;
	}

	public Node consume(Node parentNode, Node docNode, DocumentFixer fixer)
			throws SchemaException {
		if (lookahead(docNode) != LookaheadResult.Yes) {
			throw new InternalErrorException(
					"Internal error. Consuming when there is no match. Create should be called first to make the lookahead pass.");
		}
		boolean emptyOk = false;
		Iterator<StructureModel> iter = children.iterator();
		while (iter.hasNext()) {
			StructureModel childNode = iter.next();
			LookaheadResult lookaheadResult = childNode.lookahead(docNode);
			// The first matching child in schema order consumes; later children are not tried.
			if (LookaheadResult.Yes == lookaheadResult) {
				docNode = childNode.consume(parentNode, docNode, fixer);
				return docNode;
			} else if (LookaheadResult.NoTokensConsumed == lookaheadResult) {
				/* OK but no real consumption */
				emptyOk = true;
			} else {
				/* No. check the next one */
			}
		}

		// A child that can match empty satisfies the choice, so nothing is created.
		if (emptyOk) {
			return docNode;
		}

		/*
		 * We got here with a lookahead pass but no one could consume. We need
		 * to modify the docNode to support our choice children: create the
		 * first choice and consume it.
		 */
		Node newNode = create(parentNode, docNode, fixer);
		// The recursive consume must return docNode, showing it took exactly the nodes just
		// created.
		Node postNewNode = consume(parentNode, newNode, fixer);
		if (docNode != postNewNode) {
			throw new InternalErrorException(
					"Internal Error. More nodes were consumed then created.");
		}
		return docNode;
	}

	public Node create(Node parentNode, Node nextSibling, DocumentFixer fixer)
			throws SchemaException {
		// Always creates the first child. Children must not be empty, or getFirst throws
		// NoSuchElementException.
		StructureModel childNode = children.getFirst();
		return childNode.create(parentNode, nextSibling, fixer);
	}

	/**
	 * The choice itself always counts as required once.
	 */
	public int getMinOccurs() {
		return 1;
	}

	/** Returns the model of the first child that defines the given node. */
	public ContentModel getModel(Node child) throws SchemaException {
		Iterator<StructureModel> iter = children.iterator();
		while (iter.hasNext()) {
			StructureModel childModel = iter.next();
			ContentModel result = childModel.getModel(child);
			if (result != null) {
				return result;
			}
		}
		return null;
	}

	/** @see SingleModel#definesElement */
	public boolean definesElement(String elementName) throws SchemaException {
		Iterator<StructureModel> iter = children.iterator();
		while (iter.hasNext()) {
			StructureModel childModel = iter.next();
			if (childModel.definesElement(elementName)) {
				return true;
			}
		}
		return false;
	}

	/** children of this node */
	private LinkedList<StructureModel> children = new LinkedList<StructureModel>();
}
