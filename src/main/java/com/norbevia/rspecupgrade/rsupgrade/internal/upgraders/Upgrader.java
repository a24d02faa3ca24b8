package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;

import java.util.LinkedList;

    /**
 * interface used for registration of namespace-to-namespace upgrade handlers.
 */
public interface Upgrader
{
	/**
	 * returns source namespace handled by this upgrader
	 * 
	 * @return source namespace
	 */
	public String getSourceNameSpace();

	/**
	 * returns destination namespace for upgraded specification
	 * 
	 * @return destionation namespace
	 */
	public String getDestinationNameSpace();

	/**
	 * extends upgrade pipeline with steps required to do upgrade to destination
	 * namespace.
	 * 
	 * @param pipeline
	 *            pipeline for depending upgrader
	 * @param upgradeSession
	 *            upgrade session context
	 * @throws UpgradeException
	 */
	public void appendPipelineElements(LinkedList<UpgradePipelineElement> pipeline, UpgradeSessionContext upgradeSession) throws UpgradeException;
}
