/*
 * Takes a report from the version-1 namespace straight to 4.0 by chaining the 1.0→2.0, 2.0→3.0 and
 * 3.0→4.0 steps into one upgrader. A currency-format fixup runs ahead of them, and a singleton
 * fixup and a format-pattern upgrade run after them. The session configuration decides whether a
 * layout-name generator goes in between.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification40;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20.CurrencyFormatFixup;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20.SingletonFixup;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20.Upgrade10to20;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._20to30.Upgrade20To30;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40.UpgradeStepsFor30To40;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.c8.LayoutNameGenerator;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.format.Norbevia8FormatPatternUpgrader;

import java.util.LinkedList;

/**
 * 	Upgrades the report specification from 1.0 to 4.0.
 *  
 */
public class Upgrade10To40 implements Upgrader {

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#appendPipelineElements(java.util.LinkedList, com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext)
	 */
	public void appendPipelineElements(LinkedList<UpgradePipelineElement> pipeline, UpgradeSessionContext upgradeSession) {
		// CurrencyFormatFixup is queued first, ahead of Upgrade10to20, and addLast places the
		// whole chain after any elements already in the list.
		pipeline.addLast(new CurrencyFormatFixup());
		pipeline.addLast(new Upgrade10to20());
		pipeline.addLast(new Upgrade20To30());
		pipeline.addLast(new UpgradeStepsFor30To40());
		// The generator is added only when getLayoutNameGenerationBaltic() returns true; otherwise
		// SingletonFixup follows the 3.0→4.0 steps directly. With no braces, only the next
		// statement depends on the flag.
		if (upgradeSession.getConfiguration().getLayoutNameGenerationBaltic()) 
			pipeline.addLast(new LayoutNameGenerator());
		pipeline.addLast(new SingletonFixup());
		// The format-pattern upgrader gets the same literal source namespace that
		// getSourceNameSpace returns, so changing one literal without the other leaves them out of
		// step.
		pipeline.addLast(new Norbevia8FormatPatternUpgrader("http://developer.norbevia.com/schemas/report/1/", ReportSpecification40.targetNamespace));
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
		// Unlike the other upgraders here, this source namespace is a string literal, not a
		// specification constant.
		return "http://developer.norbevia.com/schemas/report/1/";
	}
}
