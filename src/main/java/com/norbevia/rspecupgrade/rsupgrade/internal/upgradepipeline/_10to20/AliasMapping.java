package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParser;
import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParserException;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.BooleanValue;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.NameExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.ParseTreeException;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.utils.GetNames;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;

import java.io.StringReader;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class  performs the data item mappings in a v4 specification,
 * using its query map.
 */
public class AliasMapping {
  /**
   * Default constructor
   * @param expressionLocale The locale used to set the expression
   * language 
   * @param config Current upgrade configuration.
   */
  public AliasMapping(Locale expressionLocale, IConfiguration config){
    this.expressionLocale = expressionLocale;
    this.config = config;
  }

  /**
   * Map the data items contained in the expressions from a v4 spec.
   * @param v4Spec The v4 spec to be mapped.
   * @param aliasMap The alias map to use to map the data items.
   * @param upgradeSession The status of the upgrade. The upgrade
   * notes might get updated if a data item cannot be resolved.
   * @return The final spec, with the mapped data items.
   * @throws UpgradeException If the mapping fails.
   */
  public Document mapDataItems( Document v4Spec, AliasMap aliasMap,
      UpgradeSessionContext upgradeSession) throws UpgradeException
  {
    // Layout expressions are mapped before variables. Each intermediate result is passed to
    // writeIntermediateDocument under the name of its step.
    v4Spec = mapLayoutExpressionDataItems(v4Spec, aliasMap, upgradeSession);
    XmlUtils.writeIntermediateDocument(v4Spec, "v4_mapLayoutExpressionDataItems", config );
    v4Spec = mapVariables(v4Spec, aliasMap, upgradeSession);
    XmlUtils.writeIntermediateDocument(v4Spec, "v4_mapVariables", config );
    
    return v4Spec;
  }

  // Map data item names in the "layoutExpressions", if any in the
  // spec.
  private Document mapLayoutExpressionDataItems(Document v4Spec, AliasMap aliasMap,
      UpgradeSessionContext upgradeSession) throws UpgradeException {
    if (v4Spec == null){
      return null;
    }
    // With nothing to rename, the spec is returned as is, so no expression is parsed.
    if (aliasMap.isIdentityMap()){
      return v4Spec;
    }
    Element report = XmlUtils.getFirstChildElementByName(v4Spec, "report");
    Element layoutList = XmlUtils.getFirstChildElementByName(report,
                                                             "layoutList");
    if (null == layoutList){
      return v4Spec;
    }
    // The NodeList is live, but the loop only replaces the text inside each expression element.
    // The list and nbExpressions therefore stay valid for the whole loop.
    NodeList expressionList = layoutList.getElementsByTagName("expression");
    if (null == expressionList){
      return v4Spec;
    }
    
    int nbExpressions = expressionList.getLength();
    for (int expressionNb = 0; expressionNb < nbExpressions; expressionNb++)
    {
      Element expression = (Element)(expressionList.item(expressionNb));
      replaceDataItems(expression, aliasMap, upgradeSession);
    }
    return v4Spec;
  }

  // Map all the data item names in a given expression.
  private void replaceDataItems(Element expressionElement, AliasMap aliasMap,
      UpgradeSessionContext upgradeSession) throws UpgradeException{
    String expression = XmlUtils.getText(expressionElement);      
    // Parse the expression
    // We need a StringReader here
    StringReader reader = new StringReader(expression);
    IExpression parseTree = null;
    try{
       
      CrxParser parser 
        = new CrxParser(reader,
            expressionLocale,
            upgradeSession.getTranslatedMessages());
      parseTree = parser.start();
    } catch (Exception ex){
      MessageTemplate message = RspecUpgradeMessage
                                        .RSU_UPG_CRX_PARSER_ERROR(expression);
      upgradeSession.getUpgradeNotes().addUpgradeNote(expressionElement,
                                                      Message.SEVERITY_ERROR,
                                                      message,
                                                      true);
      return;
    }
    // Fix queries here
    ExpressionQueryFixer queryFixer = new ExpressionQueryFixer();
    // Queries are fixed before mapping because mapQueries skips names that have no query name.
    parseTree = queryFixer.fixQueries(parseTree, expressionElement, 
                                      queryFinder, expression, false,
                                      upgradeSession);
    // Perform the mappings
    BooleanValue changed = new BooleanValue(false);
    // Unlike mapVariables, the text below is rewritten even when changed stays false, so the
    // expression always takes the form produced by toString.
    parseTree = mapQueries(parseTree, aliasMap, changed);
    String newExpression = parseTree.toString(expressionLocale);
    // Modify the expression
    XmlUtils.removeChildren(expressionElement);
    Document doc = expressionElement.getOwnerDocument();
    Node newExpressionTextNode = doc.createTextNode(newExpression);
    expressionElement.appendChild(newExpressionTextNode);
  }

