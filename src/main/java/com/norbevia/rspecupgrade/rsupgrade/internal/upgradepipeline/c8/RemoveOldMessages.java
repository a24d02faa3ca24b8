/*
 * Moves upgrade messages stored in the spec into the session log and then removes their container.
 * Each message's type selects info or warning logging, and any other value, including a missing
 * type, is logged as an error. The method returns the document untouched if the root, upgradeInfo,
 * upgradeMessages or every message is missing.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.c8;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Log;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RemoveOldMessages implements UpgradePipelineElement {

	private void logMessage (Element messageElement, UpgradeSessionContext upgradeSession) throws UpgradeException {
		Log log = upgradeSession.getLog();
		String level = messageElement.getAttribute(ReportSpecification20._type);
		String text = XmlUtils.getText(messageElement);

		if (level.equals(ReportSpecification20._info)) log.info(RspecUpgradeMessage.RSU_SPC_INFO_OLD(text));
		else if (level.equals(ReportSpecification20._warning)) log.warning(RspecUpgradeMessage.RSU_SPC_WARNING_OLD(text));
		else log.error(RspecUpgradeMessage.RSU_SPC_ERROR_OLD(text));
	}
	
	@Override
	public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {
		Element report = XmlUtils.getRoot(origSpec);
		if (report == null) return origSpec;
		
		Element upgradeInfo = XmlUtils.getFirstChildElementByName(report, ReportSpecification20._upgradeInfo);
		if (upgradeInfo == null) return origSpec;
		
		Element upgradeMessages = XmlUtils.getFirstChildElementByName(upgradeInfo, ReportSpecification20._upgradeMessages);
		if (upgradeMessages == null) return origSpec;
		
		// Messages are collected from all descendants of upgradeInfo rather than of
		// upgradeMessages, so one placed elsewhere under upgradeInfo is logged too.
		NodeList messages = upgradeInfo.getElementsByTagName(ReportSpecification20._upgradeMessage);
		if (messages == null) return origSpec;
		
		int nbMessages = messages.getLength();
		if (nbMessages == 0) return origSpec;
		
		// Every message is logged before the container is deleted, because the NodeList is live
		// and would lose its entries once the messages left the tree.
		for (int i = 0; i < nbMessages; i++) logMessage((Element) messages.item(i), upgradeSession);
		
		// Only the upgradeMessages container is removed, and upgradeInfo itself stays in the
		// document.
		XmlUtils.delete(upgradeMessages);
		return(origSpec);
	}

}
