package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.SchemaVersionUtils;
import com.norbevia.rspecupgrade.tools.Utils;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Stores registered upgraders and provides access to them.
 */
public class UpgraderRegistry
{
	/**
	 * Keyed by source namespace, so each source has at most one upgrader. A second registration
	 * for the same key is rejected.
	 */
	private HashMap<String, Upgrader> registeredUpgraders = new HashMap<String, Upgrader>();
	/**
	 * An unregistered version above this value falls back to the upgrader for its floored version,
	 * for example 14.2 to 14.0. Exactly 13 and anything below it never fall back. This field is
	 * static and public, so a change affects every registry.
	 */
	public static float minorUpgradeBase = 13;

	/**
	 * register upgrader handler in upgrader registry.
	 * 
	 * Same upgrader should be registered only once.
	 * 
	 * @param upgrader
	 *            upgrader interface implementation
	 * @throws UpgradeException
	 */
	public void registerUpgrader(Upgrader upgrader) throws UpgradeException
	{
		// A duplicate source namespace throws instead of silently replacing the earlier upgrader.
		String key = upgrader.getSourceNameSpace();
		// if key is already registered, it's a program error
		if (registeredUpgraders.containsKey(key))
		{
			throw new UpgradeInternalErrorException("Namespace is already registered: " + key); //$NON-NLS-1$
		}
		registeredUpgraders.put(upgrader.getSourceNameSpace(), upgrader);
	}

	/**
	 * Returns upgrader that would upgrade from the specified namespace.
	 * 
	 * If no upgrader is registered for the namespace and its version is above
	 * the minor upgrade base, the upgrader registered for the floored version is used.
	 * 
	 * @param sourceNameSpace
	 *            source namespace
	 * @return upgrader that upgrades from sourceNamespace
	 * @throws UpgradeException
	 */
	private Upgrader getUpgrader(String sourceNameSpace) throws UpgradeException
	{
		if (registeredUpgraders.containsKey(sourceNameSpace))
		{
			return registeredUpgraders.get(sourceNameSpace);
		}

		// no upgrader is registered.
		// Consider minor upgrades: look for an upgrader registered at the floored version.
		// A namespace without a version number is left to the caller as not registered.
		String specVersion = Utils.hasString(sourceNameSpace) ? SchemaVersionUtils.getVersionFromNamespace(sourceNameSpace) : "";
		if (Utils.hasString(specVersion))
		{
			float fSpecVersion = Float.valueOf(specVersion).floatValue();
			if (fSpecVersion > minorUpgradeBase)
			{
				// Example: 14.3 floors to 14.0, and Float.toString gives "14.0". That string is
				// turned into the namespace that is looked up.
				String flooredVersion = Float.toString((float) Math.floor(fSpecVersion));
				String flooredNamespace = SchemaVersionUtils.getNamespaceFromVersion(flooredVersion);
				if (registeredUpgraders.containsKey(flooredNamespace))
				{
					return registeredUpgraders.get(flooredNamespace);
				}
			}
		}

		// Neither the exact namespace nor the floored one is registered.
		return null;
	}

	/**
	 * Registers all builtin upgraders.
	 * 
	 * @throws UpgradeException
	 */
	private void registerUpgraders(IConfiguration conf) throws UpgradeException
	{
		// The configured target version decides whether the 13.x and 14.x upgraders are registered
		// at all.
		Double target = Double.valueOf(SchemaVersionUtils.getVersionFromNamespace(conf.getTargetnamespace()));

		this.registerUpgrader(new Upgrade10To40());
		this.registerUpgrader(new Upgrade20NovRtmTo40());
		this.registerUpgrader(new Upgrade20RtmTo40());
		this.registerUpgrader(new Upgrade30To40());
		this.registerUpgrader(new Upgrade40To50());
		this.registerUpgrader(new Upgrade50To60());
		this.registerUpgrader(new Upgrade60To70());
		this.registerUpgrader(new Upgrade70To80());
		this.registerUpgrader(new Upgrade80To90());
		this.registerUpgrader(new Upgrade90To100());
		this.registerUpgrader(new Upgrade100To110());
		this.registerUpgrader(new Upgrade110To120());
		this.registerUpgrader(new Upgrade120To130());
		
	    // Without these registrations, no path can go past 13.x or 14.x. A target below 14.0
	    // therefore stops paths there.
	    if (target >= 14.0)
	    {
	        this.registerUpgrader(new Upgrade13xTo140());
	    }
	        
	    if (target >= 15.0)
	    {
	        this.registerUpgrader(new Upgrade14xTo150());
	    }
	}

