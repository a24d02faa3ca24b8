/*
 * Switches a report specification's root namespace to the configured destination, but only when
 * the document's current namespace is compatible with the configured last-compatible namespace.
 * NamespaceChanger does the actual rewrite. Both namespaces are fixed at construction and read on
 * every upgrade call. If either namespace is missing or the check fails, the step throws an
 * UpgradeException carrying a localized internal-error message instead of returning the document.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._minorUpgrade;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.NamespaceChanger;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessagesImpl;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.SchemaVersionUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;
import com.norbevia.rspecupgrade.tools.Utils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MinorNamespaceChange implements UpgradePipelineElement {

	private String lastCompatibleNamespace = null;
	private String destinationNamespace = null;

    public MinorNamespaceChange ( String lastCompatibleNamespace, String destinationNamespace ) {
        this.lastCompatibleNamespace = lastCompatibleNamespace;
        this.destinationNamespace = destinationNamespace;
    }

	@Override
	public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {
		Element root = XmlUtils.getRoot(origSpec);
		String origNamespace = root.getNamespaceURI();
		// All three conditions must hold, and any failing one falls to the else branch, so this
		// element never passes an incompatible spec through unchanged.
		if (Utils.hasString(lastCompatibleNamespace) 
         && Utils.hasString(destinationNamespace)
         && SchemaVersionUtils.isCompatibleNamespace(lastCompatibleNamespace, origNamespace) ) {
			// The source namespace given to the changer is the URI read from this document's root,
			// not lastCompatibleNamespace, so the changer is told exactly what the document
			// contains.
			NamespaceChanger changer = new NamespaceChanger(origNamespace, destinationNamespace);
			return changer.upgrade(origSpec, upgradeSession);
		} // If not compatible, then we have an internal error.
		else {
			Messages msgs = new MessagesImpl();
			String msg = msgs.getString(RspecUpgradeMessage.RSU_SPC_INTERNAL_ERROR_SEE_ADMIN());
			throw new UpgradeException(msg);
		}
	}

}
