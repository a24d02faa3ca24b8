/*
 * Routes variable checks and lookups to BalticVariables or BeringVariables. The choice depends on
 * the namespace URI of the root element of the given element's owning document, so callers use one
 * API for either specification version. Both methods dispatch the same way: the hard-coded
 * namespace literal selects BalticVariables, and ReportSpecification20.targetNamespace selects
 * BeringVariables.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;

import org.w3c.dom.Element;

public class ReportVariableHelper {

    // Recognize a baltic variable.
    // Think of the baltic variable reference as "user:XXX".
    public static boolean hasVariableReference(Element someReportElement) {

        Element reportElement = XmlUtils.getRoot(someReportElement.getOwnerDocument());
        
        String reportNamespace = reportElement.getNamespaceURI();
        
        if (reportNamespace.equals("http://developer.norbevia.com/schemas/report/1/")) {
            return BalticVariables.hasVariableReference(someReportElement);
        }
        else if (reportNamespace.equals(ReportSpecification20.targetNamespace)) {
            return BeringVariables.hasVariableReference(someReportElement);
        }
        else {
            // A root in any other namespace is treated as having no variable reference;
            // getReportVariable returns null in the same case.
            return false;
        }
    }

    // Get the report variable used by the given element.
    public static Element getReportVariable(Element variableUser) {
        
        Element reportElement = XmlUtils.getRoot(variableUser.getOwnerDocument());
        
        String reportNamespace = reportElement.getNamespaceURI();
        
        if (reportNamespace.equals("http://developer.norbevia.com/schemas/report/1/")) {
            return BalticVariables.getReportVariable(variableUser);
        }
        else if (reportNamespace.equals(ReportSpecification20.targetNamespace)) {
            return BeringVariables.getReportVariable(variableUser);
        }
        else {
            return null;
        }
    }
}
