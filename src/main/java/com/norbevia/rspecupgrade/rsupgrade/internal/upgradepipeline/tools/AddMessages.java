package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Log;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.OutputReportSpecification;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification40;

import java.io.StringWriter;
import java.util.Iterator;
import java.util.Locale;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Static helpers that attach upgrade information to a spec. The report root, its upgrade-info
 * child and the target child are created on demand, so repeated calls reuse the same elements.
 */
public class AddMessages {

  /**
   * Adds original report spec to the v5 document
   * 
   * <ul>
   * <li>Adds a ReportDefinition element as the document's root if needed.
   * <li>Creates an empty UpgradeInfo and UpgradeOriginalReport children to this
   * root, if necessary.
   * 
   * @param v5Spec
   *          the document to which the original spec will be added. May not
   *          be null.
   * @param messages
   *          the messages whose locale is used in the new ReportDefinition
   *          element's expressionLocale attribute. Only used if a new root
   *          element is created.
   * @param origDoc
   *          the original report spec which is to be embedded
   * @return the same doc, with the spec appended
   * @throws NullPointerException
   *           if v5Spec is null
   * @throws UpgradeException
   */
  public static Document addOriginalReport(Document v5Spec, Messages messages, Document origDoc) throws UpgradeException {
    if (v5Spec == null) {
      throw (new NullPointerException("v5 spec may not be null"));
    }

    // messages must be non-null because its locale is read whether or not a root gets created.
    Element upgradeInfo = getOrCreateUpgradeInfoElement(v5Spec, messages.getLocale());
    // Takes the owner document from the element, so the text node below is created by the document
    // that holds upgradedSpec.
    v5Spec = upgradeInfo.getOwnerDocument();

    Element upgradedSpec = getOrCreateChild(upgradeInfo, OutputReportSpecification.targetNamespace,
        ReportSpecification40._upgradedSpec);

    StringWriter writer = new StringWriter();

    try {
      // Serialising before clearing means a failed write leaves any previously embedded spec in
      // place.
      XmlUtils.writeDocument(writer, origDoc);

      // Clears earlier embedded text so that a second call replaces the spec instead of appending
      // to it.
      while (upgradedSpec.getFirstChild() != null) {
        upgradedSpec.removeChild(upgradedSpec.getLastChild());
      }

      Text text = v5Spec.createTextNode(writer.toString());
      upgradedSpec.appendChild(text);

    } catch (Exception ex) {
      UpgradeException.throwNestedException(ex);
    }

    return v5Spec;
  }

  /**
   * adds messages to a v5 spec document
   * 
   * <ul>
   * <li>Creates a ReportDefinition element as the document's root, if
   * necessary.
   * <li>Creates an empty UpgradeInfo and UpgradeMessages children to this root,
   * if necessary.
   * 
   * @param v5Spec
   *          the document to which the messages will be added. May not be
   *          null.
   * @param log
   *          the messages to be added to the doc
   * @param messages
   *          the messages from which the locale will be obtained.
   * @return the same doc, with the messages appended
   * @throws NullPointerException
   *           if v5Spec is null
   */
  public static Document addMessages(Document v5Spec, Log log, Messages messages) throws UpgradeException {
    if (v5Spec == null) {
      throw (new NullPointerException("v5 spec may not be null"));
    }

    // The locale is read before the empty check, so messages must be non-null even when the log is
    // empty.
    Locale locale = messages.getLocale();

    // With no messages, no report, UpgradeInfo or UpgradeMessages element is created.
    if (!log.hasMessages()) {
      return v5Spec;
    }

    Iterator<Message> msgs = log.getMessages().iterator();

    while (msgs.hasNext()) {
      Message msg = msgs.next();
      // Messages are appended in log order. The log is not cleared, so calling this twice
      // duplicates them.
      addMessage(v5Spec, msg, locale);
    }

    return v5Spec;

  }

