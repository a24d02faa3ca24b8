package com.norbevia.rspecupgrade.rsupgrade.internal.specification;

/**
 * Schema location, target namespace and names of the 9.0 report specification, one public
 * static String field per string; each field name is an underscore followed by its value. None of
 * the fields is final, as in the other ReportSpecification classes.
 */
public class ReportSpecification90 {

	static public String schemaPathname = "rspec/9.0/V5_report_one.xsd";
	static public String targetNamespace = "http://developer.norbevia.com/schemas/report/9.0/";

	// string constants for specific strings used in the report specification
	static public String _alternateText = "alternateText";
	static public String _customContent = "customContent";
	static public String _dataSource = "dataSource";
	static public String _defaultText = "defaultText";
	static public String _image = "image";
	static public String _layouts = "layouts";
	static public String _plugin = "plugin";
	static public String _report = "report";
	static public String _revision = "revision";
	static public String _staticValue = "staticValue";

}
