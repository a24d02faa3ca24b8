/*
 * Contributes the pipeline steps that carry a specification from the 3.0 namespace to the 4.0
 * namespace. It reports both namespaces so the upgrader registry can key it under 3.0 and chain on
 * to whichever upgrader is registered for 4.0. The list of steps depends on one configuration
 * flag.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification30;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification40;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40.UpgradeStepsFor30To40;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.c8.LayoutNameGenerator;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.format.Norbevia8FormatPatternUpgrader;

import java.util.LinkedList;

/**
 * Produces upgrade pipeline elements to support upgrading from version 3.x spec
 * to 4.0 spec. There are some steps depending on the configuration parameters.
 */
public class Upgrade30To40 implements Upgrader
{
	@Override
	public void appendPipelineElements(LinkedList<UpgradePipelineElement> pipeline, UpgradeSessionContext upgradeSession)
	{
		pipeline.addLast(new UpgradeStepsFor30To40());
		// When this flag is false the pipeline gets two elements; when it is true,
		// LayoutNameGenerator sits between the step bundle and the format pattern upgrader.
		if (upgradeSession.getConfiguration().getLayoutNameGenerationBlaring())
		{
			pipeline.addLast(new LayoutNameGenerator());
		}
		pipeline.addLast(new Norbevia8FormatPatternUpgrader(ReportSpecification30.targetNamespace, ReportSpecification40.targetNamespace));
	}

	@Override
	public String getDestinationNameSpace()
	{
		return ReportSpecification40.targetNamespace;
	}

	@Override
	public String getSourceNameSpace()
	{
		return ReportSpecification30.targetNamespace;
	}

}
