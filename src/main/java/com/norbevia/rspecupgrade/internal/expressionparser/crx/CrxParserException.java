package com.norbevia.rspecupgrade.internal.expressionparser.crx;

/**
 * A report expression that CrxParser cannot read. As with CqeParserException, the message is the
 * message of the cause thrown by the parser when there is one.
 */
public class CrxParserException extends Exception {
	private static final long serialVersionUID = 1L;

	public CrxParserException(String message) {
		super(message);
	}

	public CrxParserException(Throwable cause) {
		super(cause);
	}

	@Override
	public String getLocalizedMessage() {
		Throwable cause = super.getCause();
		if (cause != null) {
			return cause.getLocalizedMessage();
		}
		return super.getLocalizedMessage();
	}

	@Override
	public String getMessage() {
		Throwable cause = super.getCause();
		if (cause != null) {
			return cause.getMessage();
		}
		return super.getMessage();
	}
}
