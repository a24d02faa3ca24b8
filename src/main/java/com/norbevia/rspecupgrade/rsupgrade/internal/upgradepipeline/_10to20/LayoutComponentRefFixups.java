package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Fix up the query scope of data items used inside elements referenced by layoutComponentRef
 * elements of a v4 spec.
 * <p>
 * For each refItem in the referenced element, the data item must be resolvable to a query. If it
 * cannot be resolved from the scope of the referenced element or from the layoutComponentRef, and
 * exactly one BIQuery contains the data item, that query is set as refQuery of the page containing
 * the layoutComponentRef. Otherwise an upgrade note is recorded.
 */
public class LayoutComponentRefFixups {

	/**
	 * Upgrade the layoutComponentRefs in the specification.
	 * 
	 * @param v4Spec The specification to process.
	 * @param upgradeSession The current session state.
	 * @throws UpgradeException
	 */
	public Document layoutComponentRefFixups(Document v4Spec, UpgradeSessionContext upgradeSession) throws UpgradeException {
		// v4 tag names are used as plain strings. Walking the live list by index holds here
		// because this stage only sets attributes on page elements.
		NodeList layoutComponentReferences = v4Spec.getElementsByTagName("layoutComponentRef");
		int nbReferences = layoutComponentReferences.getLength();
		for (int referenceNb = 0; referenceNb < nbReferences; referenceNb++) {
			Element layoutComponentRef = (Element) layoutComponentReferences.item(referenceNb);
			// References without a resolvable local href are skipped without a note.
			Element referencedElement = getReferencedElement(layoutComponentRef);
			if (referencedElement != null) {
				layoutComponentRefFixupsPageRefQuery(layoutComponentRef, referencedElement, upgradeSession);
			}
		}
		return v4Spec;
	}

	/**
	 * Fixup any refItem references in the referenced element to ensure that they refer to a query in scope.
	 * @param layoutComponentRef
	 * @param referencedElement
	 * @param upgradeSession
	 * @throws UpgradeException
	 */
	private void layoutComponentRefFixupsPageRefQuery(Element layoutComponentRef, Element referencedElement,
			UpgradeSessionContext upgradeSession) throws UpgradeException {
		// HashSet order is unspecified. Once one refItem sets refQuery on the page, later refItems
		// on the same page either resolve through Rule 1-2 or stop at Rule 2 with a note.
		Set<Attr> refItems = findAttribute(referencedElement, "refItem");
		Iterator<Attr> iter = refItems.iterator();
		while(iter.hasNext()){
			Attr refItem = iter.next();
			fixupRefItem(refItem, layoutComponentRef,  referencedElement, upgradeSession);
		}
	}

