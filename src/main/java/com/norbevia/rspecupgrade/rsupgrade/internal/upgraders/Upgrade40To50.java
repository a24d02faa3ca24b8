/*
 * Appends two elements that move a specification from the 4.0 namespace to the 5.0 namespace.
 * Unlike the 3.0 upgrader, the format pattern upgrader goes in before the step bundle, and the
 * session context is not read.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification40;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification50;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._40to50.UpgradeStepsFor40To50;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.format.Norbevia8FormatPatternUpgrader;

import java.util.LinkedList;

/**
 * Produces upgrade pipeline elements to support upgrading from version 4.x spec
 * to 5.0 spec.
 */
public class Upgrade40To50 implements Upgrader
{
	@Override
	public void appendPipelineElements(LinkedList<UpgradePipelineElement> pipeline, UpgradeSessionContext upgradeContext)
	{
		pipeline.addLast(new Norbevia8FormatPatternUpgrader(ReportSpecification40.targetNamespace, ReportSpecification50.targetNamespace));
		pipeline.addLast(new UpgradeStepsFor40To50());
	}

	@Override
	public String getDestinationNameSpace()
	{
		// Must equal the source namespace that the 5.0 upgrader reports, since the registry looks
		// up the next upgrader by this exact value.
		return ReportSpecification50.targetNamespace;
	}

	@Override
	public String getSourceNameSpace()
	{
		return ReportSpecification40.targetNamespace;
	}
}
