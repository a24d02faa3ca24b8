/*
 * Holds the 14.0 report specification's schema pathname, target namespace and names as public
 * static String fields that are read through the class name. Because the fields are not final,
 * they are not constant expressions: they cannot be used as switch case labels, and an assignment
 * to one changes the value seen by every class that reads it afterwards.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.specification;

/**
 * Schema location, target namespace and names of the 14.0 report specification, one public
 * static String field per string; each field name is an underscore followed by its value. None of
 * the fields is final, as in the other ReportSpecification classes.
 */
public class ReportSpecification140 {

	/**
	 * The pathname is relative, and only the version directory rspec/14.0/ tells it apart from the
	 * other ReportSpecification classes, which use the same file name V5_report_one.xsd.
	 */
	static public String schemaPathname = "rspec/14.0/V5_report_one.xsd";
	/**
	 * Namespace URIs are matched as exact strings, so the trailing slash is part of the value: a
	 * document that declares this URI without the slash is not in this namespace.
	 */
	static public String targetNamespace = "http://developer.norbevia.com/schemas/report/14.0/";

	// string constants for specific strings used in the report specification
	static public String _aggregate = "aggregate";
	/**
	 * Names are kept in alphabetical order, ignoring case. For example, _parameterized comes
	 * before _parameterName because i sorts before n, so a new name goes in its sorted place.
	 */
	static public String _aggregateMethod = "aggregateMethod";
	static public String _appDataButtonBar = "appDataButtonBar";
	static public String _appDataCheckboxGroup = "appDataCheckboxGroup";
	static public String _appDataDeck = "appDataDeck";
	static public String _appDataDiscreteSlider = "appDataDiscreteSlider";
	static public String _appDataDropDownList = "appDataDropDownList";
	static public String _appDataIterator = "appDataIterator";
	static public String _appDataListBox = "appDataListBox";
	static public String _appDataRadioButtonGroup = "appDataRadioButtonGroup";
	static public String _appDataTabControl = "appDataTabControl";
	static public String _appDataToggleButtonBar = "appDataToggleButtonBar";
	static public String _appListCategoryDataItem = "appListCategoryDataItem";
	static public String _ascending = "ascending";
	static public String _automatic = "automatic";
	static public String _burstGroup = "burstGroup";
	static public String _chartNodeMember = "chartNodeMember";
	static public String _crosstabNodeMember = "crosstabNodeMember";
	static public String _customControlCategoryDataItem = "customControlCategoryDataItem";
	static public String _dataItem = "dataItem";
	static public String _dataItemEdgeSummary = "dataItemEdgeSummary";
	static public String _dataItemListSummary = "dataItemListSummary";
	static public String _dataStoreLevelItem = "dataStoreLevelItem";
	static public String _dataStoreListQuery = "dataStoreListQuery";
	static public String _dataType = "dataType";
	static public String _descending = "descending";
	static public String _detailFilter = "detailFilter";
	static public String _detailFilters = "detailFilters";
	static public String _expression = "expression";
	/**
	 * _false and _true hold the words as String text, not Boolean values, so a test against them
	 * compares strings and case matters: "True" does not equal _true.
	 */
	static public String _false = "false";
	static public String _filterCompare = "filterCompare";
	static public String _filterDefinition = "filterDefinition";
	static public String _filterFrom = "filterFrom";
	static public String _filterInValues = "filterInValues";
	static public String _filterNulls = "filterNulls";
	static public String _filterRange = "filterRange";
	static public String _filterTo = "filterTo";
	static public String _filterValue = "filterValue";
	static public String _filterValues = "filterValues";
	static public String _includeNulls = "includeNulls";
	static public String _list = "list";
	static public String _listGroup = "listGroup";
	static public String _model = "model";
	static public String _module = "module";
	static public String _name = "name";
	static public String _none = "none";
	static public String _not = "not";
	static public String _pageGroup = "pageGroup";
	static public String _pageSet = "pageSet";
	static public String _parameterized = "parameterized";
	static public String _parameterName = "parameterName";
	static public String _pattern = "pattern";
	static public String _postAutoAggregation = "postAutoAggregation";
	/**
	 * _query, _name and _refDataItem are also fields of other version classes, such as
	 * ReportSpecification110 and ReportSpecification30, with equal text. The class qualifier
	 * chooses which version's field is read, and each one can be reassigned apart from the others.
	 */
	static public String _query = "query";
	static public String _refDataItem = "refDataItem";
	static public String _refQuery = "refQuery";
	static public String _repeater = "repeater";
	static public String _repeaterGroup = "repeaterGroup";
	static public String _repeaterTable = "repeaterTable";
	static public String _rollupAggregate = "rollupAggregate";
	static public String _selection = "selection";
	static public String _selectValue = "selectValue";
	static public String _selectWithSearch = "selectWithSearch";
	static public String _selectWithTree = "selectWithTree";
	static public String _sortItem = "sortItem";
	static public String _sortList = "sortList";
	static public String _sortOrder = "sortOrder";
	static public String _source = "source";
	static public String _true = "true";
	static public String _type = "type";
	static public String _vizCategoryDataItem = "vizCategoryDataItem";
	static public String _whenNegative = "whenNegative";

}
