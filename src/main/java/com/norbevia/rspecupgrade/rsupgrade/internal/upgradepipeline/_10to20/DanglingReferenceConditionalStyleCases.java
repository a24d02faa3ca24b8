package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParser;
import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParserException;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.NameExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.utils.GetNames;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.io.StringReader;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A pipeline upgrade element that fixes all of the "invalid" references from
 * _conditionalStyleCases to _dataItem within all containers in the report specification.
 * Invalid references are those that refer to data items that will be scoped out 
 * when invoked.
 *   
 * _conditionalStyleCases elements can be invoked in a variety of ways. The context then 
 * defines the scope that they will be able to access.  This upgrader is operating on the
 * post-Bering report specification, where _conditionalStyleCases contains a _refVariable 
 * reference to a report variable.
 * This upgrader gets the referenced variable and the report expression in that variable, and
 * parses the expression to get the _refDataItems.  Those _refDataItems are checked for 
 * validity and fixed accordingly.
 * 
 */
public class DanglingReferenceConditionalStyleCases implements UpgradePipelineElement{
    
    /**
     * the constructor, initializing the locale to be used for expression parsing 
     */
    public DanglingReferenceConditionalStyleCases(Locale expressionLocale)
    {
        this.expressionLocale = expressionLocale;
    }
    
    /**
     * Fixup any dangling references from _conditionalStyleCases.
     * The upgradeSession is used to get _dataItem information in certain fixups operations
     */
    public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {

        //danglingDataItemFixer must be established before it can be used further down in checkConditionalStyleCases
        AliasMap aliasMap = new AliasMap(origSpec);
        // Rebuilt from this document on every call and kept in a field that
        // checkConditionalStyleCases reads. Because of that, one instance must not upgrade two
        // documents at the same time.
        danglingDataItemFixer = new DanglingDataItemTool(aliasMap);
        // all conditionalStyleCases elements are within the layouts element, so use it to get them
        Element layouts = null;
        try {
            layouts = PathWalker.getC8LayoutsElement(origSpec);  //post the bering demigration, the layouts element should still exist
        }
        catch(XmlException e) {
            // This should never happen
            UpgradeException.throwNestedException(e);
            // Reached only if throwNestedException returns without throwing. It makes sure the
            // walk never continues after a failed lookup of the layouts element.
            throw(new UpgradeInternalErrorException());
        }

        // return if there is no layouts element
        if (layouts == null) {
            // With no layouts element there are no _conditionalStyleCases to check, so the spec
            // goes back unchanged.
            return origSpec;
        }
        // fixup each _conditionalStyleCase element in the report specification, walking backwards
        // since elements may be commented out along the way
        NodeList styles = layouts.getElementsByTagName(ReportSpecification20._conditionalStyleCases);
        int  nbStyles = styles.getLength();
        // getElementsByTagName returns a live list, so commenting an element out drops it from the
        // list and shifts every later index down by one. Walking from the end keeps the indexes
        // still to visit valid. With 3 elements, removing index 2 leaves indexes 0 and 1 where
        // they were. Descendants come later in document order, so they are already handled before
        // a parent can be commented out.
        for(int i = nbStyles-1; i >= 0; --i)
        {
            // process the current conditionalStyleCases element
            Element style = (Element) styles.item(i);
            checkConditionalStyleCases(style, upgradeSession);
        }

        // return the repaired spec.
        return  origSpec;
    }
    
