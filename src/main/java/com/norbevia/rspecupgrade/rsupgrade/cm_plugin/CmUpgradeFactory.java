package com.norbevia.rspecupgrade.rsupgrade.cm_plugin;

import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.IUpgradeReportSpecification;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;

/**
 * These instances can create the instances used internally by the upgrader
 * depending on the specifics of the client.
 * <p>
 * The UpgradeReportSpec class allows for a shared implementation of CM and
 * non-CM upgraders by providing an implementation of this factory that
 * suits its environment.
 */
public interface CmUpgradeFactory
{

	/**
	 * Create a message context if none is provided with the inputs
	 * 
	 * @return A non-null message handler that will be used for logging errors
	 *         and warnings
	 */
	Messages createMessages();

	/**
	 * Create a configuration object for the specified messages
	 * 
	 * @param translatedMessages
	 *            The messages (translated) used by the upgrader
	 * @return A non-null configuration
	 * @throws UpgradeException
	 */
	IConfiguration createConfiguration( Messages translatedMessages ) throws UpgradeException;

	/**
	 * Create the upgrader for the specified messages and configuration
	 * 
	 * @param messages
	 *            The messages used by the upgrader
	 * @param config
	 *            The configuration used by the upgrader
	 * @return A non-null upgrader
	 * @throws UpgradeException
	 */
	IUpgradeReportSpecification createUpgrader( Messages messages, IConfiguration config ) throws UpgradeException;

}
