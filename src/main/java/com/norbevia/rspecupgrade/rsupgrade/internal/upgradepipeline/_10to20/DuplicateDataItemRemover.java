package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.expressionparser.cqe.CqeParser;
import com.norbevia.rspecupgrade.internal.expressionparser.cqe.CqeParserException;
import com.norbevia.rspecupgrade.internal.expressionparser.cqe.ICqeParser;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.XmlComparer;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.ExpressionLocale;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.io.Reader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 
 * This class is responsible for removing duplicate data items.
 * Duplicate data items are data items within the same query that have the same name.
 *
 */
public abstract class DuplicateDataItemRemover implements UpgradePipelineElement
{
    /**
     * Subclasses supply removeDuplicateDataItem; this class detects duplicates and handles
     * conflicting items itself.
     */
    protected DuplicateDataItemRemover()
    {
    }
    
    public Document upgrade(Document origSpec,
                            UpgradeSessionContext upgradeSession) throws UpgradeException
    {
        origSpec = doUpgrade(origSpec, upgradeSession);
        
        // Writes a snapshot of the spec as it stands after this stage, labelled
        // v5_DuplicateDataRemover, using the session configuration.
        XmlUtils.writeIntermediateDocument(origSpec, "v5_DuplicateDataRemover",
                                           upgradeSession.getConfiguration());
        
        return origSpec;
    }

    private Document doUpgrade(Document beringReportSpec,
                            UpgradeSessionContext upgradeSession) throws UpgradeException
    {
        // extract the queries element from the spec
        if (beringReportSpec == null)
            return beringReportSpec;
        Element report = XmlUtils.getFirstChildElementByName(beringReportSpec, ReportSpecification20._report);
        if (report == null)
            return beringReportSpec;
        Element queries = XmlUtils.getFirstChildElementByName(report, ReportSpecification20._queries);
        if (queries == null)
            return beringReportSpec;
        
        // check each query to see if it contains duplicate data items
        Locale expressionLocale = ExpressionLocale.getExpressionLocale(beringReportSpec, upgradeSession);
        // Only direct _query children of _queries are checked.
        NodeList queryNodes = XmlUtils.getChildElementsByName(queries, ReportSpecification20._query);
        int nbQueries = queryNodes.getLength();
        for(int i = 0; i < nbQueries; ++i)
        {
            // process the current query
            Element query = (Element)queryNodes.item(i);
            checkQuery(query, expressionLocale, upgradeSession);
        }
        
        // return the repaired spec.
        return beringReportSpec;
    }
    
    /*
     * check if a query contains duplicate data items and fix them.
     * @param query the query to check.
     * @param expressionLocale the locale used to parse expressions
     * @param context the upgrade session that stores global report information
     */
    private void checkQuery(Element query,
                            Locale expressionLocale,
                            UpgradeSessionContext context) throws UpgradeException
    {
        // access the _selection from the report spec
        Element selection = XmlUtils.getFirstChildElementByName(query, ReportSpecification20._selection);
        if (selection == null)  // if the query has no _selection, then it has no data items to be duplicated.
            return;
        
        // One map per query, from _name to the first data item declared with that name, so equal
        // names in different queries are never duplicates.
        Map<String, Element> dataItems = new HashMap<String, Element>();
        // loop through each data item in the query, look for data items that have the same name
        NodeList dataItemList = XmlUtils.getChildElementsByName(selection, ReportSpecification20._dataItem);
        int nbDataItems = dataItemList.getLength();
        for (int i = 0; i < nbDataItems; ++i)
        {
            // process the current data item
            Element newDataItem = (Element)dataItemList.item(i);
            String name = newDataItem.getAttribute(ReportSpecification20._name);
            // The first occurrence in document order is kept. Every later item with the same name
            // is compared against that first one, not against each other. For items A1, A2 and A3
            // all named x, both A2 and A3 are compared with A1.
            if (!dataItems.containsKey(name))
            {   // no data item with the same name exists.  The data item is unique.
                dataItems.put(name, newDataItem);                
            } 
            else
            {   // An entry exists for this data item.  Check if they are the same
                Element previousDeclaration = dataItems.get(name);
                // Matching attributes and equal expressions mean a true duplicate, which is handed
                // to the subclass. Anything else is a conflict and is commented out here.
                boolean sameDataItem = areDataItemsSame(newDataItem, previousDeclaration, expressionLocale, context);
                if (sameDataItem)
                {
                    // if an identical entry was found, remove the duplicate
                    removeDuplicateDataItem(newDataItem, query, context);                    
                }
                else
                {
                    // if it is not an identical entry, then remove the conflicting newDataItem
                    removeConflictingDataItem(newDataItem, query, context);
                }
            }
        }
    }
    
