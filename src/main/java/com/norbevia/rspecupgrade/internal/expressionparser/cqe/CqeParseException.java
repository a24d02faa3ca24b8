/*
 * Wraps a ParseException so callers can check whether the token after the parser's last consumed
 * token was a Macro.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.cqe;

public class CqeParseException extends CqeParserException {

	private static final long serialVersionUID = 2747781925494013889L;

	public CqeParseException(ParseException cause) {
		super(cause);
	}

	public boolean errorHasMacro() {
		ParseException cause = (ParseException)super.getCause();
		return cause.currentToken.next.kind == CqeParserImplConstants.Macro;
	}
}
