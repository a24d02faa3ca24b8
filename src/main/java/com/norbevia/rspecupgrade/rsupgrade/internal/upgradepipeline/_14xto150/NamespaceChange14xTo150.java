package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._14xto150;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.NamespaceChanger;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification150;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Class to change namespace from 1.4.x to 1.5.0
 */
public class NamespaceChange14xTo150 implements UpgradePipelineElement {

    /**
     *
     * Argument document is the complete DOM (XML DocumentNode) of the
     * report version 14x that must be updated to report version 150
     *
     */
    @Override
    public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession)
            throws UpgradeException {

        // Get the first Element
        Element element1stLevel = XmlUtils.getRoot(origSpec);

        // The source namespace is read from the root element, not fixed, so whatever namespace the
        // incoming spec carries is mapped to the 1.5.0 target namespace.
        String strNamespace = element1stLevel.getNamespaceURI();

        // change the namespace
        NamespaceChanger namespaceChanger = new NamespaceChanger(strNamespace, ReportSpecification150.targetNamespace);
        // The change is delegated in full, with the session passed along.
        return namespaceChanger.upgrade(origSpec, upgradeSession);
    }


}
