package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.internal.xml.schema.ContentModel;
import com.norbevia.rspecupgrade.internal.xml.schema.SchemaException;
import com.norbevia.rspecupgrade.internal.xml.schema.SchemaModel;
import com.norbevia.rspecupgrade.internal.xml.schema.SimpleType;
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

/**
 * This class looks for a specific attribute in a specific element (or in all
 * elements) within the Layouts part of the report and adjusts the attribute to
 * meet the new constraints. When an attribute is adjusted a note is recorded to
 * inform the user that the change was made.
 */
class ChangeLayoutAttributeToMeetNewConstraints implements
    UpgradePipelineElement {

  /**
   * A null elementName means the attribute is checked on every element in Layouts.
   */
  private final String elementName;
  private final String attributeName;

  /**
   * Set on every upgrade call. checkAttribute relies on both fields.
   */
  private SchemaModel schemaModel;
  private UpgradeSessionContext upgradeSession;

  ChangeLayoutAttributeToMeetNewConstraints(String anElementName, String anAttributeName){
    elementName = anElementName;
    attributeName = anAttributeName;
  }
  
  ChangeLayoutAttributeToMeetNewConstraints(String anAttributeName){
    attributeName = anAttributeName;
    elementName = null;
  }
  
  private void changeAttributeToLegalValue(Attr attr, String legalValue) throws UpgradeException {
    String oldValue = attr.getValue(); 
    MessageTemplate msgText = RspecUpgradeMessage.RSU_SPC_ATTRIBUTE_CHANGED_TO_MEET_NEW_CONSTRAINTS(XmlUtils.getName(attr), oldValue, legalValue);
    // The note is recorded before the value is replaced.
    upgradeSession.getUpgradeNotes().addUpgradeNote(attr, Message.SEVERITY_INFO, msgText);
    
    attr.setNodeValue(legalValue);  //this ensures that the attr value gets changed in the dom tree
  }

  private void checkAttribute(Attr attr) throws UpgradeException {

    try {
      // The attribute's defining type is taken to be a SimpleType.
      ContentModel contentModel = schemaModel.getDefiningModel(attr);
      SimpleType type = (SimpleType)contentModel.getType();
      String oldText = attr.getValue();
      String newText = type.verifyAndFix(oldText);
      // Reference comparison: verifyAndFix hands back the same object when no fix is needed.
      if(oldText != newText){
        changeAttributeToLegalValue(attr,newText);
      }
    } catch (SchemaException e) {
      // On a SchemaException the attribute is left unchanged.
      UpgradeException.throwNestedException(e);
    }
  }

  /**
   * Elements without the attribute are skipped silently.
   */
  private void checkAttribute(Element elem) throws UpgradeException { 
    // if the attribute exists, check it
    Attr attr = elem.getAttributeNode(attributeName);
    if (attr != null){
      checkAttribute(attr);
    }
  }

  private class Examiner implements DomWalker.Examiner {

    private boolean isElementToBeChecked(Element elem) {

      if (elementName == null){
        return true;  // check this element
      }

      String tagName = XmlUtils.getName(elem);
      if (elementName.equals(tagName)){
        return true;  // check this element
      }

      return false;
    }

    /**
     * UpgradeException is passed on inside an XmlException because examine may only throw
     * XmlException. The walk always proceeds, so descendants are checked too.
     */
    @Override
    public DomWalker.SearchOrder examine(Element elem) throws XmlException {
      if (isElementToBeChecked(elem)) {
        try {
          checkAttribute(elem);
        } catch (UpgradeException e) {
          XmlException.throwNestedException(e);
        }
      }
      return DomWalker.SearchOrder.proceed;
    }
  }

  @Override
  public org.w3c.dom.Document upgrade(Document origSpec, UpgradeSessionContext anUpgradeSession) throws UpgradeException {  

    // The schema model is checked before the walk, so a missing model stops the step before any
    // attribute is touched.
    schemaModel = anUpgradeSession.getReportSpecificationSchemaModel(ReportSpecification70.targetNamespace);
    if(schemaModel == null){
      throw new UpgradeInternalErrorException("Unable to find schema model");
    }
    
    upgradeSession = anUpgradeSession;
    
    try {
      // get layouts element
      Element layouts = PathWalker.getC8LayoutsElement(origSpec);
      if (layouts == null) {
        return origSpec; //nothing to do
      }

      // walk layouts element
      Examiner examiner = new Examiner();
      DomWalker.topDownWalkElements(layouts, examiner);
    }catch (XmlException e) {
      UpgradeException.throwNestedException(e);
    }

    return origSpec;
  }
}