    /**
     * private method to get all of the _refDataItems within a _conditionalStyleCases by:
     * 1. getting the referenced report variable
     * 2. getting its expression
     * 3. getting the CRX parser to parse that expression
     * 4. getting all _refDataItems in referenced by that expression via the getNames tool.
     * @param conditionalStyleCasesElement the conditional style cases that may possibly dangle
     * @param upgradeSession the current upgrade session context in order to call for a removal
     */
    private void checkConditionalStyleCases(Element conditionalStyleCasesElement, UpgradeSessionContext upgradeSession) throws UpgradeException
    {   
        // get the report variable from the _refVariable
        String refVar = conditionalStyleCasesElement.getAttribute(ReportSpecification20._refVariable);
        Document doc = conditionalStyleCasesElement.getOwnerDocument();
        Element variable = BeringVariables.getReportVariable(doc, refVar);
        // Earlier pipeline stages are expected to have commented out every _conditionalStyleCases
        // whose variable is missing, has no expression or does not parse. Any such element
        // reaching this method is reported as an internal error that stops the upgrade.
        if (variable == null) {
            // this _conditionalStyleCases has a bogus _refVariable.  It should of been commented out and this code should never be called on it.
            throw new UpgradeException("Internal error -- _conditionalStyleCases referenced a non-existant variable.  This should have been fixed earlier.");
        }
        Element expressionElement = XmlUtils.getFirstChildElementByName(variable, ReportSpecification20._reportExpression);
        if (expressionElement == null) {
            // the referenced report variable has no expression.  This _conditionalStyleCases has a variable 
            // reference to it.  It should of been commented out and this code should never be called on it.
            throw new UpgradeException("Internal error -- _conditionalStyleCases referenced a variable with no expression.  This should have been fixed earlier.");
        }
        String expression = XmlUtils.getText(expressionElement);        
        StringReader reader = new StringReader(expression);
        IExpression parseTree = null;
        try
        {
            // Parsed with the locale passed to the constructor. A parse failure ends up as the
            // internal error below, not as an upgrade note.
            CrxParser parser = new CrxParser(reader,expressionLocale, upgradeSession.getTranslatedMessages());
            parseTree = parser.start();
        }
        catch(CrxParserException e)
        {
            // the referenced report variable has an expression that does not parse.  This _conditionalStyleCases has a variable 
            // reference to it.  It should of been commented out and this code should never be called on it.
            throw new UpgradeException("Internal error -- _conditionalStyleCases referenced a variable that does not parse.  This should have been fixed earlier.");
        }
        if(parseTree == null)
        {   
            // the referenced report variable has an expression that does not parse.  This _conditionalStyleCases has a variable 
            // reference to it.  It should of been removed and this code should never be called on it.
            throw new UpgradeException("Internal error -- _conditionalStyleCases referenced a variable that does not parse.  This should have been fixed earlier.");
        }
        // get the set of referenced names and fixup any reference that turn out to be invalid.
        Set<NameExpression> refDataItems = GetNames.getNames(parseTree);
        if(!refDataItems.isEmpty())
        {
            Iterator<NameExpression> iter = refDataItems.iterator();
            while(iter.hasNext()){
                NameExpression dataItem = iter.next();
                // The first name that is dangling and cannot be fixed removes the whole element.
                // Which name that is, and so which name appears in the upgrade note, follows the
                // set's iteration order.
                if( danglingDataItemFixer.isDangling(dataItem, conditionalStyleCasesElement) )
                {
                    boolean fixed = danglingDataItemFixer.fix(dataItem, conditionalStyleCasesElement, upgradeSession);                
                    if( !fixed )
                    {
                        // Remove the _conditionalStyleCases, as that will give the same results at runtime.
                        removeConditionalStyle(conditionalStyleCasesElement, dataItem.toString(expressionLocale), upgradeSession);
                        // Returning also keeps the remaining names from being checked against an
                        // element that is no longer in the specification.
                        return; // don't need to keep checking, as this is already removed from the report specification
                    }
                }
            }
        }
    }
    
    /**
     * remove a _conditionalStyleCases, as doing so will give the same runtime results
     * @param conditionalStyleCasesElement the _conditionalStyleCases to remove
     * @param danglingDataItem the dangling dataItem name/alias that was detected
     * @param upgradeSession the current upgradeSession
     */
    private void removeConditionalStyle(Element conditionalStyleCasesElement, String danglingDataItem, UpgradeSessionContext upgradeSession) throws UpgradeException
    {
        try
        {
            // add an upgrade note explaining why the conditional style is removed
            String variableName = conditionalStyleCasesElement.getAttribute(ReportSpecification20._refVariable);
            MessageTemplate message = 
                RspecUpgradeMessage.RSU_SPC_CONDITIONALSTYLECASES_REMOVED_DANGLING_DATAITEM(variableName, danglingDataItem);
            // The note is attached while the element is still in the tree, before it is commented
            // out.
            upgradeSession.getUpgradeNotes().addUpgradeNote(conditionalStyleCasesElement, Message.SEVERITY_WARNING, message);

            // get the parent element and decide, based on its other _conditionalStyleCases elements,
            // which element to comment out.
            Element conditionalStyles = (Element)conditionalStyleCasesElement.getParentNode();
            NodeList stylesList = XmlUtils.getChildElementsByName(conditionalStyles, ReportSpecification20._conditionalStyleCases);
            // Only direct _conditionalStyleCases children of the parent are counted. With two or
            // more, only this one is commented out. When it is the only one, the whole parent
            // goes, so no empty container is left behind.
            if( stylesList.getLength() > 1 )
            {
                // Remove just this _conditionalStyleCases, as that will give the same results at runtime.
                upgradeSession.getXmlCommentOutTool().commentOutNode(conditionalStyleCasesElement, message);
            } else {
                // If there's only one _conditionalStyleCases,, then it's easier for humans if the parent is commented out.
                upgradeSession.getXmlCommentOutTool().commentOutNode(conditionalStyles, message);
            }
        }
        catch(XmlException e)
        {
            // Converts the XML failure into an UpgradeException; nothing after the catch runs in
            // that case.
            UpgradeException.throwNestedException(e);
        }    
    }
    
    // shared by the methods above to keep their parameter lists short.
    private DanglingDataItemTool danglingDataItemFixer = null;
    private Locale expressionLocale;
}
