package com.norbevia.rspecupgrade.rsupgrade.internal.specification;

/**
 * Schema location, target namespace and names of the 3.0 report specification, one public
 * static String field per string; each field name is an underscore followed by its value. None of
 * the fields is final, as in the other ReportSpecification classes.
 */
public class ReportSpecification30 {

	static public String schemaPathname = "rspec/3.0/V5_report_one.xsd";
	static public String targetNamespace = "http://developer.norbevia.com/schemas/report/3.0/";

	// string constants for specific strings used in the report specification
	static public String _allowIsMissing = "allowIsMissing";
	static public String _class = "class";
	static public String _color = "color";
	static public String _dataItemValue = "dataItemValue";
	static public String _dataSource = "dataSource";
	static public String _defaultTreeSelection = "defaultTreeSelection";
	static public String _factCellStyle = "factCellStyle";
	static public String _indentationLength = "indentationLength";
	static public String _indentationStartLevel = "indentationStartLevel";
	static public String _interactivePageBreakByFrame = "interactivePageBreakByFrame";
	static public String _layouts = "layouts";
	static public String _lineStyle = "lineStyle";
	static public String _page = "page";
	static public String _refDataItem = "refDataItem";
	static public String _render = "render";
	static public String _report = "report";
	static public String _textItem = "textItem";
	static public String _true = "true";
	static public String _useDetailValue = "useDetailValue";
	static public String _weight = "weight";

}
