/*
 * Maps each report namespace to the pathname of its schema file, using the targetNamespace and
 * schemaPathname constants of seventeen ReportSpecification classes. Each instance builds its own
 * map in the constructor and only reads it afterwards.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.specification;

import java.util.HashMap;

public class SchemaRegistry 
{

	/**
	 * Keyed by namespace URI; if two classes shared a targetNamespace, the later put would
	 * overwrite the earlier pathname.
	 */
	private HashMap<String, String> schemas = new HashMap<String, String>();
	
	/**
	 * Returns null for any namespace without an entry, including null itself, because HashMap.get
	 * returns null for missing keys.
	 */
	public String getSchemaPath(String namespace)
	{
		return schemas.get(namespace); 
	}
	
	/**
	 * The order of the puts does not affect lookups, since HashMap keeps no order.
	 */
	public SchemaRegistry() 
	{
		schemas.put(ReportSpecification20.targetNamespace, ReportSpecification20.schemaPathname );
		schemas.put(ReportSpecification20NovRtm.targetNamespace, ReportSpecification20NovRtm.schemaPathname );
		schemas.put(ReportSpecification30.targetNamespace, ReportSpecification30.schemaPathname );
		schemas.put(ReportSpecification40.targetNamespace, ReportSpecification40.schemaPathname );
		schemas.put(ReportSpecification50.targetNamespace, ReportSpecification50.schemaPathname );
		schemas.put(ReportSpecification60.targetNamespace, ReportSpecification60.schemaPathname );
		schemas.put(ReportSpecification70.targetNamespace, ReportSpecification70.schemaPathname );
		schemas.put(ReportSpecification80.targetNamespace, ReportSpecification80.schemaPathname );
		schemas.put(ReportSpecification90.targetNamespace, ReportSpecification90.schemaPathname );
		schemas.put(ReportSpecification100.targetNamespace, ReportSpecification100.schemaPathname );
		schemas.put(ReportSpecification110.targetNamespace, ReportSpecification110.schemaPathname );
		schemas.put(ReportSpecification120.targetNamespace, ReportSpecification120.schemaPathname );
		schemas.put(ReportSpecification130.targetNamespace, ReportSpecification130.schemaPathname );		
		schemas.put(ReportSpecification131.targetNamespace, ReportSpecification131.schemaPathname );
		schemas.put(ReportSpecification140.targetNamespace, ReportSpecification140.schemaPathname );
		schemas.put(ReportSpecification141.targetNamespace, ReportSpecification141.schemaPathname );
		schemas.put(ReportSpecification150.targetNamespace, ReportSpecification150.schemaPathname );		
	}	
}