  private Document mapVariables(Document v4Spec, AliasMap aliasMap,
      UpgradeSessionContext upgradeSession)
      throws UpgradeException {
    if (null == v4Spec){
      return null;
    }
    if (aliasMap.isIdentityMap()){
      // No query to be renamed
      return v4Spec;
    }

    Element report = XmlUtils.getFirstChildElementByName(v4Spec, "report");
    Element variableList = XmlUtils.getFirstChildElementByName(report,
                                                               "variableList");
    if (null == variableList){
      // No variable
      return v4Spec;
    }
    NodeList expressionList 
      = variableList.getElementsByTagName("expression");
    if (null == expressionList){
      return v4Spec;
    }
    int nbExpressions = expressionList.getLength();
    Element expressionElement = null;
    // Only CrxParserException is caught here. On a parse failure a note is added, parseTree stays
    // null and the expression is left as written.
    for (int expressionNb = 0; expressionNb < nbExpressions; expressionNb++){
      String expressionString;
      StringReader reader;
      expressionElement = (Element)(expressionList.item(expressionNb));
      expressionString = XmlUtils.getText(expressionElement);
      // We need a StringReader here

      reader = new StringReader(expressionString);
      IExpression parseTree = null;
      try
      {
        CrxParser parser 
          = new CrxParser(reader,
              expressionLocale,
              upgradeSession.getTranslatedMessages());
        parseTree = parser.start();
      } catch(CrxParserException error){
        MessageTemplate message = RspecUpgradeMessage
                                    .RSU_UPG_CRX_PARSER_ERROR(expressionString);
  
        upgradeSession.getUpgradeNotes().addUpgradeNote(expressionElement,
                                                        Message.SEVERITY_ERROR,
                                                        message,
                                                        true);
      }
      if (null != parseTree){
        BooleanValue changed = new BooleanValue(false);
        // Map the data items
        parseTree = mapQueries(parseTree, aliasMap, changed);
        // Recreate a string out of the parse tree only if
        // we had an actual change to do, otherwise, we leave the expression
        // all by itself.
        if (changed.get()){
          String newExpressionString = parseTree.toString(expressionLocale);
          // Remove the current content of the expression
          Node child;
          // Removes every child node, not just the first text node, before the single new text
          // node is appended.
          do {
            child = expressionElement.getFirstChild();
            if (null != child){
              expressionElement.removeChild(child);
            }
          } while (null != child);
          
          Node newExpressionTextNode = v4Spec.createTextNode(newExpressionString);
          expressionElement.appendChild(newExpressionTextNode);
        }
      }
    }          
    return v4Spec;
  }

  /**
   * Builds a replacement for each name whose query is renamed by the alias map. The replacement
   * keeps the data item. For example, with {Q1 -> Q2}, a name with query Q1 and data item Revenue
   * becomes one with query Q2 and data item Revenue. Names without a query name are left alone.
   * changed is set only by replace.
   */
  IExpression mapQueries(IExpression parseTree, AliasMap aliasMap,
      BooleanValue changed) throws UpgradeException {
    if (aliasMap.isIdentityMap()){
      // No query to be renamed
      return parseTree;
    }
    Set<NameExpression> names = GetNames.getNames(parseTree);
    if (names.size() == 0){
      // No data item in expression
      return parseTree;
    }
    Hashtable<NameExpression, NameExpression> replacements = new Hashtable<NameExpression, NameExpression>();
    for (NameExpression name : names){
      String fromQuery = name.getQueryName();
      if (null != fromQuery){
        String toQuery = aliasMap.getNewQueryName(fromQuery);
        if (! toQuery.equals(fromQuery)){
          // Only consider this query if we have to replace something
          String dataItem = name.getDataItem();
          NameExpression to = new NameExpression();
          to.add(toQuery);
          to.add(dataItem);
          replacements.put(name, to);
        }
      }
    }
    // No renamed query was found, so the tree is returned without calling replace and changed
    // stays false.
    if (replacements.size() == 0){
      return parseTree;
    }
    try {
      parseTree = parseTree.replace(replacements, changed);
    } catch (ParseTreeException e){
      // A tree-assembly failure is passed on through UpgradeException.throwNestedException.
      UpgradeException.throwNestedException(e);
    }
    return parseTree;
  }
  
  /**
   * A single finder instance is shared by every expression this object processes.
   */
  BalticQueryFinder queryFinder = new BalticQueryFinder();
  
  private Locale expressionLocale = null;
  IConfiguration config;
}
