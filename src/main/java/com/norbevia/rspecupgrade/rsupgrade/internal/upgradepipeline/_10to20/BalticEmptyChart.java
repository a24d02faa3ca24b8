/*
 * Records an informational upgrade note for each line element under the report's layoutList that
 * has no chartMember. upgrade walks every line in document order and passes each to checkLine,
 * which calls logEmptyLine to build the note from the element's name and XPath. The specification
 * is never modified and is returned as given.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.xpath.XPathGenerator;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Pipeline element that adds an upgrade note for every line in the layout
 * that has no chartMember.
 */
public class BalticEmptyChart implements UpgradePipelineElement
{

    /**
     * Constructor.
     */
    public BalticEmptyChart()
    {
    }

    /**
     * Upgrade the report specification.
     * @param origSpec The original report specification.
     * @param context The upgrade context.
     * @return The report specification.
     */
    @Override
    public Document upgrade(Document origSpec,
                            UpgradeSessionContext context) throws UpgradeException
    {
	Element report = XmlUtils.getFirstChildElementByName(origSpec,
						"report");
	// With no report or no layoutList there are no lines to inspect, so the specification is
	// returned untouched.
	if (report == null)
	{
	    return origSpec;
	}

	Element layouts = XmlUtils.getFirstChildElementByName(report,
						"layoutList");
	if (layouts == null)
	{
	    return origSpec;
	}

	// getElementsByTagName matches descendants at any depth, so lines nested inside other layout
	// elements are checked too.
	NodeList lines = layouts.getElementsByTagName("line");
	int nbLines = lines.getLength();
	for(int i=0;i<nbLines;i++)
	{
	    Element line = (Element)lines.item(i);
	    this.checkLine(line, context);
	}

	return origSpec;
    }

    private void checkLine(Element line, UpgradeSessionContext upgradeSession)
						throws UpgradeException
    {
	// Only the absence of a chartMember matters; a line with one or more is left without a note.
	Element chartMember = XmlUtils.getFirstChildElementByName(line,
						"chartMember");
	if (chartMember == null)
	{
	    // typically an element like this:
	    // <line name="Child2" refQuery="Quer5" chartWidth="0" chartHeight="0" />
	    this.logEmptyLine(upgradeSession, line);
	}
    }

    private void logEmptyLine(UpgradeSessionContext upgradeSession, Element line)
							throws UpgradeException
    {
	final String type = XmlUtils.getName(line);
	final String path = XPathGenerator.getXPath(line);
	// The XPath pinpoints which line the note refers to when several lines share a name.
	final MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_BALTIC_NO_CHARTMEMBERS(type, path);
	upgradeSession.getUpgradeNotes().addUpgradeNote(line, Message.SEVERITY_INFO, msg, true);
    }
}
