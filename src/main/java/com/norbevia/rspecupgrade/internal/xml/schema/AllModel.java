/*
 * Models an XML Schema "all" group, whose child structures may appear in any order. The
 * constructor collects the child models from the schema element. lookahead decides whether the
 * next document element can start the group. consume walks the document's sibling elements,
 * letting each child match at most once, then creates and consumes any required child that never
 * appeared. create builds the first required child, and callers use it when lookahead does not
 * return Yes, because consume throws unless lookahead returns Yes.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class AllModel implements SingleModel {

	AllModel(Element schemaElement, SchemaModelImpl model)
			throws SchemaException {
		String schemaType = schemaElement.getLocalName();
		if (!schemaType.equals("all")) {
			throw new InternalErrorException(
					"Internal error. Unexpected type: " + schemaType);
		}
		// Blank text and comments are skipped, so every remaining schema child is cast to Element.
		Node schemaChild = schemaElement.getFirstChild();
		schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);
		while (schemaChild != null) {
			Element childElement = (Element) schemaChild;
			schemaType = childElement.getLocalName();
			if (schemaType.equals("annotation")) {

				// skip
			} else {
				StructureModel modelNode = model
						.getStructureModelNode(childElement);
				// Schema children for which the model returns null are left out of the group.
				if (modelNode != null) {
					children.addLast(modelNode);
				}
			}
			schemaChild = schemaChild.getNextSibling();
			schemaChild = XmlUtils.skipBlankTextAndComments(schemaChild);

		}
	}

	public LookaheadResult lookahead(Node docNode) throws SchemaException {
		docNode = XmlUtils.skipBlankTextAndComments(docNode);
		// Any non-blank node other than an element cannot belong to the group.
		if (docNode != null && !(docNode instanceof Element)) {
			return LookaheadResult.No;
		}
		// child may be null
		Element elem = (Element) docNode;
		// The result starts as NoTokensConsumed and becomes No if any child rejects the node,
		// unless some child answers Yes. For example, children answering NoTokensConsumed and No
		// give No.
		LookaheadResult result = LookaheadResult.NoTokensConsumed;
		Iterator<StructureModel> iter = children.iterator();
		while (iter.hasNext()) {
			StructureModel modelNode = iter.next();
			LookaheadResult lookaheadResult = modelNode.lookahead(elem);
			if (lookaheadResult == LookaheadResult.Yes) {
				return LookaheadResult.Yes;
			} else if (lookaheadResult == LookaheadResult.No) {
				result = LookaheadResult.No;
			}
		}

		return result;
	}

	public Node consume(Node parentNode, Node docNode, DocumentFixer fixer)
			throws SchemaException {
		if (lookahead(docNode) != LookaheadResult.Yes) {
			throw new InternalErrorException(
					"Internal error. Consuming when there is no match. Create should be called first to make the lookahead pass.");
		}
		// The map records, for each child model, whether it has been consumed yet, using 0 or 1.
		HashMap<StructureModel, Integer> usage = new HashMap<StructureModel, Integer>(
				children.size());
		Iterator<StructureModel> iter = children.iterator();
		while (iter.hasNext()) {
			StructureModel child = iter.next();
			usage.put(child, new Integer(0));
		}

		docNode = XmlUtils.skipBlankTextAndComments(docNode);
		Node oldDocNode = null;
		// The loop ends at the last sibling or after a pass that makes no progress, either because
		// no child matched or because the matching child was already used.
		while (docNode != null && oldDocNode != docNode) {
			oldDocNode = docNode;
			iter = children.iterator();
			while (iter.hasNext()) {
				StructureModel child = iter.next();
				LookaheadResult lookaheadResult = child.lookahead(docNode);
				if (lookaheadResult == LookaheadResult.Yes) {
					int oldUsage = usage.get(child).intValue();
					// A second element for an already used child ends the group, and that element
					// is left for the caller.
					if (oldUsage > 0) {
						// this child was already consumed
						// we need to ascend in the loop
						break;
					}

					usage.put(child, new Integer(1));
					docNode = child.consume(parentNode, docNode, fixer);
					docNode = XmlUtils.skipBlankTextAndComments(docNode);
					break;
				}
			}
		}

		// check if all elements were used at least once
		iter = children.iterator();
		while (iter.hasNext()) {
			StructureModel child = iter.next();
			int oldUsage = usage.get(child).intValue();
			int minOccurs = child.getMinOccurs();
			if (minOccurs > 0) {
				if (oldUsage == 0) {
					// No. at least one node needs to be added
					Node newDocNode = child.create(parentNode, docNode, fixer);
					newDocNode = child.consume(parentNode, newDocNode, fixer);
					if (newDocNode != docNode) {
						throw new InternalErrorException(
								"Internal error. More nodes consumed then created.");
					}

				}
			}
		}

		return docNode;
	}

	public Node create(Node parentNode, Node nextSibling, DocumentFixer fixer)
			throws SchemaException {
		// We need at least one element (if it makes logic)
		StructureModel modelToCreate = null;
		Iterator<StructureModel> iter = children.iterator();
		// The first child with minOccurs above zero is chosen, in schema order.
		while (iter.hasNext() && modelToCreate == null) {
			StructureModel modelNode = iter.next();
			if (modelNode.getMinOccurs() > 0) {
				modelToCreate = modelNode;
			}
		}
		if (modelToCreate == null) {
			throw new InternalErrorException(
					"Internal error. No need to create nodes, everything is optional.");
		}

		Node newNode = modelToCreate.create(parentNode, nextSibling, fixer);

		return newNode;
	}

	/**
	 * The group as a whole always counts as required here, whatever the children's own minimums
	 * are.
	 */
	public int getMinOccurs() {
		return 1;
	}

	/** @see SingleModel#definesElement */
	public boolean definesElement(String elementName) throws SchemaException {
		Iterator<StructureModel> iter = children.iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (obj instanceof ElementModel) {
				ElementModel elem = (ElementModel) obj;
				if (elem.definesElement(elementName)) {
					return true;
				}
			} else {
				// Children that are not ElementModel are cast to MultipleModel.
				MultipleModel mult = (MultipleModel) obj;
				if (mult.definesElement(elementName)) {
					return true;
				}
			}
		}
		return false;
	}

	public ContentModel getModel(Node childNode) throws SchemaException {
		if (childNode instanceof Element) {
			return getModel((Element) childNode);
		} else {
			// Only element nodes are matched. Text or other node types raise InternalError rather
			// than returning null.
			throw new InternalError("All nodes can only have elements as children.");
		}
	}

	private ElementModel getModel(Element element) throws SchemaException {
		Iterator<StructureModel> iter = children.iterator();
		while (iter.hasNext()) {
			StructureModel childModel = iter.next();
			// Each child's result is cast to ElementModel, and a null result moves the search to
			// the next child.
			ElementModel elemModel = (ElementModel) childModel.getModel(element);
			if (elemModel != null) {
				return elemModel;
			}
		}
		return null;
	}

	/** children of this node */
	private LinkedList<StructureModel> children = new LinkedList<StructureModel>();
}
