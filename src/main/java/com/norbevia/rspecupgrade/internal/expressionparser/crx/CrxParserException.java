package com.norbevia.rspecupgrade.internal.expressionparser.crx;

import com.norbevia.rspecupgrade.internal.expressionparser.cqe.CqeParserException;

/**
 * A report expression that CrxParser cannot read. Like CqeParserException, whose message
 * forwarding it inherits, the message is that of the cause thrown by the parser.
 */
public class CrxParserException extends CqeParserException {
	private static final long serialVersionUID = 1L;

	public CrxParserException(Throwable cause) {
		super(cause);
	}
}
