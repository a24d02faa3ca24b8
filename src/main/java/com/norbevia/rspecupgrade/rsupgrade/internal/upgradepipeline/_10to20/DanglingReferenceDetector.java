package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParser;
import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParserException;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.NameExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.utils.GetNames;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;

import java.io.StringReader;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Fixes all of the "invalid" references from
 * expressions to data items within all containers in the report specification.
 * Invalid references are those that refer to data items that will be scoped out 
 * when invoked.
 * 
 * Helper functions fixup: 
 *    report expressions
 *    report variables (and their nested expressions)
 *    _refDataItem references
 */
public class DanglingReferenceDetector {
    
    /**
     * constructor
     */
    public DanglingReferenceDetector(Locale expressionLocale) {
        this.expressionLocale = expressionLocale;
        // Stays null until fixup supplies a map. Every helper depends on danglingTool, which only
        // fixup builds, so fixup must run first.
        this.aliasMap = null;
    }
    
    /**
     * Fixup any dangling references in the report specification.
     * The upgradeSession is used to get _dataItem information in certain fixups operations
     */
    public Document fixup(AliasMap aliasMap,
                          Document spec, 
                          UpgradeSessionContext upgradeSession)  throws UpgradeException
    {
        this.aliasMap = aliasMap;
        // Both fields are replaced on every fixup call, so the instance holds the state of the
        // last document it was given.
        danglingTool = new DanglingDataItemTool(this.aliasMap);

        // These are three separate passes over the layouts tree, run in this order: _refDataItem
        // attributes, then variables referenced through _refVariable, then _reportExpression
        // elements. All passes share one DanglingDataItemTool and one document, so changes made by
        // an earlier pass are already present when later passes look.
        fixupRefDataItems(spec, upgradeSession);
        fixupVariables(spec, upgradeSession);
        fixupReportExpressions(spec, upgradeSession);
        return spec;
    }
    
    /**
     * private helper function to find all of the report expressions in the report spec and fixup
     * dangling references to data items in them
     */
    private void fixupReportExpressions(Document spec, 
                                        UpgradeSessionContext upgradeSession)  throws UpgradeException
    {
        Element report = XmlUtils.getFirstChildElementByName(spec, ReportSpecification20._report);
        // Only the _layouts subtree is searched; expressions outside it are not touched by this
        // pass.
        Element layouts = XmlUtils.getFirstChildElementByName(report, ReportSpecification20._layouts);
        if (layouts != null)
        {
            fixupReportExpressions(layouts, upgradeSession);            
        }
    }

    /**
     * Depth-first recursion over every element; the call stack grows with the depth of the layout
     * tree.
     */
    private void fixupReportExpressions(Element element, 
                                        UpgradeSessionContext upgradeSession)  throws UpgradeException
    {
        String elemName = XmlUtils.getName(element);
        if (elemName.equals(ReportSpecification20._reportExpression))
        {
            // The _reportExpression is its own context, so its references are judged from where
            // the expression sits in the layout.
            fixupReportExpressionInContext(element, element, upgradeSession);
        }

        // Children are walked even under a _reportExpression, so nested _reportExpression elements
        // are fixed as well.
        Node child = element.getFirstChild();
        while (child != null)
        {
            if (child instanceof Element)
            {
                Element childElement = (Element)child;
                fixupReportExpressions(childElement, upgradeSession);
            }
            child = child.getNextSibling();
        }
    }
    
    /**
     * Scope is decided by context, not by where reportExpression sits. For variables the context
     * is the referencing element, so the same variable expression is checked once for each element
     * that uses it.
     */
    private void fixupReportExpressionInContext(Element reportExpression, 
                                                Element context,
                                                UpgradeSessionContext upgradeSession)  throws UpgradeException
    {
        // get expression as text
        String expression = XmlUtils.getText(reportExpression);
        
        // Create a parser.
        StringReader reader = new StringReader(expression);
        // perform the parsing
        IExpression parseTree;
        try
        {
            CrxParser parser = new CrxParser(reader, expressionLocale, upgradeSession.getTranslatedMessages());
            parseTree = parser.start();
        }
        catch (CrxParserException ex)
        {
            UpgradeException.throwNestedException(ex);
            // Reached only if throwNestedException returns. It also lets the compiler treat
            // parseTree as definitely assigned below.
            throw new UpgradeException(ex);
        }

        Set<NameExpression> refDataItems = GetNames.getNames(parseTree);
        if (!refDataItems.isEmpty())
        {
            // fixup each potentially bad data item reference
            Iterator<NameExpression> iter = refDataItems.iterator();
            while (iter.hasNext())
            {
                NameExpression dataItem  = iter.next();
                // The result of fix is ignored here, so a reference that cannot be fixed stays as
                // it is. _conditionalStyleCases handled by DanglingReferenceConditionalStyleCases
                // are commented out instead.
                if( danglingTool.isDangling(dataItem, context ) )
                {
                    danglingTool.fix(dataItem, context, upgradeSession);
                }            
            }
        }
    }
    
