package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Static methods for working with Baltic variables.
 */
public class BalticVariables
{
  /**
   * Returns true if the supplied report element has a 'refVariable'
   * reference to a <code>variable</code> element in a Baltic spec
   * 
   * @param someReportElement a report element that might reference a variable
   * 
   * @return true if element references a variable
   */
  public static boolean hasVariableReference(Element someReportElement)
  {
    // True whenever the attribute is present, even if its value is empty.
    return someReportElement.hasAttribute("refVariable");
  }

  /**
   * Finds the named <code>variable</code> element in a Baltic specification.
   * The element is found by using the supplied element's
   * <code>refVariable</code> attribute to look up a <code>variable</code>
   * element in the report's <code>variableList</code>.
   * 
   * @param variableUser a report element that has a 'refVariable' reference
   * 
   * @return 0 or 1 matching <code>variable</code> element
   */
  static public Element getReportVariable(Element variableUser)
  {
    String variableName = variableUser.getAttribute("refVariable");
    
    Document doc = variableUser.getOwnerDocument();

    // Get the root report element for this document
    Element reportElement = XmlUtils.getRoot(doc);
    // Returns null when there is no root element, no variableList directly under the root, or no
    // variable child with a matching name. If several variables share the name, the first wins.
    if (reportElement == null)
    {
      // Something is wrong; no root element
      return null;
    }

    // From report element, get the variableList element that holds report variables
    Element variableListElement =
      XmlUtils.getFirstChildElementByName(reportElement, "variableList");
    if (variableListElement == null)
    {
      // No 'variableList' element in spec
      return null;
    }

    // Finally, find the report variable with the variable name
    return XmlUtils.getFirstChildElementByNameWithAttributeValue(
        variableListElement, "variable", "name", variableName);
  }
}
