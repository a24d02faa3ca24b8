/*
 * Moves a report specification from ReportSpecification120's target namespace to
 * ReportSpecification130's as one upgrade pipeline step, by handing the document to a
 * NamespaceChanger.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._120to130;

import com.norbevia.rspecupgrade.internal.xml.NamespaceChanger;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification120;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification130;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

public class NamespaceChange120To130 implements UpgradePipelineElement {
  
  public NamespaceChange120To130() {}
  
  public org.w3c.dom.Document upgrade(org.w3c.dom.Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {
    
    // A new changer is built on each call, so the step keeps no state between documents, and the
    // source namespace is a fixed constant rather than read from the document.
    NamespaceChanger changer = new NamespaceChanger(ReportSpecification120.targetNamespace, ReportSpecification130.targetNamespace);
    // Any UpgradeException from the changer propagates to the caller unchanged.
    return changer.upgrade(origSpec,  upgradeSession);
  }


}
