package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlDeleteTool;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.internal.xml.schema.SchemaException;
import com.norbevia.rspecupgrade.internal.xml.schema.SchemaModel;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification50;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Pipeline step that moves upgrade message references up to the nearest ancestor where the schema
 * allows XMLAttributes, and deletes XMLAttributes elements left empty.
 */
public class AnchorMessageReferences implements UpgradePipelineElement {

  /**
   * Only XMLAttribute elements whose name attribute equals this value are relocated; others are
   * never moved.
   */
  final static String attributeName = "RS_upgradeMessageIndex";

  /**
   * Moves the &lt;XMLAttribute&gt; to a new container, placing it into an
   * existing &lt;XMLAttributes&gt; element in that container or creating one if
   * needed. If there is no new container, the &lt;XMLAttribute&gt; is removed.
   * 
   * @param xmlAttribute
   * @param newContainer
   */
  void moveMessageReference(Element xmlAttribute, Element newContainer) {
    // With no legal ancestor the reference is dropped, and its XMLAttributes parent may be left
    // empty.
    if (newContainer == null) {
      Element xmlAttributes = XmlUtils.getParentElement(xmlAttribute);
      xmlAttributes.removeChild(xmlAttribute);
    } else {
      Element newXmlAttributes = XmlUtils.getOrCreateChildElementByName(newContainer, ReportSpecification50._XMLAttributes);
      // DOM appendChild detaches the node from its old parent first, so this is a move, not a
      // copy.
      newXmlAttributes.appendChild(xmlAttribute);
    }
  }

  /**
   * Given an XMLAttributes element, remove it if it is empty.
   * 
   * @param xmlAttributes
   *          the XMLAttributes element to possibly be removed
   * @throws XmlException
   */
  void removeEmptyXmlAttributes(Element xmlAttributes, XmlDeleteTool xmlDeleteTool) throws XmlException {
    NodeList childElements = XmlUtils.getChildElements(xmlAttributes);

    // remove the container once it has no child elements left
    if (childElements.getLength() == 0)
      xmlDeleteTool.deleteNode(xmlAttributes);
  }

  /**
   * Finds the bottom-most element, starting at the given one and walking up
   * through its ancestors, which is allowed to contain an
   * &lt;XMLAttributes&gt; element.
   * 
   * @param schemaModel
   * @param descendant
   * @return possibly null if not found
   * @throws SchemaException
   */
  Element findLegalXmlAttributesLocation(SchemaModel schemaModel, Element descendant) throws SchemaException {
    // A null start, or an ancestor chain with no allowed element, ends in null, which makes the
    // caller drop the reference.
    if (descendant == null)
      return null;
    else if (schemaModel.isChildElementAllowed(descendant, ReportSpecification50._XMLAttributes))
      return descendant;
    else {
      Element parent = XmlUtils.getParentElement(descendant);
      Element legalPosition = findLegalXmlAttributesLocation(schemaModel, parent);
      return legalPosition;
    }
  }

  /**
   * Given an XMLAttribute element, find the bottom-most element, starting at
   * the container of its XMLAttributes parent, which is allowed to contain an
   * &lt;XMLAttributes&gt; element, then move the XMLAttribute there if that is
   * not its current container.
   * 
   * @param xmlAttribute
   * @param schemaModel
   * @throws SchemaException
   */
  void moveDisallowedXmlAttribute(Element xmlAttribute, SchemaModel schemaModel) throws SchemaException {
    Element xmlAttributes = XmlUtils.getParentElement(xmlAttribute);
    Element container = XmlUtils.getParentElement(xmlAttributes);

    // find the bottom-most element allowed to contain
    // an &lt;XMLAttributes&gt; element.
    Element legalPosition = findLegalXmlAttributesLocation(schemaModel, container);
    // Reference comparison: nothing moves when the current container is already allowed.
    if (legalPosition != container) {
      moveMessageReference(xmlAttribute, legalPosition);
    }
  }

  /**
   * XmlAttributeLocator walks the elements considered for upgrade, looking for
   * <code>XMLAttribute</code> or <code>XMLAttributes</code> elements. If it
   * finds a <code>XMLAttribute</code> which is not allowed in its container, it
   * moves it to the bottom-most container which is allowed to contain an
   * <code>XMLAttributes</code> element. If it encounters an
   * <code>XMLAttributes</code> element with no child
   * <code>XMLAttribute</code> elements, it removes it.
   */
  class XmlAttributeLocator implements DomWalker.Examiner {
    SchemaModel targetSchemaModel;
    XmlDeleteTool xmlDeleteTool;

    public XmlAttributeLocator(String namespace, UpgradeSessionContext upgradeSession) throws UpgradeException {
      xmlDeleteTool = upgradeSession.getXmlDeleteTool();
      targetSchemaModel = upgradeSession.getReportSpecificationSchemaModel(namespace);

      // A spec whose root namespace has no schema model fails the whole step as an internal error.
      if (targetSchemaModel == null)
        throw new UpgradeInternalErrorException("Namespace has no schema: " + namespace);
    }

    /**
     * examine XMLAttribute elements named RS_upgradeMessageIndex - relocate
     * them so their XMLAttributes parent is in an allowed container - if an
     * XMLAttributes element does not have any child elements delete it
     * 
     */
    public DomWalker.SearchOrder examine(Element elem) throws XmlException {

      try {
        String name = XmlUtils.getName(elem);

        if (ReportSpecification50._XMLAttribute.equals(name)) {
          // DO NOT trust that the XMLAttributes is in an allowable location!
          if (attributeName.equals(elem.getAttribute(ReportSpecification50._name))) {
            moveDisallowedXmlAttribute(elem, targetSchemaModel);
          }
        } else if (ReportSpecification50._XMLAttributes.equals(name)) {
          // its children may have been moved away
          removeEmptyXmlAttributes(elem, xmlDeleteTool);
        }
      } catch (SchemaException e) {
        // Schema failures are wrapped so they fit the XmlException that examine is declared to
        // throw.
        throw new XmlException(e);
      }

      return DomWalker.SearchOrder.proceed;
    }
  }

  @Override
  public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {
    try {
      // Relocate upgrade message references to legal XMLAttributes locations
      Element root = XmlUtils.getRoot(origSpec);

      // The root element's namespace selects which schema model decides the legal locations.
      String namespace = root.getNamespaceURI();
      XmlAttributeLocator examiner = new XmlAttributeLocator(namespace, upgradeSession);
      // Bottom-up, so an XMLAttributes element is examined after its children have had the chance
      // to move away and can then be removed if empty.
      DomWalker.bottomUpWalkElements(root, examiner);
    } catch (XmlException e) {
      UpgradeException.throwNestedException(e);
      throw new UpgradeException(e);
    }

    return origSpec;
  }
}
