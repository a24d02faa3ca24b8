package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParser;
import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParserException;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.NameExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.utils.GetNames;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.xpath.XPathGenerator;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.io.StringReader;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class reports the dangling data items in the expressions
 * of a Baltic report specification.
 */
public class BalticDanglingDataItem implements UpgradePipelineElement {

    BalticQueryFinder queryFinder = new BalticQueryFinder();
    private Locale expressionLocale;
    
    /**
     * Construct upgrade pipeline element to upgrade dangling data items in expressions.
     * @param expressionLocale The locale to parse expressions.
     */
    public BalticDanglingDataItem(Locale expressionLocale) {
        this.expressionLocale = expressionLocale;
    }

    /* (non-Javadoc)
     * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement#upgrade(org.w3c.dom.Document, com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext)
     */
    @Override
    public Document upgrade(Document origSpec, UpgradeSessionContext context) throws UpgradeException {
        // Only notes and comments are added, and the same document instance is returned.
        danglingDataItemExpression(origSpec, context);
        return origSpec;
    }
    
    /**
     * Search for expressions containing dangling data items.
     * Log warnings if any are encountered.
     * @param balticSpec The report specification document to work on.
     * @param context The context of this upgrade session.
     * @throws UpgradeException If something goes wrong when processing the document.
     */
    private void danglingDataItemExpression(Document balticSpec, UpgradeSessionContext context) throws UpgradeException {
        Element report = XmlUtils.getFirstChildElementByName(balticSpec, "report");
        if (report == null) {
            return;
        }
        Element layoutList = XmlUtils.getFirstChildElementByName(report, "layoutList");
        if (layoutList == null) {
            return;
        }
        // Matches expression elements at any depth under layoutList, in document order.
        NodeList expressionList = layoutList.getElementsByTagName("expression");

        int nbExpressions = expressionList.getLength();
        for (int expressionNb = 0; expressionNb < nbExpressions; expressionNb++) {
            Element expressionElement = (Element) expressionList.item(expressionNb);
            checkExpressionForDanglingDataItem(expressionElement, context);
        }
    }
    
    /**
     * Search for all the unqualified data item references in the expression element.
     * Add a warning for each dangling data item.
     * @param expressionElement The element whose content is the expression to be parsed.
     * @param upgradeSession The session context in which to log warning messages.
     * @throws UpgradeException If something goes wrong when parsing the expression.
     */
    private void checkExpressionForDanglingDataItem(Element expressionElement, UpgradeSessionContext upgradeSession) throws UpgradeException {
        String expressionText = XmlUtils.getText(expressionElement);
        
        StringReader reader = new StringReader(expressionText);
        try {
            // Parser messages come from the session's translated messages.
            CrxParser parser = new CrxParser(reader, expressionLocale, upgradeSession.getTranslatedMessages());
            IExpression parseTree = parser.start();
            Set<NameExpression> refDataItems = GetNames.getNames(parseTree);
            // Names qualified with a query are skipped; only unqualified references can dangle.
            for (NameExpression nameExpression : refDataItems) {
                /* Get the unqualified names */
                if (nameExpression.getQueryName() == null) {
                    String dataItem = nameExpression.getDataItem();
                    // Dangling means the finder resolves no query for the item from this
                    // expression's context.
                    if (isDangling(dataItem, expressionElement)) {
                        logDanglingDataItem(expressionElement, expressionText, dataItem, upgradeSession);
                    }
                }
            }
        } catch (CrxParserException e) {
            /* Expressions that cannot be parsed are skipped. */
            return;
        }
    }


    private boolean isDangling(String dataItem, Element context) {
        String queryName = queryFinder.findQueryName(context, dataItem);
        boolean dangling = (queryName == null);
        return dangling;
    }

    void addUpgradeNote(Element expressionElement, UpgradeSessionContext upgradeSession, MessageTemplate message) throws UpgradeException {
        // Notes go on the parent of the expression element, at level 2.
        upgradeSession.getUpgradeNotes().addUpgradeNote(expressionElement.getParentNode(), Message.SEVERITY_INFO, message);
    }

    void logDanglingDataItemDefiningQuery(Element expressionElement, String dataItem, String query, UpgradeSessionContext upgradeSession) throws UpgradeException {
        MessageTemplate message = RspecUpgradeMessage.RSU_SPC_DATA_ITEM_DEFINED_IN_QUERY(dataItem, query);
        addUpgradeNote(expressionElement, upgradeSession, message);
    }

    public void logDefinedDanglingDataItem(Element expressionElement, String dataItem, Set<String> queries, UpgradeSessionContext upgradeSession) throws UpgradeException {
        // Sorting gives the per-query notes a fixed order by query name, whatever order the
        // finder's set has.
        SortedSet<String> sortedQueries = new TreeSet<String>(queries);
        Iterator<String> iter = sortedQueries.iterator();
        while(iter.hasNext()) {
            String query = iter.next();
            logDanglingDataItemDefiningQuery(expressionElement, dataItem, query, upgradeSession);
        }
    }
    
    /* A dangling data item is an unqualified data item reference in an
     * expression that no query in the expression's context defines.
     * */
    private void logDanglingDataItem(Element expressionElement, String expressionText, String dataItem, UpgradeSessionContext upgradeSession) throws UpgradeException {
        // The XPath in the message locates the expression within the specification.
        String path = XPathGenerator.getXPath(expressionElement);
        MessageTemplate danglingMessage = RspecUpgradeMessage.RSU_SPC_BALTIC_DANGLING_REFERENCE_IN_EXPRESSION(expressionText, dataItem, path);
        addUpgradeNote(expressionElement, upgradeSession, danglingMessage);
        String translatedMessage = upgradeSession.getTranslatedMessages().getString(danglingMessage);
        // Besides the note, the translated message is also placed in the expression element
        // itself.
        XmlUtils.insertComment(expressionElement, translatedMessage);
        
        // Check to see if the dangling item is defined in a different query.
        Document reportSpecification = XmlUtils.getOwnerDoc(expressionElement);
        BalticQueryFinder queryFinder = new BalticQueryFinder();
        // The whole document is searched here, not just the expression's context, to name queries
        // that do define the item.
        Set<String> queries = queryFinder.findQueriesWithDataItem(reportSpecification, dataItem);
        // No defining query gives one note; otherwise there is one note per query, in name order.
        if (queries.isEmpty()) {
            MessageTemplate message = RspecUpgradeMessage.RSU_SPC_DATA_ITEM_NOT_DEFINED_IN_ANY_QUERY(dataItem);
            addUpgradeNote(expressionElement, upgradeSession, message);
        } else {
            logDefinedDanglingDataItem(expressionElement, dataItem, queries, upgradeSession);
        }
    }

}