  /**
   * adds a single message to a doc
   * 
   * <ul>
   * <li>Creates a ReportDefinition element as the document's root, if
   * necessary.
   * <li>Creates and empty UpgradeInfo and UpgradeMessages children to this
   * ReportDefinition |root element, if necessary.
   * 
   * @param v5Spec
   *          the v5 spec document to which the messages will be appended
   * @param msg
   *          the message which is to be appended
   * @param locale
   *          the locale of the messages. only used if the ReportDefinition
   *          element is being created.
   * @return the same v5Spec, with the messages appended
   * @throws NullPointerException
   *           if doc is null
   */
  public static Document addMessage(Document v5Spec, Message msg, Locale locale) throws UpgradeException {

    if (v5Spec == null) {
      throw (new NullPointerException("v5 spec may not be null"));
    }

    Element upgradeMessages = getOrCreateUpgradeMessagesElement(v5Spec, locale);
    // Same reason as in addOriginalReport: new nodes are created by the document that owns the
    // target element.
    v5Spec = XmlUtils.getOwnerDoc(upgradeMessages);

    String txt = msg.getText();
    Text text = v5Spec.createTextNode(txt);

    // Element in the target namespace. The type attribute below is created without a namespace.
    Element upgradeMessage = v5Spec.createElementNS(OutputReportSpecification.targetNamespace,
        ReportSpecification40._upgradeMessage);
    Attr msgType = v5Spec.createAttribute(ReportSpecification40._type);
    // The severity indexes severityMap directly, so only 0, 1 and 2 are valid. Any other value
    // throws ArrayIndexOutOfBoundsException.
    msgType.setNodeValue(severityMap[msg.getSeverity()]);

    upgradeMessage.setAttributeNode(msgType);
    upgradeMessage.appendChild(text);
    upgradeMessages.appendChild(upgradeMessage);

    return v5Spec;
  }

  /**
   * gets or creates the upgradeMessages element for an already-parsed document
   * 
   * @param doc
   *          the document to be searched
   * @param locale
   *          is used if the ReportElement is created
   * @return the fetched or created element
   */
  private static Element getOrCreateUpgradeMessagesElement(Document doc, Locale locale) throws UpgradeException {
    if (doc == null) {
      throw (new NullPointerException("doc may not be null"));
    }

    Element upgradeInfo = getOrCreateUpgradeInfoElement(doc, locale);
    Element upgradeMessages = getOrCreateChild(upgradeInfo, OutputReportSpecification.targetNamespace,
        ReportSpecification40._upgradeMessages);
    return upgradeMessages;
  }

  /**
   * gets or creates the UpgradeInfo element for an already-parsed document
   * 
   * @param doc
   *          the document to be searched
   * @param locale
   *          is used if the ReportElement is created
   * @return the fetched or created element
   */
  private static Element getOrCreateUpgradeInfoElement(Document doc, Locale locale) throws UpgradeException {
    if (doc == null) {
      throw (new NullPointerException("doc may not be null"));
    }

    Element report = getOrCreateReportElement(doc, locale);
    Element upgradeInfo = getOrCreateChild(report, OutputReportSpecification.targetNamespace,
        ReportSpecification40._upgradeInfo);

    return upgradeInfo;
  }

  /**
   * gets or creates the Report element for an already-parsed document
   * 
   * @param doc
   *          the document to be searched
   * @param locale
   *          is used if the ReportElement is created
   * @return the fetched or created element
   */
  private static Element getOrCreateReportElement(Document doc, Locale locale) throws UpgradeException {
    if (doc == null) {
      throw (new NullPointerException("doc may not be null"));
    }

    // The root is found by name only, among the document's child elements.
    Element report = XmlUtils.getFirstChildElementByName(doc, ReportSpecification40._report);
    if (report == null) {
      report = doc.createElementNS(OutputReportSpecification.targetNamespace, ReportSpecification40._report);
      // A DOM document may hold only one element child. If a different root already exists, this
      // append throws a DOMException.
      doc.appendChild(report);
      // add an xmlns attribute - helpful
      report.setAttribute("xmlns", OutputReportSpecification.targetNamespace);

      String language = "en";// default when no locale is given
      if (locale != null)
        language = locale.getLanguage();
      report.setAttribute(ReportSpecification40._expressionLocale, language);
    }

    return report;
  }

  /**
   * Returns the named child of a parent node, or if it doesn't exist, creates
   * it.
   */
  private static Element getOrCreateChild(Node parent, String namespace, String tagName) {
    // Only the first child with this name is used, and any duplicates are left alone. The lookup
    // ignores namespace, but a created child gets the given namespace.
    Element child = XmlUtils.getFirstChildElementByName(parent, tagName);

    if (child == null) {
      Document doc = XmlUtils.getOwnerDoc(parent);
      child = doc.createElementNS(namespace, tagName);
      parent.appendChild(child);
    }
    return child;
  }

  // maps internal severities (0 = error, 1 = warning, 2 = info) to
  // ReportSpecification enums
  private static String severityMap[] = new String[3];
  static {
    severityMap[Message.SEVERITY_ERROR] = new String(ReportSpecification40._error);
    severityMap[Message.SEVERITY_WARNING] = new String(ReportSpecification40._warning);
    severityMap[Message.SEVERITY_INFO] = new String(ReportSpecification40._info);
  }

}
