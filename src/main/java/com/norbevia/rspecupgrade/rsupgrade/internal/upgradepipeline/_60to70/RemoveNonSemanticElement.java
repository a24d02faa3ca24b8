/*
 * Comments out every element with a given name inside a subtree of the specification, via the
 * session's XmlCommentOutTool, and records an info note for each one. The subtree root is reached
 * by following a path of element names down from the document. The constructor rejects a null or
 * empty path, and a missing path step leaves the document unchanged. The session is stored in a
 * field so the inner Remover can reach the notes and the comment-out tool.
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

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class RemoveNonSemanticElement implements UpgradePipelineElement
{
    private class Remover implements DomWalker.Examiner
    {

        /**
         * Returns the logged message, so the note and the comment placed in the document carry the
         * same text.
         */
        private MessageTemplate logDiagnostic(Element elem) throws UpgradeException
        {
            String elementName = XmlUtils.getName(elem);
            MessageTemplate message =  RspecUpgradeMessage.RSU_SPC_NON_SEMANTIC_ELEMENT_REMOVED(elementName);
            upgradeSessionContext.getUpgradeNotes().addUpgradeNote(elem, Message.SEVERITY_INFO, message);
            return message;
        }

        private void removeElement(Element elem) throws XmlException, UpgradeException
        {
            MessageTemplate message = logDiagnostic(elem);
            XmlCommentOutTool tool = upgradeSessionContext.getXmlCommentOutTool();
            tool.commentOutNode(elem, message);
        }

        public DomWalker.SearchOrder examine(Element elem) throws XmlException
        {
            String elemName = XmlUtils.getName(elem);
            // Name comparison is exact; only elements whose name equals the configured one are
            // removed.
            if (elemName.equals(elementName))
            {
                try
                {
                    removeElement(elem);
                }
                catch (UpgradeException e)
                {
                    XmlException.throwNestedException(e);
                }
                // For a removed element the walker is told siblingsOnly rather than proceed, so
                // the walk moves on to its siblings instead of descending into the commented-out
                // content.
                return DomWalker.SearchOrder.siblingsOnly;
            }
            return DomWalker.SearchOrder.proceed;
        }
    }

    private UpgradeSessionContext upgradeSessionContext;
    private String elementName;
    private String[] removalLocation;

    RemoveNonSemanticElement(String elementToRemove, String[] searchPath) throws UpgradeInternalErrorException
    {
        if (searchPath == null)
        {
            throw new UpgradeInternalErrorException("searchPath may not be null");
        }

        if (searchPath.length <= 0)
        {
            throw new UpgradeInternalErrorException("searchPath may not be empty");
        }

        elementName = elementToRemove;
        removalLocation = searchPath;
    }

    /**
     * Each path entry picks the first child element of that name under the previous step, starting
     * at the document node. Example: the path {report, queries} yields the first queries child of
     * the first report element. If any step is absent, the loop stops and null is returned, which
     * upgrade treats as nothing to remove.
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

        return (Element)searchLocation;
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
