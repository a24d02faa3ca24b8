package com.norbevia.rspecupgrade.rsupgrade.api;

import java.io.Reader;
import java.io.Writer;

/**
 * Upgrade a legacy report specification to the current version
 * 
 */
public interface UpgradeReportSpecificationApi
{

	/**
	 * Upgrades a report specification from the input and writes the new spec
	 * to the output.  Any errors or warnings will be reported in the output spec.
	 * @param inputSpecReader A non-null reader that provides a legacy report spec
	 * @param outputSpecWriter A non-null writer that receives the upgraded spec
	 * @throws Exception if something prevents the execution of the upgrader.  Note that
	 * certain errors are reported in the output rather than thrown as exceptions.
	 */
	public void upgrade( Reader inputSpecReader, Writer outputSpecWriter ) throws Exception;

}
