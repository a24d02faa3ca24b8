/*
 * Applies the shared ChangeLayoutAttributeToMeetNewConstraints upgrader to the headingLevel
 * attribute of TOCEntry elements. It returns that upgrader's result unchanged.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification70;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

public class TocEntryHeadingLevel implements UpgradePipelineElement {

    @Override
    public Document upgrade(Document origSpec,
	    UpgradeSessionContext anUpgradeSession) throws UpgradeException {
	// A fresh delegate is built on every call, so no state carries over between documents.
	UpgradePipelineElement upgrader = 
		new ChangeLayoutAttributeToMeetNewConstraints(ReportSpecification70._TOCEntry, 
							      ReportSpecification70._headingLevel);
	return upgrader.upgrade(origSpec, anUpgradeSession);
    }
}
