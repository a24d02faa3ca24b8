package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParser;
import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParserException;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.BooleanValue;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.queryfinder.BeringQueryFinder;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Walks the layouts and gives each element with a refVariable attribute a variable whose
 * expression is qualified for that element. The first user of a variable has the definition
 * rewritten in place; later users that need a different expression are pointed at a clone or at an
 * equivalent existing variable.
 */
public class VariableDemultiplexer
{
	// variables are a map of variable name and variable
	private Map<String, Element> variables;
	// key is the variable name, value is original expression
	// this is to handle the case where a variable is multiplexed but resolves to the same expression
	private Map<String, String> originalExpressions;
	private Element reportVariablesElement;
	private Locale expressionLocale;
	
	public VariableDemultiplexer(Locale expressionLocale)
	{
		this.expressionLocale = expressionLocale;
		this.originalExpressions = null;
	}

	public Document demultiplexVariables(Document v20Spec, UpgradeSessionContext upgradeSession)
		throws UpgradeException
	{
		Element reportElement = XmlUtils.getFirstChildElementByName(v20Spec, ReportSpecification20._report);
		if (reportElement == null){
			MessageTemplate message = RspecUpgradeMessage.RSU_UPG_ELEMENT_NOT_FOUND(ReportSpecification20._report);
			Element root = XmlUtils.getRoot(v20Spec);
			upgradeSession.getUpgradeNotes().addUpgradeNote(root, Message.SEVERITY_ERROR, message);
			// With no report element, a note is added on the root and callers get null instead of
			// the document.
			return null; 
		}
		reportVariablesElement = XmlUtils.getFirstChildElementByName(reportElement, ReportSpecification20._reportVariables);
		if (reportVariablesElement == null) {
			// A spec without report variables is returned unchanged.
			return v20Spec;
		}
		
		NodeList reportVariablesNodeList = XmlUtils.getChildElementsByName(reportVariablesElement,ReportSpecification20._reportVariable);
		if (reportVariablesNodeList == null) {
			return v20Spec;			
		}
		int nbVariables = reportVariablesNodeList.getLength();
		if (nbVariables == 0) {
			return v20Spec;
		}
		variables = new HashMap<String, Element>();
		for (int variableNb = 0; variableNb<nbVariables;variableNb++) {
			Element variable = (Element) reportVariablesNodeList.item(variableNb);
			// Expressions are optimized before being stored, so later comparisons of expression
			// text work on the optimized form.
			normalizeVariableExpression(variable,upgradeSession);
			String variableName = variable.getAttribute(ReportSpecification20._name);
			// If two definitions share a name, the later one replaces the earlier one in the map.
			variables.put(variableName,variable);
		}
		// Created only once variables exist; setNewVariableName relies on this map being non-null,
		// and it is reached only through the layout walk below.
		this.originalExpressions = new HashMap<String, String>();
		Element layoutsElement = XmlUtils.getFirstChildElementByName(reportElement, ReportSpecification20._layouts);
		demultiplexVariables(layoutsElement, upgradeSession);
		return v20Spec;
	}

	private void demultiplexVariables(Element layoutElement, UpgradeSessionContext context) throws UpgradeException
	{
		// verify that the layout element is not null
		if (layoutElement == null)
			return;

		// the variable reference in this element either is renamed, or its expression is fixed and a copy of the variable is created.
		if (layoutElement.hasAttribute(ReportSpecification20._refVariable))
		{
			// The reference is handled before the children are visited, so users are processed in
			// document order and the first one keeps the original variable definition.
			setNewVariableName(layoutElement, context);
		}
		
		// the children also may contain a variable reference
		for (Node child = layoutElement.getFirstChild(); child != null; child = child.getNextSibling())
		{
			if (child instanceof Element){
				Element childElement = (Element)child;
				demultiplexVariables(childElement, context);
			}
		}
	}
	
