/*
 * Takes a report from the 2.0 Nov RTM namespace to 4.0. It first converts Nov RTM to RTM form,
 * then appends the same chain that Upgrade20RtmTo40 builds: 2.0→3.0, the 3.0→4.0 steps, an
 * optional layout-name generator, the format-pattern upgrade and the drill-target prompt step.
 * Only the session configuration flag changes the list.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20NovRtm;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification40;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._20to30.Upgrade20NovRtmToRtm;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._20to30.Upgrade20To30;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40.UpgradeStepsFor30To40;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.c8.DrillTargetPrompt;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.c8.LayoutNameGenerator;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.format.Norbevia8FormatPatternUpgrader;

import java.util.LinkedList;

/**
 *	Upgrades a report specification from 2.0 Nov RTM to 4.0
 */
public class Upgrade20NovRtmTo40 implements Upgrader {

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#appendPipelineElements(java.util.LinkedList, com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext)
	 */
	public void appendPipelineElements(LinkedList<UpgradePipelineElement> pipeline, UpgradeSessionContext upgradeSession) throws UpgradeException {

		// Upgrade20NovRtmToRtm is the one element that Upgrade20RtmTo40 does not have, and it is
		// queued first so the rest of the chain matches that upgrader.
		pipeline.addLast(new Upgrade20NovRtmToRtm());
		pipeline.addLast(new Upgrade20To30());
		pipeline.addLast(new UpgradeStepsFor30To40());
		// This uses getLayoutNameGenerationBering(), the same flag as Upgrade20RtmTo40 and not the
		// Baltic flag read by Upgrade10To40. With no braces, only the next statement depends on
		// it.
		if (upgradeSession.getConfiguration().getLayoutNameGenerationBering()) 
			pipeline.addLast(new LayoutNameGenerator());
		// The format-pattern upgrader gets ReportSpecification20.targetNamespace as its source,
		// not the Nov RTM namespace returned by getSourceNameSpace.
		pipeline.addLast(new Norbevia8FormatPatternUpgrader(ReportSpecification20.targetNamespace, ReportSpecification40.targetNamespace));
		// DrillTargetPrompt is queued last, after the format-pattern upgrade.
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
		return ReportSpecification20NovRtm.targetNamespace;
	}
}
