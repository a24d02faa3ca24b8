package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;

/**
 * This exception occurs when a parse tree operation is executed with parameters that are not
 * valid.
 */
public class ParseTreeException extends UpgradeException {
	static final long serialVersionUID = -1303137516891507840L;

	public ParseTreeException(String msg) {
		super(msg);
	}

	/**
	 * Keeps the underlying exception as the cause, so the original failure stays visible through
	 * the parse tree error.
	 */
	public ParseTreeException(String msg, Exception ex) {
		super(msg, ex);
	}

	public ParseTreeException(Exception ex) {
		super(ex);
	}
}
