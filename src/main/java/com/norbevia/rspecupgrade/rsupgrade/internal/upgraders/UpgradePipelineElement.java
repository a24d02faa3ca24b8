package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;

import org.w3c.dom.Document;

/**
 * interface for upgrade pipeline element.
 */
public interface UpgradePipelineElement
{
	/**
	 * Runs upgrade operation as defined in the class.
	 * 
	 * @param input
	 *            input specification
	 * @param upgradeContext
	 *            upgrade session context
	 * @return upgraded specification
	 * @throws UpgradeException
	 */
	public Document upgrade(Document input, UpgradeSessionContext upgradeContext) throws UpgradeException;
}
