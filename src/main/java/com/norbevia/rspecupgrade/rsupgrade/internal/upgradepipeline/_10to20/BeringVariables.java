package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.XmlComparer;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification40;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Static methods for working with Bering report variables, the
 * <code>reportVariable</code> elements of a Bering specification.
 */
public class BeringVariables
{
  /**
   * Returns true if the supplied report element has a 'refVariable'
   * reference to a <code>reportVariable</code> element in a Bering spec.
   * 
   * @param someReportElement a report element that might reference a variable
   * 
   * @return true if element references a variable
   */
  static public boolean hasVariableReference(Element someReportElement)
  {
    // Presence check only; the referenced reportVariable may not exist.
    return someReportElement.hasAttribute(ReportSpecification20._refVariable);
  }


  /**
   * Wrapper for getReportVariable that finds the owner document for the
   * supplied element and calls the document version of getReportVariable.
   * <br><br>
   * See <code>getReportVariable(Document, String)</code> for more details on
   * how the variable is found.
   * <br><br>
   * If the owner document cannot be found, null is returned.
   * 
   * @param variableUser an element that references a variable
   *   
   * @return the variable
   */
  static public Element getReportVariable(Element variableUser)
  {
    // Gets variableName from the variableUser, and then calls the
    // other getReportVariable that takes spec and referenced variable name

    // Assumes variable reference is in same specification as the user
    String variableName = variableUser.getAttribute(ReportSpecification20._refVariable);
    // Assumes the referenced variable lives in the same document as variableUser.
    Document doc = variableUser.getOwnerDocument();
    return getReportVariable(doc, variableName);
  }
  
  
  /**
   * Finds the named <code>reportVariable</code> element in a Bering specification.
   * The element is found by using the supplied variableName to look up a
   * <code>reportVariable</code> element under <code>reportVariables</code>.
   * 
   * @param beringSpec Bering specification to search
   * @param variableName name of variable to look for
   * 
   * @return 0 or 1 matching <code>reportVariable</code> element
   */
  static public Element getReportVariable(Document beringSpec, String variableName)
  {
    if (beringSpec == null)
    {
      return null;
    }

    // From report element, get the reportVariables element
    Element report = XmlUtils.getFirstChildElementByName(beringSpec,
        ReportSpecification20._report);
    // Only the reportVariables element directly under the first report element is searched.
    Element reportVariables =
      XmlUtils.getFirstChildElementByName(report, ReportSpecification20._reportVariables);
    if (reportVariables == null)
    {
      return null;
    }

    // Finally, find the reportVariable element that matches the name
    // that we found
    Element reportVariable = XmlUtils.getFirstChildElementByNameWithAttributeValue(
        reportVariables, ReportSpecification20._reportVariable, ReportSpecification20._name,
        variableName);
    return reportVariable;
  }


  /**
   * Returns a list of all elements in the Bering specification that have a <code>refVariable</code> attribute.
   * 
   * @param beringSpec Bering spec to search for elements
   * 
   * @return NodeList of matching elements
   */
  static public NodeList findVariableReferences(Document beringSpec)
  {
    // Searches the whole tree under the root element, not just direct children.
    Element report = XmlUtils.getRoot(beringSpec);
    NodeList refs = XmlUtils.getElementsWithAttribute(report, ReportSpecification20._refVariable);
    return refs;
  }


