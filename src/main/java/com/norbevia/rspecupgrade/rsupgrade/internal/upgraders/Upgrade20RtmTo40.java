/*
 * Takes a report from the 2.0 RTM namespace to 4.0 by appending the 2.0→3.0 step, the 3.0→4.0
 * steps, an optional layout-name generator, the format-pattern upgrade and the drill-target prompt
 * step. Upgrade20NovRtmTo40 appends this same sequence after its own conversion step.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification40;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._20to30.Upgrade20To30;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40.UpgradeStepsFor30To40;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.c8.DrillTargetPrompt;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.c8.LayoutNameGenerator;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.format.Norbevia8FormatPatternUpgrader;

import java.util.LinkedList;

/**
 * Upgrades a report specification from 2.0 RTM to 4.0
 */
public class Upgrade20RtmTo40 implements Upgrader {

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#appendPipelineElements(java.util.LinkedList, com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext)
	 */
	public void appendPipelineElements(LinkedList<UpgradePipelineElement> pipeline, UpgradeSessionContext upgradeSession) {

		// The chain begins directly with Upgrade20To30, with no earlier conversion element, and
		// addLast places everything after any elements already in the list.
		pipeline.addLast(new Upgrade20To30());
		pipeline.addLast(new UpgradeStepsFor30To40());
		// The generator is included only when getLayoutNameGenerationBering() returns true; with
		// no braces, only the next statement depends on that flag.
		if (upgradeSession.getConfiguration().getLayoutNameGenerationBering()) 
			pipeline.addLast(new LayoutNameGenerator());
		// Here the source namespace passed to the format-pattern upgrader is the same constant
		// that getSourceNameSpace returns.
		pipeline.addLast(new Norbevia8FormatPatternUpgrader(ReportSpecification20.targetNamespace, ReportSpecification40.targetNamespace));
		// DrillTargetPrompt comes last, after the format-pattern upgrade.
		pipeline.addLast(new DrillTargetPrompt());
	}

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#getDestinationNameSpace()
	 */
	public String getDestinationNameSpace() {
		return ReportSpecification40.targetNamespace;
	}

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#getSourceNameSpace()
	 */
	public String getSourceNameSpace() {
		// This constant is also the source namespace passed to the format-pattern upgrader in both
		// 2.0 upgraders.
		return ReportSpecification20.targetNamespace;
	}
}
