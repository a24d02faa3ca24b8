/*
 * Pipeline step that rewrites report expressions in two places below the root: reportExpression
 * elements under layouts and those under the report-variables element. Each section that is
 * present passes its matching elements to rewriteExpressions. That method feeds each element's
 * text to the inherited rewriteExpression, with the element as the location of any note, and
 * writes the returned text back. parse builds its parser from the locale and the Messages object
 * given to the constructor, so that object has to be supplied before upgrade runs.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.c8.expressionrewriter;

import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParser;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.BeringAugmented;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.ExpressionLocale;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.io.StringReader;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/*
 * Class: ReportExpressionRewriter 
 *
 * UpgradePipelineElement - rewrites the report expressions in the layouts and report variables
 * according to the expression locale of the report.
 */
public class ReportExpressionRewriter extends ExpressionRewriterFramework implements UpgradePipelineElement
{
    /**
     * The Messages object is kept only to pass to each parser that parse creates.
     */
    public ReportExpressionRewriter( Messages messages )
    {
        this.messages = messages;
    }
    
    private Document rewriteReportExpressions(Document v5Spec, Locale locale, UpgradeSessionContext upgradeSession) throws UpgradeException
	{
	    Element report = XmlUtils.getRoot(v5Spec);
		// A document without a root returns null, but upgrade ignores this and returns origSpec
		// unchanged.
		if ( report == null )
			return null;
		
		// process the expressions in the layouts
		Element layouts = XmlUtils.getFirstChildElementByName(report, BeringAugmented._layouts);
		// Either section may be missing; each is handled independently, so a report with only
		// variables still has those rewritten.
		if ( layouts != null )
		{
			// Matches reportExpression elements at any depth below layouts, in document order.
			NodeList expressions = layouts.getElementsByTagName(BeringAugmented._reportExpression);
			rewriteExpressions(expressions, locale, upgradeSession);
		}

		// process the expressions in the variables
		Element variables = XmlUtils.getFirstChildElementByName(report, BeringAugmented._reportVariables);
		if ( variables != null )
		{
			NodeList expressions = variables.getElementsByTagName(BeringAugmented._reportExpression);
			rewriteExpressions(expressions, locale, upgradeSession);
		}
		return(v5Spec);
	}

	/*
	 * upgrade(): Method that updates the report expressions per expression locale of the report.  Uses the locale
	 * and the report expressions from the report specification to rewrite the expressions in place.
	 */
	@Override
	public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException
	{
		Locale expressionLocale = ExpressionLocale.getExpressionLocale(origSpec, upgradeSession);

		// The rewrite is done in place on the DOM, so the return value of rewriteReportExpressions
		// is not needed.
		rewriteReportExpressions(origSpec, expressionLocale, upgradeSession);

		return(origSpec);
	}

	private void rewriteExpressions(NodeList expressions, Locale locale, UpgradeSessionContext upgradeSession) throws UpgradeException
	{
		int nbExpressions = expressions.getLength();
		// Each element is rewritten on its own; a failure only logs a note and leaves that
		// element's original text in place.
		for(int expressionNb=0;expressionNb<nbExpressions;++expressionNb)
		{
			Element expression = (Element)expressions.item(expressionNb);
			String oldExpression = XmlUtils.getText( expression );
			String newExpression = rewriteExpression(oldExpression, locale, expression, upgradeSession);
			XmlUtils.setText(expression, newExpression);
		}
	}

	@Override
	protected IExpression parse(String expression, Locale locale)
	{
		IExpression expressionTree;
		try
		{
			// Building the parser is inside the try here, so a failure in the constructor also
			// yields null rather than an exception.
			CrxParser parser = new CrxParser(new StringReader(expression), locale, messages);
			expressionTree = parser.start();
		}
		catch(Throwable ex)
		{
			expressionTree = null;
		}
		return(expressionTree);
	}
	
	/**
	 * Set once by the constructor and read by every parse call.
	 */
	private Messages messages;
}
