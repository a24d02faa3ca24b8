/*
 * Marks text items to use the detail value when the data item they show comes from a query that a
 * page refers to, which the code treats as a singleton. upgrade collects every textItem below
 * layouts and passes each to checkTextItem, which follows dataSource to dataItemValue, finds the
 * query name and the element that refers to it, and sets useDetailValue to true only when that
 * element is a page. A query that cannot be found adds an error note and leaves the text item
 * unchanged.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.queryfinder.BeringQueryFinder;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification30;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SingletonFixup implements UpgradePipelineElement
{
	@Override
	public Document upgrade(Document doc, UpgradeSessionContext context) throws UpgradeException
	{
		if (doc == null)
		{
			return doc;
		}

		Element report = XmlUtils.getFirstChildElementByName(doc, ReportSpecification30._report);
		if (report == null)
		{
			return doc;
		}

		Element layouts = XmlUtils.getFirstChildElementByName(report, ReportSpecification30._layouts);
		if (layouts == null)
		{
			return doc;
		}

		// getElementsByTagName returns all descendant textItems in document order, not just direct
		// children; only attributes are changed in the loop, so the count stays valid.
		NodeList textItems = layouts.getElementsByTagName(ReportSpecification30._textItem);
		int nbTextItems = textItems.getLength();

		for (int i = 0; i < nbTextItems; ++i)
		{
			Element textItem = (Element) textItems.item(i);
			checkTextItem(textItem, context);
		}

		return doc;
	}

	/**
	 * Only the first dataSource child and its first dataItemValue child are examined; a text item
	 * lacking either is skipped without a note.
	 */
	private void checkTextItem(Element textItem, UpgradeSessionContext upgradeSession) throws UpgradeException
	{
		// Text items that already have a useDetailValue attribute are left as they are.
		if (textItem.hasAttribute(ReportSpecification30._useDetailValue))
		{
			return;
		}

		Element dataSource = XmlUtils.getFirstChildElementByName(textItem,
				ReportSpecification30._dataSource);
		if (dataSource == null)
		{
			return;
		}

		Element dataItemValue = XmlUtils.getFirstChildElementByName(dataSource,
				ReportSpecification30._dataItemValue);
		if (dataItemValue == null)
		{
			return;
		}

		// Find out what query (if any) the dataItemValue belongs to.
		String refDataItem = dataItemValue.getAttribute(ReportSpecification30._refDataItem);
		BeringQueryFinder queryFinder = new BeringQueryFinder();
		String queryName = queryFinder.findQueryName(dataItemValue, refDataItem);

		// Find the user of the query.
		Element queryUser = BeringQueryFinder.findRefQueryElement(dataItemValue, queryName);
		if (queryUser == null)
		{
			// the query was not found
			MessageTemplate message = RspecUpgradeMessage.RSU_UPG_QUERY_NOT_FOUND_FOR_DATAITEM(refDataItem);
			upgradeSession.getUpgradeNotes().addUpgradeNote(dataItemValue, Message.SEVERITY_ERROR, message);
			return;
		}

		if (!XmlUtils.getName(queryUser).equals(ReportSpecification30._page))
		{
			// Not a singleton
			return;
		}

		textItem.setAttribute(ReportSpecification30._useDetailValue, ReportSpecification30._true);
	}
}
