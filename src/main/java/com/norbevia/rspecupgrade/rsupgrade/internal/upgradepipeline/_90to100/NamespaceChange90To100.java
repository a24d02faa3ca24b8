/*
 * Moves a specification from the 9.0 target namespace to the 10.0 one by delegating to a
 * NamespaceChanger built for that pair. The changer's result is returned as this step's result.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._90to100;

import com.norbevia.rspecupgrade.internal.xml.NamespaceChanger;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification100;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification90;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

public class NamespaceChange90To100 implements UpgradePipelineElement {

    @Override
    public Document upgrade(Document v5Spec, UpgradeSessionContext context) throws UpgradeException {
	// The source namespace comes first and the destination second, matching the argument order
	// used in the other namespace steps.
	NamespaceChanger changer = new NamespaceChanger(ReportSpecification90.targetNamespace, ReportSpecification100.targetNamespace);
	return changer.upgrade(v5Spec, context);
    }
}
