/*
 * Builds the upgrade tool's settings from an optional properties file plus optional extra
 * properties, then answers feature-flag queries and locates install files relative to the bin
 * directory resolved through the CCL configuration. Construction runs in a fixed order: the extra
 * properties are checked first (only for the factory path), then the messages and properties are
 * stored, the resource finder is created, recent schemas may be preloaded, and the output target
 * namespace is set from the installed schema version. The schema registry, schema model cache,
 * intermediate-file counter and preload flag are static, so every instance shares them.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.configuration;

import com.norbevia.cclcfgapi.CCLConfigurationFactory;
import com.norbevia.cclcfgapi.ICCLConfiguration;
import com.norbevia.rspecupgrade.internal.xml.schema.SchemaModel;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.OutputReportSpecification;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.SchemaRegistry;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.SchemaModelCache;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.SchemaVersionUtils;
import com.ibm.json.java.JSON;
import com.ibm.json.java.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.Properties;

/**
 * Retrieve property settings from the default properties file and overrides.
 * Provide access to the property settings.
 * 
 */

public class Configuration implements IConfiguration {

	/*
	 * Maps report specification namespaces to the paths of their schemas.
	 */
	static final SchemaRegistry schemaRegistry;

	static {
		// Static, so every instance looks namespaces up in the same registry.
		schemaRegistry = new SchemaRegistry();
	}

	/**
	 * Shared by both constructors and the factory, so every instance is built through these steps
	 * in this order.
	 */
	private void configure(Messages messages,
			File configurationPropertiesFile,
			Properties additionalProperties,
			PropertySecurityCheck propertiesCheck) throws UpgradeException {
		// Both a checker and extra properties are needed; the public constructors pass a null
		// checker, so only the factory reaches this. A rejected key throws before any field is
		// assigned.
		if (propertiesCheck != null && additionalProperties != null) {
			propertiesCheck.verify(messages, additionalProperties);
		}

		// Set before anything else because getBinDir, reached through getResourcesDirectory below,
		// formats its error text with this field.
		this.messages = messages;

		this.properties = new UpgradeProperties(this.messages,
				configurationPropertiesFile,
				additionalProperties);

		// getBinDir throws when the resolved bin path is not a directory, so construction fails at
		// this step in that case.
		resourceFinder = new ResourceFinder(this.messages, getResourcesDirectory());

		/*
		 * If the property settings request it, preload the most recent report
		 * schemas.
		 */

		loadRecentAndTargetReportSchemas();

		/*
		 * The target namespace follows the installed rspec schema version.
		 */

		OutputReportSpecification.setTargetNamespace(SchemaVersionUtils
				.getNamespaceFromVersion(getRSpecSchemaVersion()));
	}

	/**
	 * Walks recent-schema indices from 0 up to the configured count and loads each schema model
	 * into the static cache; the static flag means later instances skip this work once it has run.
	 */
	private void loadRecentAndTargetReportSchemas() {
		int numSchemasToLoadAtStartup = getNumRecentReportSchemasToPreloadAtStartup();
		// Zero or a negative count disables preloading and leaves the flag unset. With a count of
		// 3, indices 0, 1 and 2 are requested.
		if (numSchemasToLoadAtStartup <= 0) {
			return;
		}
		if (!reportSchemasLoaded) {
			try {
				int i;
				for (i = 0; i < numSchemasToLoadAtStartup; i++) {
					String schema = OutputReportSpecification
							.getRecentReportSchema(i);
					// An index with no recent schema yields null and is skipped, so a count larger
					// than the number of schemas does not fail.
					if (schema != null) {

						/*
						 * The loaded schema is retained in a cache for later
						 * reuse.
						 */

						getSchemaModel(schema);
					}
				}
			} catch (UpgradeException e) {
			} finally {
				// Set in finally, so the flag becomes true whether or not every requested schema
				// was loaded.
				reportSchemasLoaded = true;
			}
		}
	}

	/**
	 * Leaves every field unset; the factory must call configure on the result straight away.
	 */
	private Configuration() {

	}

	public Configuration(Messages messages) throws UpgradeException {
		// No properties file, no extra properties and no key check.
		configure(messages, null, null, null);
	}

	/**
	 * @param messages
	 *            the object used by this class to retrieve message strings in
	 *            the locale used by this process.
	 * @param configurationPropertiesFile
	 *            the properties file to read, if any; can be null
	 * @param additionalProperties
	 *            the properties to be appended to the properties read from the
	 *            properties file, or null if none
	 * 
	 */
	public Configuration(Messages messages,
			File configurationPropertiesFile,
			Properties additionalProperties)
			throws UpgradeException {
		configure(messages, configurationPropertiesFile, additionalProperties,
				null);

	}

