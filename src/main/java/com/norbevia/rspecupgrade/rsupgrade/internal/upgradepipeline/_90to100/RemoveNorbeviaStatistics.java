/*
 * upgrade hands the document to replaceCustomContent, which walks the customContent elements under
 * report/layouts and passes each matching one to replaceElementWithImageElement. That method
 * builds the image subtree, swaps it in, then attaches an upgrade note and a translated comment to
 * the new image. If the document has no report or no layouts child, it is returned unchanged and
 * no intermediate copy is written.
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

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Replaces every customContent under the layouts whose plugin attribute is "norbevia_stats" with an
 * image element. The image carries translated alt text, an upgrade note and a comment.
 */
public class RemoveNorbeviaStatistics implements UpgradePipelineElement {
	
	/**
	 * Builds image/dataSource/staticValue holding a fixed image path, and
	 * image/alternateText/defaultText holding the translated alt text, before the image goes into
	 * the tree.
	 */
	private void replaceElementWithImageElement(Document doc, Element customContent, UpgradeSessionContext upgradeSession) throws XmlException {
		Element imageNode = XmlUtils.createElement(doc, ReportSpecification90._image);
		Element dataSource = XmlUtils.createChildElement(imageNode, ReportSpecification90._dataSource);
		Element staticValue = XmlUtils.createChildElement(dataSource, ReportSpecification90._staticValue);
		XmlUtils.setText(staticValue, "../common/images/deprecatedstats.gif");
		
		Element alternateText = XmlUtils.createChildElement(imageNode, ReportSpecification90._alternateText);
		Element defaultText = XmlUtils.createChildElement(alternateText, ReportSpecification90._defaultText);
		
		MessageTemplate msgAltText = RspecUpgradeMessage.RSU_SPC_NORBEVIA_STATS_DEPRECATED_ALTTEXT();
		String translatedAltText = upgradeSession.getTranslatedMessages().getString(msgAltText);
		XmlUtils.setText(defaultText, translatedAltText);
		
		// The image takes the customContent's old position, so sibling order is kept.
		Element parent = XmlUtils.getAncestorElement(customContent);
		parent.replaceChild(imageNode, customContent);
		
		MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_NORBEVIA_STATS_DEPRECATED();
		String translatedMessage = upgradeSession.getTranslatedMessages().getString(msg);
		
		try {
			// The note is tied to the new image node rather than the removed customContent, which
			// is no longer in the document by this point.
			upgradeSession.getUpgradeNotes().addUpgradeNote(imageNode, Message.SEVERITY_INFO, msg);
		} catch (UpgradeException e) {
			XmlException.throwNestedException(e);
		}

		// The comment carries the translated text, while the note above gets the untranslated
		// template.
		XmlUtils.insertComment(imageNode, translatedMessage);
	}
	
	/**
	 * Returns the same document it was given, changed in place; null input is treated as an
	 * internal error.
	 */
	private Document replaceCustomContent(Document reportSpec, UpgradeSessionContext upgradeSession) throws UpgradeException, XmlException{
		if (reportSpec == null) {
			throw new UpgradeInternalErrorException("reportSpec document should not be null.");
		}

		Element report = XmlUtils.getFirstChildElementByName(reportSpec, ReportSpecification90._report);
		if (report != null) {

			Element layouts = XmlUtils.getFirstChildElementByName(report, ReportSpecification90._layouts);
			if (layouts != null) {

				NodeList customContents = null;
				// custom contents that are kept are skipped, replaced ones drop out of the live list
				int index = 0;
				// getElementsByTagName is queried again on each pass so the loop sees the tree as
				// it is after each replacement. For example, with [stats, other, stats]: index 0
				// is replaced, leaving [other, stats]; other moves index to 1; that stats entry is
				// replaced, leaving [other]; a length of 1 is not greater than 1, so the loop
				// ends.
				while (((customContents = layouts.getElementsByTagName(ReportSpecification90._customContent)) != null) && (customContents.getLength()>index)){ 			
					Element customContent = (Element)customContents.item(index);

					// getAttribute returns an empty string when the plugin attribute is missing,
					// so such elements never match and are stepped over.
					if (customContent != null && customContent.getAttribute(ReportSpecification90._plugin).equals("norbevia_stats")) {
						// Found a custom content using the norbevia_stats plugin. Need to replace it with image element
						replaceElementWithImageElement(reportSpec,customContent, upgradeSession);
					} else {
						index++;
					}
				}
				// Runs only when a layouts element was found, even if nothing was replaced.
				XmlUtils.writeIntermediateDocument(reportSpec, "RemoveNorbeviaStatistics", upgradeSession.getConfiguration());				
			}
		}
		return reportSpec;
	}
	
	@Override
	public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession)
			throws UpgradeException {

		try {
			// The returned document is ignored because it is the same object as origSpec, which is
			// modified in place.
			replaceCustomContent(origSpec, upgradeSession);
		} catch (XmlException e) {
			UpgradeException.throwNestedException(e);
		}

		return origSpec;
	}

}
