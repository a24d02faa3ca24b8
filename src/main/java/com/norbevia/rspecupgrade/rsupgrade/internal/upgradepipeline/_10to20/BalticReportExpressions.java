package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;

import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A static utility class for getting expressions in a pre-upgrade report
 * specification
 */
public class BalticReportExpressions {

    /**
     * default constructor
     */
    public BalticReportExpressions() {
    }

    /**
     * Get a list of all Elements that have a name of expression in the
     * layout list and the variable list.
     * @param v4Spec The version 4 document to search.
     * @return A list of expression elements found in the v4 document.
     */
    public static List<Element> getReportExpressions(Document v4Spec)
					throws UpgradeException
    {
	// The list holds the spec's own elements, so changing them changes the spec.
	LinkedList<Element> expressions = new LinkedList<Element>();
	Element report = XmlUtils.getFirstChildElementByName(v4Spec, "report");
	if (report == null)
	{
	    return expressions;
	}

	// Layout expressions come first, then variable expressions, each in document order and at any
	// depth.
	Element layoutList = XmlUtils.getFirstChildElementByName(report, "layoutList");
	if (layoutList != null)
	{
	    NodeList expressionList = layoutList.getElementsByTagName("expression");
	    if (expressionList!=null)
	    {
		int nbExpressions = expressionList.getLength();
		for (int expressionNb=0; expressionNb<nbExpressions; expressionNb++)
		{
		    Element expression = (Element)expressionList.item(expressionNb);
		    expressions.addLast(expression);
		}
	    }
	}

	// A missing layoutList or variableList adds nothing; the other list is still searched.
	Element variableList = XmlUtils.getFirstChildElementByName(report, "variableList");
	if (variableList != null)
	{
	    NodeList expressionList = variableList.getElementsByTagName("expression");
	    if (expressionList!=null)
	    {
		int nbExpressions = expressionList.getLength();
		for (int expressionNb=0; expressionNb<nbExpressions; expressionNb++)
		{
		    Element expression = (Element)expressionList.item(expressionNb);
		    expressions.addLast(expression);
		}
	    }
	}

	return expressions;
    }
}
