/*
 * Pipeline step for the ReportSpecification100 to ReportSpecification110 upgrade that marks the
 * viz elements of application reports for JavaScript output. upgrade hands the document to
 * addRequiredOutputTypeForActiveReport, which edits it in place, and then returns the same
 * document object. An XmlException from that method, and a DOMException raised inside it, are
 * passed to UpgradeException.throwNestedException. Reports whose application attribute is not
 * true, or that have no layouts or layout element, pass through unchanged.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._100to110;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification100;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification110;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class vizOutputType implements UpgradePipelineElement {

	private Document addRequiredOutputTypeForActiveReport(Document reportSpec, UpgradeSessionContext upgradeSession) throws UpgradeException, XmlException
	{
		
		// A null document is reported as an internal error instead of failing later with a
		// NullPointerException.
		if( reportSpec == null ) throw new UpgradeInternalErrorException("reportSpec document should not be null.");
	
		try 
		{
				// A document without a report element at the top is treated as an internal error
				// rather than skipped.
				Element report = XmlUtils.getFirstChildElementByName(reportSpec, ReportSpecification100._report);
				if( report == null ) throw new UpgradeInternalErrorException("Document does not have report as root."); 

				/*
				 * Only for application reports: set the "outputType" attribute of every "viz"
				 * element in the first layout to "javascript" and add a comment about it.
				 */
				
				if( report.hasAttribute(ReportSpecification100._application) &&
						report.getAttribute(ReportSpecification100._application).equalsIgnoreCase("true"))
				{
					Element layouts = XmlUtils.getFirstChildElementByName(report,ReportSpecification100._layouts);
					if( layouts != null)
					{
						Element layout = XmlUtils.getFirstChildElementByName(layouts,ReportSpecification100._layout);
						if( layout != null)
						{
							// Process all the viz elements
							NodeList vizNodeList = layout.getElementsByTagName(ReportSpecification100._viz);			
				
							// getElementsByTagName matches viz descendants at any depth below the
							// first layout, in document order; setting an attribute adds no
							// element, so the loop count stays valid.
							for (int i = 0; i < vizNodeList.getLength(); i++) {

								Node viz = vizNodeList.item(i);
								if (viz != null)
								{
									// The DOM list holds only Element nodes, so this cast cannot
									// fail.
									Element eElement = (Element) viz;		

									eElement.setAttribute(ReportSpecification110._outputType,"javascript");
									MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_VIZ_OUTPUTTYPE_CREATED(ReportSpecification110._outputType);
									// The comment text is the message for outputType, translated
									// through the session, so its wording follows the session's
									// translations.
									String translatedMessage=upgradeSession.getTranslatedMessages().getString(msg);
									XmlUtils.insertComment(eElement, translatedMessage);			
								} 
							}
						}		
					}
				}					
			
		} catch (DOMException e) 
		{
			UpgradeException.throwNestedException(e);
		} 

		return reportSpec;
	}
	
	@Override
	public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession)
			throws UpgradeException {
		
		try {
			addRequiredOutputTypeForActiveReport(origSpec,upgradeSession);
		} catch (XmlException e) {
			UpgradeException.throwNestedException(e);
		}
	
		return origSpec;
	}

}
