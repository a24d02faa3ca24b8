/*
 * Maps the 11.0 namespace to 12.0 and queues three elements in this order: the viz property-values
 * type change, removal of the join method, then the namespace change.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification110;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification120;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._110to120.NamespaceChange110To120;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._110to120.RemoveJoinMethod;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._110to120.vizPropertyValuesTypeChange;

import java.util.LinkedList;

/**
 * 	Upgrades a report specification from 11.0 to 12.0
 *  
 */
public class Upgrade110To120 implements Upgrader {

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#getSourceNameSpace()
	 */
	public String getSourceNameSpace() {
		// This is the same constant that Upgrade100To110 returns as its destination, so this step
		// picks up where that one ends.
		return ReportSpecification110.targetNamespace;
	}

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#getDestinationNameSpace()
	 */
	public String getDestinationNameSpace() {
		return ReportSpecification120.targetNamespace;
	}

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#appendPipelineElements(java.util.LinkedList, com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext)
	 */
	public void appendPipelineElements(LinkedList<UpgradePipelineElement> pipeline,
			UpgradeSessionContext upgradeSession) throws UpgradeException {
		// Both content changes go ahead of NamespaceChange110To120, so the namespace switch is
		// last of the three. addLast places all three after any elements already in the list.
		pipeline.addLast(new vizPropertyValuesTypeChange());
        pipeline.addLast(new RemoveJoinMethod());
		pipeline.addLast(new NamespaceChange110To120());
	}
}
