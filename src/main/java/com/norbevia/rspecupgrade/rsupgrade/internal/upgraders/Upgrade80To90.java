/*
 * Moves a specification from the 8.0 namespace to the 9.0 namespace with a single namespace-change
 * element, ignoring the session context.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification80;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification90;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._80to90.NamespaceChange80To90;

import java.util.LinkedList;

/**
 * Produces upgrade pipeline elements to support upgrading from version 8.x spec
 * to 9.0 spec.
 */
public class Upgrade80To90 implements Upgrader
{
	@Override
	public void appendPipelineElements(LinkedList<UpgradePipelineElement> pipeline, UpgradeSessionContext upgradeContext)
	{
		pipeline.addLast(new NamespaceChange80To90());
	}

	@Override
	public String getDestinationNameSpace()
	{
		return ReportSpecification90.targetNamespace;
	}

	@Override
	public String getSourceNameSpace()
	{
		// The registry reaches this upgrader only by an exact match on this string. Its floored
		// lookup applies only to versions above minorUpgradeBase, which starts at 13.
		return ReportSpecification80.targetNamespace;
	}
}
