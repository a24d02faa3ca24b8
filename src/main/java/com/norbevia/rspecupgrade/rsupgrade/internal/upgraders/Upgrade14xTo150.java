/*
 * Maps the 14.0 namespace to 15.0 with a single pipeline element, the namespace change. No content
 * transformation is queued for this step, and the session argument is not consulted.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification140;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification150;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._14xto150.NamespaceChange14xTo150;

import java.util.LinkedList;

/**
 * 	Upgrades a report specification from 14.x to 15.0
 *  
 */
public class Upgrade14xTo150 implements Upgrader {

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#getSourceNameSpace()
	 */
	public String getSourceNameSpace() {
		// This matches Upgrade13xTo140's destination constant, which links the two steps.
		return ReportSpecification140.targetNamespace;
	}

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#getDestinationNameSpace()
	 */
	public String getDestinationNameSpace() {
		return ReportSpecification150.targetNamespace;
	}

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#appendPipelineElements(java.util.LinkedList, com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext)
	 */
	public void appendPipelineElements(LinkedList<UpgradePipelineElement> pipeline,
			UpgradeSessionContext upgradeSession) throws UpgradeException {
		
		// This is the only element for this step, and it is appended after anything already in the
		// list.
		pipeline.addLast(new NamespaceChange14xTo150());
	}
}
