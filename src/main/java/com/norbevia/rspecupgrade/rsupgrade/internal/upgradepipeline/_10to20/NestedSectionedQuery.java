package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Pipeline step that edits the layouts of the given document in place and returns that same
 * document.
 */
public class NestedSectionedQuery implements UpgradePipelineElement
{
	@Override
	public Document upgrade(Document origSpec,
			                UpgradeSessionContext context) throws UpgradeException
	{
		// Walk the spec.
		Element layouts;
		try {
			layouts = PathWalker.getC8LayoutsElement(origSpec);
		}
		catch (XmlException e) {
			// The explicit throw makes the catch end the method even if the call above returns,
			// which keeps layouts definitely assigned.
			UpgradeException.throwNestedException(e);
			throw new UpgradeInternalErrorException();
		}
		
		// A spec with no layouts element passes through unchanged.
		if (layouts == null)
			return origSpec;
		
		// The walk starts with no enclosing contexts. A null refQuery never equals a real value,
		// so the first refQuery found always opens a context.
		checkDescendants(null, null, layouts, null, null, context);
		
		return origSpec;
	}

	// Walk the layout tree looking for a "refQuery" attribute value.
	// A "refQuery" value really indicates a new root query context, but there is no explicit
	// query context, so we have to treat the query of the "refQuery" like a query context.
	// 
	// So a structure "top -> outer -> middle -> inner" looks like this:
	//   List(query1) { ... }
	//   List(query2) {
	//       List(query1) {
	//           List(query3) { 
	//               List{ query3.DI1 ... } } } }
	// There might be many sections, but we will only discuss three queries: 1, 2, and 3.
	private void checkDescendants(
			Element outer,
			Element middle,
			Element inner,
			String outerRefQuery,
			String middleRefQuery,
			UpgradeSessionContext context)
	throws UpgradeException
	{
		// Check for and handle "refQuery".
		if (inner.hasAttribute(ReportSpecification20._refQuery))
		{
			String innerRefQuery = inner.getAttribute(ReportSpecification20._refQuery);
			// A refQuery equal to the nearest enclosing one stays in the same context; only a
			// different value starts a new one.
			if (! innerRefQuery.equals(middleRefQuery))
			{ // Sectioning!
				// Same query as two contexts up, like query1 in the example above. Here
				// outerRefQuery is non-null, so outer and middle are both set.
				if (innerRefQuery.equals(outerRefQuery))
				{ // Recursive!
					fixupSectioning(outer, middle, inner, context);
				}
				// Shift the window down one level so descendants compare against this list and its
				// enclosing context.
				outer = middle;
				middle = inner;
				outerRefQuery = middleRefQuery;
				middleRefQuery = innerRefQuery;
			}
		}
		
		// Recurse only for children that are Elements (skip text or comments, etc.)
		for (Node child = inner.getFirstChild();
			 child != null;
			 child = child.getNextSibling()) {
			// Every element child gets the same outer and middle. Reassigning inner here has no
			// effect on them because the refQuery check above is already done.
			if (child instanceof Element) {
				inner = (Element)child;
				checkDescendants(outer, middle, inner, outerRefQuery, middleRefQuery, context);
			}
		}
	}

