package com.norbevia.rspecupgrade.rsupgrade.internal.specification;

/**
 * Schema location, target namespace and names of the 11.0 report specification, one public
 * static String field per string; each field name is an underscore followed by its value. None of
 * the fields is final, as in the other ReportSpecification classes.
 */
public class ReportSpecification110 {

	static public String schemaPathname = "rspec/11.0/V5_report_one.xsd";
	static public String targetNamespace = "http://developer.norbevia.com/schemas/report/11.0/";

	// string constants for specific strings used in the report specification
	static public String _applyFilterJoin = "applyFilterJoin";
	static public String _joinMethod = "joinMethod";
	static public String _layouts = "layouts";
	static public String _name = "name";
	static public String _outputType = "outputType";
	static public String _queries = "queries";
	static public String _query = "query";
	static public String _report = "report";
	static public String _vizCategoryField = "vizCategoryField";
	static public String _vizPropertyValue = "vizPropertyValue";
	static public String _vizPropertyValues = "vizPropertyValues";
	static public String _vizValue = "vizValue";

}
