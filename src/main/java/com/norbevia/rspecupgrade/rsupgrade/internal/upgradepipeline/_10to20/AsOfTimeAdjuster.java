package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParser;
import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParserException;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.BooleanValue;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.FunctionExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.NameExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.ParseTreeException;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.utils.GetNames;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.queryfinder.BeringQueryFinder;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.io.StringReader;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Adjust or remove AsOf[Time|Date] functions in report expressions.
 *
 */
public class AsOfTimeAdjuster implements UpgradePipelineElement {
  /**
   * Constructor that get the locale to be used to parse report
   * expressions.
   * @param expressionLocale The locale.
   */
  public AsOfTimeAdjuster(Locale expressionLocale){
    this.expressionLocale = expressionLocale;
  }
  /**
   * Main API for this upgrader.
   */
  @Override
  public Document upgrade(Document v5Spec, UpgradeSessionContext upgradeSession)
      throws UpgradeException 
  {
    // If any layout expression calls AsOfDate or AsOfTime, the asOfTime elements are kept and only
    // their invalid expressions are cleaned up. Otherwise every asOfTime element is removed.
    if (asOfTimeUsed(v5Spec, upgradeSession)){
      v5Spec = removeBadExpressions(v5Spec, upgradeSession);
    } else {
      // If the asOfTime function is not used, remove the
      // asOfTime elements.
      NodeList nodes = v5Spec.getElementsByTagName(ReportSpecification20._asOfTime);
      // The nodes are copied first because getElementsByTagName returns a live list. Removing
      // elements while indexing into it would shift the indices and skip elements.
      LinkedList<Element> list = new LinkedList<Element>();
      int nbNodes = nodes.getLength();
      for (int i = 0; i < nbNodes; i++){
        Element elem = (Element) nodes.item(i);
        list.add(elem);
      }
      for (Element element : list){
        element.getParentNode().removeChild(element);
      }
    }
    return v5Spec;
  }
  
  /**
   * Parses a CRX expression pointed at by an element containing a CRX expression.
   * @param expressionElement The Element that points to the CRX expression as a string.
   * @param upgradeSession The current upgrade session. Used to log any parsing problems.
   * @return The parse tree of the expression. null if the expression could not be parsed.
   * @throws UpgradeException If a parsing problem cannot be logged.
   */
  private IExpression parseCrxExpression(Element expressionElement, UpgradeSessionContext upgradeSession) 
      throws UpgradeException {
    // A parse failure only adds a note and returns null; the element and its text are kept.
    String expressionText = XmlUtils.getText(expressionElement);
    StringReader reader = new StringReader(expressionText);
    IExpression parseTree = null;
    try{
      CrxParser parser 
        = new CrxParser(reader, expressionLocale, upgradeSession.getTranslatedMessages());
      parseTree = parser.start();
    } catch (CrxParserException ex){
      MessageTemplate message = 
        RspecUpgradeMessage.RSU_UPG_CRX_PARSER_ERROR_2(expressionText,
            ex.getLocalizedMessage());
      // Add a note but don't remove the expression.
      upgradeSession.getUpgradeNotes().addUpgradeNote(expressionElement,
                                                      Message.SEVERITY_ERROR,
                                                      message);
    }
    return parseTree;
  }
  
  /**
   * Traverse the specification and remove expressions that are no longer valid in the upgraded
   * spec and can't be fixed.
   * @param v5Spec The bering specification being upgraded.
   * @param upgradeSession The current upgrade session. Used to update upgrade notes.
   * @return The updated spec.
   * @throws UpgradeException If there is a catastrophic error during the cleanup.
   */
  private Document removeBadExpressions(Document v5Spec,
      UpgradeSessionContext upgradeSession) throws UpgradeException {

    // Removal is deferred until after the loop for the same reason as in upgrade: asOfTimeList is
    // live, and removing during the loop would skip elements.
    List<Element> toRemove = new LinkedList<Element>(); 
    
    // Finds whether the data item path used in each expression is in scope of its context
    BeringQueryFinder queryFinder = new BeringQueryFinder();
    
    NodeList asOfTimeList = v5Spec.getElementsByTagName(ReportSpecification20._asOfTime);
    int nbElements = asOfTimeList.getLength();
    for (int i = 0; i < nbElements; i++){
      Element asOfTimeElement = (Element) asOfTimeList.item(i);
      
      Element expressionElement = XmlUtils.getFirstChildElementByName(asOfTimeElement,
          ReportSpecification20._reportExpression);
      IExpression parseTree = parseCrxExpression(expressionElement, upgradeSession);
      if (parseTree != null){
        BooleanValue queriesChanged = new BooleanValue(false);
        parseTree = fixQueries(parseTree, expressionElement, queryFinder, queriesChanged);
        // If we have been unable to correctly fix the queries, we will simply remove the bad element
        if (null == parseTree){
          toRemove.add(asOfTimeElement);
        } else {
          // Make sure that all names are part of the list of queries in scope for this expression

          Set<NameExpression> names = GetNames.getNames(parseTree);
          // Each query name is checked for scope only once. The loop stops at the first query that
          // is out of scope, and that asOfTime element is flagged for removal. At this point
          // fixQueries has given every name a query.
          Set<String> queriesChecked = new HashSet<String>();
          Iterator<NameExpression> namesIter = names.iterator();
          while (namesIter.hasNext() && parseTree != null){
            NameExpression name = namesIter.next();
            String queryName = name.getQueryName();
            if (!queriesChecked.contains(queryName)){
              queriesChecked.add(queryName);
              if (!queryFinder.isQueryInScope(queryName, expressionElement)){
                // Remove the element from the layout if at any point a query is not in scope
                toRemove.add(asOfTimeElement);
                parseTree = null;
              }
            }
          }
        }
        
        if (parseTree != null) {
          // Overwrite the expression in the upgraded spec with the corrected queries
          BooleanValue changed = new BooleanValue(false);
          // Every expression that survives is optimized and written back, even if queriesChanged
          // and changed stayed false. This normalizes its text.
          parseTree = parseTree.optimize(changed);
          String expressionText = parseTree.toString(expressionLocale);
          XmlUtils.removeChildren(expressionElement);
          Node expressionTextNode = v5Spec.createTextNode(expressionText);
          expressionElement.appendChild(expressionTextNode);
        }
      }
    }   
    
    // Remove all flagged elements.
    for (Element asOfTimeElement : toRemove){
      Node parent = asOfTimeElement.getParentNode();
      parent.removeChild(asOfTimeElement);
    }
    
    return v5Spec;
  }
  