	/**
	 * This factory method is to be used when additional properties entries
	 * supplied by a process external to this module might be untrustworthy.
	 * 
	 * @param translatedMessages
	 * @param additionalProperties
	 * @throws UpgradeException
	 */

	public static Configuration createWithTaintedAdditionalProperties(
			Messages translatedMessages,
			Properties additionalProperties) throws UpgradeException {

		Configuration configuration = new Configuration();
		// No properties file is read here; each extra key must pass PropertySecurityCheckImpl or
		// an UpgradeException ends construction.
		configuration.configure(translatedMessages,
				null,
				additionalProperties,
				new PropertySecurityCheckImpl());
		return configuration;
	}

	/**
	 * Loads the class named by the currentTime property (ActualCurrentTime by default) through
	 * reflection and its public no-argument constructor, then keeps the instance; synchronized so
	 * concurrent first calls on one instance create only one generator.
	 */
	@Override
	public synchronized CurrentTimeGenerator getCurrentTimeGenerator()
			throws UpgradeException {
		try {
			if (currentTimeGenerator == null) {
				String generatorClassName = properties
						.getString("com.norbevia.rspecupgrade.rsupgrade.configuration.currentTime",
								ActualCurrentTime.class.getName());
				Class<?> generatorClass = Class.forName(generatorClassName);
				// A named class that does not implement CurrentTimeGenerator fails this cast with
				// ClassCastException, which the catch below handles like any load failure.
				currentTimeGenerator = (CurrentTimeGenerator) generatorClass
						.newInstance();
			}
			return currentTimeGenerator;
		} catch (Exception e) {
			UpgradeException.throwNestedException(e);
			// Reached only if throwNestedException returns without throwing; the failure is then
			// wrapped in a new UpgradeException.
			throw new UpgradeException(e);
		}
	}

	/**
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration#getBinDir()
	 */
	@Override
	public File getBinDir() throws UpgradeException {
		// Only a successful lookup is cached, so after a failure the next call resolves the path
		// again.
		if (binDir == null) {
			ICCLConfiguration cfg = CCLConfigurationFactory.getInstance();
			String binDirString = cfg.resolveEffectivePath("../bin");

			File dir = new File(binDirString);
			// Both a missing path and a plain file fail this test.
			if (!dir.isDirectory()) {
				String msg = messages
						.getString(RspecUpgradeMessage
								.RSU_UPG_ERROR_BINDIR_NOT_DIRECTORY(dir
										.getPath()));
				throw new UpgradeException(msg);
			}
			binDir = dir;
		}
		return binDir;
	}

	/**
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration#getReportSpecificationSchemaFile(java.lang.String)
	 */
	@Override
	public File getReportSpecificationSchemaFile(
			String reportSpecNamespace) throws UpgradeException {

		// The schemas directory is a sibling of bin: for root/bin it is root/schemas.
		File binDir = getBinDir();
		File rootDir = binDir.getParentFile();
		File rspecDir = new File(rootDir, "schemas");

		String schemaPathName = schemaRegistry
				.getSchemaPath(reportSpecNamespace);

		/*
		 * If the namespace is not registered, fall back to the installed rspec
		 * schema version when it matches the requested namespace.
		 */

		if (schemaPathName == null) {
			// An unregistered namespace is still served when it equals the namespace derived from
			// the installed version in schemas/rspec/version.json; otherwise the method returns
			// null instead of throwing.
			String version = getRSpecSchemaVersion();
			if (version == null ||
					!reportSpecNamespace.equals(SchemaVersionUtils
							.getNamespaceFromVersion(version))) {
				return null;

			}
			schemaPathName = SchemaVersionUtils
					.getSchemaRelativePathfromVersion(version);
		}

		File v5SchemaFile = new File(rspecDir, schemaPathName);
		// An absent or unreadable file also gives null, so callers see null both for an unknown
		// namespace and for a missing file.
		if (!v5SchemaFile.canRead()) {
			return null;
		}

		return v5SchemaFile;
	}

	/**
	 * Reads schemas/rspec/version.json and returns its "version" string, or null when the file is
	 * absent or has no such key. Any failure, including a getBinDir error, a parse error or a
	 * non-object root, is wrapped in a new UpgradeException. The file is read again on every call.
	 */
	private String getRSpecSchemaVersion() throws UpgradeException {
		String result = null;

		try {
			File binDir = getBinDir();
			File rootDir = binDir.getParentFile();
			File rspecDir = new File(rootDir, "schemas");

			File versionFile = new File(rspecDir, "rspec/version.json");
			if (versionFile.exists()) {
				FileInputStream versionStream = new FileInputStream(versionFile);
				try {
					JSONObject obj = (JSONObject) JSON.parse(versionStream);
					result = (String) obj.get("version");
				} finally {
					// Closed in finally so a parse failure does not leave the stream open.
					versionStream.close();
				}
			}
		} catch (Exception e) {
			throw new UpgradeException(e);
		}
		return result;
	}

