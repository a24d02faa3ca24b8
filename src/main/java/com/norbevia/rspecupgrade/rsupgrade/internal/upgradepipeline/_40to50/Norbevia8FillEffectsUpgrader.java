package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._40to50;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification50;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Pipeline step that moves chart fill effects under the chart's style/generatedBackground/fill. It
 * does nothing unless the configuration's getEnableFillEffectsUpgrade flag is set.
 */
public class Norbevia8FillEffectsUpgrader implements UpgradePipelineElement {

  /**
   * Only records matches in the vector it was given and never changes the tree, so the walk sees
   * the document as it was.
   */
  private class FillEffectsExaminer implements DomWalker.Examiner {

    Vector<Element> fillEffectsElements;

    public FillEffectsExaminer(Vector<Element> elements) {
      this.fillEffectsElements = elements;
    }

    @Override
    public DomWalker.SearchOrder examine(Element elem) throws XmlException {
      String elementName = XmlUtils.getName(elem);
      if (!elementName.equals(ReportSpecification20._fillEffects)) {
        return DomWalker.SearchOrder.proceed;
      }
      // got a '_fillEffects' element. Remember '_fillEffects' elements
      // whose parent name ends in 'Chart'.
      Element parent = XmlUtils.getParentElement(elem);
      String parentName = XmlUtils.getName(parent);
      // Matching is by suffix, so any parent whose name ends in "Chart" qualifies. A
      // '_fillEffects' under any other parent is left as it is.
      if (parentName.endsWith("Chart") ) {
        // this is a '_fillEffects' element that we need to process
        // remember it.
        fillEffectsElements.add(elem);
        return DomWalker.SearchOrder.siblingsOnly;
      }
      return DomWalker.SearchOrder.proceed;
    }
  }

  /**
   * Copies only when the source attribute is present. When it is absent the target gets no
   * attribute at all, not an empty one.
   */
  private void copyOptionalAttribute(Element fromElem, String fromAttr,
      Element toElem, String toAttr) {
    if (fromElem.hasAttribute(fromAttr) == false) {
      return;
    }
    String color = fromElem.getAttribute(fromAttr);
    toElem.setAttribute(toAttr, color);
  }

  private void copyOptionalAttribute(Element fromElem, String attrName, Element toElem) {
    copyOptionalAttribute(fromElem, attrName, toElem, attrName);
  }

  // add a '_style' element to the element's parent if it is not present already.
  private Element findOrAddStyleElement(Element fillEffects) {
    // The new '_style' takes the chart's own namespace URI, so it sits in the same namespace as
    // its siblings.
    Element parentOfFillEffects = (Element) fillEffects.getParentNode();
    String namespace = parentOfFillEffects.getNamespaceURI();
    Element style = XmlUtils.findOrAddChildElement(parentOfFillEffects,
        namespace, ReportSpecification20._style);
    return style;
  }

  private Element findOrAddGeneratedBackgroundElement(Element style) {
    Element generatedBackground = XmlUtils.findOrAddChildElement(style,
        style.getNamespaceURI(),
        ReportSpecification50._generatedBackground);
    return generatedBackground;
  }

  private Element findOrAddFillElement(Element generatedBackground) {
    Element fill = XmlUtils.findOrAddChildElement(generatedBackground,
        generatedBackground.getNamespaceURI(), ReportSpecification50._fill);
    return fill;
  }

  // Converts a 'chartColor' element into a 'fillColor' element.
  private Element upgradeChartColor(Element chartColor) {
    // Only the value attribute carries over, renamed to color. Without it the fillColor has no
    // color.
    Element fillColor = XmlUtils.createElement(chartColor.getOwnerDocument(), ReportSpecification50._fillColor);
    copyOptionalAttribute(chartColor, ReportSpecification20._value, fillColor, ReportSpecification50._color);
    return fillColor;
  }

  /**
   * Angles run counter-clockwise from the right: right 0, up 90, left 180, down 270. Any other
   * direction throws instead of falling back to a default.
   */
  private String getGradientAngle(String direction) throws UpgradeException {
    String gradientAngle;
    if (direction.equals(ReportSpecification20._right) ) {
      gradientAngle = "0";
    }
    else if (direction.equals(ReportSpecification20._up) ) {
      gradientAngle = "90";
    }
    else if (direction.equals(ReportSpecification20._left) ) {
      gradientAngle = "180";
    }
    else if (direction.equals(ReportSpecification20._down) ) {
      gradientAngle = "270";
    }
    else {
      throw new UpgradeInternalErrorException(
        "Internal Error: unexpected value '" + direction + "' for parameter 'direction'.");
    }
    return gradientAngle;
  }

  private Element createLinearGradient(Element chartGradient) throws UpgradeException {
    Element linearGradient = XmlUtils.createElement(
        chartGradient.getOwnerDocument(), ReportSpecification50._linearGradient);
    // With no direction attribute, the gradient gets no gradientAngle. Only a direction that is
    // present but unknown throws.
    if (chartGradient.hasAttribute(ReportSpecification20._direction) ) {
      String direction = chartGradient.getAttribute(ReportSpecification20._direction);
      String gradientAngle = getGradientAngle(direction);
      linearGradient.setAttribute(ReportSpecification50._gradientAngle, gradientAngle);
    }
    return linearGradient;
  }

  private Element addGradientColor(Element linearGradient, String position) {
    Element gradientColor = XmlUtils.createChildElement(linearGradient, ReportSpecification50._gradientColor);
    gradientColor.setAttribute(ReportSpecification50._colorPosition, position);
    return gradientColor;
  }

