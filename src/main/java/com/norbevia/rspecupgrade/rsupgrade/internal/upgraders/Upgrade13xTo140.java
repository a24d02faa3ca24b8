/*
 * Moves reports in ReportSpecification130's namespace to 14.0. It queues, in this order, a
 * conversion of mod queries into queries, numeric pattern encoding, and then the namespace change.
 * The session argument does not affect which elements are added.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification130;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification140;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._13xto140.ConvertModQueryToQuery;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._13xto140.NamespaceChange13xTo140;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._13xto140.NumericPatternEncoding;

import java.util.LinkedList;

/**
 * 	Upgrades a report specification from 13.x to 14.0
 *  
 */
public class Upgrade13xTo140 implements Upgrader {

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#getSourceNameSpace()
	 */
	public String getSourceNameSpace() {
		// This is the same constant that Upgrade120To130 returns as its destination, so this step
		// follows on from that one.
		return ReportSpecification130.targetNamespace;
	}

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#getDestinationNameSpace()
	 */
	public String getDestinationNameSpace() {
		return ReportSpecification140.targetNamespace;
	}

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#appendPipelineElements(java.util.LinkedList, com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext)
	 */
	public void appendPipelineElements(LinkedList<UpgradePipelineElement> pipeline,
			UpgradeSessionContext upgradeSession) throws UpgradeException {
		
		// addLast keeps this order: ConvertModQueryToQuery, then NumericPatternEncoding, then
		// NamespaceChange13xTo140 last, all after any elements already in the list.
		pipeline.addLast(new ConvertModQueryToQuery());
	    pipeline.addLast(new NumericPatternEncoding());
	    pipeline.addLast(new NamespaceChange13xTo140());
	}
}
