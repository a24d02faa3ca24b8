/*
 * Adds an informational upgrade note asking for the report to be validated when the upgrade
 * messages stored in the spec include at least one error or warning. getUpgradeMessagesElement
 * follows report, then upgradeInfo, then upgradeMessages as direct children, returning null at the
 * first missing step. hasErrorOrWarning then scans only the direct upgradeMessage children. The
 * same document is returned, and only the note call receives it for change.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.c8;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification50;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ProblemsDetectedMessage implements UpgradePipelineElement {

	private Element getUpgradeMessagesElement(Document doc) {
		
		// The report is looked up as a child element of the Document node itself.
		Element report = XmlUtils.getFirstChildElementByName(doc, ReportSpecification50._report);
		if (report == null) return null;

		Element upgradeInfo = XmlUtils.getFirstChildElementByName(report, ReportSpecification50._upgradeInfo);
		if (upgradeInfo == null) return null;

		Element upgradeMessages = XmlUtils.getFirstChildElementByName(upgradeInfo, ReportSpecification50._upgradeMessages);
		return upgradeMessages;
	}
	
	private boolean hasErrorOrWarning (Element upgradeMessages) {
		NodeList upgradeMessageList = XmlUtils.getChildElementsByName(upgradeMessages, ReportSpecification50._upgradeMessage);
		
		for (int i = 0; i < upgradeMessageList.getLength(); i++) {
			Element upgradeMessage = (Element) upgradeMessageList.item(i);
			String type = upgradeMessage.getAttribute(ReportSpecification50._type);
			// Returns on the first error or warning. Info and any other type are ignored, and a
			// container with no messages yields false.
			if (ReportSpecification50._error.equals(type)) return true;
			if (ReportSpecification50._warning.equals(type)) return true;
		}
		return false;
	}
	
	@Override
	public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession)  throws UpgradeException {
		Element upgradeMessages = getUpgradeMessagesElement(origSpec);
		// The null test short-circuits, so a spec lacking any step of the report, upgradeInfo,
		// upgradeMessages path gets no note.
		if (upgradeMessages != null && hasErrorOrWarning(upgradeMessages)) {
			MessageTemplate message = RspecUpgradeMessage.RSU_SPC_INFO_VALIDATE_REPORT();
			upgradeSession.getUpgradeNotes().addUpgradeNote(origSpec, Message.SEVERITY_INFO, message);
		}
		return origSpec;
	}

}
