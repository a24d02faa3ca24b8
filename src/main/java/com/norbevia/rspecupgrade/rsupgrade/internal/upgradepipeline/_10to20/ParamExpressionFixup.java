package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParser;
import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParserException;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.BooleanValue;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.FunctionExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpressionFragment;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IfExpressionCrx;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IsMissingExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IsNullExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.OrExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.StringLiteralExpression;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.io.StringReader;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A parameter expression must always return a string which is not null or missing.
 * Find these expressions and add an ifexpression around them.
 * For example,
 *   paramDisplayValue('my_param')
 * would become
 *   if isMissing(paramDisplayValue('my_param')) or isNull(paramDisplayValue('my_param')) then '' else paramDisplayValue('my_param')
 * 
 *   paramValue('my_param')
 * would become
 *   if isMissing(paramValue('my_param')) or isNull(paramValue('my_param')) then '' else paramValue('my_param')
 *
 */
public class ParamExpressionFixup implements UpgradePipelineElement
{
	/**
	 * Used both to parse and to print, so rewritten text keeps the locale of the source
	 * expression.
	 */
	private Locale expressionLocale; // The locale of the expression.
	
	public ParamExpressionFixup(Locale expressionLocale)
	{
		this.expressionLocale = expressionLocale;
	}
	@Override
	public Document upgrade(Document doc,
							UpgradeSessionContext upgradeSession) throws UpgradeException
	{
		if (doc == null) return doc;
		
		// Each element holds one expression as text, and each is parsed and rewritten on its own.
		List<Element> expressions = BalticReportExpressions.getReportExpressions(doc);
    	Iterator<Element> iter = expressions.iterator();
    	while (iter.hasNext()) {
    		Element expressionElement = iter.next();
    		fixExpression(expressionElement, upgradeSession);
    	}
        // Writes a snapshot of the document after this step, as the configuration directs.
        XmlUtils.writeIntermediateDocument(doc,"ParamExpressionFixup", upgradeSession.getConfiguration());
    	return doc;
	}
	
	/** Find paramValue() or paramDisplayValue() functions in the
	 *  expression, and add an ifExpression around them. 
	 */
	private void fixExpression(Element expressionElement, UpgradeSessionContext upgradeSession)
	throws UpgradeException
	{
		String expressionText = XmlUtils.getText(expressionElement);
		
    	StringReader reader = new StringReader(expressionText);
    	IExpression parseTree = null;
    	try {
			CrxParser parser = new CrxParser(reader, expressionLocale,
					 						 upgradeSession.getTranslatedMessages());
			parseTree = parser.start();
    	}
    	catch (CrxParserException e) {
    		// The explicit throw makes the catch end the method even if the call above returns.
    		UpgradeException.throwNestedException(e);
    		
    		// Complains about not returning a value.
    		throw new UpgradeException(e);
    	}
    	
    	// Set by either the optimize pass or the replacement; the DOM is only touched when it ends
    	// up true.
    	BooleanValue changed = new BooleanValue(false);
    	parseTree = parseTree.optimize(changed);
    	// A null parent means that a param function forming the whole expression is wrapped too.
    	parseTree = (IExpression)replace(parseTree, changed, null);
    	
    	if (changed.get())
    	{ // modify the DOM with the new expression
    		// Run the optimize twice, to make sure everything is cleaned up.
    		parseTree = parseTree.optimize(changed);
    		
	    	String newExpression = parseTree.toString(expressionLocale);
	    	// The element's whole content is replaced by a single text node holding the new text.
	    	XmlUtils.removeChildren(expressionElement);
	    	Document doc = expressionElement.getOwnerDocument();
	    	Node newExpressionTextNode = doc.createTextNode( newExpression );
	    	expressionElement.appendChild(newExpressionTextNode);
    	}
	}
	
	
	/**
	 * Replace paramValue() and paramDisplayValue() with an ifExpression.
	 * 
	 * Note that subExpressions are changed before this expression is changed.
	 *  
	 * @param expression
	 * @param changed
	 * @param parentExpression
	 * @throws UpgradeException 
	 */
	private IExpressionFragment replace(IExpressionFragment expression, BooleanValue changed, IExpressionFragment parentExpression) throws UpgradeException
	{
		// call recursively for sub expressions
		int nbSubExpressions = expression.getNbSubExpressions();
		// Children are rewritten before this node, so a function wrapped below is not visited
		// again in this pass.
		for (int subExpressionNb = 0;
		     subExpressionNb < nbSubExpressions;
		     ++subExpressionNb) {
			IExpressionFragment subExpression = expression.getSubExpression(subExpressionNb);
			
			// Each child gets its own flag so only changed children are written back, while any
			// change still propagates up.
			BooleanValue subExpressionChanged = new BooleanValue(false);
			IExpressionFragment newSubExpression = replace(subExpression,
					                                         subExpressionChanged,
					                                         expression);
			if (subExpressionChanged.get()) {
				changed.set(true);
				expression.setSubExpression(subExpressionNb, newSubExpression);
			}
		}

		// if this expression is a function expression with a function name that is "paramValue" or "paramDisplayValue",
		// and it is not already inside isMissing or isNull, then replace this expression with an ifExpression.
		//
		if (isParamFunction(expression) &&
			!( parentExpression != null &&
			   (parentExpression instanceof IsMissingExpression || parentExpression instanceof IsNullExpression) ) ) {
			// build new expression
			expression = newExpression((FunctionExpression)expression);
			changed.set(true);
		}
		
		return expression;
	}
	
	private static boolean isParamFunction(IExpressionFragment expression)
	{
		// Names match ignoring case, so paramvalue and PARAMVALUE count too.
		if (!(expression instanceof FunctionExpression) ) return false;
		FunctionExpression function = (FunctionExpression)expression;
		String name = function.getName();
		if (name.compareToIgnoreCase("ParamDisplayValue") == 0) return true;
		if (name.compareToIgnoreCase("ParamValue") == 0) return true;
		return false;
	}
	
	
	/**
	 * Create an ifExpression
	 * @param functionExpr
	 */
	private IfExpressionCrx newExpression(FunctionExpression functionExpr)
	{
		// Builds "if isMissing(f) or isNull(f) then '' else f", with f the given function
		// expression in each of the three places.
		IsMissingExpression isMissing = new IsMissingExpression(functionExpr);
		IsNullExpression isNull = new IsNullExpression(functionExpr);
		OrExpression orExpression = new OrExpression();
		orExpression.add(isMissing);
		orExpression.add(isNull);
		// The literal text carries its quotes, so it prints as a quoted string literal.
		StringLiteralExpression emptyString = new StringLiteralExpression("''");
		IfExpressionCrx ifExpression = new IfExpressionCrx(orExpression, emptyString, functionExpr);
		return ifExpression;
	}
}
