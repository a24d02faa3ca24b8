/*
 * For every drillTarget element anywhere in the document, replaces an outputFormat attribute equal
 * to the configured old value with the configured new value, and records a warning note on the
 * attribute. The value pair is fixed at construction, so one instance handles one replacement.
 * Elements that lack the attribute or hold any other value are left untouched, and the same
 * document is returned.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification70;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.IUpgradeNotes;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class OutputFormat implements UpgradePipelineElement
{
    /**
     * Compared with equals, so a match must be exact and case-sensitive.
     */
    final String valueToChange;
    final String newValue;

    public OutputFormat(String theValueToChange, String theNewValue)
    {
        valueToChange = theValueToChange;
        newValue = theNewValue;
    }

    private void addAttributeChangedMessage(Attr attr, String oldValue, UpgradeSessionContext upgradeSession) throws UpgradeException
    {
        MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_OBSOLETE_OUTPUT_FORMAT_CHANGED(oldValue, newValue);

        IUpgradeNotes notes = upgradeSession.getUpgradeNotes();
        notes.addUpgradeNote(attr, Message.SEVERITY_WARNING, msg);
    }

    private void changeAttribute(Element element, UpgradeSessionContext upgradeSession) throws UpgradeException
    {
        Attr attr = element.getAttributeNode(ReportSpecification70._outputFormat);

        if (attr == null)
        {
            return;
        }

        // The old value is read before the overwrite because the warning message reports both the
        // old and new values.
        String oldValue = attr.getValue();
        if (oldValue.equals(valueToChange))
        {
            attr.setNodeValue(newValue);
            addAttributeChangedMessage(attr, oldValue, upgradeSession);
        }
    }

    public Document upgrade(Document origSpec,
                            UpgradeSessionContext upgradeSession) throws UpgradeException
    {

        // Searches by tag name across the whole document rather than under the layouts element, so
        // drill targets anywhere are covered.
        NodeList elements = origSpec.getElementsByTagName(ReportSpecification70._drillTarget);
        int nbElements = elements.getLength();
        for (int i = 0; i < nbElements; ++i)
        {
            Element drillTarget = (Element) elements.item(i);
            changeAttribute(drillTarget, upgradeSession);
        }

        return origSpec;
    }
}
