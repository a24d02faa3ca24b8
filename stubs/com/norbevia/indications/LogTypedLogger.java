/*
 * Stand-in for the product's indication logging (com.norbevia.indications), which is not
 * available outside the product. It hands each audit indication on to java.util.logging.
 */
package com.norbevia.indications;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogTypedLogger {

	private final Logger logger;

	private LogTypedLogger(String name) {
		logger = Logger.getLogger(name);
	}

	public static LogTypedLogger getInstance(String name, Class<?> indicationType) {
		return new LogTypedLogger(name);
	}

	public boolean isEnabled(int level) {
		return logger.isLoggable(toLevel(level));
	}

	public void log(LogAuditAccessIndication indication) {
		logger.log(toLevel(indication.getLevel()), indication.toString());
	}

	/** Levels from 40000 up are errors, from 30000 warnings, lower ones information. */
	private static Level toLevel(int level) {
		if (level >= 40000) {
			return Level.SEVERE;
		}
		return level >= 30000 ? Level.WARNING : Level.INFO;
	}
}
