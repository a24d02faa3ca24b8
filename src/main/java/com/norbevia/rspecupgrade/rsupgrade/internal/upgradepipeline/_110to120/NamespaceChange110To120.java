/*
 * Pipeline step that moves a report specification from the 110 target namespace to the 120 one by
 * handing the document and session to a NamespaceChanger and returning whatever it produces.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._110to120;

import com.norbevia.rspecupgrade.internal.xml.NamespaceChanger;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification110;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification120;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

public class NamespaceChange110To120 implements UpgradePipelineElement{

	public NamespaceChange110To120(){
		
	}
	
	public Document upgrade(Document origSpec,
			UpgradeSessionContext upgradeSession) throws UpgradeException {
		// A new changer is built on every call, so this step keeps no state between documents.
		NamespaceChanger changer = new NamespaceChanger(ReportSpecification110.targetNamespace,ReportSpecification120.targetNamespace);
		return changer.upgrade(origSpec, upgradeSession);
	}

}