  /**
   * Given a reportVariable element, returns a cloned 'reportVariable' element
   * that has a unique name.  The new element is NOT placed in a document; it
   * is the responsibility of the caller to place the returned block in a document
   * 
   * @param oldVariable a variable element to clone
   * 
   * @return the cloned variable with a unique name
   */
  public static Element cloneVariable(Element oldVariable)
  {
    // Precondition: oldVariable is attached under an element parent. Siblings there are checked
    // for name clashes, and a document parent would fail the cast.
    Element variables = (Element) oldVariable.getParentNode();
    String oldName = oldVariable.getAttribute(ReportSpecification20._name);
    
    // Tries the old name, then the old name with "_2", "_3", ... appended,
    // until no sibling reportVariable has that name
    StringBuffer buffer;
    // Worked example: if v and v_2 already exist, cloning v tries v, then v_2, then v_3 and picks
    // v_3. When oldVariable is itself a reportVariable under variables, its own name always
    // clashes, so the suffix is at least _2.
    int collisionValue = 1;
    boolean collision;
    String newName;
    do
    {
      collision = false;
      buffer = new StringBuffer(oldName);
      if (collisionValue > 1) {
        buffer.append("_");
        buffer.append(collisionValue);
      }
      newName = buffer.toString();
      Element existingVariable = XmlUtils.
        getFirstChildElementByNameWithAttributeValue(variables
        , ReportSpecification20._reportVariable, ReportSpecification20._name
        , newName);
      if (existingVariable != null)
      {
        // Ensure new name doesn't match an existing name
        collision = true;
      }
      collisionValue++;
    } while (collision);
    // Deep clone, so the expression and value list are copied too. The clone is not attached, so
    // two clones made before either is inserted can get the same name.
    Element newVariable = (Element)oldVariable.cloneNode(true);
    newVariable.setAttribute(ReportSpecification40._name, newName);
    return newVariable;
  }

  
  /**
   * Compares two variable definitions to see if they are the same
   * <br><br>
   * Returns true if they have same expression, value list, and type
   * 
   * @param a first variable definition to compare
   * @param b second variable definition to compare
   * @param context allows access to this session's XML Comparer
   * @return true if the two definitions are the same in type, expression, and value list
   * 
   * @throws UpgradeException
   */
  public static boolean areVariableDefinitionsSame(Element a, Element b,
    UpgradeSessionContext context)
    throws UpgradeException
  {
    try
    {
      // The type attribute, the first reportExpression and the first variableValueList are
      // compared. Names, other attributes and any further children are not compared.
      XmlComparer comparer = context.getXmlComparer();
      
      // Element type
      String aType = a.getAttribute("type");
      String bType = b.getAttribute("type");
      if (!aType.equals(bType))
      {
        return false;
      }
  
      // Expression
      Element aExpression = 
        XmlUtils.getFirstChildElementByName(a, ReportSpecification20._reportExpression);
      Element bExpression = 
        XmlUtils.getFirstChildElementByName(b, ReportSpecification20._reportExpression);
      if (!comparer.areNodesSame(aExpression, bExpression))
      {
        return false;
      }
  
      // VariableValueList
      Element aVariableValueList =
        XmlUtils.getFirstChildElementByName(a, "variableValueList");
      Element bVariableValueList =
        XmlUtils.getFirstChildElementByName(b, "variableValueList");
      if (!comparer.areNodesSame(aVariableValueList, bVariableValueList))
      {
        return false;
      }
  
      return true;
    }
    catch(XmlException e)
    {
      // Comparer failures are reported as UpgradeException.
      UpgradeException.throwNestedException(e);
      throw new UpgradeException(e);
    }
  }

  /**
   * Attempts to find any variables defined in a report that match
   * a specific variable definition found elsewhere in the report.
   * If there is another variable with identical properties (type,
   * expression, etc) this function will return the name of the
   * matching definition; otherwise returns null.
   * 
   * @param variableDefinition the definition to be searched for
   * @param context context allows access to this session's XML Comparer
   * @return the name of an identical variable found in file or null otherwise 
   * 
   * @throws UpgradeException
   */
  public static String findExistingVariable(Element variableDefinition
    , UpgradeSessionContext context)
  throws UpgradeException
  {
    // Traversing document by tag name
    Document reportSpec = XmlUtils.getOwnerDoc(variableDefinition);
    if (reportSpec == null)
    {
      return null;
    }

    Element reportElement = XmlUtils.
      getFirstChildElementByName(reportSpec, ReportSpecification20._report);
    if (reportElement == null)
    {
      return null;
    }
    
    Element reportVariablesElement = XmlUtils.
      getFirstChildElementByName(reportElement, ReportSpecification20._reportVariables);
    if (reportVariablesElement == null)
    {
      return null;
    }
    // getElementsByTagName matches descendants at any depth, in document order. The first
    // identical definition wins. If variableDefinition is itself under reportVariables, it can
    // match itself and its own name is returned.
    NodeList variableDefinitions =
      reportVariablesElement.getElementsByTagName(ReportSpecification20._reportVariable);
    
    int nbDefinitions = variableDefinitions.getLength();
    for (int definitionNb = 0; definitionNb < nbDefinitions; definitionNb++)
    {
      Element definition = (Element) variableDefinitions.item(definitionNb);
      if (areVariableDefinitionsSame(variableDefinition, definition, context))
      {
        String name = definition.getAttribute("name");
        return name;
      }
    }
    return null;
  }
}
