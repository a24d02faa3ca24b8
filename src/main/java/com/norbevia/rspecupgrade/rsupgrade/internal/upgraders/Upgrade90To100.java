/*
 * Moves a specification from the 9.0 namespace to the 10.0 namespace with three elements. Unlike
 * Upgrade60To70, whose namespace change comes first, both removal elements are appended before the
 * namespace change.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification100;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification90;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._90to100.NamespaceChange90To100;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._90to100.RemoveNorbeviaStatistics;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._90to100.RemoveRevisionAttribute;

import java.util.LinkedList;

/**
 * 
 * Used to upgrade from version 9.0 to version 10.0
 * 
 */
public class Upgrade90To100 implements Upgrader
{

	@Override
	public void appendPipelineElements(LinkedList<UpgradePipelineElement> pipeline, UpgradeSessionContext upgradeContext)
	{
        pipeline.addLast(new RemoveRevisionAttribute());
		pipeline.addLast(new RemoveNorbeviaStatistics());
		pipeline.addLast(new NamespaceChange90To100());
	}

	@Override
	public String getDestinationNameSpace()
	{
		// Reaching 10.0 satisfies any 10.x destination request, since the registry accepts a
		// target at or above the floored destination version.
		return ReportSpecification100.targetNamespace;
	}

	@Override
	public String getSourceNameSpace()
	{
		return ReportSpecification90.targetNamespace;
	}

}
