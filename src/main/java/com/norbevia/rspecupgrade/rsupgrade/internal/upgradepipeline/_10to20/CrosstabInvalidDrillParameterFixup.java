package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.queryfinder.BeringQueryFinder;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;

import java.util.Iterator;
import java.util.LinkedList;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Check that each parameter of a crosstab in a drill through is defined for the crosstab.
 * <p>
 * Drill through definition can refer to data items in the source report
 * and map those items with parameters of the target report.
 * <p>
 * In some cases, those parameters are not defined for the crosstab.
 * In this case, they are commented out when migrating the report.
 *
 */
public class CrosstabInvalidDrillParameterFixup {

    /**
     * Walks the contents of every crosstab fact cell in the v5 spec. Each drill source context
     * whose data item has no first level key in the original v4 query is replaced by a warning
     * comment. The document is changed in place and returned.
     */
    public Document fixup(Document v5Spec, Document v4Spec, UpgradeSessionContext upgradeSession)
            throws UpgradeException {
        try {
            String path = "/bering:report/bering:layouts//bering:crosstabFactCell/bering:contents";

            NodeList contentNodes = XmlUtils.selectNodeList(v5Spec, path, NamespaceContext10x20.instance);
            int nbContentNodes = contentNodes.getLength();
            for (int i = 0; i < nbContentNodes; ++i) {

                Element contents = (Element) contentNodes.item(i);

                // Find all contexts in the current content element
                LinkedList<Element> dataItemContextNodes = new LinkedList<Element>();
                // All contexts are collected before any is removed, so the recursive walk never
                // runs over a tree that is being changed.
                getDataItemContextNodes(contents, dataItemContextNodes);

                Iterator<Element> dataItemContextIter = dataItemContextNodes.iterator();
                while (dataItemContextIter.hasNext()) {

                    // dataItemContext:
                    // A fact cell can refer to a measure or a level.
                    // In case of an axis, the refDataItem refers to level.
                    Element dataItemContextElement = dataItemContextIter.next();
                    String refDataItem = dataItemContextElement.getAttribute(ReportSpecification20._refDataItem);

                    // query:
                    // the v4 query the enclosing element originally referred to
                    Element crosstab = BeringQueryFinder.findRefQueryElement(dataItemContextElement);
                    String originalQuery = crosstab.getAttribute("originalRefQuery");
                    Element balticQuery = BalticQueryFinder.findQueryElement(v4Spec, originalQuery);
                    // Without the original query no key can be looked up, so a note goes on the
                    // crosstab and this context is left as it is.
                    if (balticQuery == null) {
                        MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_QUERY_NOT_FOUND(originalQuery);
                        upgradeSession.getUpgradeNotes().addUpgradeNote(crosstab, Message.SEVERITY_ERROR, msg);
                        continue;
                    }

                    // drillSourceContext:
                    // stores a data item string id
                    // which have to be mapped to a parameter string id of the current report
                    // in the submitFormDrillLink element
                    Node drillSourceContext = dataItemContextElement.getParentNode();
                    // Only a dataItemContext held by a drillSourceContext inside an element parent
                    // is handled; any other placement is left unchanged.
                    if (drillSourceContext instanceof Element) {

                        Element drillSourceContextElement = (Element) drillSourceContext;
                        Node drillLink = drillSourceContextElement.getParentNode();
                        if (drillLink instanceof Element) {

                            Element drillLinkElement = (Element) drillLink;

                            // Get data item string id of the first key of the level
                            // which has the caption corresponding to the refDataItem
                            String refKey = BalticQueryFinder.findLevelFirstKeyForItem(v4Spec, balticQuery,
                                    refDataItem);
                            // A null key means the item maps to no level key in the v4 query, so
                            // the context cannot be kept.
                            if (refKey == null) {

                                MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_DATA_ITEM_NOT_DEFINED_FOR_DRILL_SOURCE_CONTEXT(refDataItem);
                                upgradeSession.getUpgradeNotes()
                                        .addUpgradeNote(drillSourceContext, Message.SEVERITY_INFO, msg);

                                // Remove the drillSourceContext element and add an warning comment
                                Document doc = drillLinkElement.getOwnerDocument();
                                String translatedMessage = upgradeSession.getTranslatedMessages().getString(msg);
                                Comment comment = doc.createComment(translatedMessage);
                                // The comment is inserted while the context is still a child of
                                // the drill link, because insertBefore needs its reference node
                                // there. It marks the place of the removed context.
                                drillLinkElement.insertBefore(comment, drillSourceContextElement);

                                remove(drillSourceContextElement, upgradeSession);
                            }
                        }
                    }
                }
            }
            return v5Spec;
        }
        catch (XPathExpressionException ex) {
            // The throw after this call makes every path of the catch end in an exception, so no
            // return is needed here.
            UpgradeException.throwNestedException(ex);
            throw new UpgradeException(ex);
        }
    }

    // Find all dataItemContext elements under the base node.
    // Do not descend under stored queries
    private void getDataItemContextNodes(Element base, LinkedList<Element> contexts) {
        // This is checked before the name, so a dataItemContext that carries refQuery itself is
        // skipped, and nothing is found if base has one.
        if (base.hasAttribute(ReportSpecification20._refQuery)) {
            // Ignore the nodes under query nodes
            return;
        }
        // A matched context is not searched further, so contexts nested inside it are not
        // collected.
        if (XmlUtils.getName(base).equals(ReportSpecification20._dataItemContext)) {
            contexts.addLast(base);
            return;
        }
        NodeList children = base.getChildNodes();
        int nbChildren = children.getLength();
        for (int childNb = 0; childNb < nbChildren; childNb++) {
            Node child = children.item(childNb);
            if (child instanceof Element) {
                Element childElement = (Element) child;
                getDataItemContextNodes(childElement, contexts);
            }
        }
    }

    // Comment out the given node.
    private void remove(Node node, UpgradeSessionContext upgradeSession) throws UpgradeException {
        try {
            MessageTemplate deletedMsg = RspecUpgradeMessage.RSU_SPC_XML_NODE_REMOVED_0();
            upgradeSession.getXmlCommentOutTool().commentOutNode(node, deletedMsg);
        }
        catch (XmlException ex) {
            UpgradeException.throwNestedException(ex);
        }
    }
}
