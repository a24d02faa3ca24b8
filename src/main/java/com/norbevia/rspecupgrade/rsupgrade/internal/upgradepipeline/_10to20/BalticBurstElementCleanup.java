/*
 * Checks the burst section of a report specification against the queries the document defines,
 * editing the DOM in place. upgrade takes the root's first burst child, checks every key and then
 * every recipient, and returns the same Document. Any reference that cannot be resolved is
 * recorded as an upgrade note in the session and then commented out through the session's
 * comment-out tool. A document with no root or no burst section is returned unchanged.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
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
 * As a pre-processing step for Baltic reports,
 * verify that all elements of the burst section of the XML document are valid.
 */
public class BalticBurstElementCleanup implements UpgradePipelineElement {

    /**
     * @param key the key element to verify
     * @param upgradeSession the session in which notes are recorded
     * @throws UpgradeException if the verification fails
     */
    private void verifyBurstKey(Element key, UpgradeSessionContext upgradeSession) throws UpgradeException {
        try {
            String refQuery = key.getAttribute("refQuery");

            Document reportSpec = XmlUtils.getOwnerDoc(key);
            // The key's query is looked up by name across the whole owning document. If no query
            // has that name, the entire key is commented out with error severity, and its level
            // and item are never checked.
            Element query = BalticQueryFinder.findQueryElement(reportSpec, refQuery);
            if (query == null) {
                MessageTemplate message = RspecUpgradeMessage.RSU_SPC_BALTIC_BURST_KEY_QUERY_UNDEFINED(refQuery);
                upgradeSession.getUpgradeNotes().addUpgradeNote(key, Message.SEVERITY_ERROR, message);
                upgradeSession.getXmlCommentOutTool().commentOutNode(key, message);
                return;
            }

            String refLevel = key.getAttribute("refLevel");
            // The level must be a level element of the found query whose name attribute equals
            // refLevel. For example, refLevel "Region" needs a level named "Region" inside that
            // query.
            Element level = XmlUtils.getNamedElementWithAttributeValue(query, "level", "name", refLevel);
            if (level == null) {
                MessageTemplate message = RspecUpgradeMessage.RSU_SPC_BALTIC_BURST_KEY_LEVEL_UNDEFINED(refQuery, refLevel);
                upgradeSession.getUpgradeNotes().addUpgradeNote(key, Message.SEVERITY_ERROR, message);
                upgradeSession.getXmlCommentOutTool().commentOutNode(key, message);
                return;
            }

            // A key without a refItem attribute addresses the level itself, so finding the level
            // is enough.
            if (!key.hasAttribute("refItem")) {
                // key is at level level.
                return;
            }
            String refItem = key.getAttribute("refItem");
            // Items are matched on their own refItem attribute, not on a name attribute as levels
            // are.
            Element item = XmlUtils.getNamedElementWithAttributeValue(level, "item", "refItem", refItem);
            if (item != null) {
                // key is an item
                return;
            }
            // An unresolved item is only a warning. Just the refItem attribute node is commented
            // out, which leaves a key that, by the rule above, addresses its level.
            MessageTemplate message = RspecUpgradeMessage.RSU_SPC_BALTIC_BURST_KEY_ITEM_UNDEFINED(refQuery, refLevel, refItem);
            upgradeSession.getUpgradeNotes().addUpgradeNote(key, Message.SEVERITY_WARNING, message);
            upgradeSession.getXmlCommentOutTool().commentOutNode(key.getAttributeNode("refItem"), message);
        } catch (XmlException e) {
            UpgradeException.throwNestedException(e);
        }
    }

    /**
     * @param burst the burst section that needs verification
     * @throws UpgradeException if the verification fails
     */
    private void verifyBurstKeys(Element burst, UpgradeSessionContext upgradeSession) throws UpgradeException {
        NodeList keys = XmlUtils.getChildElementsByName(burst, "key");
        int nbKeys = keys.getLength();
        // The loop runs from the last index down. When a key is commented out, the entries still
        // to visit all sit before it, so their positions do not shift.
        for (int i = nbKeys - 1; i >= 0; i--) {
            Element key = (Element) keys.item(i);
            verifyBurstKey(key, upgradeSession);
        }
    }