	/**
	 * The purpose if this method it to optimize the variable expressions 
	 * so that they can be combined more efficiently.
	 * @param variable the variable definition for which the expression must be optimized.
	 * @param upgradeSession the upgradeSession.
	 * @throws UpgradeException if a problem is found while accessing the expression of the variable.
	 */
	private void normalizeVariableExpression(Element variable, UpgradeSessionContext upgradeSession) throws UpgradeException
	{
		Document v20Spec = variable.getOwnerDocument();
		
		Element expressionElement = XmlUtils.getFirstChildElementByName(variable, ReportSpecification20._reportExpression);
		
		if (expressionElement != null){
			String expression = XmlUtils.getText(expressionElement);
			StringReader reader = new StringReader(expression);
			IExpression parseTree = null;
			try
			{
				CrxParser parser = new CrxParser(reader, expressionLocale, upgradeSession.getTranslatedMessages());
				parseTree = parser.start();
			}
			catch (CrxParserException ex)
			{
				UpgradeException.throwNestedException(ex);
			}
			if (parseTree != null){
				BooleanValue changed = new BooleanValue(false);
				parseTree = parseTree.optimize(changed);
				expression = parseTree.toString(expressionLocale);
				
				// remove all children of '<reportExpression>' element.
				Node child;
				// Every child of the expression element is removed, not only text, so that exactly
				// one text node holds the optimized expression.
				do{
					child = expressionElement.getFirstChild();
					if (child != null){
						expressionElement.removeChild(child);
					}					
				}
				while (child != null);
				
				// add a text node with the new expression into the expression element.
				Node expressionText = v20Spec.createTextNode(expression);
				expressionElement.appendChild(expressionText);				
			}
		}
	}	

	
	private String getQualifiedExpression(Element layoutElement, String originalExpressionText, UpgradeSessionContext upgradeSession) throws UpgradeException
	{
		// create a parse tree from the expression string of the multiplexed variable instance
		StringReader reader = new StringReader(originalExpressionText);
		IExpression parseTree = null;
		try
		{
			CrxParser parser = new CrxParser(reader, expressionLocale, upgradeSession.getTranslatedMessages());
			parseTree = parser.start();
			if (parseTree == null)
			{
				return originalExpressionText;
			}
		}
		catch (CrxParserException ex)
		{
			UpgradeException.throwNestedException(ex);
			// Guarantees the method never continues past a parse failure with a null tree.
			throw new UpgradeException(ex);
		}

		parseTree = parseTree.optimize();

		BeringQueryFinder queryFinder = new BeringQueryFinder();
		ExpressionQueryFixer queryFixer = new ExpressionQueryFixer();
		// Qualification depends on the layout element that uses the variable, so one variable can
		// give different expressions for different users. That is why copies may be needed.
		parseTree = queryFixer.fixQueries(parseTree, layoutElement, queryFinder, originalExpressionText, true, upgradeSession);

		// convert the optimized parse tree back into a string
		return parseTree.toString(expressionLocale);
	}

	private void setNewVariableName(Element variableUser, UpgradeSessionContext upgradeSession) throws UpgradeException
	{	
		// get the name of the variable currently used by this element
		String oldVariableName = variableUser.getAttribute("refVariable");

	
		// get the variable definition to which this element refers
		Element originalVariableDefinition;
		// A reference to an unknown variable name is left untouched.
		if (variables.containsKey(oldVariableName))
			originalVariableDefinition = variables.get(oldVariableName);
		else
			return; // cannot get variable definition - internal error, but keep going anyway...

		// get the original expression of the variable definition
		Element originalExpressionElement = XmlUtils.getFirstChildElementByName(originalVariableDefinition, ReportSpecification20._reportExpression);
		String originalExpressionText = null;
		boolean createNewVariable = false;
		// When the name is already recorded, the definition's text was rewritten for an earlier
		// user. So this user qualifies from the recorded pre-rewrite text, and any difference from
		// it needs a separate variable.
		if (originalExpressions.containsKey(oldVariableName) == true)
		{
			// this variable was already multiplexed
			originalExpressionText = originalExpressions.get(oldVariableName);
			createNewVariable = true;
		}
		else {
			originalExpressionText = XmlUtils.getText(originalExpressionElement);
			createNewVariable = false;
		}
		
		// qualify the query references in the expression
		String newExpressionString = getQualifiedExpression(variableUser, originalExpressionText, upgradeSession);

		// if the expression matches the current definition, ignore the multiplexing of this variable
		if (newExpressionString.equals(XmlUtils.getText(originalExpressionElement)))
			createNewVariable = false;


		// if the expression did change, try to find an existing equivalent variable that might have been created already.
		// if an existing equivalent cannot be found, create a new variable from the original one.
		if (createNewVariable)
		{
			Element newVariableDefinition = BeringVariables.cloneVariable(originalVariableDefinition);
			Element newExpression = XmlUtils.getFirstChildElementByName(newVariableDefinition, ReportSpecification20._reportExpression);
			XmlUtils.removeChildren(newExpression);
			Document doc = newExpression.getOwnerDocument();
			Node newExpressionTextNode = doc.createTextNode(newExpressionString);
			newExpression.appendChild(newExpressionTextNode);
			// A null result means no equivalent variable exists yet, so the clone is appended to
			// reportVariables and registered under its own name so later references to that name
			// resolve.
			String newName = BeringVariables.findExistingVariable(newVariableDefinition, upgradeSession);
			if (newName == null) {
				newName = newVariableDefinition.getAttribute(ReportSpecification20._name);
				reportVariablesElement.appendChild(newVariableDefinition);
				variables.put(newName,newVariableDefinition);
			}
			
			variableUser.setAttribute("refVariable", newName);
		}
		else
		{
			// replace the text of the expression
			XmlUtils.removeChildren(originalExpressionElement);
			Document doc = originalExpressionElement.getOwnerDocument();
			Node newExpressionTextNode = doc.createTextNode(newExpressionString);
			originalExpressionElement.appendChild(newExpressionTextNode);
			
			// Records the text from before qualification so that later users of the same variable
			// start from it rather than from this user's qualified version.
			this.originalExpressions.put(oldVariableName, originalExpressionText);
		}
	}
	
}
