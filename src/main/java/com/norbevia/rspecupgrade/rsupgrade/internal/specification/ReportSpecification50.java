package com.norbevia.rspecupgrade.rsupgrade.internal.specification;

/**
 * Schema location, target namespace and names of the 5.0 report specification, one public
 * static String field per string; each field name is an underscore followed by its value. None of
 * the fields is final, as in the other ReportSpecification classes.
 */
public class ReportSpecification50 {

	static public String schemaPathname = "rspec/5.0/V5_report_one.xsd";
	static public String targetNamespace = "http://developer.norbevia.com/schemas/report/5.0/";

	// string constants for specific strings used in the report specification
	static public String _color = "color";
	static public String _colorPosition = "colorPosition";
	static public String _error = "error";
	static public String _expressionLocale = "expressionLocale";
	static public String _fill = "fill";
	static public String _fillColor = "fillColor";
	static public String _generatedBackground = "generatedBackground";
	static public String _gradientAngle = "gradientAngle";
	static public String _gradientColor = "gradientColor";
	static public String _info = "info";
	static public String _layout = "layout";
	static public String _layouts = "layouts";
	static public String _linearGradient = "linearGradient";
	static public String _messageId = "messageId";
	static public String _name = "name";
	static public String _pattern = "pattern";
	static public String _propertyItem = "propertyItem";
	static public String _propertyList = "propertyList";
	static public String _report = "report";
	static public String _reportVariable = "reportVariable";
	static public String _reportVariables = "reportVariables";
	static public String _shareResultSet = "shareResultSet";
	static public String _sortItem = "sortItem";
	static public String _sortList = "sortList";
	static public String _true = "true";
	static public String _type = "type";
	static public String _upgradeInfo = "upgradeInfo";
	static public String _upgradeMessage = "upgradeMessage";
	static public String _upgradeMessages = "upgradeMessages";
	static public String _value = "value";
	static public String _warning = "warning";
	static public String _XMLAttribute = "XMLAttribute";
	static public String _XMLAttributes = "XMLAttributes";

}
