package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParser;
import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParserException;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.NameExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.ParseTreeException;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.utils.GetNames;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class validates the consistency of usage between a report variable
 * and the conditionalstyle that reference it. 
 */
public class BalticConditionalStyleCleaner implements UpgradePipelineElement {
    /**
     * Both fields are set once by the constructor and are handed to every CrxParser this step
     * creates.
     */
    private Messages messages;
    private Locale expressionLocale;
    
    /**
     * Construct an upgrade pipeline element to clean up conditional styles.
     * @param messages The message bundle to use for parsing messages.
     * @param expressionLocale The locale to use when parsing expressions.
     */
    public BalticConditionalStyleCleaner(Messages messages, Locale expressionLocale) {
        this.messages = messages;
        this.expressionLocale = expressionLocale;
    }
        
    /**
     * @param origSpec The XML document containing the conditional styles to clean up.
     * @return The upgraded XML document.
     * @throws UpgradeException If something goes wrong during the upgrade.
     */
    @Override
    public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {
        // A null document, one without report, or one without layoutList is returned untouched;
        // only conditional styles under layoutList are examined.
        if (origSpec == null) {
            return origSpec;
        }
        Element report = XmlUtils.getFirstChildElementByName(origSpec, "report");
        if (report == null) {
            return origSpec;
        }
        Element layouts = XmlUtils.getFirstChildElementByName(report, "layoutList");
        if (layouts == null) {
            return origSpec;
        }
        cleanConditionalStyles(layouts, origSpec, upgradeSession);
        return origSpec;
    }
        
    //-------------------------------------------------------------------------
    // Internal utilities
    //-------------------------------------------------------------------------
    /**
     * Recursively clean all the conditional styles found under the given element,
     * including the element itself.
     * 
     * @param elem the section that need to be cleaned
     * @param balticDoc the Baltic document
     * @param upgradeSession the UpgradeSessionContext
     * @throws UpgradeException
     */
    private void cleanConditionalStyles(Element elem, Document balticDoc, UpgradeSessionContext upgradeSession) throws UpgradeException {
        // The next sibling is read before recursing because handling a child can insert a style
        // before it and comment it out. Stepping from the saved sibling means neither the new
        // style nor the comment is revisited.
        for (Node child = elem.getFirstChild(); child != null;) {
            Node nextChild = child.getNextSibling();
            if (child instanceof Element) {
                Element childElement = (Element) child;
                // Children go first, so nested conditional styles are settled before the one that
                // holds them.
                cleanConditionalStyles(childElement, balticDoc, upgradeSession);
            }
            child = nextChild;
        }
        
        if (!XmlUtils.getName(elem).equals("conditionalStyle")) {
            return;
        }
        Element conditionalStyle = elem;
        // Used only in messages here; the variable itself is resolved from the element in
        // getVariableExpression.
        String refVariable = conditionalStyle.getAttribute("refVariable"); // report variable name
        
        /*
         * Baltic condition styles are associated with one--and only one--
         * report variable. So do the following:
         * 1) Parse the report variable's expression so we know which
         *    data items it references.
         * 2) Make sure all the data items referenced by the variable's 
         *    expression indeed exist in the conditionalStyle's query.
         */
        String expression = getVariableExpression(conditionalStyle, balticDoc);
        // Without a variable or its expression there is nothing to check, so the style is
        // commented out with no default style put in its place.
        if (expression == null) {
            MessageTemplate message = RspecUpgradeMessage.RSU_SPC_CONDITIONALSTYLE_REMOVED_VARIABLE_EXPRESSION_MISSING(refVariable);
            upgradeSession.getUpgradeNotes().addUpgradeNote(conditionalStyle, Message.SEVERITY_WARNING, message);
            try {
                upgradeSession.getXmlCommentOutTool().commentOutNode(conditionalStyle, message);
            } catch (XmlException e) {
                UpgradeException.throwNestedException(e);
            }
            return;
        }
        
        // Parse the expression so we know what data items it references.
        IExpression expr = null;
        try {
            StringReader reader = new StringReader(expression);  
            CrxParser parser = new CrxParser(reader, expressionLocale, messages);
            expr = parser.start();
        } catch (CrxParserException ex) {
            String cause = ex.getMessage();
            MessageTemplate message = RspecUpgradeMessage.RSU_SPC_CONDITIONALSTYLE_REMOVED_VARIABLE_EXPRESSION_PARSE_FAILURE(refVariable, expression, cause);
            upgradeSession.getUpgradeNotes().addUpgradeNote(conditionalStyle, Message.SEVERITY_WARNING, message);
            // A parse failure keeps the default style, unlike the missing expression above.
            replaceWithDefaultStyle(conditionalStyle, message, upgradeSession);
            
            return;
        }
        // Reached only when parsing succeeded, so expr is set here.
        cleanCrosstabOrChartConditionalStyle(balticDoc, conditionalStyle, refVariable, expr, upgradeSession);
    }
        
