/*
 * Supplies the data-item removal step used by DuplicateDataItemRemover. For a duplicate dataItem,
 * it records an informational upgrade note naming the item and its query, then comments the item
 * out with the same message.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40;

import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20.DuplicateDataItemRemover;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Element;

public class DuplicateDataItemRemoverBlaring extends DuplicateDataItemRemover implements UpgradePipelineElement {

	@Override
	protected void removeDuplicateDataItem(Element dataItem, Element query,
			UpgradeSessionContext upgradeSession) throws UpgradeException {
        // Both names are used only to build the message shown in the note and in the comment.
        final String queryName = query.getAttribute(ReportSpecification20._name);
        final String name = dataItem.getAttribute(ReportSpecification20._name);
        
        MessageTemplate message = RspecUpgradeMessage.RSU_SPC_DUPLICATE_DATA_ITEM_REMOVED(name, queryName);
        upgradeSession.getUpgradeNotes().addUpgradeNote(dataItem, Message.SEVERITY_INFO, message);
        try
        {
            // An XmlException from commenting out is passed to
            // UpgradeException.throwNestedException, because this method may only declare
            // UpgradeException.
            upgradeSession.getXmlCommentOutTool().commentOutNode(dataItem, message);
            
        }
        catch (XmlException e)
        {  UpgradeException.throwNestedException(e); }
	}

}
