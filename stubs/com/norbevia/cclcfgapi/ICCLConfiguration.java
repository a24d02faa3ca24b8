/*
 * Stand-in for the host's configuration API (com.norbevia.cclcfgapi), which is not available
 * outside the host. Holds only the members the upgrader calls.
 */
package com.norbevia.cclcfgapi;

public interface ICCLConfiguration {

	/**
	 * Resolves a path relative to the host's bin directory (for example "../bin" or
	 * "../configuration") to an absolute path. Never null.
	 */
	String resolveEffectivePath(String path);

	/**
	 * Returns the configured value for the key, or null when it is not set.
	 */
	String getValue(String key, boolean expand) throws Exception;
}
