/*
 * Removes a named attribute from every element in a subtree of the specification by commenting it
 * out through the session's XmlCommentOutTool, recording an info note for each removal. The
 * subtree root is found by following a fixed path of element names down from the document; the
 * constructor checks that this path is neither null nor empty. If any step of the path is missing,
 * nothing is changed. The session is kept in a field so the inner Remover can reach the notes and
 * the comment-out tool during the walk.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlCommentOutTool;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class RemoveNonSemanticAttribute implements UpgradePipelineElement
{
    private class Remover implements DomWalker.Examiner
    {

        /**
         * Returns the message it logged, so the same text is attached to the note and to the
         * commented-out node.
         */
        private MessageTemplate logDiagnostic(Attr attr) throws UpgradeException
        {
            String attributeName = XmlUtils.getName(attr);
            MessageTemplate message = RspecUpgradeMessage.RSU_SPC_NON_SEMANTIC_ATTRIBUTE_REMOVED(attributeName);
            upgradeSessionContext.getUpgradeNotes().addUpgradeNote(attr, Message.SEVERITY_INFO, message);
            return message;
        }

        private void removeAttribute(Attr attr) throws XmlException, UpgradeException
        {
            MessageTemplate message = logDiagnostic(attr);
            XmlCommentOutTool tool = upgradeSessionContext.getXmlCommentOutTool();
            tool.commentOutNode(attr, message);
        }

        public DomWalker.SearchOrder examine(Element elem) throws XmlException
        {
            // Looks up the attribute by its plain name on each visited element; elements without
            // it are passed over, and the walk always proceeds.
            Attr attr = elem.getAttributeNode(attributeName);
            if (attr != null)
            {
                try
                {
                    removeAttribute(attr);
                }
                catch (UpgradeException e)
                {
                    XmlException.throwNestedException(e);
                }
            }
            return DomWalker.SearchOrder.proceed;
        }
    }

    private UpgradeSessionContext upgradeSessionContext;

    private String attributeName;
    private String[] removalLocation;

    RemoveNonSemanticAttribute(String attributeToRemove, String[] searchPath) throws UpgradeInternalErrorException
    {
        if (searchPath == null)
        {
            throw new UpgradeInternalErrorException("searchPath may not be null");
        }

        if (searchPath.length <= 0)
        {
            throw new UpgradeInternalErrorException("searchPath may not be empty");
        }

        attributeName = attributeToRemove;
        removalLocation = searchPath;
    }

    /**
     * Each path entry selects the first child element with that name under the previous step,
     * starting from the document node. Example: the path {report, queries} yields the first
     * queries child of the first report element. If a step finds nothing, the loop stops and null
     * is returned, which upgrade treats as nothing to remove.
     */
    private Element getStartingLocation(Document reportSpecification)
    {
        Node searchLocation = reportSpecification;

        for (int i = 0; i < removalLocation.length; ++i)
        {
            searchLocation = XmlUtils.getFirstChildElementByName(searchLocation, removalLocation[i]);
            if (searchLocation == null)
            {
                break;
            }
        }

        return (Element) searchLocation;
    }

    public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException
    {
        upgradeSessionContext = upgradeSession;

        Element searchLocation = getStartingLocation(origSpec);
        if (searchLocation != null)
        {
            try
            {
                DomWalker.topDownWalkElements(searchLocation, new Remover());
            }
            catch (XmlException e)
            {
                UpgradeException.throwNestedException(e);
            }
        }

        return origSpec;
    }

}
