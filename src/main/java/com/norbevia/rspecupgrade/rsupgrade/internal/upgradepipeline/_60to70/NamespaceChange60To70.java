/*
 * Moves the specification from the 6.0 target namespace to the 7.0 one by delegating to
 * NamespaceChanger with the two namespace constants, and returns the document the changer
 * produces. A new changer is built on each call, so no state is kept between upgrades.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70;

import com.norbevia.rspecupgrade.internal.xml.NamespaceChanger;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification60;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification70;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

public class NamespaceChange60To70 implements UpgradePipelineElement
{
    public Document upgrade(Document v5Spec, UpgradeSessionContext context) throws UpgradeException
    {
        NamespaceChanger changer   =
            new NamespaceChanger(ReportSpecification60.targetNamespace,
                                 ReportSpecification70.targetNamespace);
        return changer.upgrade(v5Spec, context);
    }
}