    /**
     * Retrieve the expression in the defining report variable for 
     * the conditionalStyle element.
     * @param conditionalStyle The conditionalStyle from which to retrieve the report variable. 
     * @param balticDoc The Baltic XML document containing the conditionalStyle
     * @return The expression for the report variable.
     */
    private String getVariableExpression(Element conditionalStyle, Document balticDoc) {
        // Returns null both when the variable is missing and when it has no expression child; the
        // caller treats the two alike.
        Element variable = BalticVariables.getReportVariable(conditionalStyle);
        if (variable == null) {
            return null;
        }
        Element expression = XmlUtils.getFirstChildElementByName(variable, "expression");
        if (expression == null) {
            return null;
        }
        String expressionText = XmlUtils.getText(expression);
        return expressionText;
    }
        
    /**
     * Create a map containing all the queries in the Baltic document 
     * whose names are matched by the input query names list.
     * 
     * @param balticDoc the Baltic document containing the queries.
     * @param queryNames the input query names list.
     * @return a map of Element representing the queries, keyed by the query name.
     */
    private Map<String, Element> getQueryElementMap(Document balticDoc, Vector<String> queryNames) {
        HashMap<String, Element> queryElements = new HashMap<String, Element>();
        Iterator<String> queryIter = queryNames.iterator();
        while(queryIter.hasNext()) {
            String queryName = queryIter.next();                    
            Element queryElem = BalticQueryFinder.findQueryElement(balticDoc, queryName);
            // Names with no matching query are left out, so the map can hold fewer entries than
            // queryNames.
            if (queryElem != null) {
                queryElements.put(queryName,queryElem);
            }
        }   
        return queryElements;
    }
    
    /**
     * Verify that the queries among the list queryNames contain the data item 
     * (specified with a qualified name) referenced by the name object.
     *
     * @param name the NameExpression (result of the name parsing)
     * @param queryElements a list of query Elements
     * @param queryNames a set of string containing the query names in the list of queryElements
     * @return a boolean set to true when one query is matching the name, false otherwise.
     */
    private boolean isDataItemDefined(NameExpression name, Map<String, Element> queryElements, Vector<String> queryNames) {
        boolean itemDefined = false;
        String queryName = name.getQueryName();
        String itemName = name.getDataItem();
        Element queryElem;
        // A name qualified with a query in the map is checked against that query alone. An
        // unqualified name, or one whose query is not in the map, is accepted if any context query
        // defines it, and the search stops at the first hit. With an empty queryNames the result
        // is false.
        if ((queryName != null) && (queryElements.containsKey(queryName))) {
            queryElem = queryElements.get(queryName);
            itemDefined = BalticQueryFinder.queryContainsDataItem(queryElem, itemName);
        } else {
            Iterator<String> queryIter = queryNames.iterator();

            while(queryIter.hasNext() && !itemDefined) {
                queryName = queryIter.next();                    
                queryElem = queryElements.get(queryName);
                itemDefined = BalticQueryFinder.queryContainsDataItem(queryElem, itemName);
            }
        }
        return itemDefined;
    }
    
