/*
 * Makes sure the report's drillBehavior child has a modelBasedDrillThru attribute, adding it with
 * the false value when absent. It creates drillBehavior if the report lacks one. An existing
 * value, true or false, is left untouched, and no upgrade note is recorded.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification70;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SetModelBasedDrillThruToFalse implements UpgradePipelineElement {

	@Override
	public Document upgrade(Document origSpec,
			UpgradeSessionContext upgradeSession) throws UpgradeException {
		
		Element report = XmlUtils.getFirstChildElementByName(origSpec, ReportSpecification70._report);
		// A document whose root element isn't report can't be upgraded, so this is reported as an
		// internal error instead of being skipped.
		if ( report == null ) {
			throw new UpgradeInternalErrorException("Document does not have report as root");
		}

		Element drillBehavior = XmlUtils.getOrCreateChildElementByName(report, ReportSpecification70._drillBehavior);
		if ( !drillBehavior.hasAttribute(ReportSpecification70._modelBasedDrillThru) ) {
			drillBehavior.setAttribute(ReportSpecification70._modelBasedDrillThru, ReportSpecification70._false);
		}		
		
		return origSpec;
	}

}