    /*
     * Checks if two data items are the same.
     * @param first the first data item
     * @param second the second data item
     * @return true if both data items are the same.
     */
    private boolean areDataItemsSame(Element first, Element second, Locale expressionLocale, UpgradeSessionContext context) throws UpgradeException
    {
        try
        {
            if (first == second)
            {
                // the data items are actually literally the same element.
                return true;
            }
            // compare the attributes of both data items
            XmlComparer comparer = context.getXmlComparer();
            // Attributes are compared first, so expressions are parsed only when the attributes
            // already match. Any attribute difference makes the later item a conflict.
            if (!comparer.areAttributesSame(first, second))
            {
                return false;
            }

            // the expressions must be the same.
            IExpression firstExpression = getExpression(first, expressionLocale, context);
            IExpression secondExpression = getExpression(second, expressionLocale, context);
            // Compares optimized parse trees, so expressions written differently still count as
            // the same if optimize reduces them to equal trees.
            if (firstExpression.equals(secondExpression))
            {
                return true;
            }
            return false;
        }
        catch(XmlException e)
        {
            UpgradeException.throwNestedException(e);
            // above call always throws, but it's not declared to throw
            throw new UpgradeException(e);
        }
        
    }
    
    /*
     * Get the optimized CQE expression for a data item
     * @param dataItem the data item containing an expression
     * @return the optimized cqe expression for the data item
     */
    private IExpression getExpression(Element dataItem, 
                                      Locale expressionLocale,
                                      UpgradeSessionContext upgradeSession) throws UpgradeException
    {
        Element expression = XmlUtils.getFirstChildElementByName(dataItem, ReportSpecification20._expression);
        String text = XmlUtils.getText(expression);

        try
        {
            // get the CQE parser to get the syntax tree for the expression, optimize & return it
            Reader reader = new StringReader(text);
            ICqeParser parser;
            parser = new CqeParser(reader, expressionLocale);
            IExpression parseTree = parser.start();
            parseTree = parseTree.optimize();
            return parseTree;
        }
        catch(CqeParserException e)
        {
            MessageTemplate message = RspecUpgradeMessage.RSU_UPG_CQE_PARSER_ERROR_2(text, e.getLocalizedMessage());
            // The note is added before the exception is thrown, and the exception carries the same
            // message translated through the session.
            upgradeSession.getUpgradeNotes().addUpgradeNote(dataItem, Message.SEVERITY_ERROR, message);
            String translatedMessage = upgradeSession.getTranslatedMessages().getString(message);
            throw new UpgradeException(translatedMessage,e);
        }
    }
    
    /*
     * Remove the duplicate data item, leaving the original intact.  Concrete classes know how to appropriately transform the data item
     * so as to continue to represent the basic information it represented before the removal.
     * @param dataItem the data item to remove
     * @param query the query containing the data item to remove
     * @param upgradeSession the upgradeSession used to report how the duplicate data was modified.
     */
    abstract protected void removeDuplicateDataItem(Element dataItem, Element query, UpgradeSessionContext upgradeSession) throws UpgradeException;
 
    /*
     * Removes the conflicting data item entry by commenting it out.
     * @param dataItem the data item to remove
     * @param query the query containing the data item to remove
     * @param upgradeSession the upgradeSession used to create the necessary comments
     */
    private void removeConflictingDataItem(Element dataItem, Element query, UpgradeSessionContext upgradeSession) throws UpgradeException
    {
        // Just comment out the conflicting data item, leaving its references intact.
        try
        {
            // Generate an upgrade note indicating that a transformation has occurred.
            String queryName = query.getAttribute(ReportSpecification20._name);
            String name = dataItem.getAttribute(ReportSpecification20._name);
            MessageTemplate message = RspecUpgradeMessage.RSU_SPC_CONFLICTING_DATA_ITEM_REMOVED(name, queryName);
            // The note is added before commenting out, while the data item is still inside its
            // query.
            upgradeSession.getUpgradeNotes().addUpgradeNote(dataItem, Message.SEVERITY_ERROR, message);
            
            // comment out the conflicting data item
            upgradeSession.getXmlCommentOutTool().commentOutNode(dataItem, message);
        }
        catch(XmlException e)
        {
            // XML failures are rethrown as UpgradeException.
            UpgradeException.throwNestedException(e);
        }
    }

}
