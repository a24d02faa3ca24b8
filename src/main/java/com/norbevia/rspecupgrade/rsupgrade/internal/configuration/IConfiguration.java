/*
 * Settings interface the upgrade code reads through: feature flags, plugin lists, locations of the
 * bin directory, schema files and intermediate files, and cached schema models. Through
 * ResourceRetriever it also supplies XSL script URLs.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.configuration;

import com.norbevia.rspecupgrade.internal.xml.schema.SchemaModel;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;

import java.io.File;

public interface IConfiguration extends ResourceRetriever {
	public boolean getUpgradeInfoMessage();

	public boolean getInteractivePageBreakByFrame();

	public boolean getPageBreakText();

	public CurrentTimeGenerator getCurrentTimeGenerator()
			throws UpgradeException;

	public Configuration.EmbedOriginalSpecificationEnumeration getEmbedOriginalSpecification();

	public boolean getEmbedInternalError();

	public String[] getPluginPreprocess();

	public String[] getPluginPostprocess();

	public File getBinDir() throws UpgradeException;

	/**
	 * In Configuration this returns null both for an unknown namespace and for a schema file that
	 * cannot be read.
	 */
	public File getReportSpecificationSchemaFile(String reportSpecNamespace)
			throws UpgradeException;

	/**
	 * In Configuration this returns null when intermediate-file writing is off, and each non-null
	 * call takes the next number from a shared counter.
	 */
	public File getIntermediateFileName(String suffix, String extension);

	public boolean getRewriteCqe();

	public boolean getRewriteCRX();

	public boolean getEnableShareResultSet();

	public boolean getEnableFillEffectsUpgrade();

	public boolean getLayoutNameGenerationBaltic();

	public boolean getLayoutNameGenerationBering();

	public boolean getLayoutNameGenerationBlaring();

	public boolean getValidateInputReportSpec();

	public boolean getValidateOutputReportSpec();

	public int getMaxSchemaFixups();

	public String getTargetnamespace();

	public SchemaModel getSchemaModel(String schemaNamespace)
			throws UpgradeException;

	public boolean getEnableChecksumGenerator();

	/**
	 * Configuration runs its startup preload only when this is above zero.
	 */
	public int getNumRecentReportSchemasToPreloadAtStartup();
}
