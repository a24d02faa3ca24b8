/*
 * Moves a specification from the 7.0 namespace to the 8.0 namespace with one namespace-change
 * element; the session context is unused.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification70;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification80;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._70to80.NamespaceChange70To80;

import java.util.LinkedList;

/**
 * Produces upgrade pipeline elements to support upgrading from version 7.x spec
 * to 8.0 spec.
 */
public class Upgrade70To80 implements Upgrader
{
	@Override
	public void appendPipelineElements(LinkedList<UpgradePipelineElement> pipeline, UpgradeSessionContext upgradeContext)
	{
		pipeline.addLast(new NamespaceChange70To80());
	}

	@Override
	public String getDestinationNameSpace()
	{
		// When the requested destination is an 8.x version, the registry stops the chain here. For
		// example, a destination of 8.5 floors to 8, and 8.0 >= 8.
		return ReportSpecification80.targetNamespace;
	}

	@Override
	public String getSourceNameSpace()
	{
		return ReportSpecification70.targetNamespace;
	}
}
