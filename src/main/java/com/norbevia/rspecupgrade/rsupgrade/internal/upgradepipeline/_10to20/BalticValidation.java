package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.util.Locale;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Fixes or reports anomalies in the Baltic document: empty charts,
 * dangling data item expressions and empty <code>refItem</code>
 * attributes on <code>linkParameter</code> elements.
 */
public class BalticValidation
implements UpgradePipelineElement
{
  private Locale expressionLocale;
  
  /**
   * Constructor: Upgrader needs to know the locale of the expressions
   * 
   * @param expressionLocale locale of the report expressions
   */
  public BalticValidation(Locale expressionLocale)
  {
    this.expressionLocale = expressionLocale;
  }
  
  
  /**
   * Upgrades a 1.0 report by attempting to straighten out the problems
   * that Baltic validation introduced
   * 
   * @param balticSpec Baltic specification to upgrade 
   * @param context Session context providing services for this upgrade
   * 
   * @return Baltic specification upgraded from Baltic
   */
  public Document upgrade(Document balticSpec, UpgradeSessionContext context)
  throws UpgradeException
  {
    // The sub-steps run for their effect on the spec. The reference passed in is what this step
    // returns.
    validate(balticSpec, context);
    return balticSpec;
  }
  
  private void validate(Document balticSpec, UpgradeSessionContext context)
  throws UpgradeException
  {
    // Order matters: empty charts, then dangling data item expressions, then link parameters. Each
    // later step receives the document returned by the step before it.
    balticSpec = emptyChart(balticSpec, context);
    balticSpec = danglingDataItemExpression(balticSpec, context);
    emptyRefItemInLinkParameter(balticSpec, context);
  }
  
  private Document danglingDataItemExpression(Document balticSpec, UpgradeSessionContext context) 
  throws UpgradeException
  {
    // A new validator is created on each call so that it carries this step's expression locale.
    BalticDanglingDataItem validator = new BalticDanglingDataItem(expressionLocale);
    return validator.upgrade(balticSpec, context);
  }

  private Document emptyChart(Document balticSpec, UpgradeSessionContext context) 
  throws UpgradeException
  {
    BalticEmptyChart validator = new BalticEmptyChart();
    return validator.upgrade(balticSpec, context);
  }

  // Records an upgrade note for every linkParameter element whose
  // refItem attribute is present but empty.
  private static void emptyRefItemInLinkParameter(Document balticSpec, final UpgradeSessionContext context) 
  throws UpgradeException
  {
    try
    {  
      Element root = XmlUtils.getRoot(balticSpec);
      DomWalker.Examiner examiner = 
        new DomWalker.Examiner()
        {
          public DomWalker.SearchOrder examine(Element elem)
            throws XmlException
          { 
            String elemName = XmlUtils.getName(elem);
            if(elemName.equals("linkParameter") ) {
              // getAttributeNode tells an absent refItem, which is skipped, apart from one that is
              // present but empty, which gets a note. getAttribute would return an empty string in
              // both cases.
              Attr attr = elem.getAttributeNode("refItem");
              if(attr != null) {
                String attrValue = attr.getValue();
                if(attrValue.length() == 0) {
                  MessageTemplate message =
                    RspecUpgradeMessage.RSU_SPC_BALTIC_ATTR_EMPTY("linkParameter", "refItem");
                  try
                  {
                    // The note is attached to the attribute node, not the element.
                    context.getUpgradeNotes().addUpgradeNote(attr, Message.SEVERITY_INFO, message);
                  }
                  catch(UpgradeException e)
                  {
                    // examine() may only throw XmlException, so the note failure is nested inside
                    // one to get it out of the walk.
                    XmlException.throwNestedException(e);
                  }
                }
              }                
            }
            return DomWalker.SearchOrder.proceed;
          };
        };
      DomWalker.topDownWalkElements(root, examiner);
    }
    catch(XmlException e)
    {
      // Errors raised inside the walk, including nested UpgradeExceptions, come back here as
      // XmlException.
      UpgradeException.throwNestedException(e);
    }
  }
  
}