	/**
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration#getXslScript(java.lang.String)
	 */
	@Override
	public URL getXslScript(String scriptName) throws UpgradeException {
		// The resource finder tries the classpath first, then the rsupgrade directory under bin;
		// it is set in configure, so this works only on a constructed instance.
		String resourceName = "resources/xsl/" + scriptName;
		return resourceFinder.getResourceUrl(resourceName);
	}

	/**
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration#getUpgradeInfoMessage()
	 */
	@Override
	public boolean getUpgradeInfoMessage() {
		return properties
				.getBoolean("com.norbevia.rspecupgrade.rsupgrade.upgradeInfoMessage");
	}

	/**
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration#getValidateInputReportSpec()
	 */
	@Override
	public boolean getValidateInputReportSpec() {
		return properties
				.getBoolean("com.norbevia.rspecupgrade.rsupgrade.validateInput");
	}

	/**
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration#getValidateOutputReportSpec()
	 */
	@Override
	public boolean getValidateOutputReportSpec() {
		return properties
				.getBoolean("com.norbevia.rspecupgrade.rsupgrade.validateOutput");
	}

	@Override
	public boolean getRewriteCqe() {
		return properties
				.getBoolean("com.norbevia.rspecupgrade.rsupgrade.rewriteCqe");
	}

	@Override
	public boolean getRewriteCRX() {
		return properties
				.getBoolean("com.norbevia.rspecupgrade.rsupgrade.rewriteCrx");
	}

	/**
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration#getMaxSchemaFixups()
	 */
	@Override
	public int getMaxSchemaFixups() {
		return properties
				.getInteger("com.norbevia.rspecupgrade.rsupgrade.maxSchemaFixups");
	}

	/**
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration#getPluginPreprocess()
	 */
	@Override
	public String[] getPluginPreprocess() {
		return properties
				.getStringArray("com.norbevia.rspecupgrade.rsupgrade.plugin.preprocess");
	}

	/**
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration#getPluginPostprocess()
	 */
	@Override
	public String[] getPluginPostprocess() {
		return properties
				.getStringArray("com.norbevia.rspecupgrade.rsupgrade.plugin.postprocess");
	}

	@Override
	public boolean getPageBreakText() {
		return properties
				.getBoolean("com.norbevia.rspecupgrade.rsupgrade.pageBreakText");
	}

	@Override
	public boolean getInteractivePageBreakByFrame() {
		return properties
				.getBoolean("com.norbevia.rspecupgrade.rsupgrade.interactivePageBreakByFrame");
	}

	@Override
	public boolean getLayoutNameGenerationBaltic() {
		return properties
				.getBoolean("com.norbevia.rspecupgrade.rsupgrade.layoutNameGeneration.1");
	}

	@Override
	public boolean getLayoutNameGenerationBering() {
		return properties
				.getBoolean("com.norbevia.rspecupgrade.rsupgrade.layoutNameGeneration.20");
	}

	@Override
	public boolean getLayoutNameGenerationBlaring() {
		return properties
				.getBoolean("com.norbevia.rspecupgrade.rsupgrade.layoutNameGeneration.30");
	}

	/*
	 * This enumeration provides a way to describe several levels of caution
	 * from "absolutely never embed" to "always embed".
	 */

	public static class EmbedOriginalSpecificationEnumeration {

		private EmbedOriginalSpecificationEnumeration() {
		}

		public static final EmbedOriginalSpecificationEnumeration NEVER = new EmbedOriginalSpecificationEnumeration();
		public static final EmbedOriginalSpecificationEnumeration WARNING = new EmbedOriginalSpecificationEnumeration();
		public static final EmbedOriginalSpecificationEnumeration ERROR = new EmbedOriginalSpecificationEnumeration();
		public static final EmbedOriginalSpecificationEnumeration ALWAYS = new EmbedOriginalSpecificationEnumeration();

		/**
		 * Matching is exact and case-sensitive; null and any other text, such as "never", give
		 * WARNING.
		 */
		static EmbedOriginalSpecificationEnumeration fromString(String value) {
			if (value == null) {
				return WARNING;
			}
			if (value.equals("NEVER")) {
				return NEVER;
			}
			if (value.equals("WARNING")) {
				return WARNING;
			}
			if (value.equals("ERROR")) {
				return ERROR;
			}
			if (value.equals("ALWAYS")) {
				return ALWAYS;
			}
			return WARNING;
		}
	}

	@Override
	public EmbedOriginalSpecificationEnumeration getEmbedOriginalSpecification() {
		// An absent property gives NEVER through the default, but a present value that matches no
		// constant gives WARNING.
		String value = properties
				.getString("com.norbevia.rspecupgrade.rsupgrade.embedOriginalSpecification",
						"NEVER");
		return EmbedOriginalSpecificationEnumeration.fromString(value);
	}

