package com.norbevia.rspecupgrade.internal.expressionparser.cqe;

public class CqeParserException extends Exception {
	private static final long serialVersionUID = 1L;

	public CqeParserException() {
		super();
	}

	public CqeParserException(String message, Throwable cause) {
		super(message, cause);
	}

	public CqeParserException(String message) {
		super(message);
	}

	/**
	 * With this or the two-argument constructor, a cause's message hides any message of its own.
	 */
	public CqeParserException(Throwable cause) {
		super(cause);
	}

	/**
	 * Forwards messages from a cause thrown by the parser.  In short, if there
	 * is a cause, use its localized message, otherwise use this class's method.
	 */
	@Override
	public String getLocalizedMessage() {
		// When there is a cause, its text is returned even if it is null, and there is no fallback
		// to this exception's own message.
		Throwable cause = super.getCause();
		if (cause != null) {
			return cause.getLocalizedMessage();
		}
		return super.getLocalizedMessage();
	}

	/**
	 * Forwards messages from a cause thrown by the parser.  In short, if there
	 * is a cause, use its message, otherwise use this class's method.
	 */
	@Override
	public String getMessage() {
		Throwable cause = super.getCause();
		if (cause != null) {
			return cause.getMessage();
		}
		return super.getMessage();
	}
}
