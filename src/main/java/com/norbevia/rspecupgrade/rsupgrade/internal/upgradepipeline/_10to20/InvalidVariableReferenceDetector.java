package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Detect invalid variable references and record them in the upgrade notes.
 * <p>
 * A variable reference is treated as invalid if:
 * <ul>
 * <li>The variable does not exist.
 * <li>The referencing element or the variable already has error notes.
 * </ul>
 * Invalid references from conditional styles and conditional layouts are fixed by commenting out
 * the affected element; their errors are then downgraded to warnings.
 */
public class InvalidVariableReferenceDetector {

	/**
	 * Find and comment out invalid references to variables in the bering spec.
	 * 
	 * @param beringSpec The bering spec being upgraded.
	 * @param upgradeSession The upgrade session context.
	 * @return The upgraded spec (not really useful, the code updates the document in place).
	 * @throws UpgradeException
	 */
	public Document detectAndFix(Document beringSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {
		//Step one : find all references to variables
		NodeList variableReferences = BeringVariables.findVariableReferences(beringSpec);

		//Step two : process all found variable references
		int nbNodes = variableReferences.getLength();
		// Each reference is judged on its own. It becomes invalid through errors already on it, a
		// missing variable, or errors on the variable.
		for (int i = 0; i < nbNodes; i++) {
			Element variableUser = (Element) variableReferences.item(i);
			boolean bInvalidVariable = false;
			//If there is already an error, the reference is treated as invalid.
			if (upgradeSession.getUpgradeNotes().containsErrorMessages(variableUser)) {
				// An existing error on the referencing element marks it invalid even when the
				// variable exists.
				bInvalidVariable = true;
			}

			//Step three: Find the variable
			String variableName = variableUser.getAttribute(ReportSpecification20._refVariable);
			Element variableElement = BeringVariables.getReportVariable(beringSpec, variableName);
			if (variableElement == null) {
				bInvalidVariable = true;
				MessageTemplate message = RspecUpgradeMessage.RSU_SPC_VARIABLE_NOT_DEFINED(variableName);
				// The level 0 note goes on the referencing element, not on the variable.
				upgradeSession.getUpgradeNotes().addUpgradeNote(variableUser, Message.SEVERITY_ERROR, message);
			} else if (upgradeSession.getUpgradeNotes().containsErrorMessages(variableElement)) {
				bInvalidVariable = true;
			}

			//Step four: if it is an invalid variable reference, try to fix it.
			boolean bFixed = false;
			// Only conditionalStyleCases and conditionalLayouts can be fixed. Invalid references
			// on any other element keep their errors.
			if (bInvalidVariable) {
				bFixed = fixVariableReference(variableUser, upgradeSession);
			}

			//Step five: Reduce the error message to warning as the upgrade is successful.
			if (bFixed && (variableUser != null)) {
				// Errors are downgraded only on the referencing element. The level 1 notes added
				// while fixing stay as they are.
				upgradeSession.getUpgradeNotes().downgradeErrorsToWarnings(variableUser);
			}
		}

		return beringSpec;
	}

	//Single entry point for variable reference.
	//If the type of element is has a variable reference that we can process, do it, and return true if processed.
	private boolean fixVariableReference(Element refElement, UpgradeSessionContext upgradeSession) throws UpgradeException {
		String elementName = XmlUtils.getName(refElement);
		if (elementName.equals(ReportSpecification20._conditionalStyleCases)) {
			return fixConditionalStyle(refElement, upgradeSession);
		} else if (elementName.equals(ReportSpecification20._conditionalLayouts)) {
			return fixConditionalLayouts(refElement, upgradeSession);
		}
		return false;
	}

	//conditionalStyleCases element, comment out conditionalStyles parent element.
	private boolean fixConditionalStyle(Element conditionalStyleCasesElement, UpgradeSessionContext upgradeSession)
			throws UpgradeException {
		String variableName = conditionalStyleCasesElement.getAttribute(ReportSpecification20._refVariable);
		// The whole conditionalStyles parent is commented out, not just the cases element. The
		// cast assumes that parent is an element.
		Element conditionalStylesElement = (Element) conditionalStyleCasesElement.getParentNode();

		MessageTemplate message = RspecUpgradeMessage.RSU_SPC_CONDITIONAL_STYLE_REMOVED(variableName);
		upgradeSession.getUpgradeNotes().addUpgradeNote(conditionalStylesElement, Message.SEVERITY_WARNING, message);
		try {
			upgradeSession.getXmlCommentOutTool().commentOutNode(conditionalStylesElement, message);
		} catch (XmlException e) {
			UpgradeException.throwNestedException(e);
		}
		return true;
	}

	//This is for the conditionalLayouts element.
	//Comment out the conditionalLayouts element.
	private boolean fixConditionalLayouts(Element conditionalLayoutsElement, UpgradeSessionContext upgradeSession)
			throws UpgradeException {
		String variableName = conditionalLayoutsElement.getAttribute(ReportSpecification20._refVariable);

		MessageTemplate message = RspecUpgradeMessage.RSU_SPC_CONDITIONAL_LAYOUTS_REMOVED(variableName);
		upgradeSession.getUpgradeNotes().addUpgradeNote(conditionalLayoutsElement, Message.SEVERITY_WARNING, message);
		try {
			upgradeSession.getXmlCommentOutTool().commentOutNode(conditionalLayoutsElement, message);
		} catch (XmlException e) {
			UpgradeException.throwNestedException(e);
		}
		return true;
	}

}
