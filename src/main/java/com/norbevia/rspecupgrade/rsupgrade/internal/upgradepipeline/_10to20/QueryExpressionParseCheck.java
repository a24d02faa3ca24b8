package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.expressionparser.cqe.CqeParseException;
import com.norbevia.rspecupgrade.internal.expressionparser.cqe.CqeParserException;
import com.norbevia.rspecupgrade.internal.expressionparser.cqe.ICqeParser;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Log;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.io.Reader;
import java.io.StringReader;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Check the expressions and conditions of the querySet to make sure they can be handled by the CQE parser.
 * Any expressions that cannot be handled are reported in a comment in the upgraded specification.
 */
public class QueryExpressionParseCheck 
	implements UpgradePipelineElement
{
	// The locale to which the expression is localized.
	private Locale expressionLocale;
	
	/**
	 * The locale is passed to every CQE parser created for this spec.
	 */
	public QueryExpressionParseCheck(Locale expressionLocale)
	{
		this.expressionLocale = expressionLocale;
	}
	
	@Override
	public Document upgrade(Document origSpec,
							UpgradeSessionContext context)
		throws UpgradeException
	{
	    if( origSpec == null ) return origSpec;
	    // Only a querySet directly under a top-level report element is checked; otherwise the spec
	    // is returned unchanged.
	    Element report = XmlUtils.getFirstChildElementByName(origSpec, "report");
	    if( report == null) return origSpec;

	    Element querySet = XmlUtils.getFirstChildElementByName(report, "querySet");
	    if (querySet == null) return origSpec;

	    // Only elements in this namespace are matched, at any depth below querySet.
	    NodeList expressions = querySet.getElementsByTagNameNS("http://developer.norbevia.com/schemas/report/1/",
															   "expression");
	    validate(expressions, context);
	    
	    expressions = querySet.getElementsByTagNameNS("http://developer.norbevia.com/schemas/report/1/",
																   "condition");	    
	    validate(expressions, context);

	    return origSpec;
	}
	
	
	// validate a list of expressions
	private void validate(NodeList expressionList, UpgradeSessionContext context)
	throws UpgradeException
	{
	    int nbExpressions = expressionList.getLength();
	    for (int i=0; i<nbExpressions; ++i)
	    {
	    	Element expression = (Element)expressionList.item(i);
	    	validate(expression, context);
	    }	
	}
	
	
	// A parser exception occurred.  Log it and insert a comment with the
	// exception text.
	private void logParserException(
			Element expression,
			CqeParserException exception,
			UpgradeSessionContext context)
	{
		String text = XmlUtils.getText(expression);
		Log log = context.getLog();
		String msg = log.error(RspecUpgradeMessage.RSU_UPG_CQE_PARSER_ERROR_2(text, exception.getLocalizedMessage()));
		// The logged message text is also placed as a comment next to the expression in the output
		// spec.
		XmlUtils.insertComment(expression, msg);
	}

	
	// A parse exception occurred.  Log it and insert a comment with the exception
	// text.
	private void logParseException(
			Element expression,
			CqeParseException exception,
			UpgradeSessionContext context)
	{
		// Errors involving a macro are only warnings; all others are logged as errors.
		if (! exception.errorHasMacro()) {
			logParserException(expression, exception, context);
		}
		else {
			// The error involves a macro, so it is reported as a warning only.
			String text = XmlUtils.getText(expression);
			Log log = context.getLog();
			String msg = log.warning(RspecUpgradeMessage.RSU_SPC_CQE_PARSER_MACRO_PARSE_ERROR(text, exception.getLocalizedMessage()));
			XmlUtils.insertComment(expression, msg);
		}
	}
	

	/**
	 * A parse failure never throws from here. It becomes a log entry and a comment, and the
	 * expression text is left as it was.
	 */
	void validate(Element expression,
			      UpgradeSessionContext context)
	throws UpgradeException
	{
		// Make sure the definitions parse.

		String text = XmlUtils.getText(expression);
		Reader reader = new StringReader(text);

		// Get the CQE parser from the session context.
		ICqeParser parser = context.createCqeParser(reader, expressionLocale);
        
		// CqeParseException must be caught first. It is passed where a CqeParserException is
		// expected, so it is a subtype, and the reverse order would not compile.
		try {
        	// Only success or failure matters; the parse result is discarded.
        	parser.start();  // Ignore return value for now.
        }
        catch (CqeParseException e) {
    		// Log the exception and insert a comment in the output spec
        	logParseException(expression, e, context);
        }
        catch (CqeParserException e) {
        	logParserException(expression, e, context);
        }
        
	}

}
