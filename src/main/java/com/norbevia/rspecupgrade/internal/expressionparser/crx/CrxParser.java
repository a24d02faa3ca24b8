package com.norbevia.rspecupgrade.internal.expressionparser.crx;

import com.norbevia.rspecupgrade.internal.expressionparser.cqe.CqeParserImpl;
import com.norbevia.rspecupgrade.internal.expressionparser.cqe.ParseException;
import com.norbevia.rspecupgrade.internal.expressionparser.cqe.TokenMgrError;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;

import java.io.Reader;
import java.util.Locale;

/**
 * Parser of report expressions. Report and query expressions share one grammar (CqeParserImpl);
 * in report mode IF builds IfExpressionCrx and names have one or two parts. Report functions such
 * as ParamValue('p') or ReportOption('x') are function calls whose string arguments keep their
 * quotes. The messages are not needed: parse errors keep the parser's own text.
 */
public class CrxParser {

	private CqeParserImpl parser;

	public CrxParser(Reader expression, Locale expressionLocale, Messages messages) {
		parser = new CqeParserImpl(expression);
		parser.setExpressionLocale(expressionLocale);
		parser.setReportExpression(true);
	}

	/**
	 * Parses the whole expression; empty text, syntax and lexical errors all throw.
	 */
	public IExpression start() throws CrxParserException {
		try {
			return parser.start();
		} catch (TokenMgrError err) {
			throw new CrxParserException(err);
		} catch (ParseException e) {
			throw new CrxParserException(e);
		}
	}
}
