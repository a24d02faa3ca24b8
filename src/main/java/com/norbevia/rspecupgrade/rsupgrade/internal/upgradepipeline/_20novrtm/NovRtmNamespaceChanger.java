/*
 * Changes a report specification's namespace from the 2.0 target namespace to the Nov RTM target
 * namespace by passing the document to a NamespaceChanger built with those two URIs.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._20novrtm;

import com.norbevia.rspecupgrade.internal.xml.NamespaceChanger;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20NovRtm;

import org.w3c.dom.Document;

/**
 * This is the Norbevia Bering Nov RTM version upgrader
 */
public class NovRtmNamespaceChanger {

	/**
	 * Takes no session context, so it calls the one-argument NamespaceChanger upgrade.
	 */
	public Document upgrade(Document doc) throws UpgradeException{
		NamespaceChanger namespaceChanger = new NamespaceChanger(
				ReportSpecification20.targetNamespace,
				ReportSpecification20NovRtm.targetNamespace);
		return namespaceChanger.upgrade(doc);
	}
}
