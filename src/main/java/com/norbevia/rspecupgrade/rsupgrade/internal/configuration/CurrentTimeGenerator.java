package com.norbevia.rspecupgrade.rsupgrade.internal.configuration;

import java.util.TimeZone;

/**
 * An instance of a CurrentTimeGenerator supplies the current time and time
 * zone used by the upgrade process. The value is generated on demand.
 * 
 */

public interface CurrentTimeGenerator {

	/**
	 * Configuration creates implementations reflectively, so they need a public no-argument
	 * constructor.
	 */
	long getCurrentTime();

	TimeZone getTimeZone();
}
