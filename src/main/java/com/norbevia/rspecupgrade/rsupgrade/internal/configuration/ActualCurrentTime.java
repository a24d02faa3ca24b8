package com.norbevia.rspecupgrade.rsupgrade.internal.configuration;

import java.util.TimeZone;

/**
 * The default CurrentTimeGenerator: the system clock and the default time zone of the JVM.
 */
public class ActualCurrentTime implements CurrentTimeGenerator {

	public ActualCurrentTime() {
	}

	public long getCurrentTime() {
		return System.currentTimeMillis();
	}

	public TimeZone getTimeZone() {
		return TimeZone.getDefault();
	}
}
