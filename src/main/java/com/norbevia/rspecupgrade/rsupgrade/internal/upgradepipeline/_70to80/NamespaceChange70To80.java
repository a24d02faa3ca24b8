/*
 * Moves a specification from the 7.0 target namespace to the 8.0 one by delegating to a
 * NamespaceChanger built for that pair. The changer's result is returned as this step's result.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._70to80;

import com.norbevia.rspecupgrade.internal.xml.NamespaceChanger;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification70;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification80;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

public class NamespaceChange70To80 implements UpgradePipelineElement {

    @Override
    public Document upgrade(Document v5Spec, UpgradeSessionContext context) throws UpgradeException {
	// The source namespace comes first and the destination second; swapping them would run the
	// rename backwards.
	NamespaceChanger changer = new NamespaceChanger(ReportSpecification70.targetNamespace, ReportSpecification80.targetNamespace);
	return changer.upgrade(v5Spec, context);
    }
}
