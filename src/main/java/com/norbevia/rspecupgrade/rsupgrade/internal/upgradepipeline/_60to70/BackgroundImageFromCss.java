/*
 * Moves CSS background images in the Layouts section into the report's own background markup.
 * upgrade finds every CSS element under Layouts and, for each one whose value declares
 * background-image, removes that declaration (and any background-position) from the CSS text. It
 * then adds a backgroundImage with the URL and position under the parent style's
 * generatedBackground/backgroundImages. The CSS parser is taken from the session at the start of
 * upgrade and held in a field that the helper methods read.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.internal.xml.css.CssDeclaration;
import com.norbevia.rspecupgrade.internal.xml.css.CssDeclarations;
import com.norbevia.rspecupgrade.internal.xml.css.CssExpression;
import com.norbevia.rspecupgrade.internal.xml.css.CssParser;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification70;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.util.Iterator;
import java.util.LinkedList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class BackgroundImageFromCss implements UpgradePipelineElement {

  /**
   * Set from the session on each upgrade call; fixCssElement needs it set first.
   */
  private CssParser cssParser;

  /**
   * Returns the text between the first "url(" and the last ")" of the value, trimmed; for example
   * url( img/logo.png ) gives img/logo.png. Quotes inside the parentheses are not removed.
   */
  private String getUrl(CssExpression propertyValue) {
    String startToken = "url(";
    String value = propertyValue.toString();
    int start = value.indexOf(startToken);
    int end = value.lastIndexOf(")");
    String url = value.substring(start + startToken.length(), end);
    return url.trim();
  }

  /**
   * Builds the automaticPosition value by joining a lower-case horizontal word with a capitalised
   * vertical word: "left top" gives leftTop, "center center" gives centerMiddle, "right bottom"
   * gives rightBottom. Terms are compared case-sensitively, and any other term, or a term count
   * other than two, throws an UpgradeException.
   */
  private String getAutomaticPositionAttribute(CssExpression positionExpression) throws UpgradeException {
    String horizontal = null;
    String vertical = null;
    final String left = "left";
    final String center = "center";
    final String right = "right";
    final String top = "Top";
    final String middle = "Middle";
    final String bottom = "Bottom";

    if (positionExpression.size() != 2) {
      throw new UpgradeException("Need two terms for background-position");
    }
    String horizontalTerm = positionExpression.get(0);
    String verticalTerm = positionExpression.get(1);

    if (horizontalTerm.equals(left)) {
      horizontal = left;
    }
    else if (horizontalTerm.equals(center)) {
      horizontal = center;
    }
    else if (horizontalTerm.equals(right)) {
      horizontal = right;
    }
    else {
      throw new UpgradeException("term was not recognized: " + horizontalTerm);
    }

    if (verticalTerm.equals("top")) {
      vertical = top;
    }
    else if (verticalTerm.equals("center")) {
      // CSS center on the vertical axis maps to Middle.
      vertical = middle;
    }
    else if (verticalTerm.equals("bottom")) {
      vertical = bottom;
    }
    else {
      throw new UpgradeException("term was not recognized: " + verticalTerm);
    }

    String position = horizontal + vertical;
    return position;
  }

  /**
   * The new element gets an attribute with the same name as the element itself, holding the joined
   * position value.
   */
  private void createAutomaticPosition(Element backgroundImagePosition, CssDeclaration position) throws UpgradeException {
    Element automaticPosition = XmlUtils.createChildElement(backgroundImagePosition,
        ReportSpecification70._automaticPosition);
    CssExpression expression = position.getPropertyValue();
    String positionValue = getAutomaticPositionAttribute(expression);
    automaticPosition.setAttribute(ReportSpecification70._automaticPosition, positionValue);
  }

  private void setBackgroundPosition(Element backgroundImage, CssDeclarations declarations) throws UpgradeException {

    Element backgroundImagePosition = XmlUtils.createChildElement(backgroundImage,
        ReportSpecification70._backgroundImagePosition);

    // A converted background-position is removed so it does not stay in the CSS text; without one,
    // the image gets a stretchPosition instead.
    CssDeclaration position = declarations.get("background-position");
    if (position != null) {
      createAutomaticPosition(backgroundImagePosition, position);
      declarations.remove(position);
    }
    else {
      XmlUtils.createChildElement(backgroundImagePosition, ReportSpecification70._stretchPosition);
    }
  }

  /**
   * Reads the CSS value attribute and, if it declares background-image, rewrites the value without
   * that declaration and records the image under the parent element's
   * generatedBackground/backgroundImages, creating those two elements if missing.
   */
  private void fixCssElement(Element css) throws UpgradeException {
    try {
      String value = css.getAttribute(ReportSpecification70._value);
      CssDeclarations declarations = cssParser.parseDeclarationList(value);
      CssDeclaration declaration = declarations.get("background-image");
      if (declaration == null) {
        // No background image, nothing to do.
        return;
      }

      // Background image to be converted from CSS. Remove from CSS.
      declarations.remove(declaration);

      Element style = XmlUtils.getParentElement(css);
      Element generatedBackground = XmlUtils.getOrCreateChildElementByName(style,
          ReportSpecification70._generatedBackground);
      Element backgroundImages = XmlUtils.getOrCreateChildElementByName(generatedBackground,
          ReportSpecification70._backgroundImages);
      // A new backgroundImage element is created on each call, beside any that already exist.
      Element backgroundImage = XmlUtils.createChildElement(backgroundImages,
          ReportSpecification70._backgroundImage);

      String url = getUrl(declaration.getPropertyValue());
      backgroundImage.setAttribute(ReportSpecification70._URL, url);

      // Must run before the CSS value is rewritten, because it may remove background-position from
      // the same declarations.
      setBackgroundPosition(backgroundImage, declarations);

      // Update the CSS value.
      String newStyle = declarations.toString();
      css.setAttribute(ReportSpecification70._value, newStyle);

    }
    catch (XmlException e) {
      UpgradeException.throwNestedException(e);
      throw new UpgradeException(e);
    }
  }

  private void fixCssElements(LinkedList<Element> cssList) throws UpgradeException {
    Iterator<Element> iter = cssList.iterator();
    while (iter.hasNext()) {
      Element css = iter.next();
      fixCssElement(css);
    }
  }

  /**
   * getElementsByTagName returns a live list, so the elements are first copied into a LinkedList
   * and then processed in document order.
   */
  private void fixCssElements(NodeList cssList) throws UpgradeException {
    // We need to make a copy list for safe update.
    LinkedList<Element> cssCopy = new LinkedList<Element>();
    for (int i = 0; i < cssList.getLength(); i++) {
      Element css = (Element) cssList.item(i);
      cssCopy.addLast(css);
    }
    fixCssElements(cssCopy);
  }

  @Override
  public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {

    cssParser = upgradeSession.getCssParser();

    // get layouts
    Element layouts;
    try {
      layouts = PathWalker.getC8LayoutsElement(origSpec);
    }
    catch (XmlException e) {
      UpgradeException.throwNestedException(e);
      throw new UpgradeInternalErrorException();
    }

    // if there is no layouts section no upgrading is required
    if (layouts == null) {
      return origSpec;
    }

    // Walk all CSS elements in Layouts, and convert if containing
    // background images.
    NodeList cssList = layouts.getElementsByTagName(ReportSpecification70._CSS);
    fixCssElements(cssList);
    return origSpec;
  }
}
