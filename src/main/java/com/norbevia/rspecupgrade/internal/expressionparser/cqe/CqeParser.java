/*
 * Builds a CqeParserImpl from either a Reader or an InputStream and sets its expression locale,
 * then in start runs the parse and returns the resulting expression tree, translating
 * TokenMgrError into CqeParserException and ParseException into CqeParseException.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.cqe;

import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;

import java.io.InputStream;
import java.io.Reader;
import java.util.Locale;

public class CqeParser implements ICqeParser {

	private CqeParserImpl parser;

	public CqeParser(Reader expression, Locale expressionLocale) {



		parser = new CqeParserImpl(expression);
		parser.setExpressionLocale(expressionLocale);
	}

	public CqeParser(InputStream expression, Locale expressionLocale) {



		parser = new CqeParserImpl(expression);
		parser.setExpressionLocale(expressionLocale);

	}

	@Override
	public IExpression start() throws CqeParserException, UpgradeException {
		try {
			return parser.start();
		} catch (TokenMgrError err) {
			throw new CqeParserException(err);
		} catch (ParseException e) {
			// Wrapping as CqeParseException lets callers use errorHasMacro, while the message
			// still comes from the cause through CqeParserException.
			throw new CqeParseException(e);
		}
	}
}