	/**
	 * Resolve the query of a single refItem attribute, setting the refQuery of the containing page if needed.
	 * @param refItem
	 * @param layoutComponentRef
	 * @param referencedElement
	 * @param upgradeSession
	 * @throws UpgradeException
	 */
	private void fixupRefItem(Attr refItem, Element layoutComponentRef, Element referencedElement,
			UpgradeSessionContext upgradeSession) throws UpgradeException {
		BalticQueryFinder  queryFinder = new BalticQueryFinder();
		String refItemValue = refItem.getValue();

		// Rule 1-1: If a refQuery in the scope of the referenced element contains the data item, there is nothing to fix
		String queryName = findRefQueryInScope(refItem, referencedElement ); 
		// The walk covers only the owner of the refItem and its ancestors up to referencedElement
		// itself.
		if (queryName != null) {
			return;
		}
		
		//Rule 1-2. If the query can be found from the layoutComponentRef, there is nothing to fix
		queryName = queryFinder.findQueryName(layoutComponentRef, refItemValue);
		if (queryName != null) {
			return;
		}

		//Rule 2. If there is no containing page, or the page already has a query reference,
		//there is no way to fix.
		Element page = XmlUtils.getAncestorOrSelfElement(layoutComponentRef, "page");
		// Both dead ends record a level 0 note on the layoutComponentRef and leave the page
		// untouched.
		if (page == null){
		MessageTemplate message = RspecUpgradeMessage.RSU_SPC_DATA_ITEM_NOT_IN_SCOPE(refItemValue);
		upgradeSession.getUpgradeNotes().addUpgradeNote(layoutComponentRef, Message.SEVERITY_ERROR, message);
		return;
		}

		if (page.hasAttribute("refQuery")) {
		MessageTemplate message = RspecUpgradeMessage.RSU_SPC_DATA_ITEM_NOT_IN_SCOPE(refItemValue);
		upgradeSession.getUpgradeNotes().addUpgradeNote(layoutComponentRef, Message.SEVERITY_ERROR, message);
		return;
		}		
		
		//Rule 3: If exactly one query of the v4 spec contains the data item, use that query
		//for the page.  Otherwise, we cannot do anything.
		queryName = null;
		// Every BIQuery in the document is checked, wherever it sits. If data item Revenue is in
		// Q1 and Q2, a note is recorded. If it is only in Q1, the page gets refQuery="Q1".
		Document v4Spec = refItem.getOwnerDocument();
		NodeList queries = v4Spec.getElementsByTagName("BIQuery");
		int nbQueries = queries.getLength();
		for (int queryNb = 0; queryNb < nbQueries; queryNb++) {
			Element biQuery = (Element) queries.item(queryNb);
			if (BalticQueryFinder.queryContainsDataItem(biQuery, refItemValue)) {
				if (queryName != null) {
					//Already found the query - it is ambiguous, so we cannot do anything.
					MessageTemplate message = RspecUpgradeMessage.RSU_SPC_DATA_ITEM_NOT_IN_SCOPE(refItemValue);
					upgradeSession.getUpgradeNotes().addUpgradeNote(layoutComponentRef, Message.SEVERITY_ERROR, message);					
					return;
				} else {
					queryName = biQuery.getAttribute("name");
				}
			}
		}
		
		// Setting refQuery on the page affects every later refItem and layoutComponentRef on that
		// page.
		if (queryName == null){
			//We did not find a match query - nothing we can do.
			MessageTemplate message = RspecUpgradeMessage.RSU_SPC_DATA_ITEM_NOT_IN_SCOPE(refItemValue);
			upgradeSession.getUpgradeNotes().addUpgradeNote(layoutComponentRef, Message.SEVERITY_ERROR, message);					
			return;
		} else {
			//We found a match query - use it instead.
			page.setAttribute("refQuery", queryName);
		}
	}
	
	/**
	 * Find all attributes that have a given name within the element.
	 * @param element
	 * @param name
	 * @return the set of attributes found. Each element is of type Attr.
	 */
	Set<Attr>findAttribute(Element element, String name){
		// The element itself is checked, as well as all of its element descendants.
		Set<Attr>result = new HashSet<Attr>();
		findAttribute(element, name, result);
		return result;
	}
	
	void findAttribute(Element element, String name, Set<Attr>attributes){
		if (element.hasAttribute(name)) {
			Attr attribute = element.getAttributeNode(name);
			attributes.add(attribute);
		}

		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				Element childElement = (Element) child;
				findAttribute(childElement, name, attributes);
			}
		}

	}

	/**
	 * Walk up from the owner of the refItem to the scope element and return the first refQuery
	 * whose query contains the data item.
	 * @param refItem
	 * @param scope
	 * @return the query name, or null if none is found.
	 */
	private String findRefQueryInScope(Attr refItem, Element scope) {
		// refItem comes from findAttribute on scope, so the walk always meets scope. It stops
		// before reaching the Document node, which the Element cast would not accept.
		String dataItemName = refItem.getValue();
		Document v4Spec = refItem.getOwnerDocument();
		Element elem = refItem.getOwnerElement();
		while (elem != null) {
			if (elem.hasAttribute("refQuery")) {
				String queryName = elem.getAttribute("refQuery");
				Element query = BalticQueryFinder.findQueryElement(v4Spec, queryName);

				if (BalticQueryFinder.queryContainsDataItem(query, dataItemName)) {
					return queryName;
				}
			}
			if (elem == scope) {
				elem = null;
			} else {
				elem = (Element) elem.getParentNode();
			}
		}
		return null;
	}

	/**
	 * Return the referenced element through the href attribute in the spec. If there is no href
	 * attribute, or if it is required to reference something outside of the namespace, return null.
	 * 
	 * @param layoutComponentRef
	 * @return An element with an "id" attribute matching the href.
	 */
	private Element getReferencedElement(Element layoutComponentRef) {
		// The href must be a local fragment: "#" followed by at least one more character. "#a"
		// looks up "a", while "#" or "file#a" give null.
		if (!layoutComponentRef.hasAttribute("href")) {
			return null;
		}
		String href = layoutComponentRef.getAttribute("href");
		if (href.length() < 2) {
			return null;
		}
		if (href.charAt(0) != '#') {
			return null;
		}
		String ref = href.substring(1);
		Element referencedElement = XmlUtils.getElementWithId(layoutComponentRef.getOwnerDocument(), ref);
		return referencedElement;
	}

}
