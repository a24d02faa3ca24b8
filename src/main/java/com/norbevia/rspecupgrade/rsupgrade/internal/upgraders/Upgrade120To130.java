/*
 * Maps the 12.0 namespace to 13.0 by queuing the writing-mode move and then the namespace change.
 * The session argument is not used in choosing the elements.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification120;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification130;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._120to130.NamespaceChange120To130;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._120to130.WritingModeMove;

import java.util.LinkedList;

/**
 * 	Upgrades a report specification from 12.0 to 13.0
 *  
 */
public class Upgrade120To130 implements Upgrader {

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#getSourceNameSpace()
	 */
	public String getSourceNameSpace() {
		// This matches Upgrade110To120's destination constant, which links the two steps.
		return ReportSpecification120.targetNamespace;
	}

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#getDestinationNameSpace()
	 */
	public String getDestinationNameSpace() {
		return ReportSpecification130.targetNamespace;
	}

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#appendPipelineElements(java.util.LinkedList, com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext)
	 */
	public void appendPipelineElements(LinkedList<UpgradePipelineElement> pipeline,
			UpgradeSessionContext upgradeSession) throws UpgradeException {
		// WritingModeMove sits ahead of NamespaceChange120To130 in the list, and addLast keeps
		// both after any elements already queued.
		pipeline.addLast(new WritingModeMove());
		pipeline.addLast(new NamespaceChange120To130());
	}
}