    /**
     * @param recipient
     *            the recipient element to verify.
     * @throws UpgradeException
     *             if the verification fails.
     */
    private void verifyBurstRecipient(Element recipient, UpgradeSessionContext upgradeSession) throws UpgradeException {
        try {
            String refQuery = recipient.getAttribute("refQuery");

            Document reportSpec = XmlUtils.getOwnerDoc(recipient);
            // Recipients resolve their query the same way keys do. A missing query comments out
            // the whole recipient as an error.
            Element query = BalticQueryFinder.findQueryElement(reportSpec, refQuery);
            if (query == null) {
                MessageTemplate message = RspecUpgradeMessage.RSU_SPC_BALTIC_BURST_RECIPIENT_QUERY_UNDEFINED(refQuery);
                upgradeSession.getUpgradeNotes().addUpgradeNote(recipient, Message.SEVERITY_ERROR, message);
                upgradeSession.getXmlCommentOutTool().commentOutNode(recipient, message);
                return;
            }

            String refItem = recipient.getAttribute("refItem");
            // The recipient's refItem must name a dataItem of the query. Recipients have no level
            // step between the query and the item.
            Element item = XmlUtils.getNamedElementWithAttributeValue(query, "dataItem", "name", refItem);
            if (item == null) {
                MessageTemplate message = RspecUpgradeMessage.RSU_SPC_BALTIC_BURST_RECIPIENT_ITEM_UNDEFINED(refQuery, refItem);
                upgradeSession.getUpgradeNotes().addUpgradeNote(recipient, Message.SEVERITY_ERROR, message);
                upgradeSession.getXmlCommentOutTool().commentOutNode(recipient, message);
                return;
            }

            String type = recipient.getAttribute("type");
            // Only the types auto, email and directory pass. Any other value, including an absent
            // type attribute, comments out the whole recipient as an error. Unlike keys, every
            // recipient failure is an error and removes the entire element.
            if ("auto".equals(type) || "email".equals(type) || "directory".equals(type)) {
                // everything is fine.
                return;
            }
            MessageTemplate message = RspecUpgradeMessage.RSU_SPC_BALTIC_BURST_RECIPIENT_TYPE_UNDEFINED(type);
            upgradeSession.getUpgradeNotes().addUpgradeNote(recipient, Message.SEVERITY_ERROR, message);
            upgradeSession.getXmlCommentOutTool().commentOutNode(recipient, message);
        } catch (XmlException e) {
            UpgradeException.throwNestedException(e);
        }
    }

    /**
     * @param burst
     *            the burst section that needs verification.
     * @throws UpgradeException
     *             if the verification fails.
     */
    private void verifyBurstRecipients(Element burst, UpgradeSessionContext upgradeSession) throws UpgradeException {
        NodeList recipients = XmlUtils.getChildElementsByName(burst, "recipient");
        int nbRecipients = recipients.getLength();
        // The loop also runs in reverse, so commenting out a recipient does not move the ones not
        // yet visited.
        for (int i = nbRecipients - 1; i >= 0; i--) {
            Element recipient = (Element) recipients.item(i);
            verifyBurstRecipient(recipient, upgradeSession);
        }
    }

    /**
     * Verifies the keys and recipients of the burst section of the report.
     * 
     * @param origSpec the XML document to update.
     * @throws UpgradeException if it fails processing the XML document.
     */
    @Override
    public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {
        Element report = XmlUtils.getRoot(origSpec);
        if (report == null) {
            return origSpec;
        }
        // Only the first burst child of the root is verified.
        Element burst = XmlUtils.getFirstChildElementByName(report, "burst");
        if (burst == null) {
            return origSpec;
        }
        // Keys are verified before recipients. Each step commits its note and comment-out before
        // the next element is checked, so an exception part way through leaves the earlier changes
        // in the document.
        verifyBurstKeys(burst, upgradeSession);
        verifyBurstRecipients(burst, upgradeSession);
        return origSpec;
    }
}
