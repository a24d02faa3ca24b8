/*
 * Removes the decimalSize attribute from currencyFormat elements that sit in a chart body style,
 * as one step of the upgrade pipeline. upgrade scans every currencyFormat element and asks
 * isDecimalsToBeRemoved whether it qualifies. For each match it records an info note on the
 * attribute, then hands the attribute to the session's comment-out tool with the same message. The
 * document is changed in place, written out as an intermediate copy named after this step, and
 * returned.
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

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Remove the attribute decimalSize from the currencyFormat element of a chart body style
 *
 */
public class CurrencyFormatFixup implements UpgradePipelineElement {

    @Override
    public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {
        // Matching is by tag name across the whole document, so only the parent checks in
        // isDecimalsToBeRemoved limit which formats are touched.
        NodeList formats = origSpec.getElementsByTagName("currencyFormat");
        int nbFormats = formats.getLength();
        for (int formatNb = 0; formatNb < nbFormats; formatNb++) {
            Element format = (Element) formats.item(formatNb);

            if (isDecimalsToBeRemoved(format)) {
                //
                // Issue a message
                //
                Attr attr = format.getAttributeNode("decimalSize");
                // One message template feeds both the upgrade note and the comment left in place
                // of the attribute.
                MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_DECIMAL_SIZE_REMOVED_FROM_CURRENCY_FORMAT();
                upgradeSession.getUpgradeNotes().addUpgradeNote(attr, Message.SEVERITY_INFO, msg);

                //
                // Comment out the decimalSize attribute
                //
                try {
                    upgradeSession.getXmlCommentOutTool().commentOutNode(attr, msg);
                }
                catch (XmlException e) {
                    // An XmlException from the comment-out tool goes to
                    // UpgradeException.throwNestedException rather than being declared by this
                    // method.
                    UpgradeException.throwNestedException(e);
                }
            }
        }

        // Write temporary file
        XmlUtils.writeIntermediateDocument(origSpec, "CurrencyFormatFixup", upgradeSession.getConfiguration());
        return origSpec;
    }

    // The cases where a currencyFormat/@decimalSize has to be removed are rather specific:
    private boolean isDecimalsToBeRemoved(Element format) {

        //
        // Not removed: The node has no attribute decimalSize
        //
        if (!format.hasAttribute("decimalSize"))
            return false;

        //
        // Not removed: wrong parent
        //
        Element parent = (Element) format.getParentNode(); // "style"
        // A detached format has no parent, which ends the check with false.
        if (parent == null)
            return false;
        String parentName = XmlUtils.getName(parent);
        if (!parentName.equals("style"))
            return false;

        parent = (Element) parent.getParentNode(); // "chartBody"
        if (parent == null)
            return false;
        parentName = XmlUtils.getName(parent);
        // Example: chartBody > style > currencyFormat with decimalSize="2" passes both name checks
        // and returns true, while a style under any other element stops here.
        if (!parentName.equals("chartBody"))
            return false;

        //
        // Otherwise remove the attribute.
        //
        return true;
    }
}
