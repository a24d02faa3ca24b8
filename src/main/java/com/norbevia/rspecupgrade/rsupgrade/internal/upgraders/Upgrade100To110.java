/*
 * Declares the step from the 10.0 report namespace to the 11.0 one and queues two pipeline
 * elements for it: the viz output-type change, then the namespace change. The upgradeSession
 * argument is not consulted, so the pipeline is the same on every run.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification100;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification110;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._100to110.NamespaceChange100To110;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._100to110.vizOutputType;

import java.util.LinkedList;

/**
 * 	Upgrades the report specification from 10.0 to 11.0.
 *  
 */
public class Upgrade100To110 implements Upgrader {

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#appendPipelineElements(java.util.LinkedList, com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext)
	 */
	public void appendPipelineElements(LinkedList<UpgradePipelineElement> pipeline, UpgradeSessionContext upgradeSession) {
		// addLast puts both elements after anything already in the list, with vizOutputType ahead
		// of NamespaceChange100To110, so the namespace switch comes last in list order.
		pipeline.addLast(new vizOutputType());
		pipeline.addLast(new NamespaceChange100To110());
	}

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#getDestinationNameSpace()
	 */
	public String getDestinationNameSpace() {
		// ReportSpecification110.targetNamespace is also what Upgrade110To120 returns as its
		// source, which links the two steps.
		return ReportSpecification110.targetNamespace;
	}

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#getSourceNameSpace()
	 */
	public String getSourceNameSpace() {
		return ReportSpecification100.targetNamespace;
	}
}
