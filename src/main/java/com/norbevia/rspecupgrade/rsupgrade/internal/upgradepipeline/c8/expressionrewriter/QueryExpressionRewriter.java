/*
 * Pipeline step that rewrites the text of every expression element found beneath the report's
 * queries element. upgrade looks up the expression locale for the document and hands it to
 * rewriteQueryExpressions. That method reads each element's text, passes it through the inherited
 * rewriteExpression with the element as the note location, and writes the returned text back into
 * the same DOM. parse supplies the query-expression parser and turns any failure into null, which
 * the base class reports as a rewriting error.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.c8.expressionrewriter;

import com.norbevia.rspecupgrade.internal.expressionparser.cqe.CqeParser;
import com.norbevia.rspecupgrade.internal.expressionparser.cqe.ICqeParser;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.ExpressionLocale;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.io.StringReader;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/*
 * Class: QueryExpressionRewriter 
 *
 * UpgradePipelineElement - rewrites the query expressions in the report specification
 * according to the expression locale of the report.
 */
public class QueryExpressionRewriter extends ExpressionRewriterFramework implements UpgradePipelineElement
{
	private Document rewriteQueryExpressions(Document v5Spec, Locale locale, UpgradeSessionContext upgradeSession) throws UpgradeException
	{
		Element report = XmlUtils.getRoot(v5Spec);
		// With no root element this returns null, but upgrade ignores the return value and returns
		// the document it was given either way.
		if ( report == null )
			return null;
		
		Element queries = XmlUtils.getFirstChildElementByName(report, ReportSpecification20._queries);
		if(queries == null)
		{
			return(v5Spec);
		}
		
		// getElementsByTagName matches at any depth below queries, in document order. The list
		// length is read once before the loop.
		NodeList expressions = queries.getElementsByTagName(ReportSpecification20._expression);
		int nbExpressions = expressions.getLength();
		for(int expressionNb=0;expressionNb<nbExpressions;++expressionNb)
		{
			Element expression = (Element)expressions.item(expressionNb);
			String oldExpression = XmlUtils.getText( expression );
			String newExpression = rewriteExpression(oldExpression, locale, expression, upgradeSession);
			XmlUtils.setText(expression, newExpression);
		}
		return(v5Spec);
	}

	/*
	 * upgrade(): Method that updates the query expressions per expression locale of the report.  Uses the locale
	 * and the query expressions from the report specification to rewrite the expressions in place.
	 */
	@Override
	public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException
	{
		Locale expressionLocale = ExpressionLocale.getExpressionLocale(origSpec, upgradeSession);
		// The rewrite works in place on origSpec, so returning the same instance carries the
		// changes.
		rewriteQueryExpressions(origSpec, expressionLocale, upgradeSession);

		return(origSpec);
	}

	@Override
	protected IExpression parse(String expression, Locale locale)
	{
		ICqeParser parser = new CqeParser(new StringReader(expression), locale);
		IExpression expressionTree;
		try
		{
			// Any Throwable from parsing, including errors, becomes null. The base class then logs
			// one note and keeps the original text instead of stopping the pipeline.
			expressionTree = parser.start();
		}
		catch(Throwable ex)
		{
			expressionTree = null;
		}
		return(expressionTree);
	}
}
