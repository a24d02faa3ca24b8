/*
 * Parses the value attribute of every CSS element under the layouts element into declarations,
 * checks the background-position declarations, and writes the declaration list back into the value
 * attribute. A one-term value is completed to two terms with center, a horizontal-then-vertical
 * pair is kept, and any other form is dropped with an error note on the value attribute. A value
 * that fails to parse is also noted as an error and then replaced by the text of an empty
 * declaration list. Other properties pass through unchanged, though their text is regenerated by
 * the declarations' toString.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70;

import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.internal.xml.css.CssDeclaration;
import com.norbevia.rspecupgrade.internal.xml.css.CssDeclarations;
import com.norbevia.rspecupgrade.internal.xml.css.CssExpression;
import com.norbevia.rspecupgrade.internal.xml.css.CssParser;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification70;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CssStyleVerifier implements UpgradePipelineElement
{

 private void replaceCssStyle(Element css, CssDeclarations declarations) throws UpgradeException 
 {
     String value = declarations.toString();

     css.setAttribute(ReportSpecification70._value, value);
 }
 
 /**
  * Reads the value attribute, which replaceCssStyle has not yet rewritten, so every note quotes
  * the original CSS text; one note is added per failed parse or removed declaration.
  */
 private void logParseError(Element css, UpgradeSessionContext upgradeSession) throws UpgradeException
 {
     String oldValue = css.getAttribute(ReportSpecification70._value);

     MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_CSS_DECLARATION_BAD_PARSE ( oldValue );
     Attr valueAttr = css.getAttributeNode(ReportSpecification70._value);
     upgradeSession.getUpgradeNotes().addUpgradeNote(valueAttr, Message.SEVERITY_ERROR, msg);  
  }

 
 /**
  * center counts as both vertical and horizontal, so it passes either check.
  */
 private boolean isVerticalPosition(String term)
 {
     if (term.equals ("top"))
         return true;
     if (term.equals ("center"))
         return true;
     if (term.equals ("bottom"))
         return true;

     return false;
 }
 
 private boolean isHorizontalPosition(String term)
 {
     if (term.equals ("left"))
         return true;
     if (term.equals ("center"))
         return true;
     if (term.equals ("right"))
         return true;

     return false;
 }
 
 private void removeDeclarationDueToParseError(CssDeclaration declaration, CssDeclarations declarations, 
         Element css, UpgradeSessionContext upgradeSession) throws UpgradeException
 {
     this.logParseError(css, upgradeSession);
     declarations.remove(declaration);
 }

 /**
  * Horizontal is tested first, so a lone "center" becomes "center center". Likewise "left" becomes
  * "left center", "top" becomes "center top", and an unknown term such as "10px" removes the
  * declaration.
  */
 private void verifyBackgroundPositionWithOneTerm(CssDeclaration declaration, CssDeclarations declarations,
         Element css, UpgradeSessionContext upgradeSession) throws UpgradeException 
 {
     CssExpression propertyValue = declaration.getPropertyValue();
     String term = propertyValue.get(0);
     
     if (this.isHorizontalPosition(term))
         propertyValue.add("center");
     else if (this.isVerticalPosition(term))
         propertyValue.insert(0, "center");
     else
         this.removeDeclarationDueToParseError(declaration, declarations, css, upgradeSession);
 }

 /**
  * Order matters: the first term must be horizontal and the second vertical, so "left top" is kept
  * unchanged while "top left" is removed.
  */
 private void verifyBackgroundPositionWithTwoTerms(CssDeclaration declaration, CssDeclarations declarations,
         Element css, UpgradeSessionContext upgradeSession) throws UpgradeException 
 {
     String term1 = declaration.getPropertyValue().get(0);
     String term2 = declaration.getPropertyValue().get(1);
     
     if (this.isHorizontalPosition(term1) && this.isVerticalPosition(term2))
         return;
     
     this.removeDeclarationDueToParseError(declaration, declarations, css, upgradeSession);
 }

 
 private void verifyBackgroundPosition(CssDeclaration declaration, CssDeclarations declarations,
         Element css, UpgradeSessionContext upgradeSession) throws UpgradeException 
 {
     CssExpression expression = declaration.getPropertyValue();
     
     // Zero terms, or three or more, are not accepted and the declaration is removed.
     if (expression.size() == 1) 
         this.verifyBackgroundPositionWithOneTerm(declaration, declarations, css, upgradeSession);
     else if (expression.size() == 2)
         this.verifyBackgroundPositionWithTwoTerms(declaration, declarations, css, upgradeSession);
     else
     {
         this.removeDeclarationDueToParseError(declaration, declarations, css, upgradeSession);
         return;
     }
 }
 
 private void verifyDeclaration(CssDeclaration declaration, CssDeclarations declarations,
         Element css, UpgradeSessionContext upgradeSession) throws UpgradeException 
 {
     String name = declaration.getPropertyName();
     
     // Property names are matched exactly, so a differently cased name is left unchecked.
     if (name.equals ("background-position"))
     {
         this.verifyBackgroundPosition(declaration, declarations, css, upgradeSession);
         return;
     }

 }
 
 private void verifyDeclarations(Element css, CssDeclarations declarations, UpgradeSessionContext upgradeSession) throws UpgradeException
 {
     int nbDeclarations = declarations.size();
     // Runs from last to first because a check may remove the current declaration; that only
     // shifts entries already visited, so none is skipped.
     for (int i=nbDeclarations-1; i>=0; --i)
     {
         CssDeclaration declaration = declarations.get(i);
         verifyDeclaration(declaration, declarations, css, upgradeSession);
     }
     
     
 }
 
  private void verifyCssStyle(Element css, UpgradeSessionContext upgradeSession) throws UpgradeException 
  {
      String value = css.getAttribute(ReportSpecification70._value);
      
      CssParser cssParser = upgradeSession.getCssParser();
      
      CssDeclarations declarations;
      try
      {
          declarations = cssParser.parseDeclarationList(value);
      }
      catch(XmlException e)
      {
          this.logParseError(css, upgradeSession);
          // An empty list lets the later steps run as usual, so the value is still rewritten after
          // a parse failure.
          declarations = new CssDeclarations ();
      }
      
    this.verifyDeclarations(css, declarations, upgradeSession);
    
    this.replaceCssStyle (css, declarations);
  }
  
  private void verifyCssStyles(NodeList cssList, UpgradeSessionContext upgradeSession) throws UpgradeException 
  {
      for (int i=0; i<cssList.getLength (); ++i)
      {
          Element css = (Element)cssList.item(i);
          verifyCssStyle(css, upgradeSession);
      }
  }
  
  
  
  
  
  
  
  
  public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException 
  {
        Element layouts = null;
        try 
        {
            layouts = PathWalker.getC8LayoutsElement(origSpec);
        } 
        catch (XmlException e) 
        {
            UpgradeException.throwNestedException(e);
            // Thrown only if throwNestedException returns, so the code below never runs with a
            // null layouts element.
            throw new UpgradeInternalErrorException ();
        }

        // getElementsByTagName covers all descendants of layouts, so CSS elements at any depth are
        // verified.
        NodeList cssList = layouts.getElementsByTagName (ReportSpecification70._CSS);

        this.verifyCssStyles(cssList, upgradeSession);

        return origSpec;
    }  
}
