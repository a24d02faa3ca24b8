/*
 * Sets interactivePageBreakByFrame to true on the report element when the session configuration
 * enables that option. It leaves any value already in the document as it is. It edits the document
 * in place and returns the same object it was given.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._20to30;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification30;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class InteractivePageBreakByFrameOption implements UpgradePipelineElement {

	@Override
	public Document upgrade(Document v5Doc, UpgradeSessionContext upgradeSession)
			throws UpgradeException {

		//Check the configuration file for interactivePageBreakByFrame
		boolean pageBreakOption = upgradeSession.getConfiguration().getInteractivePageBreakByFrame() ;

		//Get report element
		Element reportElement = XmlUtils.getFirstChildElementByName(v5Doc, ReportSpecification20._report);
		// Only a missing attribute is filled in, so an existing true or false overrides the
		// configuration.
		if (!reportElement.hasAttribute(ReportSpecification30._interactivePageBreakByFrame) ) {
			// With the option off, nothing is written and the attribute stays absent.
			if(pageBreakOption) {
				reportElement.setAttribute(ReportSpecification30._interactivePageBreakByFrame, "true");
			}
		}
		return v5Doc;
	}
}