	// Sectioning query sets have a template that has filters that apply to both the
	// section and the detail.  They are the same query.  The querySet only contains one query
	// to represent them both.  When a detail uses a section query, it brings in the template
	// of the section, which includes the masterDetailLinks.  So, when this transformation
	// detects sectioning, and the detail is to the same query (outer == inner), then we copy
	// the masterDetailLinks to the inner (detail) list.
	//
	// The linkages are flipped on the inner list in order to preserve the results of
	// the old syntactic structure.
	private void fixupSectioning(
			Element outer,
			Element middle,
			Element inner, 
			UpgradeSessionContext context)
	throws UpgradeException
	{
		// The links come from the middle list; without them there is nothing to push down.
		Element masterDetailLinks = 
			XmlUtils.getFirstChildElementByName(middle, ReportSpecification20._masterDetailLinks);
		if (masterDetailLinks == null)
			return;
		
		Element currentMasterDetailElement =
			XmlUtils.getFirstChildElementByName(inner, ReportSpecification20._masterDetailLinks);
		// An inner list that already has links is left alone rather than given a second set.
		if (currentMasterDetailElement != null)
			// ASSERTION: There is a single masterDetailLinks element per list.
			return;
		
		// New nodes are created by the inner list's own document so they can be appended to it.
		Document doc = XmlUtils.getOwnerDoc(inner);
		
		// Create new specification elements to express the new links.
		Element newMasterDetailLinks = doc.createElementNS(ReportSpecification20.targetNamespace, ReportSpecification20._masterDetailLinks); 
		
		// New elements to be constructed.
		Element newMasterDetailLink, newMasterContext, newDetailContext;
		
		// Clone each master detail link in order to flip the structure.
		NodeList links = 
			XmlUtils.getChildElementsByName(masterDetailLinks, ReportSpecification20._masterDetailLink);
		int nbLinks = links.getLength();
		for (int linkNb = 0;
		     linkNb < nbLinks;
		     ++linkNb) {
			Element link = (Element)links.item(linkNb);
			
			// master and detail are swapped, since we are pushing the links down to the
			// inner list.
			
			// Create new master detail link and sub-elements.
			newMasterDetailLink = doc.createElementNS(ReportSpecification20.targetNamespace, ReportSpecification20._masterDetailLink);
			// The container is attached to inner only once some link is flipped; if no link is,
			// nothing built here reaches the document.
			newMasterDetailLinks.appendChild(newMasterDetailLink);
			
			Element masterContext = XmlUtils.getFirstChildElementByName(link, ReportSpecification20._masterContext);
			newMasterContext = doc.createElementNS(ReportSpecification20.targetNamespace, ReportSpecification20._masterContext);
			newMasterDetailLink.appendChild(newMasterContext);
			
			Element detailContext = XmlUtils.getFirstChildElementByName(link, ReportSpecification20._detailContext);
			newDetailContext = doc.createElementNS(ReportSpecification20.targetNamespace, ReportSpecification20._detailContext);
			newMasterDetailLink.appendChild(newDetailContext);
			
			// Only a detailContext holding a dataItemContext is flipped; anything
			// else (such as a parameterContext) is reported instead.
			Element dataItemContext = XmlUtils.getFirstChildElementByName(detailContext, ReportSpecification20._dataItemContext);
			if (dataItemContext != null) {
				// Old detail content becomes the new master, and old master content becomes the
				// new detail.
				XmlUtils.cloneChildren(newMasterContext, detailContext);
				XmlUtils.cloneChildren(newDetailContext, masterContext);
				
				// Insert.
				inner.appendChild(newMasterDetailLinks);
			}
			else {
				// One note is added for each link that is not flipped.
				logSectioningNotImplemented(context, outer, middle, inner, detailContext);
			}
		}
	}

	// Log a message when sectioning with a parameter detail context is encountered.
	// The outer, middle and inner lists and their queries are reported, along with
	// the parameter of the detailContext.
	private void logSectioningNotImplemented(
			UpgradeSessionContext upgradeSession,
			Element outer,
			Element middle,
			Element inner,
			Element detailContext)
	throws UpgradeException
	{
		// Only reached from fixupSectioning, where outer, middle and inner are all non-null.
		// getAttribute returns an empty string for an absent attribute.
		String outerType = XmlUtils.getName(outer);
		String outerRefQuery = outer.getAttribute(ReportSpecification20._refQuery);
		String outerName = outer.getAttribute(ReportSpecification20._name);
		String middleType = XmlUtils.getName(middle);
		String middleRefQuery = middle.getAttribute(ReportSpecification20._refQuery);
		String middleName = middle.getAttribute(ReportSpecification20._name);
		String innerType = XmlUtils.getName(inner);
		String innerRefQuery = inner.getAttribute(ReportSpecification20._refQuery);
		String innerName = inner.getAttribute(ReportSpecification20._name);
		
		Element parameterContext = XmlUtils.getFirstChildElementByName(detailContext, ReportSpecification20._parameterContext);
		String parameter = parameterContext.getAttribute(ReportSpecification20._parameter);

		MessageTemplate msg = RspecUpgradeMessage.
				RSU_SPC_SECTIONING_NOT_IMPLEMENTED_WITH_PARAMETERS(
						outerType, outerRefQuery, outerName,
						middleType, middleRefQuery, middleName,
						innerType, innerRefQuery, innerName,
						parameter);
		
		upgradeSession.getUpgradeNotes().addUpgradeNote(inner, Message.SEVERITY_ERROR, msg, true);
		
	}
	
}