  /**
   * Validates the data items used by an expression. If one or more data items
   * have no query specified we will find them with the query finder
   * and update the parse tree. If a query cannot be found for a data item,
   * null is returned.
   * 
   * @param parseTree The expression parse tree to examine.
   * @param context The element containing the expression.
   * @param queryFinder Used to find the query name of data items that have none.
   * @param changed Set only if there was a change in the parseTree.
   * @return The unchanged parse tree or a parse tree with the queries fixed.
   * @throws UpgradeException If there is a catastrophic error during the query validation.
   */
  private IExpression fixQueries(IExpression parseTree, Element context, BeringQueryFinder queryFinder, BooleanValue changed) 
      throws UpgradeException {

    // Get a list of all the name expressions in the parse tree.
    Set<? extends NameExpression> names = GetNames.getNames(parseTree);

    // If the expression used a query name, leave the name unchanged.
    // If we have the data item but not the query name we can use the queryFinder to find it
    int nbNames = names.size();
    // An expression with no data item names is returned unchanged, and changed is not touched.
    if (nbNames > 0){
      // We are going to replace the existing name expressions with their queried equivalents.
      Hashtable<NameExpression, NameExpression> nameReplacements = new Hashtable<NameExpression, NameExpression>(nbNames);

      // For name expression that don't already have a query name, find the query name and build a replacement expression.
      for (NameExpression name : names){
        // Names that already have a query keep it. Only names without one are resolved through the
        // query finder.
        if (name.getQueryName() == null){
          String dataItem = name.getDataItem();
          String queryName = queryFinder.findQueryName(context, dataItem);
          // A single unresolved data item makes the whole expression invalid. Returning before
          // replace leaves the tree without any partial changes.
          if (queryName == null){
            // If the data item was not in scope we remove the expression completely.
            return null;
          }
          NameExpression newName = new NameExpression();
          newName.add(queryName);
          newName.add(dataItem);
          nameReplacements.put(name, newName);
        }
      }

      // Make the replacements in the parse tree.
      try{
        parseTree = parseTree.replace(nameReplacements, changed);
      } catch (ParseTreeException e){
        // This exception is thrown when there are errors in assembling the parse tree,
        // not when there is a syntax error in the CRX expression.
        UpgradeException.throwNestedException(e);
      }
    }
    return parseTree;
  }
  
  /**
   * Collects every function call, including a function nested inside another function's
   * arguments.
   */
  private void getFunctions(Set<FunctionExpression> functions,
      IExpression parseTree) {
    if (parseTree instanceof FunctionExpression){
      functions.add((FunctionExpression) parseTree);
    }
    Enumeration<IExpression> subExpressions = parseTree.getSubExpressions();
    if (subExpressions != null){
      while (subExpressions.hasMoreElements()){
        IExpression subExpression = subExpressions.nextElement();
        getFunctions(functions, subExpression);
      }
    }
  }
  
  /**
   * Only reportExpression elements under the layouts are scanned. An expression that is visited
   * both here and in removeBadExpressions is parsed twice, and a parse failure is noted each time.
   */
  private boolean asOfTimeUsed(Document v5Spec, UpgradeSessionContext upgradeSession) throws UpgradeException{
    try{
      // The bering prefix is resolved through NamespaceContext10x20.instance. The // step matches
      // reportExpression elements at any depth below layouts.
      String path = "/bering:report/bering:layouts//bering:reportExpression";

      NodeList expressionNodes = XmlUtils.selectNodeList(v5Spec, path, NamespaceContext10x20.instance);
      int nbNodes = expressionNodes.getLength();
      for (int i = 0; i < nbNodes; i++){
        Element expressionElement = (Element) expressionNodes.item(i);
        IExpression parseTree = parseCrxExpression(expressionElement, upgradeSession);
        if (parseTree != null){
          Set<FunctionExpression>functions = new HashSet<FunctionExpression>(); 
          getFunctions(functions, parseTree);
          Iterator functionsIter = functions.iterator();
          while (functionsIter.hasNext()){
            FunctionExpression function = (FunctionExpression) functionsIter.next();
            String functionName = function.getName();
            // Function names are compared case-insensitively. The scan returns on the first
            // AsOfDate or AsOfTime call it finds.
            if (functionName.equalsIgnoreCase("AsOfDate")){
              return true;
            } else if (functionName.equalsIgnoreCase("AsOfTime")){
              return true;
            }
          }
        }
      }
    } catch (XPathExpressionException e){
      UpgradeException.throwNestedException(e);
      throw new UpgradeException(e);
    }
    return false;
  }
  
  /**
   * The locale to use when parsing report expressions.
   */
  private Locale expressionLocale;
}
