/*
 * Gives the 7.0 report specification's schema pathname, target namespace and names as public
 * static String fields that are read through the class name. Because they are neither final nor
 * constant expressions, they cannot serve as switch case labels, and an assignment to one is seen
 * by every reader from then on.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.specification;

/**
 * Schema location, target namespace and names of the 7.0 report specification, one public
 * static String field per string; each field name is an underscore followed by its value. None of
 * the fields is final, as in the other ReportSpecification classes.
 */
public class ReportSpecification70 {

	/**
	 * Only the version directory rspec/7.0/ separates this pathname from those of the other
	 * ReportSpecification classes.
	 */
	static public String schemaPathname = "rspec/7.0/V5_report_one.xsd";
	/**
	 * A namespace is matched as an exact string, trailing slash included, so this one differs from
	 * the 6.0 and 9.0 namespaces only in its version segment.
	 */
	static public String targetNamespace = "http://developer.norbevia.com/schemas/report/7.0/";

	// string constants for specific strings used in the report specification
	static public String _automaticPosition = "automaticPosition";
	/**
	 * Names are kept in alphabetical order, ignoring case. For example, _CSS follows
	 * _crosstabNodeMembers and _TOCEntry follows _threeDScatterBaseline.
	 */
	static public String _axisTitle = "axisTitle";
	static public String _backgroundImage = "backgroundImage";
	static public String _backgroundImagePosition = "backgroundImagePosition";
	static public String _backgroundImages = "backgroundImages";
	static public String _baseline = "baseline";
	static public String _category = "category";
	static public String _chartFooter = "chartFooter";
	static public String _chartSubTitle = "chartSubTitle";
	static public String _chartTitle = "chartTitle";
	static public String _crosstabColumns = "crosstabColumns";
	static public String _crosstabNestedNodes = "crosstabNestedNodes";
	static public String _crosstabNode = "crosstabNode";
	/**
	 * _crosstabNodeMember and _refQuery are also fields of ReportSpecification140 with equal text.
	 * Each class's field can be reassigned apart from the other.
	 */
	static public String _crosstabNodeMember = "crosstabNodeMember";
	static public String _crosstabNodeMembers = "crosstabNodeMembers";
	static public String _CSS = "CSS";
	static public String _dataPointSize = "dataPointSize";
	static public String _drillBehavior = "drillBehavior";
	static public String _drillTarget = "drillTarget";
	static public String _exponent = "exponent";
	/**
	 * _false holds the text "false", not a Boolean, so it is compared as a string and case
	 * matters.
	 */
	static public String _false = "false";
	static public String _generatedBackground = "generatedBackground";
	static public String _headingLevel = "headingLevel";
	static public String _holeSize = "holeSize";
	static public String _legendTitle = "legendTitle";
	static public String _line = "line";
	static public String _marker = "marker";
	static public String _modelBasedDrillThru = "modelBasedDrillThru";
	static public String _noteContent = "noteContent";
	static public String _outputFormat = "outputFormat";
	static public String _pieChart = "pieChart";
	static public String _pointChartBaseline = "pointChartBaseline";
	static public String _pointChartDataPointShape = "pointChartDataPointShape";
	static public String _pointChartMarker = "pointChartMarker";
	static public String _pointColorLegendTitle = "pointColorLegendTitle";
	static public String _pointSizeLegendTitle = "pointSizeLegendTitle";
	static public String _polynomialFit = "polynomialFit";
	static public String _radarChart = "radarChart";
	static public String _refQuery = "refQuery";
	static public String _regionColorLegendTitle = "regionColorLegendTitle";
	static public String _repeatEveryPage = "repeatEveryPage";
	static public String _report = "report";
	static public String _series = "series";
	static public String _stretchPosition = "stretchPosition";
	static public String _threeDComboBaseline = "threeDComboBaseline";
	static public String _threeDScatterBaseline = "threeDScatterBaseline";
	static public String _TOCEntry = "TOCEntry";
	static public String _URL = "URL";
	static public String _value = "value";
	static public String _weight = "weight";
	static public String _XLWA = "XLWA";

}
