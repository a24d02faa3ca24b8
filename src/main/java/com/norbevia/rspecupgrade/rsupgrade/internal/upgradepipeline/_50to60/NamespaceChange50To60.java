/*
 * Moves a report specification from the 5.0 to the 6.0 target namespace by handing the document to
 * a NamespaceChanger built with the old and new namespace URIs, and returns whatever document the
 * changer gives back.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._50to60;

import com.norbevia.rspecupgrade.internal.xml.NamespaceChanger;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification50;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification60;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

public class NamespaceChange50To60 implements UpgradePipelineElement {

  @Override
  public Document upgrade(Document v5Spec, UpgradeSessionContext context)
      throws UpgradeException {
    // A new changer is built on each call, so nothing is kept between upgrades.
    NamespaceChanger changer = new NamespaceChanger(
        ReportSpecification50.targetNamespace,
        ReportSpecification60.targetNamespace);
    return changer.upgrade(v5Spec, context);
  }
}