    /**
     * Clean a conditional style defined in a summary query by verifying 
     * that its referenced data items indeed exist in the queries associated with this
     * conditionalStyle.
     * 
     * @param balticDoc The XML document containing the conditionalStyle to clean up
     * @param conditionalStyle The conditional style to clean up
     * @param variableName The name of the conditional style's variable
     * @param variableExpr The expression of the conditionalStyle's variable
     * @throws UpgradeException if something goes wrong.
     */
    private void cleanCrosstabOrChartConditionalStyle(Document balticDoc,  Element conditionalStyle, String variableName, IExpression variableExpr, UpgradeSessionContext upgradeSession) throws UpgradeException {
        Element biQueryElement = BalticQueryFinder.findQueryElement(conditionalStyle);
        // Styles with no enclosing query, or whose query is not a summary query, are left as they
        // are.
        if (biQueryElement == null) {
            return;
        }
        if (!BalticQueryFinder.isSummaryQuery(biQueryElement)) {
            return;
        }
        // Check that the summary query contains the same data items 
        // than the variable's expression.
        /*
         * Get the name of all the queries defined in the same query section
         * that might be reference by the expression.
         */
        Vector<String> queryNames = BalticQueryFinder.findQueryNamesInContext(conditionalStyle);
        /* 
         * Build a map of the queries element, with the query name as
         * the key, so we can avoid parsing the queries more than once.
         */
        Map<String, Element> queryElements = getQueryElementMap(balticDoc, queryNames);
        Set<NameExpression> names = null;
        try {
            names = GetNames.getNames(variableExpr);
        } catch (ParseTreeException e) {
            UpgradeException.throwNestedException(e);
            // Lets the compiler treat names as assigned; it runs only if throwNestedException
            // returns.
            throw new UpgradeException(e);
        }
        Iterator<NameExpression> variableNames = names.iterator();
        /*
         * Check that the queries in the context of the conditional style
         * define all the items the variable's expression references.
         */
        while(variableNames.hasNext()) {
            NameExpression name = variableNames.next();
            if (!isDataItemDefined(name, queryElements, queryNames)) {
                String itemName = name.getDataItem();
                MessageTemplate message = RspecUpgradeMessage.RSU_SPC_CONDITIONALSTYLE_REMOVED_ITEM_NOT_DEFINED_IN_QUERY(variableName, itemName);
                upgradeSession.getUpgradeNotes().addUpgradeNote(conditionalStyle, Message.SEVERITY_WARNING, message);
                
                // Stops at the first undefined item, because the style is already commented out
                // and handling it again would insert a second default style. Only that first
                // missing item is reported.
                replaceWithDefaultStyle(conditionalStyle, message, upgradeSession);
                return;
                 
            }
        }
    }
    
    /**
     * Create a new style element in the parent of conditionalStyElem. The value
     * of the <code>style</code> element will be the same as the default 
     * <code>style</code> child of the <code>conditionalStyle</code>. If the
     * <code>conditionalStyle</code> doesn't have a default style, no
     * <code>style</code> element is created. Insert the given
     * {@link MessageTemplate} as a comment in the new style. The 
     * <code>conditionalStyle</code> is commented out afterwards.
     * 
     * @param conditionalStyle the conditionalStyle element to replace in the Baltic document 
     * @param msg the message explaining why the conditionalStyle was removed.
     * @throws UpgradeException if something goes wrong.
     */
    private void replaceWithDefaultStyle(Element conditionalStyle, MessageTemplate msg, UpgradeSessionContext upgradeSession) throws UpgradeException {
        // Search for a style without a variable value. This style would be the default one.
        NodeList styles = XmlUtils.getChildElementsByName(conditionalStyle, "style");
        int nbStyles = styles.getLength();
        Element defaultStyle = null;
        int styleNb = 0;
        // The first style without refVariableValue is taken as the default and any later ones are
        // ignored. With none, no replacement is inserted.
        while((defaultStyle == null) && (styleNb < nbStyles)) {
            Element style = (Element) styles.item(styleNb);
            if (!style.hasAttribute("refVariableValue")) {
                defaultStyle = style;
            }
            styleNb++;
        }
        // Create a new style in the parent
        if (defaultStyle != null) {
            Node parent = conditionalStyle.getParentNode();
            // A deep copy, so the new style carries all the default style's content while the
            // original remains under conditionalStyle.
            Node newStyle = defaultStyle.cloneNode(true);
            // Inserting before the conditional style keeps the replacement at the same place among
            // its siblings.
            parent.insertBefore(newStyle, conditionalStyle);
            String translatedMessage = upgradeSession.getTranslatedMessages().getString(msg);
            XmlUtils.insertComment(newStyle, translatedMessage);
        }
        
        try {
            // Done whether or not a default style was found.
            upgradeSession.getXmlCommentOutTool().commentOutNode(conditionalStyle, msg);
        } catch (XmlException e) {
            UpgradeException.throwNestedException(e);
        }
    }
}
