/*
 * Ensures that chart titles, legend titles, baselines, markers, note content and the other listed
 * layout elements carry a refQuery attribute, copying the value from the nearest enclosing element
 * that has one. upgrade fetches the layouts element, then walks it with the SetRefQuery examiner,
 * which tests each element's name against a fixed list and fills in a missing attribute. The
 * session context is stored in a field before the walk because the examiner's error reporting
 * reads it. The document is modified in place, and the same instance is returned.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70;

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
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification70;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.IUpgradeNotes;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MandatoryRefQuery implements UpgradePipelineElement
{
    /**
     * Examiner callback for the layouts walk; it returns proceed for every element, so matching an
     * element never stops the walk.
     */
    private class SetRefQuery implements DomWalker.Examiner
    {
        private void logQueryNotFound(Element scopedElement) throws UpgradeException
        {
            IUpgradeNotes notes = upgradeSessionContext.getUpgradeNotes();
            MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_QUERY_SCOPE_NOT_FOUND_FOR_ELEMENT(XmlUtils.getName(scopedElement));
            notes.addUpgradeNote(scopedElement, Message.SEVERITY_ERROR, msg);
        }
    
        /**
         * Exact name match against a list that is rebuilt on each call; an element whose name is
         * not listed is left alone even if it has no refQuery.
         */
        private boolean elementNeedsRefQuery(Element elem)
        {
            String []needsQuery = 
            {
                ReportSpecification70._threeDComboBaseline, 
                ReportSpecification70._threeDScatterBaseline, 
                ReportSpecification70._pointSizeLegendTitle, 
                ReportSpecification70._pointColorLegendTitle, 
                ReportSpecification70._regionColorLegendTitle, 
                ReportSpecification70._noteContent, 
                ReportSpecification70._pointChartMarker,
                ReportSpecification70._marker,
                ReportSpecification70._legendTitle,
                ReportSpecification70._chartTitle,
                ReportSpecification70._chartSubTitle,
                ReportSpecification70._chartFooter,
                ReportSpecification70._axisTitle,
                ReportSpecification70._baseline,
                ReportSpecification70._pointChartBaseline, 
            };
            String name = XmlUtils.getName(elem);
            for (int i = 0; i < needsQuery.length; ++i)
            {
                if (name.equals(needsQuery[i]))
                {
                    return true;
                }
            }
            return false;
        }
    
        /**
         * Starts at the element itself and climbs parent by parent until it reaches an element
         * with the refQuery attribute, then returns that value. Example: a chartTitle without
         * refQuery, inside a chart element whose refQuery is set, gets the chart's value. If no
         * ancestor has one, an error note is logged on the element and the placeholder constant is
         * returned instead, so the element still receives the attribute.
         */
        private String getRefQuery(Element scopedElement) throws UpgradeException
        {
            final String dummyQuery = "";
            Element scopingElement;
            for (scopingElement = scopedElement; 
                 scopingElement != null; 
                 scopingElement = XmlUtils.getParentElement(scopingElement))
            {
                if (scopingElement.hasAttribute(ReportSpecification70._refQuery))
                {
                    break;
                }
            }
            if (scopingElement == null)
            {
                logQueryNotFound(scopedElement);
                return dummyQuery;
            }
            return scopingElement.getAttribute(ReportSpecification70._refQuery);
        }
    
        private void setRefQuery(Element elem) throws UpgradeException
        {
            String refQuery = getRefQuery(elem);
            elem.setAttribute(ReportSpecification70._refQuery, refQuery);
        }
        
        public DomWalker.SearchOrder examine(Element elem) throws XmlException
        {
            // Elements that already have refQuery keep their own value; only missing ones are
            // filled.
            if (elementNeedsRefQuery(elem) && !elem.hasAttribute(ReportSpecification70._refQuery))
            {
                try
                {
                    setRefQuery(elem);
                }
                catch (UpgradeException e)
                {
                    // examine may only throw XmlException, so a note-logging failure is wrapped
                    // here and unwrapped again in upgrade.
                    XmlException.throwNestedException(e);
                }
            }
            return DomWalker.SearchOrder.proceed;
        }
    }
    
    /**
     * Set at the start of each upgrade call and read by the examiner; it must be assigned before
     * the walk starts.
     */
    private UpgradeSessionContext upgradeSessionContext;

    public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException
    {
        upgradeSessionContext = upgradeSession;
        Element layouts;
        try
        {
            layouts = PathWalker.getC8LayoutsElement(origSpec);
        }
        catch (XmlException e)
        {
            UpgradeException.throwNestedException(e);
            // This throw lets the compiler treat layouts as definitely assigned after the catch.
            throw new UpgradeInternalErrorException();
        }
        DomWalker.Examiner examiner = new SetRefQuery();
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
