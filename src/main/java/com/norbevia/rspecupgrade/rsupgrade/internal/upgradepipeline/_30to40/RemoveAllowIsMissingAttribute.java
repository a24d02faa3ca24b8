/*
 * Removes the allowIsMissing attribute from every element found by a bottom-up walk of the first
 * layouts element under report. For each match the examiner records an info-level upgrade note,
 * inserts the translated note text as a comment and only then drops the attribute. A specification
 * with no report or no layouts element is returned untouched.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification30;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification40;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Removes the allowIsMissing attribute of layout objects, leaving an
 * upgrade note and a comment on each affected element.
 **/
public class RemoveAllowIsMissingAttribute implements UpgradePipelineElement
{
	
	/**
	 * 
	 * @param reportSpec - report specification document.
	 * 
	 * @return The "layouts" element of the report, or null if there is none.
	 * 
	 **/
	private Element getLayoutsElement(
			Document reportSpec)
	{
		// Null input, a missing report and a missing layouts element all give null, which makes
		// upgrade return the document unchanged.
		if (reportSpec == null) 
		{
			return null;
		}

		Element report = XmlUtils.getFirstChildElementByName(reportSpec, ReportSpecification40._report);
		if (report == null)
		{
			return null;
		}


		// Only the first layouts child of report is returned; any later ones are not walked.
		Element layouts = XmlUtils.getFirstChildElementByName(report, ReportSpecification40._layouts);
		
		return layouts;
	}
	
	/** 
	 * 
	 * Internal class to remove all allowismissing attributes.
	 *
	 */
	private static class AllowIsMissingRemovalExaminer implements DomWalker.Examiner
	{
		private UpgradeSessionContext upgradeSession;
		public AllowIsMissingRemovalExaminer(UpgradeSessionContext upgradeSession)
		{
			this.upgradeSession = upgradeSession;
		}
		@Override
		public DomWalker.SearchOrder examine(Element elem) throws XmlException
		{
			boolean hasAllowIsMissing = elem.hasAttribute(ReportSpecification30._allowIsMissing);
			if (hasAllowIsMissing)
			{
				MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_BLARING_ALLOWISMISSING_REMOVED();
				try
				{
					upgradeSession.getUpgradeNotes().addUpgradeNote(elem, Message.SEVERITY_INFO, msg);
				}
				catch (UpgradeException e)
				{
					// examine may only throw XmlException, so a note failure is wrapped here and
					// unwrapped again in upgrade.
					XmlException.throwNestedException(e);
				}
				String translatedMessage = upgradeSession.getTranslatedMessages().getString(msg);
				XmlUtils.insertComment(elem, translatedMessage);
				// The attribute is removed after the note and comment are added, each done once
				// per element that had it.
				elem.removeAttribute(ReportSpecification30._allowIsMissing);
			}
			// Always proceeds, so nested layout objects are examined too.
			return DomWalker.SearchOrder.proceed;
		}
	}
	
	/**
	 * Walks through each layout object and remove the allowismissing attribute in each of them.
	 **/
	@Override
    public Document upgrade(Document reportSpec, UpgradeSessionContext upgradeSession)
	    throws UpgradeException
	{
		try
		{
			final Element layouts = getLayoutsElement(reportSpec);
			if (layouts == null)
				return reportSpec;
			final DomWalker.Examiner examiner = new AllowIsMissingRemovalExaminer(upgradeSession);
			DomWalker.bottomUpWalkElements(layouts, examiner);
		}
		catch (XmlException e)
		{
			UpgradeException.throwNestedException(e);
		}

		return reportSpec;
	}
}