	@Override
	public boolean getEmbedInternalError() {
		return properties
				.getBoolean("com.norbevia.rspecupgrade.rsupgrade.embedInternalError");
	}

	/**
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration#getIntermediateFileName(java.lang.String,
	 *      java.lang.String)
	 */
	@Override
	public File getIntermediateFileName(String suffix, String extension) {
		// Returns null unless writeIntermediateFiles is on. Otherwise the name is prefix, a
		// counter padded with zeros to seven digits, the optional suffix, a dot and the extension;
		// with the default prefix, counter 42 and suffix "_in" it is /tmp/upgrade_0000042_in.xml
		// for extension xml.
		File result = null;
		if (getWriteIntermediateFiles()) {
			String prefix = getIntermediateFilePrefix();
			StringBuffer name = new StringBuffer(prefix);
			// The counter is static, so this lock gives each call a distinct number across all
			// instances and threads; every call that gets past the flag check uses up one number.
			synchronized (intermediateFileCounter) {
				int leadingZeros = 1000000;
				// For 42 the loop appends a zero while the divisor is 1000000, 100000, 10000, 1000
				// and 100, then stops at 10, giving 0000042; values of 1000000 and above get no
				// padding.
				while (intermediateFileCounter.value < leadingZeros) {
					name.append('0');
					leadingZeros /= 10;
				}
				name.append(Integer.toString(intermediateFileCounter.value));
				intermediateFileCounter.value++;
				if (suffix != null) {
					name.append(suffix);
				}
				name.append('.');
				name.append(extension);
				result = new File(name.toString());
			}
		}
		return result;
	}

	@Override
	public boolean getEnableShareResultSet() {
		return properties
				.getBoolean("com.norbevia.rspecupgrade.rsupgrade.enableShareResultSet");
	}

	@Override
	public boolean getEnableFillEffectsUpgrade() {
		// Reads the enableWorkOrder2628 key; PropertySecurityCheckImpl accepts that same key name,
		// so the two must change together.
		return properties
				.getBoolean("com.norbevia.rspecupgrade.rsupgrade.enableWorkOrder2628");
	}

	@Override
	public String getTargetnamespace() {
		// The default is the static targetNamespace field read at call time; the property, when
		// set, overrides it.
		return properties
				.getString("com.norbevia.rspecupgrade.rsupgrade.targetNamespace",
						OutputReportSpecification.targetNamespace);
	}

	private boolean getWriteIntermediateFiles() {
		return properties
				.getBoolean("com.norbevia.rspecupgrade.rsupgrade.writeIntermediateFiles");
	}

	private String getIntermediateFilePrefix() {
		return properties
				.getString("com.norbevia.rspecupgrade.rsupgrade.intermediateFilePrefix",
						"/tmp/upgrade_");
	}

	//
	// RS upgrade resource directory is {bin}/rsupgrade
	//
	private File getResourcesDirectory() throws UpgradeException {
		File rsupgrade = new File(getBinDir(), "rsupgrade");
		return rsupgrade;
	}

	/**
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration#getSchemaModel(java.lang.String)
	 */
	@Override
	public SchemaModel getSchemaModel(String schemaNamespace)
			throws UpgradeException {
		// The cache is static, so a model loaded through any instance, including the startup
		// preload, is held in the same cache for all of them.
		return schemaModels.getModel(this, schemaNamespace);
	}

	@Override
	public boolean getEnableChecksumGenerator() {
		return properties
				.getBoolean("com.norbevia.rspecupgrade.rsupgrade.enableChecksumGenerator");
	}

	@Override
	public int getNumRecentReportSchemasToPreloadAtStartup() {
		// Read by the startup preload, where a value of zero or less disables it.
		return properties
				.getInteger("com.norbevia.rspecupgrade.rsupgrade.numRecentReportSchemasToPreload");
	}

	/**
	 * Null until the first successful getBinDir call.
	 */
	private File binDir = null;
	private Messages messages;
	private UpgradeProperties properties;

	// Used for numbering intermediate output files, zero-padded to seven
	// digits.
	private static class Counter {
		/**
		 * Starts at 1, so the first intermediate file is numbered 0000001.
		 */
		int value = 1;
	}

	/**
	 * Created lazily by getCurrentTimeGenerator, once per instance.
	 */
	CurrentTimeGenerator currentTimeGenerator = null;
	ResourceFinder resourceFinder = null;
	private static Counter intermediateFileCounter = new Counter();
	private static SchemaModelCache schemaModels = new SchemaModelCache();
	/**
	 * Once set true it is never reset, so the preload happens at most once for all instances in
	 * the class loader.
	 */
	private static boolean reportSchemasLoaded = false;
}
