package com.norbevia.rspecupgrade.rsupgrade.internal.specification;

/**
 * Schema location, target namespace and names of the 10.0 report specification, one public
 * static String field per string; each field name is an underscore followed by its value. None of
 * the fields is final, as in the other ReportSpecification classes.
 */
public class ReportSpecification100 {

	static public String schemaPathname = "rspec/10.0/V5_report_one.xsd";
	static public String targetNamespace = "http://developer.norbevia.com/schemas/report/10.0/";

	// string constants for specific strings used in the report specification
	static public String _application = "application";
	static public String _layout = "layout";
	static public String _layouts = "layouts";
	static public String _report = "report";
	static public String _viz = "viz";

}
