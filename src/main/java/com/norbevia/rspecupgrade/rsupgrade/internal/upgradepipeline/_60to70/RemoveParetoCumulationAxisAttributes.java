/*
 * Strips a fixed set of attributes from every cumulationAxis element found under the layouts
 * element. upgrade stores the session in a field, then walks the layouts top-down with an inner
 * Examiner. The Examiner calls the outer removeAttribute helpers, which record an upgrade note and
 * hand each attribute to the session's comment-out tool. The session field must be set before the
 * walk starts because every helper reads it.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification60;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class RemoveParetoCumulationAxisAttributes implements
		UpgradePipelineElement {

	/**
	 * Set at the start of each upgrade call and read by removeAttribute while the walk runs; the
	 * helpers get the session from this field, not from a parameter.
	 */
	private UpgradeSessionContext upgradeSession;

	/**
	 * Records an info-level upgrade note against the attribute, then passes the attribute and the
	 * same message to the comment-out tool.
	 */
	private void removeAttribute(Attr attr) throws XmlException {
		String attrName = XmlUtils.getName(attr);
		MessageTemplate message = RspecUpgradeMessage.RSU_SPC_NON_SEMANTIC_ATTRIBUTE_REMOVED(attrName);
		try {
			upgradeSession.getUpgradeNotes().addUpgradeNote(
					attr, Message.SEVERITY_INFO, message);
		} catch (UpgradeException e) {
			// examine may only declare XmlException, so an UpgradeException from the notes is
			// passed on through XmlException rather than thrown directly.
			XmlException.throwNestedException(e);
		}
		upgradeSession.getXmlCommentOutTool().commentOutNode(attr, message);
	}

	/**
	 * Missing attributes are skipped: getAttributeNode returns null for them, so only attributes
	 * that are present get a note. For example, a cumulationAxis with min and scale but no max
	 * yields exactly two notes.
	 */
	private void removeAttribute(Element elem, String attributeName) throws XmlException {
		Attr attr = elem.getAttributeNode(attributeName);
		if (attr != null) {
			removeAttribute(attr);
		}		
	}
	
	/**
	 * Non-static so it can call the outer removeAttribute methods and reach the session field.
	 */
	private class Examiner implements DomWalker.Examiner {

		@Override
		public DomWalker.SearchOrder examine(Element elem) throws XmlException {
			String name = XmlUtils.getName(elem);
			// Matches on element name alone, so every cumulationAxis below layouts is handled,
			// whatever its parent.
			if ( name.equals(ReportSpecification60._cumulationAxis) ) {				
				removeAttribute(elem, ReportSpecification60._min);
				removeAttribute(elem, ReportSpecification60._max);
				removeAttribute(elem, ReportSpecification60._sameRangeAllInstances);
				removeAttribute(elem, ReportSpecification60._scale);
				removeAttribute(elem, ReportSpecification60._includeZeroForAutoScale);				
			}
			// Always continues the walk, so nested elements are still examined after a match.
			return DomWalker.SearchOrder.proceed;
		}
	}
	
	@Override
	public Document upgrade(Document origSpec,
			UpgradeSessionContext upgradeSessionContext)
			throws UpgradeException {

		upgradeSession = upgradeSessionContext;
		
		Element layouts;
		try {
			layouts = PathWalker.getC8LayoutsElement(origSpec);
		} catch (XmlException e) {
			UpgradeException.throwNestedException(e);
			throw new UpgradeInternalErrorException(); // unreachable but the compiler doesn't seem to know that
		}
		
		try {
			DomWalker.topDownWalkElements(layouts, new Examiner());
		} catch (XmlException e) {
			UpgradeException.throwNestedException(e);
		}
		
		return origSpec;
	}

}
