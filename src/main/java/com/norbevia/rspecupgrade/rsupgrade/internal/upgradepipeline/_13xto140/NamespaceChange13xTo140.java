/*
 * Moves a report specification into ReportSpecification140's target namespace from whatever
 * namespace its root element currently carries. It reads that namespace from the root and passes
 * it to a NamespaceChanger as the source.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._13xto140;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.NamespaceChanger;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification140;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class NamespaceChange13xTo140 implements UpgradePipelineElement {
  
  public NamespaceChange13xTo140() {}
  
  public org.w3c.dom.Document upgrade(org.w3c.dom.Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {
    org.w3c.dom.Element root = XmlUtils.getRoot(origSpec);
    // Reading the source from the root lets one step serve inputs whose namespaces differ. A root
    // with no namespace yields null here, which is passed on as the source.
    String origNamespace = root.getNamespaceURI();
    NamespaceChanger changer = new NamespaceChanger(origNamespace, ReportSpecification140.targetNamespace);
    
    return changer.upgrade(origSpec,  upgradeSession);
  }

}
