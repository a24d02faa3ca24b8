package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._20to30;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.io.XslTransformerImpl;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

/**
 * This is the Norbevia Bering upgrade module.
 * This module converts from bering version 20 to version 30.
 *
 */
public class Upgrade20To30 implements UpgradePipelineElement {


	/**
	 * 
	 * Privacy model: public, since called by the pipeline assembly line.
	 */
	@Override
	public Document upgrade(Document v5Spec, UpgradeSessionContext upgradeSession) throws UpgradeException {


        v5Spec = doUpgrade(v5Spec, upgradeSession);
	    return v5Spec;

	}

	public Document doUpgrade(Document v5Spec, UpgradeSessionContext upgradeSession)
			throws UpgradeException {

		// The steps run in a fixed order on each previous output: the XSLT, then MUN changes, page
		// break option and chart axes. An intermediate snapshot is written after each DOM step.
		try{
			// Upgrade from 2.0 to 3.0 using XSLT transformation
			v5Spec = XslTransformerImpl.singleXsltTransformation(v5Spec, "RSUpgrade20To30.xsl", upgradeSession.getConfiguration());

			// handle MUN changes
			ChangeMuns munChanger = new ChangeMuns();
			v5Spec = munChanger.upgrade(v5Spec, upgradeSession);
			XmlUtils.writeIntermediateDocument(v5Spec, "v5AfterMunChange", upgradeSession.getConfiguration());			
			InteractivePageBreakByFrameOption pageBreakOption = new InteractivePageBreakByFrameOption();
			v5Spec = pageBreakOption.upgrade(v5Spec, upgradeSession);
			XmlUtils.writeIntermediateDocument(v5Spec, "v5AfterPageBreakOption", upgradeSession.getConfiguration());			

			// handle chart axis gridlines and axis lines
			BeringChartUpgrader beringChartUpgrader = new BeringChartUpgrader();
            v5Spec = beringChartUpgrader.upgrade(v5Spec, upgradeSession);
            XmlUtils.writeIntermediateDocument(v5Spec, "v5AfterChartUpgrade", upgradeSession.getConfiguration());
		} catch (Exception ex) {
            // A failure in any step, including runtime exceptions, surfaces as UpgradeException.
            UpgradeException.throwNestedException(ex);
        }
		return v5Spec;
	}


}
