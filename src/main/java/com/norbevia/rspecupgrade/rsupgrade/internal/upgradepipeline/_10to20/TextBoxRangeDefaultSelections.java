/*
 * Converts the default selections of range text boxes into min/max range elements. upgrade stores
 * the session for error notes, finds the layouts element and walks it top down with RangeChanger.
 * For each textBox whose range attribute equals the true constant and that has a defaultSelections
 * child, every defaultSimpleSelection child is removed, its text parsed into ranges, and one
 * defaultRangeSelection with min and max is created under defaultSelections per range. Text that
 * fails to parse leaves an error note and no replacement.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20.textboxrangeparser.ParseException;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20.textboxrangeparser.Range;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20.textboxrangeparser.TextBoxRangeParserImpl;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.io.Reader;
import java.io.StringReader;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TextBoxRangeDefaultSelections implements UpgradePipelineElement
{

	/**
	 * Set at the start of each upgrade call and read by changeSimpleSelection for notes, so it
	 * must be assigned before the layouts walk starts.
	 */
	private UpgradeSessionContext upgradeSession;

	/**
	 * Parses the whole text with the range grammar's start_ranges rule; a ParseException is left
	 * to the caller.
	 */
	private Vector<Range> parseSelections(String defaultSelections) throws ParseException
	{
		Reader reader = new StringReader(defaultSelections);
		TextBoxRangeParserImpl parser = new TextBoxRangeParserImpl(reader);
		return parser.start_ranges();
	}

	/**
	 * Copies the range bounds as attribute text; the new element is created as a child of the
	 * given parent.
	 */
	private void createDefaultRangeSelection(Element parent, Range range)
	{
		Element defaultRanges = XmlUtils.createChildElement(parent, ReportSpecification20._defaultRangeSelection);
		defaultRanges.setAttribute(ReportSpecification20._min, range.getMin());
		defaultRanges.setAttribute(ReportSpecification20._max, range.getMax());
	}

	/**
	 * The parent is read before the node is detached, because it is lost after removal; the text
	 * is then read from the detached node. On a parse failure the note is attached to the detached
	 * element and no range replaces it, so that selection is gone from the output.
	 */
	private void changeSimpleSelection(Element defaultSimpleSelection) throws UpgradeException
	{
		Element parent = (Element) defaultSimpleSelection.getParentNode();
		XmlUtils.removeNodeFromParent(defaultSimpleSelection);

		String defaultSelections = XmlUtils.getText(defaultSimpleSelection);

		try
		{
			Vector<Range> ranges = parseSelections(defaultSelections);
			for (Range range : ranges)
			{
				createDefaultRangeSelection(parent, range);
			}
		}
		catch (ParseException e)
		{
			MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_RANGE_CANNOT_PARSE(defaultSelections);
			upgradeSession.getUpgradeNotes().addUpgradeNote(defaultSimpleSelection, Message.SEVERITY_ERROR, msg);
		}
	}

	private void changeSimpleSelections(LinkedList<Node> selections) throws UpgradeException
	{
		for (Iterator<Node> iter = selections.iterator(); iter.hasNext();)
		{
			Element defaultSimpleSelection = (Element) iter.next();
			changeSimpleSelection(defaultSimpleSelection);
		}
	}

	/**
	 * With a live list, removing the node at index 0 would shift the second selection to index 0
	 * and the loop at index 1 would miss it.
	 */
	private void changeSimpleSelections(NodeList defaultSimpleSelectionList) throws UpgradeException
	{
		int nbSelections = defaultSimpleSelectionList.getLength();
		LinkedList<Node> selections = new LinkedList<Node>();

		// copy the nodes first, since they are removed while being changed
		for (int i = 0; i < nbSelections; ++i)
		{
			selections.add(defaultSimpleSelectionList.item(i));
		}

		changeSimpleSelections(selections);
	}

	private class RangeChanger implements DomWalker.Examiner
	{
		@Override
		public DomWalker.SearchOrder examine(Element elem) throws XmlException
		{
			if (!XmlUtils.getName(elem).equals(ReportSpecification20._textBox))
			{
				return DomWalker.SearchOrder.proceed;
			}

			// A missing range attribute reads as an empty string, so such a textBox is skipped
			// like one with any other value.
			if (!elem.getAttribute(ReportSpecification20._range).equals(ReportSpecification20._true))
			{
				return DomWalker.SearchOrder.proceed;
			}

			Element defaultSelections = XmlUtils.getFirstChildElementByName(elem,
					ReportSpecification20._defaultSelections);
			if (defaultSelections == null)
			{
				return DomWalker.SearchOrder.proceed;
			}

			NodeList defaultSimpleSelectionList = XmlUtils.getChildElementsByName(
					defaultSelections,
					ReportSpecification20._defaultSimpleSelection);

			try
			{
				changeSimpleSelections(defaultSimpleSelectionList);
			}
			catch (UpgradeException e)
			{
				// Wraps the UpgradeException so it can pass through the walker, which accepts only
				// XmlException; upgrade unwraps it again.
				XmlException.throwNestedException(e);
				throw new XmlException(e);
			}
			return DomWalker.SearchOrder.proceed;
		}

	}

	@Override
	public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException
	{
		this.upgradeSession = upgradeSession;

		// Find the Report>Layouts
		Element layouts;
		try
		{
			layouts = PathWalker.getC8LayoutsElement(origSpec);
		}
		catch (XmlException e)
		{
			UpgradeException.throwNestedException(e);
			throw new UpgradeInternalErrorException();
		}

		DomWalker.Examiner examiner = new RangeChanger();

		try
		{
			DomWalker.topDownWalkElements(layouts, examiner);
		}
		catch (XmlException e)
		{
			UpgradeException.throwNestedException(e);
		}

		return origSpec;
	}
}
