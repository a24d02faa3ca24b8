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

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A transformer that searches for <code>textItem</code> elements
 * that have the <code>refVariable</code> attribute and checks whether
 * the referenced variable exists.
 * If not, the refVariable is removed. All <code>text</code> subelements
 * of such <code>textItem</code> elements that have a
 * <code>refVariableValue</code> attribute are commented out because
 * they reference a now-missing variable name.
 */
public class BalticTextItemRefVariableCleaner
implements UpgradePipelineElement
{
  /**
   * Visits each element below layoutList. It only changes a textItem that has a refVariable
   * attribute whose name is not found among the report's variables.
   */
  private class FixTextItemExaminer implements DomWalker.Examiner
  {
    UpgradeSessionContext context;
    
    FixTextItemExaminer(UpgradeSessionContext aContext)
    {
      context = aContext;
    }
    
    public DomWalker.SearchOrder examine(Element elem)
    throws XmlException
    {
      try
      {
        String elementName = XmlUtils.getName(elem);
        if (elementName.equals("textItem") && elem.hasAttribute("refVariable"))
        {
          // The lookup returns null when there is no match and also when the report has no
          // variableList. In that second case, every refVariable found is treated as missing.
          Element balticVariable = BalticVariables.getReportVariable(elem);
          if (balticVariable == null)
          {
            fixTextItem(elem, context);
          }    
        }
        return DomWalker.SearchOrder.proceed;
      }
      catch(UpgradeException e)
      {
        // examine() may only throw XmlException, so the UpgradeException is nested inside one.
        // upgrade() turns it back into an UpgradeException the same way.
        XmlException.throwNestedException(e);
        throw new XmlException(e);
      }
    }
    
    void fixTextItem(Element textItem, final UpgradeSessionContext upgradeSession)
    throws XmlException, UpgradeException
    {
      // Comment out any child text elements with refVariableValue
      DomWalker.Examiner examiner =
        new DomWalker.Examiner()
          {
            public DomWalker.SearchOrder examine(Element elem)
            throws XmlException
            {
              String elementName = XmlUtils.getName(elem);
              if (elementName.equals("text") && elem.hasAttribute("refVariableValue"))
              {
                upgradeSession.getXmlCommentOutTool().commentOutNode(elem);
              }
              return DomWalker.SearchOrder.proceed;
            }
          };
      // The text children are commented out first, while the textItem still carries its
      // refVariable.
      DomWalker.walkChildrenElements(textItem, examiner);
      
      // Remove refVariable, as it no longer points to an existing variable
      String variableName = textItem.getAttribute("refVariable");
      textItem.removeAttribute("refVariable");
      
      // Add an upgrade note telling user that the reference was removed
      // because the variable name doesn't exist.
      MessageTemplate message = 
        RspecUpgradeMessage.RSU_SPC_TEXTITEM_REFVARIABLE_REMOVED_NO_SUCH_VARIABLE(variableName);
      upgradeSession.getUpgradeNotes().addUpgradeNote(textItem, Message.SEVERITY_WARNING, message, true);
    }
  }
    
  /**
   * Upgrades a 1.0 specification using the strategy above
   */
  public Document upgrade(Document origSpec, UpgradeSessionContext context)
  throws UpgradeException
  {
    try
    {
      // A null spec is passed through unchanged, so this step can follow a step that dropped the
      // spec.
      if (origSpec == null)
      {
        // Spec was removed by previous upgrade step; skip this step
        return origSpec;
      }
      // Only the first report child and its first layoutList are searched. Variables are still
      // looked up from the document root.
      Element report = XmlUtils.getFirstChildElementByName(origSpec, "report");
      if (report == null)
      {
        // No report element; nothing to clean
        return origSpec;
      }
    
      Element layoutList =
        XmlUtils.getFirstChildElementByName(report, "layoutList");
      if (layoutList == null)
      {
        // No layouts; nothing to clean
        return origSpec;
      }

      // Walk the list of all textItem elements, looking for those
      // with refVariable attribute
      DomWalker.Examiner examiner = new FixTextItemExaminer(context);
      // Bottom-up order examines nested elements before the elements that contain them.
      DomWalker.bottomUpWalkElements(layoutList, examiner);
      
      return origSpec;
    }
    catch(XmlException ex)
    {
      UpgradeException.throwNestedException(ex);
      throw new UpgradeException(ex);
    }
  }
}
