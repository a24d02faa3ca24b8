/*
 * Rewrites the '.' and ',' characters in the numeric format patterns of a report specification
 * into the decimal and grouping separators of the report's expressionLocale. upgrade calls
 * updateNumericPatterns, which finds the report and its expressionLocale and returns early for
 * languages in a fixed list. For any other language it stores the locale's separators from ICU
 * DecimalFormatSymbols in two instance fields. convertPatterns then walks the elements under
 * layouts whose local name is a listed format, and passes their pattern and whenNegative
 * attributes through fixPattern, which reads those fields.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._13xto140;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification131;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification140;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;
import com.ibm.icu.text.DecimalFormatSymbols;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.DocumentTraversal;
import org.w3c.dom.traversal.NodeFilter;
import org.w3c.dom.traversal.NodeIterator;

public class NumericPatternEncoding implements UpgradePipelineElement {

  @Override
  public Document upgrade(Document reportSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {

    try {
      updateNumericPatterns(reportSpec);
    } catch (XmlException e) {
      // An XmlException from the element lookups is handed to throwNestedException so that it
      // surfaces as an upgrade failure.
      UpgradeException.throwNestedException(e);
    }

    // The document is changed in place and the same object is returned, even when nothing needed
    // converting.
    return reportSpec;
  }

  /**
   * Elements are matched by local name only, so their namespace prefix does not matter.
   */
  private static final List<String> numericFormats = new ArrayList<String>();
  static {
    numericFormats.add(ReportSpecification131._numberFormat);
    numericFormats.add(ReportSpecification131._currencyFormat);
    numericFormats.add(ReportSpecification131._percentFormat);
    numericFormats.add(ReportSpecification131._intervalFormat);
    numericFormats.add(ReportSpecification131._format);
  }
  
  /**
   * These fields are set by updateNumericPatterns just before convertPatterns uses them through
   * fixPattern.
   */
  private char decimal;
  private char group;
  
  /**
   * Each character is mapped on its own. With a decimal of ',' and a group of '.', "#,##0.00"
   * becomes "#.##0,00".
   */
  private String fixPattern(String pattern) {
    StringBuilder builder = new StringBuilder(pattern.length());
    for (int i = 0; i < pattern.length(); ++i) {
      char c = pattern.charAt(i);
      if (c == '.') {
        builder.append(decimal);
      } else if (c == ',') {
        builder.append(group);
      } else {
        builder.append(c);
      }
    }
    return builder.toString();
  }

  private void convertPatterns(Element layouts) {   
    Document doc = XmlUtils.getOwnerDoc(layouts);
    DocumentTraversal traversal = (DocumentTraversal) doc;
    NodeIterator numericalFormats = traversal.createNodeIterator(layouts, NodeFilter.SHOW_ELEMENT, new NodeFilter() {
      @Override
      public short acceptNode(Node node) {
        // Skipped nodes are only left out themselves, so the iterator still descends into their
        // children.
        return numericFormats.contains(node.getLocalName()) ? NodeFilter.FILTER_ACCEPT : NodeFilter.FILTER_SKIP;
      }
    }, false);
    Element numericalFormat;
    while ((numericalFormat = (Element)numericalFormats.nextNode()) != null) {
      if (numericalFormat != null) {
        // getAttribute returns an empty string when the attribute is absent, so the isEmpty test
        // leaves elements without a pattern untouched.
        String pattern = numericalFormat.getAttribute(ReportSpecification131._pattern);
        if (pattern != null && !pattern.isEmpty()) {
          numericalFormat.setAttribute(ReportSpecification140._pattern, fixPattern(pattern));
        }
        String whenNegative = numericalFormat.getAttribute(ReportSpecification131._whenNegative);
        if (whenNegative != null && !whenNegative.isEmpty()) {
          numericalFormat.setAttribute(ReportSpecification140._whenNegative, fixPattern(whenNegative));
        }
      }
    }
  }
  
  /**
   * Only the language part of the locale is compared, so a tag such as "fr-CA" gives "fr" and is
   * skipped.
   */
  private final static List<String> supportedLanguages = new ArrayList<String>();
  static {
    supportedLanguages.add("fr");
    supportedLanguages.add("de");
    supportedLanguages.add("da");
    supportedLanguages.add("pt");
    supportedLanguages.add("en");
  }

  private void updateNumericPatterns(Document reportSpec) throws UpgradeException, XmlException {
    
    // A null document is treated as an internal error, while a missing report or layouts element
    // just leaves the document unchanged.
    if(reportSpec == null) {
      throw new UpgradeInternalErrorException("reportSpec document should not be null.");
    }

    Element report = XmlUtils.getFirstChildElementByName(reportSpec, ReportSpecification131._report);
    if (report == null) {
      return;
    }
    String expressionLocaleAttr = report.getAttribute(ReportSpecification131._expressionLocale);
    if (expressionLocaleAttr == null || expressionLocaleAttr.isEmpty()) {
      throw new UpgradeInternalErrorException("expressionLocale attribute is required.");
    }
    // The attribute is read as a BCP 47 language tag, so "ja-JP" gives the language "ja".
    Locale expressionLocale = Locale.forLanguageTag(expressionLocaleAttr);
    
    //If the language of the expressionLocale is one of the supported languages, no upgrade
    //needed, and just return reportSpec
    if (supportedLanguages.contains(expressionLocale.getLanguage())) {
      return;
    }

   
    Element layouts = XmlUtils.getFirstChildElementByName(report, ReportSpecification131._layouts);
    if (layouts == null) {
      return;
    }
    // These separators must be stored before convertPatterns runs, because fixPattern reads them
    // from the fields.
    DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(expressionLocale);
    decimal = symbols.getDecimalSeparator();
    group = symbols.getGroupingSeparator();
    
    convertPatterns(layouts);

  }

}