    /**
     * private helper function to find all report variables and fix up dangling references
     * @param spec - the current report spec
     * @param upgradeSession - the current session context
     * @throws UpgradeException
     */
    private void fixupVariables(Document spec, 
                                UpgradeSessionContext upgradeSession)  throws UpgradeException
    {
        Element report = XmlUtils.getFirstChildElementByName(spec, ReportSpecification20._report);
        Element layouts = XmlUtils.getFirstChildElementByName(report, ReportSpecification20._layouts);
        if (layouts != null) {
            fixupVariables(layouts, upgradeSession);
        }
    }

    private void fixupVariables(Element element, 
                                UpgradeSessionContext upgradeSession)  throws UpgradeException
    {
        // if this element's an element that may refer to a variable, get the referenced variable, get it's 
        // expression and parse it    
        if (element.hasAttribute(ReportSpecification20._refVariable))
        {
            String variableName = element.getAttribute(ReportSpecification20._refVariable);
            Document spec = element.getOwnerDocument();
            Element report = XmlUtils.getFirstChildElementByName(spec, ReportSpecification20._report);
            Element reportVariables = XmlUtils.getFirstChildElementByName(report, ReportSpecification20._reportVariables);
            if (reportVariables == null)
            {
                MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_VARIABLE_NOT_DEFINED(variableName);
                upgradeSession.getUpgradeNotes().addUpgradeNote(element, Message.SEVERITY_ERROR, msg);
                // Returning here also skips this element's descendants, so references below it are
                // not fixed in this pass.
                return;
            }
            // The first _reportVariable with a matching _name wins; later variables with the same
            // name are never looked at.
            Element reportVariable = XmlUtils.getFirstChildElementByNameWithAttributeValue(reportVariables, ReportSpecification20._reportVariable, ReportSpecification20._name, variableName);
            if (reportVariable == null)
            {
                MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_VARIABLE_NOT_DEFINED(variableName);
                upgradeSession.getUpgradeNotes().addUpgradeNote(element, Message.SEVERITY_ERROR, msg);
            }      
            Element reportExpression = (reportVariable == null) ? null : XmlUtils.getFirstChildElementByName(reportVariable, ReportSpecification20._reportExpression);
            // A variable with no _reportExpression has nothing to check, but the walk still
            // continues into this element's children.
            if (reportExpression != null)
            {
                fixupReportExpressionInContext(reportExpression, element, upgradeSession);
            }            
        }      
        // recurse through all subnodes
        Node child = element.getFirstChild();
        while (child != null)
        {
            if (child instanceof Element)
            {
                Element childElement = (Element)child;
                fixupVariables(childElement, upgradeSession);
            }
            child = child.getNextSibling();
        }
    }
    
    /**
     * private helper function to find all report _refDataItems and fix up dangling references
     * @param spec - the current report spec
     * @param upgradeSession - the current session context
     * @throws UpgradeException
     */
    private void fixupRefDataItems(Document spec, 
                                   UpgradeSessionContext upgradeSession)  throws UpgradeException
    {
        Element report = XmlUtils.getFirstChildElementByName(spec, ReportSpecification20._report);
        Element layouts = XmlUtils.getFirstChildElementByName(report, ReportSpecification20._layouts);
        if (layouts != null) {
            fixupRefDataItems(layouts, upgradeSession);
        }
    }

    private void fixupRefDataItems(Element element, 
                          UpgradeSessionContext upgradeSession)  throws UpgradeException
    {
        // check if this is a _refDataItem element that needs to be fixed up
        if (element.hasAttribute(ReportSpecification20._refDataItem))
        {
            fixupSingleRefDataItem(element, upgradeSession);
        }
        
        // recurse through all subnodes 
        Node child = element.getFirstChild();
        while (child != null)
        {
            if (child instanceof Element)
            {
                Element childElement = (Element)child;
                fixupRefDataItems(childElement, upgradeSession);
            }
            child = child.getNextSibling();
        }       
    }
        
    /**
     * private method to fix up the _refDataItem attribute of a single element if it dangles.
     * @param element the element holding the _refDataItem attribute
     * @param upgradeSession the current upgrade session context in order to call for a removal
     */
    private void fixupSingleRefDataItem(Element element, 
                                        UpgradeSessionContext upgradeSession) throws UpgradeException
    {
        String dataItemName = element.getAttribute(ReportSpecification20._refDataItem);
        // check if this is a _refDataItem element that needs to be fixed up
        if( danglingTool.isDangling(dataItemName, element ) )
        {
            danglingTool.fix(dataItemName, element, upgradeSession);
        }               
    }

    // the local that establishes when references are scoped out 
    private DanglingDataItemTool danglingTool;
    // the local map of valid aliases in the report
    private AliasMap aliasMap;
    // the local expression locale
    private Locale expressionLocale;
}
