/*
 * Gives drill targets that have neither a prompt attribute nor a drill-link child a prompt
 * attribute set to the schema's yes value. upgrade collects every drill-target element in the
 * root's namespace and passes each one to fixDrillTarget. The document is modified in place and
 * returned.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.c8;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification60;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DrillTargetPrompt implements UpgradePipelineElement {

    private void fixDrillTarget (Element drillTarget) {
          // An existing prompt attribute is kept whatever its value, and only targets without one
          // and without a drill-link child get the default.
          if (drillTarget.hasAttribute(ReportSpecification60._prompt)) return ;
          Element drillLink = XmlUtils.getFirstChildElementByName(drillTarget, ReportSpecification60._drillLink);
          if (drillLink == null) drillTarget.setAttribute(ReportSpecification60._prompt, ReportSpecification60._yes);
    }

    @Override
    public Document upgrade ( Document origSpec, UpgradeSessionContext upgradeSession ) throws UpgradeException {
        Element root = XmlUtils.getRoot(origSpec);
        String reportNamespace = root.getNamespaceURI();

        // The lookup uses the root's own namespace, so drill targets in any other namespace are
        // skipped. The tag name comes from the older specification constants while the attribute
        // names come from the newer ones.
        NodeList drillTargets = origSpec.getElementsByTagNameNS(reportNamespace, ReportSpecification20._drillTarget);
        int nbTargets = drillTargets.getLength();
        for ( int targetNb = 0; targetNb < nbTargets; targetNb++ ) {
        	Element drillTarget = (Element) drillTargets.item(targetNb);
        	fixDrillTarget(drillTarget);
        }
        
        return origSpec;
    }

}
