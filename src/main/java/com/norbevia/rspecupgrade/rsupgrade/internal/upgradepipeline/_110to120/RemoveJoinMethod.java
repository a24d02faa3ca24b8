/*
 * Strips the joinMethod attribute from every applyFilterJoin element found under each query inside
 * report/queries, and adds an info upgrade note on each element before its attribute goes. upgrade
 * is the pipeline entry point: it calls the private worker, turns any XmlException into an
 * UpgradeException and returns the document it was given, edited in place.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._110to120;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification110;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RemoveJoinMethod implements UpgradePipelineElement {
	// constructor
	public RemoveJoinMethod() {
	}

	private Document removeJoinMethod(Document reportSpec, UpgradeSessionContext upgradeSession) throws UpgradeException, XmlException{
		
		if (reportSpec == null){
			// A null document is treated as an internal error instead of being passed through.
			throw(new UpgradeInternalErrorException("reportSpec document should not be null."));
		}
		
		// get the 'report' element from the document.
		Element report = XmlUtils.getFirstChildElementByName(reportSpec, ReportSpecification110._report);
		
		Element queries = null;
		NodeList queryList = null;
		Element query = null;
		NodeList applyFilterJoinList = null;
		
		// A missing report or queries element is not an error; the document comes back unchanged.
		if (report != null)
		{
			queries = XmlUtils.getFirstChildElementByName(report, ReportSpecification110._queries);
			if (queries != null)
			{
				// getElementsByTagName searches all descendants, so if one query contains another,
				// the inner applyFilterJoin is visited once per enclosing query, and the
				// hasAttribute check keeps it to a single note.
				queryList = queries.getElementsByTagName(ReportSpecification110._query);
				if (queryList != null)
				{
					for (int i = 0; i < queryList.getLength(); i++)
					{
						query = (Element) queryList.item(i);
						if (query != null)
						{
							applyFilterJoinList = query.getElementsByTagName(ReportSpecification110._applyFilterJoin);
							if (applyFilterJoinList != null)
							{
								// Removing an attribute does not change which elements the list
								// holds, so indexing through it while editing keeps working.
								for (int j = 0; j < applyFilterJoinList.getLength(); j++)
								{
									Element applyFilterJoin = (Element)applyFilterJoinList.item(j);
									if ( applyFilterJoin.hasAttribute(ReportSpecification110._joinMethod)){
										// add the upgrade message.
										MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_DEPRECATED_ATTRIBUTE_REMOVED(ReportSpecification110._joinMethod);										
										try {
										// The note is recorded while the attribute is still
										// present on the element.
										upgradeSession.getUpgradeNotes().addUpgradeNote(applyFilterJoin, Message.SEVERITY_INFO, msg, true);
										}
										catch (UpgradeException ex){
											// The UpgradeException is rewrapped as an
											// XmlException, which upgrade then wraps back into an
											// UpgradeException.
											XmlException.throwNestedException(ex);
										}
										// remove the attribute.
										try {
										applyFilterJoin.removeAttribute(ReportSpecification110._joinMethod);
										}
										catch (DOMException exception){
											UpgradeException.throwNestedException(exception);
										}
									}			
								}
							}
						}
					}
				}
			}
		}
		
		return reportSpec;
	}
	
	public Document upgrade(Document reportSpec, UpgradeSessionContext upgradeSession) throws UpgradeException{
		try{
			removeJoinMethod(reportSpec, upgradeSession);
		}
		catch(XmlException ex){
			UpgradeException.throwNestedException(ex);
		}
		// The worker's return value is not used, since the same document was changed in place.
		return reportSpec;
	}
	}
