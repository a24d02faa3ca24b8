/*
 * Walks the layouts element and, on each radarChart or line element, changes a
 * pointChartDataPointShape attribute whose value is category to series. It adds an info note
 * naming the attribute and both values. If the specification has no layouts element, the document
 * is returned unchanged. The session is stored in a field before the walk because changeAttribute,
 * called from the inner Examiner, reads it to add notes.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification70;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PointChartDataPointShape implements UpgradePipelineElement
{

    private UpgradeSessionContext upgradeSession;
    
    private void changeAttribute(Element elem) throws UpgradeException
    {
        Attr attr = elem.getAttributeNode(ReportSpecification70._pointChartDataPointShape);
        if (attr == null)
        {
            return;
        }
        // Only the exact value category is rewritten; a missing attribute or any other value
        // leaves the element as it is.
        String oldValue = attr.getValue();
        if (!oldValue.equals(ReportSpecification70._category))
        {
            return;
        }
        attr.setValue(ReportSpecification70._series);
        // oldValue still holds category here, since it was read before setValue.
        MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_NON_IMPLEMENTED_ATTRIBUTE_CHANGED(ReportSpecification70._pointChartDataPointShape, oldValue, ReportSpecification70._series);
        upgradeSession.getUpgradeNotes().addUpgradeNote(attr, Message.SEVERITY_INFO, msg);
    }
    
    /**
     * Matches the element's name against exactly two names; every other element, including other
     * chart types, is skipped.
     */
    private boolean shouldAttributeBeChanged(Element elem)
    {
        String tagName = XmlUtils.getName(elem);
        if (tagName.equals(ReportSpecification70._radarChart))
        {
            return true;
        }
        if (tagName.equals(ReportSpecification70._line))
        {
            return true;
        }
        return false;
    }    

    public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException
    {
        try
        {
            this.upgradeSession = upgradeSession;
            Element layouts = PathWalker.getC8LayoutsElement(origSpec);
            if (layouts == null)
            {
                return origSpec;
            }
            Examiner examiner = new Examiner();
            DomWalker.topDownWalkElements(layouts, examiner);
        }
        catch (XmlException e)
        {
            UpgradeException.throwNestedException(e);
        }
        return origSpec;
    }
    
    /**
     * Returns proceed for every element, matched or not, so a change never stops the walk.
     */
    private class Examiner implements DomWalker.Examiner
    {
        public DomWalker.SearchOrder examine(Element elem) throws XmlException
        {
            if (shouldAttributeBeChanged(elem))
            {
                try
                {
                    changeAttribute(elem);
                }
                catch (UpgradeException e)
                {
                    // examine may only throw XmlException, so a note failure is wrapped here and
                    // unwrapped again by upgrade's catch.
                    XmlException.throwNestedException(e);
                }
            }
            return DomWalker.SearchOrder.proceed;
        }
    }
    
}
