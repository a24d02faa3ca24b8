/*
 * For each crosstab fact cell under the layouts element that has a class attribute, turns the
 * class value into a default style reference and drops the attribute. Each cell is handled in a
 * fixed order. First, applySingleDefaultStyle is forced to true, with an error note when it held
 * another value. Next, the style and defaultStyles children are found or created and the class
 * value is written as refStyle. The class attribute is removed last, because both style steps read
 * it from the cell. Notes go to the session's upgrade notes, and the document is edited in place.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification40;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification60;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.IUpgradeNotes;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 *  Moves the class attribute of crosstab fact cells in the layouts into a defaultStyle refStyle.
 *  Existing defaultStyle elements get their refStyle replaced; otherwise a new defaultStyle is created.
 */
public class CrosstabFactCellClassMovedToStyle implements UpgradePipelineElement
{

     
  /**
   * Builds the warning before overwriting, so the message carries both the old refStyle and the
   * class value that replaces it.
   */
  private void replaceDefaultStyle(Element factCell, Element defaultStyle, UpgradeSessionContext upgradeSession) throws UpgradeException 
  {
      String refStyle = factCell.getAttribute(ReportSpecification60._class);
      MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_CLASS_ATTRIBUTE_MOVED_TO_EXISTING_DEFAULT_STYLE (XmlUtils.getName(factCell), defaultStyle.getAttribute(ReportSpecification60._refStyle), refStyle );
      IUpgradeNotes upgradeNotes = upgradeSession.getUpgradeNotes();
      upgradeNotes.addUpgradeNote(defaultStyle, Message.SEVERITY_WARNING, msg);    
      
      // override the style with what we converted from the class attribute
      defaultStyle.setAttribute(ReportSpecification60._refStyle, refStyle);
  }

  /**
   * Every existing defaultStyle gets the same refStyle; for example, class "abc" with two
   * defaultStyle children holding "x" and "y" leaves both at "abc" and adds two warnings.
   */
  private void replaceDefaultStyles(Element factCell, NodeList defaultStyleList, UpgradeSessionContext upgradeSession) throws UpgradeException 
  {
      int nbStyles = defaultStyleList.getLength();
      for (int i=0; i<nbStyles; ++i)
      {
          replaceDefaultStyle(factCell, (Element) defaultStyleList.item(i), upgradeSession);
      }
  }
  
  private void createDefaultStyle(Element factCell, Element defaultStyles)
  {
      String refStyle = factCell.getAttribute(ReportSpecification60._class);
      
      Element defaultStyle = XmlUtils.createChildElement(defaultStyles, ReportSpecification60._defaultStyle);
      defaultStyle.setAttribute(ReportSpecification60._refStyle, refStyle);

  }
  
  /**
   * A new defaultStyle is created only when defaultStyles has none, so a cell never ends up with
   * both old references and a new one.
   */
  private void moveClass(Element factCell, UpgradeSessionContext upgradeSession) throws UpgradeException 
  {
      Element style = XmlUtils.getOrCreateChildElementByName(factCell, ReportSpecification40._style);
      Element defaultStyles = XmlUtils.getOrCreateChildElementByName(style, ReportSpecification40._defaultStyles);
      
      NodeList defaultStyleList = XmlUtils.getChildElementsByName(defaultStyles, ReportSpecification60._defaultStyle);
      
      if (defaultStyleList.getLength() != 0)
      {
          replaceDefaultStyles(factCell, defaultStyleList, upgradeSession);
      }
      else
      {
          createDefaultStyle(factCell, defaultStyles);
      }
  }
  
  /**
   * An absent attribute, or one already equal to the true constant, needs no note; any other value
   * is about to be overwritten, which is reported as an error.
   */
  private void lookForConflictingApplySingleDefaultStyle(Element factCell, UpgradeSessionContext upgradeSession) throws UpgradeException 
  {
      if (!factCell.hasAttribute(ReportSpecification60._applySingleDefaultStyle) )
      {
          return;
      }
      
      String existingValue = factCell.getAttribute(ReportSpecification60._applySingleDefaultStyle);
      if ( ReportSpecification60._true.equals(existingValue) )
      {
          return;
      }
      
      MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_APPLYSINGLEDEFAULTSTYLE_OVERRIDDEN ();
      IUpgradeNotes upgradeNotes = upgradeSession.getUpgradeNotes();
      upgradeNotes.addUpgradeNote(factCell, Message.SEVERITY_ERROR, msg);  
  }
  
  private void setApplySingleDefaultStyle(Element factCell, UpgradeSessionContext upgradeSession) throws UpgradeException 
  {
      lookForConflictingApplySingleDefaultStyle (factCell, upgradeSession);
      // Set after the check, since the check reads the value being replaced.
      factCell.setAttribute(ReportSpecification60._applySingleDefaultStyle, ReportSpecification60._true);
  }

  
  private void fixFactCell(Element factCell, UpgradeSessionContext upgradeSession) throws UpgradeException 
  {
    setApplySingleDefaultStyle(factCell, upgradeSession);
    moveClass(factCell, upgradeSession);
    
    // now blow away the 6.0 attribute
    factCell.removeAttribute(ReportSpecification60._class);
  }
  
  private void checkFactCell(Element factCell, UpgradeSessionContext upgradeSession) throws UpgradeException 
  {
      // Cells without a class attribute keep their applySingleDefaultStyle and style content as
      // they are.
      if (factCell.hasAttribute(ReportSpecification60._class) )
          fixFactCell(factCell, upgradeSession);
  }

  public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException 
  {
      Element layouts = null;
      try
      {
        layouts = PathWalker.getC8LayoutsElement(origSpec);
      }
      catch(XmlException e)
      {
            // If throwNestedException returns instead of throwing, the next line still throws, so
            // the method never goes on with a null layouts element.
            UpgradeException.throwNestedException(e);
            throw new UpgradeException(e);
      }
      
      
      // Searches all descendants of layouts, so fact cells outside the layouts element are not
      // touched.
      NodeList factCells = layouts.getElementsByTagName(ReportSpecification60._crosstabFactCell);
      
      int nbFactCells = factCells.getLength();
      for (int i=0; i<nbFactCells; ++i)
      {
          Element factCell = (Element)factCells.item(i);
          checkFactCell(factCell, upgradeSession);
      }
      return origSpec;
  }
}
