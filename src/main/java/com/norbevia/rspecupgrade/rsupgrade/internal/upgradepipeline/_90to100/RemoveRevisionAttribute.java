/*
 * Deletes the revision attribute from the report root when it is present, first leaving an
 * info-level upgrade note and a translated comment on the report. revisionRemoval does the work
 * and may throw XmlException; upgrade turns that into an UpgradeException. A DOMException raised
 * during the edit is turned into an UpgradeException inside revisionRemoval.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._90to100;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification90;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class RemoveRevisionAttribute implements UpgradePipelineElement {

	private Document revisionRemoval(Document reportSpec,
			UpgradeSessionContext upgradeSession) throws UpgradeException, XmlException {
		if (reportSpec == null) {
			throw new UpgradeInternalErrorException("reportSpec document should not be null.");
		}

		try {
			Element report = XmlUtils.getFirstChildElementByName(reportSpec, ReportSpecification90._report);

			if (report == null){
				// Unlike RemoveNorbeviaStatistics, a missing report root here is an internal error.
				throw new UpgradeInternalErrorException("Document does not have report as root.");
			}

			// When there is no revision attribute, nothing is noted or commented and the document
			// is left as it was.
			if (report.hasAttribute(ReportSpecification90._revision)) {
				MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_DEPRECATED_ATTRIBUTE_REMOVED(ReportSpecification90._revision);

				try {
					upgradeSession.getUpgradeNotes().addUpgradeNote(report, Message.SEVERITY_INFO, msg);
				} catch (UpgradeException e) {
					// An UpgradeException from the notes is passed on through XmlException, which
					// upgrade then converts back into an UpgradeException.
					XmlException.throwNestedException(e);
				}
				// The note and the comment are made before the attribute is removed, so the note
				// is attached while the report still has the attribute.
				String translatedMessage = upgradeSession.getTranslatedMessages().getString(msg);
				XmlUtils.insertComment(report, translatedMessage);

				// Revision attribute removal
				report.removeAttribute(ReportSpecification90._revision);				
			}		

		} catch (DOMException e) {
			UpgradeException.throwNestedException(e);
		}
		return reportSpec;
	}


	@Override
	public Document upgrade(Document reportSpec,
			UpgradeSessionContext upgradeSession) throws UpgradeException {
		try {
			revisionRemoval(reportSpec, upgradeSession);
		} catch (XmlException e) {
			UpgradeException.throwNestedException(e);
		}
		return reportSpec;
	}


}
