/*
 * Builds and caches one parsed schema model per report-specification namespace, reading the schema
 * file that the configuration maps to that namespace on first request. getModel is the only entry
 * point and is synchronized, so the check, load and store in the private helpers run under the
 * instance lock. As a result, a namespace is parsed at most once per cache instance.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools;

import com.norbevia.rspecupgrade.internal.io.IOException;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.schema.SchemaException;
import com.norbevia.rspecupgrade.internal.xml.schema.SchemaModelImpl;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;

import java.io.File;
import java.util.Hashtable;

import org.w3c.dom.Document;

public class SchemaModelCache
{

	private Hashtable<String, SchemaModelImpl> schemaModelForNamespace = new Hashtable<String, SchemaModelImpl>();

	private SchemaModelImpl createSchemaModel(String schemaNamespace, IConfiguration config) throws UpgradeException
	{

		File schemaFile = config.getReportSpecificationSchemaFile(schemaNamespace);

		// The configuration has no schema for this namespace. The caller gets null and nothing is
		// cached, so the next request looks it up again.
		if (schemaFile == null)
		{
			return null;
		}

		try
		{
			Document schemaDoc = XmlUtils.readDocument(schemaFile);
			SchemaModelImpl schema = new SchemaModelImpl(schemaDoc);
			return schema;
		}
		catch (IOException e)
		{
			UpgradeException.throwNestedException(e);
			// Runs only if throwNestedException returns, so this catch never completes normally.
			throw new UpgradeException(e);
		}
		catch (SchemaException e)
		{
			UpgradeException.throwNestedException(e);
			throw new UpgradeException(e);
		}
	}

	private void ensureSchemaModelIsLoaded(String schemaNamespace, IConfiguration config) throws UpgradeException
	{
		if (!schemaModelForNamespace.containsKey(schemaNamespace))
		{
			SchemaModelImpl loadedSchema = createSchemaModel(schemaNamespace, config);
			if (loadedSchema == null)
			{
				return; // don't store null schemas
			}
			schemaModelForNamespace.put(schemaNamespace, loadedSchema);
		}
	}

	public synchronized SchemaModelImpl getModel(IConfiguration config, String schemaNamespace)
			throws UpgradeException
	{
		// A null namespace is answered with null before the Hashtable, which rejects null keys, is
		// touched.
		if (schemaNamespace == null)
		{
			return null;
		}

		ensureSchemaModelIsLoaded(schemaNamespace, config);

		return schemaModelForNamespace.get(schemaNamespace);
	}
}
