package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Fills in the configured pageBreakText value on every list and crosstab in the layouts. It is
 * called directly rather than run as a pipeline element.
 */
public class PageBreakTextOption
{
	public PageBreakTextOption()
	{
	}

	public Document applyOption(Document v5Doc,
	                            UpgradeSessionContext upgradeSession)
	throws UpgradeException
	{
		// Walk the spec.
		Element layouts;
		try {
			layouts = PathWalker.getC8LayoutsElement(v5Doc);
		}
		catch (XmlException e) {
			UpgradeException.throwNestedException(e);
			throw new UpgradeInternalErrorException();
		}
		
		// Nothing to do if there is no layout.
		if (layouts == null)
			return v5Doc;

		// Explicit attributes in the spec win; the configuration only fills gaps.
		boolean pageBreakTextOption = 
				upgradeSession.getConfiguration().getPageBreakText();
		
		// The string value is a lexical XML "boolean" value (true|false).
		String pageBreakTextValue = Boolean.toString(pageBreakTextOption);
		
		// Set the list and crosstab pageBreakText attributes from the configuration
		// option, where they are not already set.
		
		NodeList listElements = layouts.getElementsByTagName(ReportSpecification20._list);
		// getElementsByTagName matches by qualified name at any depth, so nested lists and
		// crosstabs are included. Setting attributes does not change the matched set, so the
		// length read once stays valid.
		int nbListElements = listElements.getLength();
		for (int i = 0; i < nbListElements; ++i) {
			Element listElement = (Element)listElements.item(i);
			if (! listElement.hasAttribute(ReportSpecification20._pageBreakText))
				listElement.setAttribute(ReportSpecification20._pageBreakText, pageBreakTextValue);
		}
		
		NodeList crosstabElements = layouts.getElementsByTagName(ReportSpecification20._crosstab);
		int nbCrosstabElements = crosstabElements.getLength();
		for (int i = 0; i < nbCrosstabElements; ++i) {
			Element crosstabElement = (Element)crosstabElements.item(i);
			if (! crosstabElement.hasAttribute(ReportSpecification20._pageBreakText))
				crosstabElement.setAttribute(ReportSpecification20._pageBreakText, pageBreakTextValue);
		}
		
		// Return the possibly updated original doc.
		return v5Doc;
	}

}
