package com.norbevia.rspecupgrade.rsupgrade.internal.specification;

/**
 * Schema location, target namespace and names of the 6.0 report specification, one public
 * static String field per string; each field name is an underscore followed by its value. None of
 * the fields is final, as in the other ReportSpecification classes.
 */
public class ReportSpecification60 {

	static public String schemaPathname = "rspec/6.0/V5_report_one.xsd";
	static public String targetNamespace = "http://developer.norbevia.com/schemas/report/6.0/";

	// string constants for specific strings used in the report specification
	static public String _applySingleDefaultStyle = "applySingleDefaultStyle";
	static public String _class = "class";
	static public String _crosstabFactCell = "crosstabFactCell";
	static public String _cumulationAxis = "cumulationAxis";
	static public String _defaultStyle = "defaultStyle";
	static public String _drillLink = "drillLink";
	static public String _generatedText = "generatedText";
	static public String _includeZeroForAutoScale = "includeZeroForAutoScale";
	static public String _layouts = "layouts";
	static public String _max = "max";
	static public String _min = "min";
	static public String _onInaccessibleMember = "onInaccessibleMember";
	static public String _prompt = "prompt";
	static public String _queries = "queries";
	static public String _refStyle = "refStyle";
	static public String _report = "report";
	static public String _sameRangeAllInstances = "sameRangeAllInstances";
	static public String _scale = "scale";
	static public String _singleXLS = "singleXLS";
	static public String _true = "true";
	static public String _XLS = "XLS";
	static public String _yes = "yes";

}
