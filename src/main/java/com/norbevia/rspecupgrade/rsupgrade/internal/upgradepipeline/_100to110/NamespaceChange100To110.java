/*
 * Pipeline step that moves a report specification from the ReportSpecification100 namespace to the
 * ReportSpecification110 namespace, delegating all of the work.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._100to110;

import com.norbevia.rspecupgrade.internal.xml.NamespaceChanger;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification100;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification110;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

/**
 * This class uses NamespaceChanger.upgrade to change a namespace from the 1.0 target namespace
 * to the 1.1 target namespace.
 *
 */
public class NamespaceChange100To110 implements UpgradePipelineElement 
{
	public NamespaceChange100To110() {}
	
	/**
	 * Builds a new NamespaceChanger on every call and returns whatever the changer returns, so
	 * callers should use the result rather than assume v5Spec was edited in place.
	 */
	@Override
	public Document upgrade(Document v5Spec, UpgradeSessionContext context) throws UpgradeException 
	{
		NamespaceChanger changer = new NamespaceChanger(ReportSpecification100.targetNamespace,
				ReportSpecification110.targetNamespace);

		return changer.upgrade(v5Spec, context);
	}	
}
