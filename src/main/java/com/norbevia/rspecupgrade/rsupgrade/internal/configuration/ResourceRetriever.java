package com.norbevia.rspecupgrade.rsupgrade.internal.configuration;

import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;

import java.net.URL;

/**
 * Implementations may throw UpgradeException when the script cannot be located.
 */
public interface ResourceRetriever {

	/**
	 * Get an XSL script resource.
	 * 
	 * @param scriptName
	 *            relative path to the script.
	 * @return a URL from which an InputStream may be opened.
	 */
	public URL getXslScript(String scriptName) throws UpgradeException;

}