	/**
	 * constructs registry and registers upgraders
	 * @param conf Configuration, which holds the version to upgrade to.
	 * @throws UpgradeException 
	 */
	public UpgraderRegistry(IConfiguration conf) throws UpgradeException
	{
		registerUpgraders(conf);
	}

	/**
	 * fill upgrader list for upgrade path.
	 * 
	 * if upgrader at the end of the list to the same upgrader, does not add
	 * same upgrader twice.
	 * 
	 * @param sourceNameSpace
	 *            namespace to look for path from
	 * @param destinationNameSpace
	 *            namespace to look for path to
	 * @param upgraders
	 *            list to accumulate upgraders
	 * @return true when path found. false when path not found.
	 * @throws UpgradeException
	 */
	private boolean getUpgraders(String sourceNameSpace, String destinationNameSpace, LinkedList<Upgrader> upgraders) throws UpgradeException
	{

		// A source with no exact or floored upgrader ends the search without a path.
		Upgrader upgrader = getUpgrader(sourceNameSpace);
		if (upgrader == null)
		{
			return false;
		}

		float fSourceNamespaceVer = Float.valueOf(SchemaVersionUtils.getVersionFromNamespace(sourceNameSpace)).floatValue();
		float fDestinationNamespaceVer = Float.valueOf(SchemaVersionUtils.getVersionFromNamespace(destinationNameSpace)).floatValue();
		// Adding the same upgrader twice in a row is refused, which stops endless recursion when a
		// destination resolves back to the same upgrader. A source that is not older than the
		// destination also yields no path.
		if ((upgraders.isEmpty() || !upgrader.equals(upgraders.getLast())) && fSourceNamespaceVer < fDestinationNamespaceVer)
		{
			upgraders.addLast(upgrader);
			String targetNamespace = upgrader.getDestinationNameSpace();

			// The path also ends once the reached version is at least the floored destination. For
			// example, with a destination of 14.2, an upgrader ending at 14.0 completes the path.
			float fTargetNamespaceVer = Float.valueOf(SchemaVersionUtils.getVersionFromNamespace(targetNamespace)).floatValue();

			// if destination namespace was reached, the upgrade path is found.
			// reaching the floored destination version also counts as a successful path.
			// if not, it's assumed there may be more steps upstream, so lookup
			// continues.
			if (destinationNameSpace.equals(targetNamespace) || fTargetNamespaceVer >= Math.floor(fDestinationNamespaceVer))
			{
				// added upgrader fits. upgrade path found.
				return true;
			}
			// upgrade path did not reach destination namespace
			else
			{
				// recurse with new source namespace
				return getUpgraders(targetNamespace, destinationNameSpace, upgraders);
			}
		}
		// upgrade path not found
		else
		{
			// This branch is also taken when the source version equals or exceeds the destination
			// version.
			return false;
		}
	}

	/**
	 * Returns list of upgraders for upgrade path between namespaces.
	 * 
	 * @param sourceNamespace
	 *            specification namespace to be upgraded
	 * @param destinationNamespace
	 *            desired namespace for upgradded specification
	 * @return list of upgraders, null when path not found
	 * @throws UpgradeException 
	 */
	public LinkedList<Upgrader> getUpgraders(String sourceNamespace, String destinationNamespace) throws UpgradeException
	{
		LinkedList<Upgrader> upgradersList = new LinkedList<Upgrader>();

		// On failure, the partially filled list is discarded.
		boolean result = getUpgraders(sourceNamespace, destinationNamespace, upgradersList);

		// upgrade path not found. returning null.
		if (result == false)
		{
			// Callers get null, not an empty list, when no path exists.
			return null;
		}
		// upgrade path found. return it
		else
		{
			return upgradersList;
		}
	}

}
