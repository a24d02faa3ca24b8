/*
 * Comments out report variables that no layout references and that carry error notes from earlier
 * pipeline elements. upgrade first collects the reportVariable names used by refVariable
 * attributes under the layouts. It then lists the definitions under reportVariables whose name is
 * not in that set. A listed definition is removed only if the session notes hold errors for it or
 * for its first reportExpression child. Removal downgrades those errors to warnings, adds an info
 * note and comments the element out. For example, an unreferenced variable "old" whose expression
 * had an error is commented out, while a referenced "total" with errors is kept.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.queryfinder.BeringQueryFinder;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.IUpgradeNotes;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class UnusedBrokenVariableRemover implements UpgradePipelineElement {

    /**
     * Returns true if error notes are attached either to the definition itself or to its first
     * reportExpression child, which is where expression checks anchor their notes.
     */
    private boolean shouldVariableBeRemoved(Element variableDefinition, Document v5Spec, BeringQueryFinder queryFinder, UpgradeSessionContext upgradeSession) throws UpgradeException {

        if (upgradeSession.getUpgradeNotes().containsErrorMessages(variableDefinition))   {
            return true;
        }

        Element reportExpression = XmlUtils.getFirstChildElementByName(variableDefinition, ReportSpecification20._reportExpression);
        if (upgradeSession.getUpgradeNotes().containsErrorMessages(reportExpression))  {
            return true;
        }

        return false;

    }

    /**
     * Both the definition and its expression are downgraded, matching the two places that
     * shouldVariableBeRemoved inspects.
     */
    private void downgradeErrorsToWarnings(Element variableDefinition, UpgradeSessionContext upgradeSession) throws UpgradeException {

            IUpgradeNotes upgradeNotes = upgradeSession.getUpgradeNotes();

            upgradeNotes.downgradeErrorsToWarnings(variableDefinition);

            Element reportExpression = XmlUtils.getFirstChildElementByName(variableDefinition, ReportSpecification20._reportExpression);
            upgradeNotes.downgradeErrorsToWarnings(reportExpression);
    }

    private void removeUnusedVariable(Element variableDefinition, UpgradeSessionContext upgradeSession) throws UpgradeException {

            // Errors are downgraded before the info note is added, so the removed variable's
            // problems remain visible only as warnings.
            downgradeErrorsToWarnings(variableDefinition, upgradeSession);

            String name = variableDefinition.getAttribute(ReportSpecification20._name);
            MessageTemplate message = RspecUpgradeMessage.RSU_SPC_UNUSED_REPORTVARIABLE_REMOVED(name);

            upgradeSession.getUpgradeNotes().addUpgradeNote(variableDefinition, Message.SEVERITY_INFO, message);

            try {

                // Commenting out happens last, after all notes have been attached to the element;
                // an XML failure is rethrown as an upgrade exception.
                upgradeSession.getXmlCommentOutTool().commentOutNode(variableDefinition, message);
            }
            catch(XmlException e)  {
                UpgradeException.throwNestedException(e);
            }
    }


    public Document upgrade(Document v5Spec, UpgradeSessionContext upgradeSession) throws UpgradeException {
        BeringQueryFinder queryFinder = new BeringQueryFinder();

        // Candidates are gathered in a full pass before any element is commented out, so changes
        // to the DOM cannot affect the XPath queries.
        LinkedList<Element> unusedVariables = findUnusedVariables(v5Spec);

        for (Iterator<Element> iter= unusedVariables.iterator(); iter.hasNext();) {

            Element variableDefinition= iter.next();

            boolean bRemoveVariable = shouldVariableBeRemoved(variableDefinition, v5Spec,  queryFinder, upgradeSession);
            if (bRemoveVariable) {

              removeUnusedVariable(variableDefinition, upgradeSession);
            }

        }

        return v5Spec;
    }

    private LinkedList<Element> findUnusedVariables(Document v5Spec) throws UpgradeException {

        try {

            LinkedList<Element> unusedElements = new LinkedList<Element>();

            // Used names are gathered first; a definition counts as unused only when no
            // refVariable attribute anywhere under layouts carries exactly its name.
            Set<String> usedNames = findUsedVariableNames(v5Spec);

                // Only variable definitions directly under the report's reportVariables element
                // are considered, via the namespace prefix mapping of NamespaceContext10x20.
                String definitionPath = "/bering:report/bering:reportVariables/bering:reportVariable";
                NodeList reportVariablesList = XmlUtils.selectNodeList(v5Spec, definitionPath, NamespaceContext10x20.instance);
                int nbNodes = reportVariablesList.getLength();
                for (int i = 0; i < nbNodes; i++) {

                    Element reportVariableElement =  (Element)reportVariablesList.item(i);
                    String name = reportVariableElement.getAttribute(ReportSpecification20._name);
                    // The contains check skips an element that is already listed; the order of the
                    // results follows the document order of the node list.
                    if (!usedNames.contains(name) && !unusedElements.contains(reportVariableElement)) {
                        unusedElements.add(reportVariableElement);
                    }
                }

                return unusedElements;

        } catch (XPathExpressionException e) {
            UpgradeException.throwNestedException(e);
            // If the helper returns instead of throwing, this explicit throw still ends the method
            // with an exception.
            throw new UpgradeException(e);
        }

    }

    private Set<String> findUsedVariableNames(Document v5Spec) throws UpgradeException {

        try {// find the list of used variable names
           Set<String> variableNames = new HashSet<String>();

            // The descendant axis matches refVariable attributes at any depth inside layouts, in
            // any element.
            String usagePath = "/bering:report/bering:layouts//@refVariable";
            NodeList reportVariablesList = XmlUtils.selectNodeList(v5Spec, usagePath, NamespaceContext10x20.instance);
            int nbNodes = reportVariablesList.getLength();
            for (int i = 0; i < nbNodes; i++) {

                Attr attr =  (Attr)reportVariablesList.item(i);
                String varName = attr.getValue();
                // Collecting the names in a set means many references to one variable count as a
                // single use.
                variableNames.add(varName);
            }

            return variableNames;

        } catch (XPathExpressionException e) {
            UpgradeException.throwNestedException(e);
            throw new UpgradeException(e);
        }

    }

}