  /**
   * Both stops, at 0 and 100, are always created in that order, even when fromColor or toColor is
   * missing.
   */
  private void addGradientColors(Element chartGradient, Element linearGradient) {
    Element fromGradientColor = addGradientColor(linearGradient, "0");
    copyOptionalAttribute(chartGradient, ReportSpecification20._fromColor, fromGradientColor,
        ReportSpecification50._gradientColor);
    Element toGradientColor = addGradientColor(linearGradient, "100");
    copyOptionalAttribute(chartGradient, ReportSpecification20._toColor, toGradientColor,
        ReportSpecification50._gradientColor);
  }

  // Converts a 'chartGradient' element into a 'linearGradient' element
  // with a start and an end gradient color.
  private Element upgradeChartGradient(Element chartGradient) throws UpgradeException {
    Element linearGradient = createLinearGradient(chartGradient);
    addGradientColors(chartGradient, linearGradient);
    return linearGradient;
  }

  // Converts a 'chartPattern' element into a 'pattern' element.
  private Element upgradeChartPattern(Element chartPattern) {
    Element pattern = XmlUtils.createElement(chartPattern.getOwnerDocument(),
      ReportSpecification50._pattern);
    copyOptionalAttribute(chartPattern, ReportSpecification20._foregroundColor, pattern);
    copyOptionalAttribute(chartPattern, ReportSpecification20._backgroundColor, pattern);
    copyOptionalAttribute(chartPattern, ReportSpecification20._patternType, pattern);
    return pattern;
  }

  /**
   * All candidates are gathered in one full walk before any is changed, so no '_fillEffects' is
   * deleted while the walk is running.
   */
  private Vector<Element> getFillEffectsElementsToUpgrade(Document reportSpec)
      throws UpgradeException {

    // get layouts
    Vector<Element> fillEffectsElements = new Vector<Element>();
    Element layouts;
    try {
      layouts = PathWalker.getC8LayoutsElement(reportSpec);
    }
    catch (XmlException e) {
      UpgradeException.throwNestedException(e);
      // This throw means the catch never completes normally, so 'layouts' is definitely assigned
      // below.
      throw new UpgradeInternalErrorException();
    }

    // if there is no layouts section no upgrading is required
    if (layouts == null) {
      return fillEffectsElements;
    }

    // walk through fillEffects elements looking for those that we need to upgrade
    FillEffectsExaminer examiner = new FillEffectsExaminer(fillEffectsElements);
    try {
      DomWalker.topDownWalkElements(layouts, examiner);
      return fillEffectsElements;
    }
    catch (XmlException ex) {
      throw new UpgradeException(ex);
    }
  }

  /*
   * Replaces a chart 'fillEffects' element by the converted fill type placed
   * under style/generatedBackground/fill of the chart. If that 'fill' element
   * already has a child, the 'fillEffects' element is left unchanged.
   */
  private void upgradeSingleFillEffects(Element fillEffects)
      throws UpgradeException {

    // convert the fill type held by '_fillEffects'
    Element fillType = XmlUtils.getChildElement(fillEffects);
    String fillTypeName = XmlUtils.getName(fillType);
    Element upgradedFillType;
    // The fill type is converted before the target is looked up. An unexpected child therefore
    // throws before any '_style', '_generatedBackground' or '_fill' is added.
    if (fillTypeName.equals(ReportSpecification20._chartColor)) {
      upgradedFillType = upgradeChartColor(fillType);
    }
    else if (fillTypeName.equals(ReportSpecification20._chartGradient)) {
      upgradedFillType = upgradeChartGradient(fillType);
    }
    else if (fillTypeName.equals(ReportSpecification20._chartPattern)) {
      upgradedFillType = upgradeChartPattern(fillType);
    }
    else {
      throw new UpgradeInternalErrorException(
        "Internal Error: unexpected element '" + fillTypeName + "' as a child of 'fillEffects'.");
    }

    // find or insert the matching '_style' element, '_generatedBackground',
    // and '_fill' elements
    Element style = findOrAddStyleElement(fillEffects);
    Element generatedBackground = findOrAddGeneratedBackgroundElement(style);
    Element fill = findOrAddFillElement(generatedBackground);

    // Any child element counts as occupied. In that case the converted element is built but never
    // attached.
    Element opaque = XmlUtils.getChildElement(fill);
    if (opaque != null) {
      // '_fill' is already occupied do not modify it and do not delete the
      // '_fillEffects'
      return;
    }

    // '_fill' is available, add the converted fill type to '_fill'
    // and remove '_fillEffects'.
    fill.appendChild(upgradedFillType);
    // The fill type is deleted only after the converted copy is attached, so the chart never loses
    // its fill.
    XmlUtils.delete(fillEffects);
  }

  private void upgradeAllFillEffects(Document origSpec, UpgradeSessionContext upgradeSession)
      throws UpgradeException {
    Vector<Element> fillEffectsElements = getFillEffectsElementsToUpgrade(origSpec);
    int nbElements = fillEffectsElements.size();
    // The size is read once. This is fine because the list is not changed inside the loop.
    for (int i = 0; i < nbElements; ++i) {
      Element fillEffects = fillEffectsElements.get(i);
      upgradeSingleFillEffects(fillEffects);
    }
  }

  @Override
  public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession)
      throws UpgradeException {
    if (upgradeSession.getConfiguration().getEnableFillEffectsUpgrade()) {
      upgradeAllFillEffects(origSpec, upgradeSession);
      // The intermediate "chart_fillEffects" document is written only when the flag is set. The
      // input document is changed in place and returned.
      XmlUtils.writeIntermediateDocument(origSpec, "chart_fillEffects", upgradeSession.getConfiguration());
    }
    return origSpec;
  }
}
