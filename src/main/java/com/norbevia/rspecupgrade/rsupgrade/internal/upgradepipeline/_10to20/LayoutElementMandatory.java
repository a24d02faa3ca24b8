/*
 * Makes sure the spec has a root element, that the root has a layouts child, and that layouts
 * holds a layout child, creating whichever of these is missing. The document is changed in place.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This pipeline element makes sure that the report spec has a report root element
 * with a layouts element that contains a layout element.
 */
public class LayoutElementMandatory implements UpgradePipelineElement {

	@Override
	public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {

		Element report = XmlUtils.getRoot(origSpec);
		if (report == null)
		{
			// An empty document gets a new report element in the target namespace as its root.
			report = origSpec.createElementNS(ReportSpecification20.targetNamespace, ReportSpecification20._report);
			origSpec.appendChild(report);
		}
		
		Element layouts = XmlUtils.getOrCreateChildElementByName(report, ReportSpecification20._layouts);
		
		// The result is not needed; the call only ensures that a layout element exists.
		XmlUtils.getOrCreateChildElementByName(layouts, ReportSpecification20._layout);
	
		return origSpec;
	}

}
