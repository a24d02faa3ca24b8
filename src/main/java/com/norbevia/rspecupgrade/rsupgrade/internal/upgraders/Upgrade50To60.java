/*
 * Moves a specification from the 5.0 namespace to the 6.0 namespace with one pipeline element,
 * whatever the session context holds.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification50;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification60;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._50to60.NamespaceChange50To60;

import java.util.LinkedList;

/**
 * Produces upgrade pipeline elements to support upgrading from version 5.x spec
 * to 6.0 spec.
 */
public class Upgrade50To60 implements Upgrader
{
	@Override
	public void appendPipelineElements(LinkedList<UpgradePipelineElement> pipeline, UpgradeSessionContext upgradeContext)
	{
		pipeline.addLast(new NamespaceChange50To60());
	}

	@Override
	public String getDestinationNameSpace()
	{
		return ReportSpecification60.targetNamespace;
	}

	@Override
	public String getSourceNameSpace()
	{
		// The registry keys this upgrader by this value and throws if another upgrader already
		// claims the same source namespace, so no second upgrader may report it.
		return ReportSpecification50.targetNamespace;
	}
}
