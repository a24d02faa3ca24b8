/*
 * Collects the literal strings for the 13.1 report schema into public static String fields: the
 * schema file's relative path, its namespace, and then a long list of name and value strings. Each
 * field name is built from its value by a fixed spelling rule, so a reader can go from a name to
 * its string and back. The class has no methods and no state beyond these fields, so there is no
 * call order and nothing here checks any input. All of its behavior lies in the literal text,
 * where case, digits and prefixes all count, so entries that look alike stay separate.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.specification;

/**
 * Names and values used by the 13.1 report specification schema.
 */
public class ReportSpecification131 {
    /**
     * A relative path with forward slashes and no leading slash, naming an .xsd file, the XML
     * Schema extension. Its folder part repeats the 13.1 version from the class name, and that
     * shared version is what ties this class to this schema file. The trailing NON-NLS marker,
     * here and on every later line, tells Eclipse's string externalization tooling that the
     * literal is not user-facing text to translate. Each string must stay exactly as written
     * rather than move into a message bundle.
     */
    static public String schemaPathname = "rspec/13.1/V5_report_one.xsd"; //$NON-NLS-1$
    /**
     * Under the XML Namespaces rules, namespace names are compared as exact character strings, so
     * every character counts, including the 13.1 segment and the final slash. The same text
     * without the trailing slash would name a different namespace and match nothing declared with
     * this one. In this file the value is only a string: nothing here opens or fetches it, even
     * though it has the form of a web address.
     */
    static public String targetNamespace = "http://developer.norbevia.com/schemas/report/13.1/"; //$NON-NLS-1$
    /**
     * A Java identifier cannot begin with a digit, so every field gets a leading underscore and
     * the value "0" becomes the field _0. The same underscore also lets values that are Java
     * keywords or literals, such as default, boolean, true and static further down, become field
     * names. For example, a field named default would not compile, but _default does.
     */
    static public String _0 = "0"; //$NON-NLS-1$
    /**
     * A colon cannot appear in a Java identifier, so the naming rule writes it as a lowercase c:
     * "0:1" becomes _0c1. To read the value back, turn that c into a colon again. This applies
     * only where the value had a colon between its parts; a c inside an ordinary word, as in
     * _calendar or _cancel, is just the letter c.
     */
    static public String _0c1 = "0:1"; //$NON-NLS-1$
    /**
     * The N stays uppercase because field names copy the case of their values, so _0cN holds
     * "0:N". By the same rule, a value "0:n" would need its own field, _0cn, because String.equals
     * tells the two apart.
     */
    static public String _0cN = "0:N"; //$NON-NLS-1$
    static public String _1 = "1"; //$NON-NLS-1$
    static public String _1c1 = "1:1"; //$NON-NLS-1$
    static public String _1cN = "1:N"; //$NON-NLS-1$
    /**
     * _10, _100 and _10000 hold digits as text, not as numbers, so matching against them with
     * equals is a text comparison. "10" matches _10, but "010", " 10" and "10.0" do not, even
     * though Integer.parseInt("010") and Double.parseDouble("10.0") both give ten. Any code that
     * needs numeric equality must parse first and compare numbers, not these strings.
     */
    static public String _10 = "10"; //$NON-NLS-1$
    static public String _100 = "100"; //$NON-NLS-1$
    static public String _10000 = "10000"; //$NON-NLS-1$
    static public String _11 = "11"; //$NON-NLS-1$
    /**
     * A hyphen is not legal in an identifier either, so the rule writes it as a lowercase m:
     * "12-hour" becomes _12mhour. Like the c for a colon, this m stands for a hyphen only where
     * the value had one, so by this rule a new value "a-b" would be named _amb.
     */
    static public String _12mhour = "12-hour"; //$NON-NLS-1$
    /**
     * This holds the singular "1-digit", while _2mdigits and _3mdigits hold "2-digits" and
     * "3-digits" with a plural s. Because names mirror values exactly, that s is part of the
     * string, and "1-digits" or "2-digit" would match none of the three fields.
     */
    static public String _1mdigit = "1-digit"; //$NON-NLS-1$
    static public String _2 = "2"; //$NON-NLS-1$
    /**
     * Follows the same hyphen rule as _12mhour and holds "24-hour". The two values differ only in
     * their leading digits, and since equals compares every character, "24-hour" never matches
     * _12mhour.
     */
    static public String _24mhour = "24-hour"; //$NON-NLS-1$
    static public String _255 = "255"; //$NON-NLS-1$
    /**
     * The s after "digits" is part of the value here, unlike in _1mdigit. Fields that hold a word
     * and its plural are separate strings, so code that reads one form must name that exact field.
     */
    static public String _2mdigits = "2-digits"; //$NON-NLS-1$
    static public String _360 = "360"; //$NON-NLS-1$
    static public String _3mdigits = "3-digits"; //$NON-NLS-1$
    static public String _6 = "6"; //$NON-NLS-1$
    static public String _99 = "99"; //$NON-NLS-1$
    static public String _a = "a"; //$NON-NLS-1$
    /**
     * From here on, capitalized values are filed among lowercase ones by their spelling rather
     * than in a separate block. For example, _AppAutoSelectAttributes sits between _appAccess and
     * _appButton, so a search by spelling finds both cases in the same place.
     */
    static public String _aboveTarget = "aboveTarget"; //$NON-NLS-1$
    static public String _absolute = "absolute"; //$NON-NLS-1$
    /**
     * _absolute, _absolutePosition and _absoluteThreshold share a prefix but are three separate
     * strings. A value that merely begins with "absolute" equals only the field whose whole text
     * it matches, because equals compares the full string and not a prefix.
     */
    static public String _absolutePosition = "absolutePosition"; //$NON-NLS-1$
    static public String _absoluteThreshold = "absoluteThreshold"; //$NON-NLS-1$
    static public String _accessCode = "accessCode"; //$NON-NLS-1$
    static public String _across = "across"; //$NON-NLS-1$
    static public String _action = "action"; //$NON-NLS-1$
    static public String _activeDotColor = "activeDotColor"; //$NON-NLS-1$
    static public String _actual = "actual"; //$NON-NLS-1$
    static public String _add = "add"; //$NON-NLS-1$
    static public String _advancedConditionalStyle = "advancedConditionalStyle"; //$NON-NLS-1$
    static public String _afterHorizontalText = "afterHorizontalText"; //$NON-NLS-1$
    static public String _afterOverallHeader = "afterOverallHeader"; //$NON-NLS-1$
    static public String _afterText = "afterText"; //$NON-NLS-1$
    static public String _afterVerticalText = "afterVerticalText"; //$NON-NLS-1$
    /**
     * _aggregate and _aggregateMethod are distinct, and so are the later _rollupAggregate and
     * _useAggregateCache. A string holding one of these words inside a longer name is a different
     * value from the word on its own.
     */
    static public String _aggregate = "aggregate"; //$NON-NLS-1$
    static public String _aggregateMethod = "aggregateMethod"; //$NON-NLS-1$
    static public String _all = "all"; //$NON-NLS-1$
    static public String _allDetails = "allDetails"; //$NON-NLS-1$
    static public String _allow = "allow"; //$NON-NLS-1$
    static public String _allowPageBreaksWithinRow = "allowPageBreaksWithinRow"; //$NON-NLS-1$
    static public String _allowRotate45DegreesForCategoryLabels = "allowRotate45DegreesForCategoryLabels"; //$NON-NLS-1$
    static public String _allowRotate90DegreesForCategoryLabels = "allowRotate90DegreesForCategoryLabels"; //$NON-NLS-1$
    static public String _allowSkipForCategoryLabels = "allowSkipForCategoryLabels"; //$NON-NLS-1$
    static public String _allowSorting = "allowSorting"; //$NON-NLS-1$
    static public String _allowStaggerForCategoryLabels = "allowStaggerForCategoryLabels"; //$NON-NLS-1$
    /**
     * Values made of several words are camel-cased, each new word starting with a capital after a
     * lowercase first word, as "allowTies" here. The field copies that casing exactly, so
     * "AllowTies" or "allowties" would match no field.
     */
    static public String _allowTies = "allowTies"; //$NON-NLS-1$
    static public String _allowTransparentBleed = "allowTransparentBleed"; //$NON-NLS-1$
    static public String _allowTruncation = "allowTruncation"; //$NON-NLS-1$
    static public String _allowUnplottedData = "allowUnplottedData"; //$NON-NLS-1$
    /**
     * _allRows and _allSeriesItems come after _allowUnplottedData because ordering is by spelling
     * without regard to case: at the fourth letter, "r" and "s" come after "o".
     */
    static public String _allRows = "allRows"; //$NON-NLS-1$
    static public String _allSeriesItems = "allSeriesItems"; //$NON-NLS-1$
    static public String _alternateText = "alternateText"; //$NON-NLS-1$
    static public String _angularAxis = "angularAxis"; //$NON-NLS-1$
    static public String _angularMeasure = "angularMeasure"; //$NON-NLS-1$
    static public String _animate = "animate"; //$NON-NLS-1$
    static public String _appAccess = "appAccess"; //$NON-NLS-1$
    /**
     * The initial capital is copied into the field name, so "AppAutoSelectAttributes" is held by
     * _AppAutoSelectAttributes. A lowercase "appAutoSelectAttributes" is a different string with
     * no field in this class, and equals treats the two as unequal.
     */
    static public String _AppAutoSelectAttributes = "AppAutoSelectAttributes"; //$NON-NLS-1$
    /**
     * The app prefix starts a long run of names, and that prefix is part of each value. For
     * example, _appList holds "appList", while the unprefixed "list" is the separate field _list
     * further down; the two strings never equal each other.
     */
    static public String _appButton = "appButton"; //$NON-NLS-1$
    static public String _appButtonBar = "appButtonBar"; //$NON-NLS-1$
    static public String _AppButtonBarAttributes = "AppButtonBarAttributes"; //$NON-NLS-1$
    static public String _appButtonDefinition = "appButtonDefinition"; //$NON-NLS-1$
    static public String _appButtonIcon = "appButtonIcon"; //$NON-NLS-1$
    static public String _appButtonLabel = "appButtonLabel"; //$NON-NLS-1$
    static public String _appButtonValue = "appButtonValue"; //$NON-NLS-1$
    static public String _appButtonValues = "appButtonValues"; //$NON-NLS-1$
    static public String _appCard = "appCard"; //$NON-NLS-1$
    static public String _appCardDefinition = "appCardDefinition"; //$NON-NLS-1$
    static public String _appCardLabel = "appCardLabel"; //$NON-NLS-1$
    static public String _appCards = "appCards"; //$NON-NLS-1$
    static public String _appCardValue = "appCardValue"; //$NON-NLS-1$
    static public String _appCardValues = "appCardValues"; //$NON-NLS-1$
    static public String _appChartClickableRegions = "appChartClickableRegions"; //$NON-NLS-1$
    static public String _appChartProperties = "appChartProperties"; //$NON-NLS-1$
    /**
     * Mixes the capitalized _AppChartPropertiesCommonAttributes with the lowercase
     * _appChartProperties just above. They differ in their first letter and in their tail, so
     * neither can stand in for the other anywhere a full-string match is made.
     */
    static public String _AppChartPropertiesCommonAttributes = "AppChartPropertiesCommonAttributes"; //$NON-NLS-1$
    static public String _appCheckboxDefinition = "appCheckboxDefinition"; //$NON-NLS-1$
    static public String _appCheckboxGroup = "appCheckboxGroup"; //$NON-NLS-1$
    static public String _AppCheckboxGroupAttributes = "AppCheckboxGroupAttributes"; //$NON-NLS-1$
    static public String _appCheckboxIcon = "appCheckboxIcon"; //$NON-NLS-1$
    static public String _appCheckboxLabel = "appCheckboxLabel"; //$NON-NLS-1$
    static public String _appCheckboxValue = "appCheckboxValue"; //$NON-NLS-1$
    static public String _appCheckboxValues = "appCheckboxValues"; //$NON-NLS-1$
    static public String _appClearVariable = "appClearVariable"; //$NON-NLS-1$
    static public String _AppClickableRegionsAttributes = "AppClickableRegionsAttributes"; //$NON-NLS-1$
    static public String _appCondition = "appCondition"; //$NON-NLS-1$
    static public String _appConditionAnd = "appConditionAnd"; //$NON-NLS-1$
    static public String _appConditionConstantComparison = "appConditionConstantComparison"; //$NON-NLS-1$
    static public String _appConditionDataItemComparison = "appConditionDataItemComparison"; //$NON-NLS-1$
    static public String _appConditionDataItemConstantComparison = "appConditionDataItemConstantComparison"; //$NON-NLS-1$
    static public String _appConditionElement = "appConditionElement"; //$NON-NLS-1$
    static public String _appConditionIsDataItemEmpty = "appConditionIsDataItemEmpty"; //$NON-NLS-1$
    static public String _appConditionIsVariableEmpty = "appConditionIsVariableEmpty"; //$NON-NLS-1$
    static public String _appConditionNot = "appConditionNot"; //$NON-NLS-1$
    /**
     * The capital A of "AppConditionOperator" is kept in the field name. The nearby condition
     * names, such as _appConditionAnd and _appConditionOr, all start lowercase, so the case of the
     * first letter alone separates this entry from that family.
     */
    static public String _AppConditionOperator = "AppConditionOperator"; //$NON-NLS-1$
    static public String _appConditionOr = "appConditionOr"; //$NON-NLS-1$
    static public String _appContainerFilter = "appContainerFilter"; //$NON-NLS-1$
    static public String _appContainerSelect = "appContainerSelect"; //$NON-NLS-1$
    static public String _appContinuousSlider = "appContinuousSlider"; //$NON-NLS-1$
    static public String _AppContinuousSliderAttributes = "AppContinuousSliderAttributes"; //$NON-NLS-1$
    static public String _AppControlAttributes = "AppControlAttributes"; //$NON-NLS-1$
    static public String _appControlEnabled = "appControlEnabled"; //$NON-NLS-1$
    static public String _appCrosstabFactCellProperties = "appCrosstabFactCellProperties"; //$NON-NLS-1$
    static public String _appCrosstabIntersectionProperties = "appCrosstabIntersectionProperties"; //$NON-NLS-1$
    static public String _appCrosstabNodeMemberFactCellProperties = "appCrosstabNodeMemberFactCellProperties"; //$NON-NLS-1$
    static public String _appCrosstabNodeMemberProperties = "appCrosstabNodeMemberProperties"; //$NON-NLS-1$
    static public String _appCrosstabProperties = "appCrosstabProperties"; //$NON-NLS-1$
    static public String _appCrosstabSummary = "appCrosstabSummary"; //$NON-NLS-1$
    static public String _appDataButtonBar = "appDataButtonBar"; //$NON-NLS-1$
    static public String _appDataCard = "appDataCard"; //$NON-NLS-1$
    static public String _appDataCheckboxGroup = "appDataCheckboxGroup"; //$NON-NLS-1$
    static public String _appDataDeck = "appDataDeck"; //$NON-NLS-1$
    static public String _appDataDefaultCard = "appDataDefaultCard"; //$NON-NLS-1$
    static public String _appDataDiscreteSlider = "appDataDiscreteSlider"; //$NON-NLS-1$
    static public String _appDataDropDownList = "appDataDropDownList"; //$NON-NLS-1$
    static public String _appDataItemValue = "appDataItemValue"; //$NON-NLS-1$
    static public String _appDataIterator = "appDataIterator"; //$NON-NLS-1$
    static public String _appDataListBox = "appDataListBox"; //$NON-NLS-1$
    static public String _appDataRadioButtonGroup = "appDataRadioButtonGroup"; //$NON-NLS-1$
    static public String _appDataRepeaterTableProperties = "appDataRepeaterTableProperties"; //$NON-NLS-1$
    static public String _appDataSource = "appDataSource"; //$NON-NLS-1$
    static public String _appDataTabCard = "appDataTabCard"; //$NON-NLS-1$
    static public String _appDataTabControl = "appDataTabControl"; //$NON-NLS-1$
    static public String _appDataTabDeck = "appDataTabDeck"; //$NON-NLS-1$
    static public String _appDataToggleButtonBar = "appDataToggleButtonBar"; //$NON-NLS-1$
    static public String _appDeck = "appDeck"; //$NON-NLS-1$
    static public String _AppDeckControlAttributes = "AppDeckControlAttributes"; //$NON-NLS-1$
    static public String _appDefaultCard = "appDefaultCard"; //$NON-NLS-1$
    static public String _appDiscreteSlider = "appDiscreteSlider"; //$NON-NLS-1$
    static public String _AppDiscreteSliderAttributes = "AppDiscreteSliderAttributes"; //$NON-NLS-1$
    static public String _appDotsPageIndicator = "appDotsPageIndicator"; //$NON-NLS-1$
    /**
     * The appDrill names come in parallel with appDrillTo names: _appDrillParameter and
     * _appDrillToParameter, _appDrillStaticValue and _appDrillToStaticValue, _appDrillUniqueness
     * and _appDrillToUniqueness. The extra "To" is part of each value, so a name from one set
     * never equals its partner in the other.
     */
    static public String _appDrill = "appDrill"; //$NON-NLS-1$
    static public String _appDrillAppVariableValues = "appDrillAppVariableValues"; //$NON-NLS-1$
    static public String _appDrillHandler = "appDrillHandler"; //$NON-NLS-1$
    static public String _appDrillLabel = "appDrillLabel"; //$NON-NLS-1$
    static public String _appDrillMethod = "appDrillMethod"; //$NON-NLS-1$
    static public String _appDrillParameter = "appDrillParameter"; //$NON-NLS-1$
    static public String _appDrillParameters = "appDrillParameters"; //$NON-NLS-1$
    static public String _appDrillParameterUniqueness = "appDrillParameterUniqueness"; //$NON-NLS-1$
    static public String _appDrillRangeMax = "appDrillRangeMax"; //$NON-NLS-1$
    static public String _appDrillRangeMin = "appDrillRangeMin"; //$NON-NLS-1$
    static public String _appDrills = "appDrills"; //$NON-NLS-1$
    static public String _appDrillStaticValue = "appDrillStaticValue"; //$NON-NLS-1$
    static public String _appDrillTo = "appDrillTo"; //$NON-NLS-1$
    static public String _appDrillToAppVariableRange = "appDrillToAppVariableRange"; //$NON-NLS-1$
    static public String _appDrillToAppVariableValues = "appDrillToAppVariableValues"; //$NON-NLS-1$
    static public String _appDrillToGeneric = "appDrillToGeneric"; //$NON-NLS-1$
    static public String _appDrillToKey = "appDrillToKey"; //$NON-NLS-1$
    static public String _appDrillToKeyRef = "appDrillToKeyRef"; //$NON-NLS-1$
    static public String _appDrillToMethod = "appDrillToMethod"; //$NON-NLS-1$
    static public String _appDrillToParameter = "appDrillToParameter"; //$NON-NLS-1$
    static public String _appDrillToParameters = "appDrillToParameters"; //$NON-NLS-1$
    static public String _appDrillToParameterUniqueness = "appDrillToParameterUniqueness"; //$NON-NLS-1$
    /**
     * Capitalized, like the other names in this class that end in "Attributes" with a leading
     * capital. Its lowercase neighbours _appDrillToParameters and _appDrillToReportViewer are
     * unrelated strings as far as comparison goes.
     */
    static public String _AppDrillToRefAttributes = "AppDrillToRefAttributes"; //$NON-NLS-1$
    static public String _appDrillToReportViewer = "appDrillToReportViewer"; //$NON-NLS-1$
    static public String _appDrillTos = "appDrillTos"; //$NON-NLS-1$
    static public String _appDrillToStaticValue = "appDrillToStaticValue"; //$NON-NLS-1$
    static public String _appDrillToUniqueness = "appDrillToUniqueness"; //$NON-NLS-1$
    static public String _appDrillToValues = "appDrillToValues"; //$NON-NLS-1$
    static public String _appDrillUniqueness = "appDrillUniqueness"; //$NON-NLS-1$
    static public String _appDrillValues = "appDrillValues"; //$NON-NLS-1$
    static public String _appDropDownList = "appDropDownList"; //$NON-NLS-1$
    static public String _AppDropDownListAttributes = "AppDropDownListAttributes"; //$NON-NLS-1$
    static public String _appIFrame = "appIFrame"; //$NON-NLS-1$
    static public String _appIterator = "appIterator"; //$NON-NLS-1$
    static public String _appIteratorButton = "appIteratorButton"; //$NON-NLS-1$
    static public String _appIteratorDefinition = "appIteratorDefinition"; //$NON-NLS-1$
    static public String _appIteratorDropDownList = "appIteratorDropDownList"; //$NON-NLS-1$
    static public String _appIteratorFirst = "appIteratorFirst"; //$NON-NLS-1$
    static public String _appIteratorIcon = "appIteratorIcon"; //$NON-NLS-1$
    static public String _appIteratorLabel = "appIteratorLabel"; //$NON-NLS-1$
    static public String _appIteratorLabelArea = "appIteratorLabelArea"; //$NON-NLS-1$
    static public String _appIteratorLabelText = "appIteratorLabelText"; //$NON-NLS-1$
    static public String _appIteratorLast = "appIteratorLast"; //$NON-NLS-1$
    static public String _appIteratorNext = "appIteratorNext"; //$NON-NLS-1$
    static public String _appIteratorNumber = "appIteratorNumber"; //$NON-NLS-1$
    static public String _appIteratorPrevious = "appIteratorPrevious"; //$NON-NLS-1$
    static public String _appIteratorSiblingLabel = "appIteratorSiblingLabel"; //$NON-NLS-1$
    static public String _appIteratorSiblingLabelButton = "appIteratorSiblingLabelButton"; //$NON-NLS-1$
    static public String _appIteratorText = "appIteratorText"; //$NON-NLS-1$
    static public String _appIteratorTextButton = "appIteratorTextButton"; //$NON-NLS-1$
    /**
     * "UI" is written in capitals inside the value, and the field keeps them. The same holds later
     * for _selectDateUI, _selectTimeUI, _selectValueUI and _selectDateTimeUI, all of which end in
     * uppercase UI.
     */
    static public String _appIteratorUI = "appIteratorUI"; //$NON-NLS-1$
    static public String _appIteratorValue = "appIteratorValue"; //$NON-NLS-1$
    static public String _appIteratorValues = "appIteratorValues"; //$NON-NLS-1$
    static public String _application = "application"; //$NON-NLS-1$
    static public String _applicationElements = "applicationElements"; //$NON-NLS-1$
    static public String _appList = "appList"; //$NON-NLS-1$
    static public String _appListBodyBorder = "appListBodyBorder"; //$NON-NLS-1$
    static public String _appListBorders = "appListBorders"; //$NON-NLS-1$
    static public String _appListBox = "appListBox"; //$NON-NLS-1$
    static public String _AppListBoxAttributes = "AppListBoxAttributes"; //$NON-NLS-1$
    static public String _appListCategories = "appListCategories"; //$NON-NLS-1$
    static public String _appListCategoryDataItem = "appListCategoryDataItem"; //$NON-NLS-1$
    static public String _appListColumn = "appListColumn"; //$NON-NLS-1$
    static public String _appListColumnBodiesStyle = "appListColumnBodiesStyle"; //$NON-NLS-1$
    static public String _appListColumnBody = "appListColumnBody"; //$NON-NLS-1$
    static public String _appListColumnData = "appListColumnData"; //$NON-NLS-1$
    static public String _appListColumnDataItem = "appListColumnDataItem"; //$NON-NLS-1$
    static public String _appListColumnHierarchy = "appListColumnHierarchy"; //$NON-NLS-1$
    static public String _appListColumnLevel = "appListColumnLevel"; //$NON-NLS-1$
    static public String _appListColumnProperties = "appListColumnProperties"; //$NON-NLS-1$
    static public String _appListColumns = "appListColumns"; //$NON-NLS-1$
    /**
     * A long compound name matches only when every letter and its case agree. Dropping the plural
     * s of "Columns" would give a value that no field holds.
     */
    static public String _appListColumnsDataItemUniqueness = "appListColumnsDataItemUniqueness"; //$NON-NLS-1$
    static public String _appListColumnsStyle = "appListColumnsStyle"; //$NON-NLS-1$
    static public String _appListColumnStyle = "appListColumnStyle"; //$NON-NLS-1$
    static public String _appListColumnTitle = "appListColumnTitle"; //$NON-NLS-1$
    static public String _appListColumnTitleBorder = "appListColumnTitleBorder"; //$NON-NLS-1$
    static public String _appListColumnTitleLabel = "appListColumnTitleLabel"; //$NON-NLS-1$
    static public String _appListColumnTitlesStyle = "appListColumnTitlesStyle"; //$NON-NLS-1$
    static public String _appListColumnVisible = "appListColumnVisible"; //$NON-NLS-1$
    static public String _appListDataSet = "appListDataSet"; //$NON-NLS-1$
    /**
     * _appListDataSetDataItemUniqueness, _dataSetDataItemUniqueness and
     * _appListColumnsDataItemUniqueness share the ending "DataItemUniqueness". Each full string is
     * distinct, so code that reads one of them must name its own field.
     */
    static public String _appListDataSetDataItemUniqueness = "appListDataSetDataItemUniqueness"; //$NON-NLS-1$
    static public String _appListDefaultMeasure = "appListDefaultMeasure"; //$NON-NLS-1$
    static public String _appListExternalBorders = "appListExternalBorders"; //$NON-NLS-1$
    static public String _appListFact = "appListFact"; //$NON-NLS-1$
    static public String _appListFacts = "appListFacts"; //$NON-NLS-1$
    static public String _appListFooterBorders = "appListFooterBorders"; //$NON-NLS-1$
    static public String _appListHorizontalBorders = "appListHorizontalBorders"; //$NON-NLS-1$
    static public String _appListItemDefinition = "appListItemDefinition"; //$NON-NLS-1$
    static public String _appListItemIcon = "appListItemIcon"; //$NON-NLS-1$
    static public String _appListItemLabel = "appListItemLabel"; //$NON-NLS-1$
    static public String _appListItemValue = "appListItemValue"; //$NON-NLS-1$
    static public String _appListItemValues = "appListItemValues"; //$NON-NLS-1$
    static public String _appListProperties = "appListProperties"; //$NON-NLS-1$
    static public String _appListRowProperties = "appListRowProperties"; //$NON-NLS-1$
    static public String _appListRowStyle = "appListRowStyle"; //$NON-NLS-1$
    static public String _appListRowStyleSequence = "appListRowStyleSequence"; //$NON-NLS-1$
    static public String _appListSummary = "appListSummary"; //$NON-NLS-1$
    static public String _appListVerticalBorders = "appListVerticalBorders"; //$NON-NLS-1$
    /**
     * _applyFilterJoin falls between _appListVerticalBorders and _applySingleDefaultStyle because
     * at the fifth letter, "apply" has y where "appList" has i, and i sorts first.
     */
    static public String _applyFilterJoin = "applyFilterJoin"; //$NON-NLS-1$
    static public String _applySingleDefaultStyle = "applySingleDefaultStyle"; //$NON-NLS-1$
    static public String _appMapProperties = "appMapProperties"; //$NON-NLS-1$
    static public String _appMaxRows = "appMaxRows"; //$NON-NLS-1$
    static public String _appNoValueListItem = "appNoValueListItem"; //$NON-NLS-1$
    static public String _appNoValueListItemLabel = "appNoValueListItemLabel"; //$NON-NLS-1$
    static public String _appOnSelectSetVariableValues = "appOnSelectSetVariableValues"; //$NON-NLS-1$
    static public String _AppOrientationControlAttributes = "AppOrientationControlAttributes"; //$NON-NLS-1$
    static public String _appProperties = "appProperties"; //$NON-NLS-1$
    static public String _appRadioButtonDefinition = "appRadioButtonDefinition"; //$NON-NLS-1$
    static public String _appRadioButtonGroup = "appRadioButtonGroup"; //$NON-NLS-1$
    static public String _AppRadioButtonGroupAttributes = "AppRadioButtonGroupAttributes"; //$NON-NLS-1$
    static public String _appRadioButtonIcon = "appRadioButtonIcon"; //$NON-NLS-1$
    static public String _appRadioButtonLabel = "appRadioButtonLabel"; //$NON-NLS-1$
    static public String _appRadioButtonValue = "appRadioButtonValue"; //$NON-NLS-1$
    static public String _appRadioButtonValues = "appRadioButtonValues"; //$NON-NLS-1$
    static public String _appRange = "appRange"; //$NON-NLS-1$
    static public String _appRangeMax = "appRangeMax"; //$NON-NLS-1$
    static public String _appRangeMin = "appRangeMin"; //$NON-NLS-1$
    static public String _appRanges = "appRanges"; //$NON-NLS-1$
    static public String _appRangeUniqueness = "appRangeUniqueness"; //$NON-NLS-1$
    static public String _appRepeaterTable = "appRepeaterTable"; //$NON-NLS-1$
    static public String _appRepeaterTableCell = "appRepeaterTableCell"; //$NON-NLS-1$
    static public String _appRepeaterTableCellDefinition = "appRepeaterTableCellDefinition"; //$NON-NLS-1$
    static public String _appRepeaterTableCellLabel = "appRepeaterTableCellLabel"; //$NON-NLS-1$
    static public String _appRepeaterTableCellValue = "appRepeaterTableCellValue"; //$NON-NLS-1$
    static public String _appRepeaterTableCellValues = "appRepeaterTableCellValues"; //$NON-NLS-1$
    static public String _appRepeaterTableProperties = "appRepeaterTableProperties"; //$NON-NLS-1$
    static public String _appRowNumber = "appRowNumber"; //$NON-NLS-1$
    /**
     * Capitalized entry inside the lowercase appSetVariableValue run.
     * _AppSetVariableValueAttributes and _appSetVariableValueToConstant share a long prefix but
     * differ in their first letter and in their tail.
     */
    static public String _AppSetVariableValueAttributes = "AppSetVariableValueAttributes"; //$NON-NLS-1$
    static public String _appSetVariableValueToConstant = "appSetVariableValueToConstant"; //$NON-NLS-1$
    static public String _appSetVariableValueToContinuousValue = "appSetVariableValueToContinuousValue"; //$NON-NLS-1$
    static public String _appSetVariableValueToDataItemValue = "appSetVariableValueToDataItemValue"; //$NON-NLS-1$
    static public String _AppSliderAttributes = "AppSliderAttributes"; //$NON-NLS-1$
    static public String _appSliderDefinition = "appSliderDefinition"; //$NON-NLS-1$
    static public String _appSliderLabel = "appSliderLabel"; //$NON-NLS-1$
    static public String _appSliderMaxVariable = "appSliderMaxVariable"; //$NON-NLS-1$
    static public String _appSliderMinVariable = "appSliderMinVariable"; //$NON-NLS-1$
    static public String _appSliderTrackValuesStyle = "appSliderTrackValuesStyle"; //$NON-NLS-1$
    static public String _appSliderValue = "appSliderValue"; //$NON-NLS-1$
    static public String _appSliderValues = "appSliderValues"; //$NON-NLS-1$
    static public String _appSolveOrder = "appSolveOrder"; //$NON-NLS-1$
    static public String _appStaticDataItem = "appStaticDataItem"; //$NON-NLS-1$
    static public String _appStaticDataItems = "appStaticDataItems"; //$NON-NLS-1$
    static public String _appStaticDataItemUniqueness = "appStaticDataItemUniqueness"; //$NON-NLS-1$
    static public String _appStaticDataItemValue = "appStaticDataItemValue"; //$NON-NLS-1$
    static public String _appStaticDataRow = "appStaticDataRow"; //$NON-NLS-1$
    static public String _appStaticDataRows = "appStaticDataRows"; //$NON-NLS-1$
    static public String _appStaticDataTable = "appStaticDataTable"; //$NON-NLS-1$
    static public String _appTabCard = "appTabCard"; //$NON-NLS-1$
    static public String _appTabCards = "appTabCards"; //$NON-NLS-1$
    static public String _appTabControl = "appTabControl"; //$NON-NLS-1$
    static public String _AppTabControlAttributes = "AppTabControlAttributes"; //$NON-NLS-1$
    static public String _appTabDeck = "appTabDeck"; //$NON-NLS-1$
    static public String _appTabDefinition = "appTabDefinition"; //$NON-NLS-1$
    static public String _appTabIcon = "appTabIcon"; //$NON-NLS-1$
    static public String _appTabLabel = "appTabLabel"; //$NON-NLS-1$
    static public String _appTabValue = "appTabValue"; //$NON-NLS-1$
    static public String _appTabValues = "appTabValues"; //$NON-NLS-1$
    static public String _appTextStyle = "appTextStyle"; //$NON-NLS-1$
    static public String _appToggleButtonBar = "appToggleButtonBar"; //$NON-NLS-1$
    static public String _appVariable = "appVariable"; //$NON-NLS-1$
    /**
     * Another capitalized entry that sits among lowercase appVariable names. _AppVariableDataTypes
     * and _appVariable differ already in their first character, so equals never treats them as the
     * same.
     */
    static public String _AppVariableDataTypes = "AppVariableDataTypes"; //$NON-NLS-1$
    static public String _appVariableKey = "appVariableKey"; //$NON-NLS-1$
    static public String _appVariableKeyRef = "appVariableKeyRef"; //$NON-NLS-1$
    static public String _appVariables = "appVariables"; //$NON-NLS-1$
    static public String _appVariableTextItem = "appVariableTextItem"; //$NON-NLS-1$
    static public String _appVariableUniqueness = "appVariableUniqueness"; //$NON-NLS-1$
    static public String _appVariableValue = "appVariableValue"; //$NON-NLS-1$
    static public String _appVariableValues = "appVariableValues"; //$NON-NLS-1$
    static public String _appVizDataSetProperties = "appVizDataSetProperties"; //$NON-NLS-1$
    static public String _appVizProperties = "appVizProperties"; //$NON-NLS-1$
    static public String _appWindowIcon = "appWindowIcon"; //$NON-NLS-1$
    static public String _appWindowSize = "appWindowSize"; //$NON-NLS-1$
    static public String _appWindowSizeFixed = "appWindowSizeFixed"; //$NON-NLS-1$
    static public String _appWindowSizeMaximize = "appWindowSizeMaximize"; //$NON-NLS-1$
    static public String _appWindowTitle = "appWindowTitle"; //$NON-NLS-1$
    /**
     * The plain "area" is separate from "v2_area", held by _v2_area further down. In that prefix
     * the underscore is a legal identifier character, so the field copies the value unchanged
     * after its own leading underscore, which is why that field name shows two underscores.
     */
    static public String _area = "area"; //$NON-NLS-1$
    static public String _areaType = "areaType"; //$NON-NLS-1$
    static public String _ascending = "ascending"; //$NON-NLS-1$
    static public String _asOfTime = "asOfTime"; //$NON-NLS-1$
    static public String _attribute = "attribute"; //$NON-NLS-1$
    static public String _attributes = "attributes"; //$NON-NLS-1$
    static public String _auto = "auto"; //$NON-NLS-1$
    static public String _autoFontResizing = "autoFontResizing"; //$NON-NLS-1$
    static public String _autoFontSizing = "autoFontSizing"; //$NON-NLS-1$
    /**
     * Differs from _autoFontSizing just above in both its capital A and its trailing 2, and both
     * are part of the value. "AutoFontSizing" without the 2 and "autoFontSizing2" are each held by
     * neither field.
     */
    static public String _AutoFontSizing2 = "AutoFontSizing2"; //$NON-NLS-1$
    static public String _autoGenerated = "autoGenerated"; //$NON-NLS-1$
    static public String _autoHorizontal = "autoHorizontal"; //$NON-NLS-1$
    static public String _autoLabelControl = "autoLabelControl"; //$NON-NLS-1$
    static public String _automatic = "automatic"; //$NON-NLS-1$
    static public String _automaticPosition = "automaticPosition"; //$NON-NLS-1$
    /**
     * The trailing 2 is a real character of the value and not a version of the field name. There
     * is no entry "AutomaticTextType" without the 2, so dropping the digit gives a string this
     * class does not hold.
     */
    static public String _AutomaticTextType2 = "AutomaticTextType2"; //$NON-NLS-1$
    static public String _autoSelect = "autoSelect"; //$NON-NLS-1$
    static public String _autoSort = "autoSort"; //$NON-NLS-1$
    static public String _autoSubmit = "autoSubmit"; //$NON-NLS-1$
    static public String _autoSummary = "autoSummary"; //$NON-NLS-1$
    static public String _autoTruncation = "autoTruncation"; //$NON-NLS-1$
    static public String _autoVertical = "autoVertical"; //$NON-NLS-1$
    static public String _average = "average"; //$NON-NLS-1$
    static public String _averageBlur = "averageBlur"; //$NON-NLS-1$
    static public String _avoidLabelCollision = "avoidLabelCollision"; //$NON-NLS-1$
    static public String _avoidZeroDiv = "avoidZeroDiv"; //$NON-NLS-1$
    static public String _AxisAttributes2 = "AxisAttributes2"; //$NON-NLS-1$
    static public String _axisLine = "axisLine"; //$NON-NLS-1$
    static public String _axisTitle = "axisTitle"; //$NON-NLS-1$
    /**
     * _AxisY2 holds "AxisY2" and _axisY2Position holds "axisY2Position". Both carry "Y2" but start
     * with different cases and end differently, so matching must use the exact field.
     */
    static public String _AxisY2 = "AxisY2"; //$NON-NLS-1$
    static public String _axisY2Position = "axisY2Position"; //$NON-NLS-1$
    static public String _b = "b"; //$NON-NLS-1$
    static public String _back = "back"; //$NON-NLS-1$
    static public String _backgroundColor = "backgroundColor"; //$NON-NLS-1$
    static public String _backgroundImage = "backgroundImage"; //$NON-NLS-1$
    static public String _backgroundImagePosition = "backgroundImagePosition"; //$NON-NLS-1$
    static public String _backgroundImages = "backgroundImages"; //$NON-NLS-1$
    static public String _backwardDiagonal = "backwardDiagonal"; //$NON-NLS-1$
    static public String _bar = "bar"; //$NON-NLS-1$
    static public String _barIndicatorWidth = "barIndicatorWidth"; //$NON-NLS-1$
    static public String _barShape = "barShape"; //$NON-NLS-1$
    /**
     * Pairs in spelling with _barShape above. The capital B and the trailing 2 both separate the
     * two strings, so each has to be named on its own.
     */
    static public String _BarShape2 = "BarShape2"; //$NON-NLS-1$
    static public String _baseline = "baseline"; //$NON-NLS-1$
    static public String _BaselineAttributes = "BaselineAttributes"; //$NON-NLS-1$
    /**
     * _BaselineAttributes and _BaselineAttributes2 differ only in the final digit. Any code that
     * reads one of them needs the exact field, because "BaselineAttributes" is not equal to
     * "BaselineAttributes2".
     */
    static public String _BaselineAttributes2 = "BaselineAttributes2"; //$NON-NLS-1$
    static public String _baselineLabel = "baselineLabel"; //$NON-NLS-1$
    static public String _baselinePosition = "baselinePosition"; //$NON-NLS-1$
    static public String _baselines = "baselines"; //$NON-NLS-1$
    static public String _baseSet = "baseSet"; //$NON-NLS-1$
    static public String _baseSets = "baseSets"; //$NON-NLS-1$
    static public String _beforeHorizontalText = "beforeHorizontalText"; //$NON-NLS-1$
    static public String _beforeText = "beforeText"; //$NON-NLS-1$
    static public String _beforeVerticalText = "beforeVerticalText"; //$NON-NLS-1$
    static public String _beginsWith = "beginsWith"; //$NON-NLS-1$
    /**
     * Three spellings of negated prefix tests appear in this class: "beginsWithNot" here, with the
     * Not after, and "notBeginsWith" further down, with the not first. They are different strings
     * held by separate fields, so one cannot be turned into the other by reordering words.
     */
    static public String _beginsWithNot = "beginsWithNot"; //$NON-NLS-1$
    static public String _belowTarget = "belowTarget"; //$NON-NLS-1$
    static public String _between = "between"; //$NON-NLS-1$
    static public String _bevel = "bevel"; //$NON-NLS-1$
    static public String _BevelType2 = "BevelType2"; //$NON-NLS-1$
    static public String _bipolar = "bipolar"; //$NON-NLS-1$
    static public String _birdsEye = "birdsEye"; //$NON-NLS-1$
    static public String _block = "block"; //$NON-NLS-1$
    static public String _blurPreset = "blurPreset"; //$NON-NLS-1$
    static public String _bold = "bold"; //$NON-NLS-1$
    static public String _bookletItem = "bookletItem"; //$NON-NLS-1$
    static public String _bookmark = "bookmark"; //$NON-NLS-1$
    static public String _bookmarkRef = "bookmarkRef"; //$NON-NLS-1$
    /**
     * "boolean" is a Java keyword, so the field could only be named _boolean. The value is the
     * plain lowercase word, and it is text, not a Java boolean.
     */
    static public String _boolean = "boolean"; //$NON-NLS-1$
    static public String _border = "border"; //$NON-NLS-1$
    static public String _borderColor = "borderColor"; //$NON-NLS-1$
    /**
     * As with the other names that end in 2, the digit is part of the text. "BorderDefinition2"
     * and the property name _BorderProperties share nothing but their capital B start.
     */
    static public String _BorderDefinition2 = "BorderDefinition2"; //$NON-NLS-1$
    static public String _BorderProperties = "BorderProperties"; //$NON-NLS-1$
    static public String _borders = "borders"; //$NON-NLS-1$
    static public String _borderStyle = "borderStyle"; //$NON-NLS-1$
    static public String _borderTransparency = "borderTransparency"; //$NON-NLS-1$
    static public String _borderWidth = "borderWidth"; //$NON-NLS-1$
    static public String _both = "both"; //$NON-NLS-1$
    static public String _bottom = "bottom"; //$NON-NLS-1$
    static public String _bottomCenter = "bottomCenter"; //$NON-NLS-1$
    static public String _bottomLeft = "bottomLeft"; //$NON-NLS-1$
    static public String _bottomLegendPosition = "bottomLegendPosition"; //$NON-NLS-1$
    static public String _bottomRight = "bottomRight"; //$NON-NLS-1$
    static public String _bottomToTop = "bottomToTop"; //$NON-NLS-1$
    static public String _boundaryValue = "boundaryValue"; //$NON-NLS-1$
    static public String _boundaryValueType = "boundaryValueType"; //$NON-NLS-1$
    static public String _box = "box"; //$NON-NLS-1$
    static public String _breakHierarchy = "breakHierarchy"; //$NON-NLS-1$
    static public String _bubbleChart = "bubbleChart"; //$NON-NLS-1$
    static public String _bubbleMeasure = "bubbleMeasure"; //$NON-NLS-1$
    static public String _bubbleMeasureValues = "bubbleMeasureValues"; //$NON-NLS-1$
    static public String _bubbleSizing = "bubbleSizing"; //$NON-NLS-1$
    static public String _builtinViz = "builtinViz"; //$NON-NLS-1$
    static public String _BulletChartMeasureType2 = "BulletChartMeasureType2"; //$NON-NLS-1$
    static public String _burst = "burst"; //$NON-NLS-1$
    static public String _burstGroup = "burstGroup"; //$NON-NLS-1$
    static public String _burstGroups = "burstGroups"; //$NON-NLS-1$
    static public String _burstLabel = "burstLabel"; //$NON-NLS-1$
    static public String _burstRecipient = "burstRecipient"; //$NON-NLS-1$
    static public String _businessKey = "businessKey"; //$NON-NLS-1$
    static public String _button = "button"; //$NON-NLS-1$
    static public String _buttonGap = "buttonGap"; //$NON-NLS-1$
    static public String _buttonWidth = "buttonWidth"; //$NON-NLS-1$
    static public String _cacheServerQuery = "cacheServerQuery"; //$NON-NLS-1$
    static public String _calculated = "calculated"; //$NON-NLS-1$
    static public String _calculatedMember = "calculatedMember"; //$NON-NLS-1$
    static public String _calculatedMembers = "calculatedMembers"; //$NON-NLS-1$
    static public String _calendar = "calendar"; //$NON-NLS-1$
    static public String _canBeChangedInAdvancedViewer = "canBeChangedInAdvancedViewer"; //$NON-NLS-1$
    static public String _cancel = "cancel"; //$NON-NLS-1$
    static public String _canvas = "canvas"; //$NON-NLS-1$
    static public String _caption = "caption"; //$NON-NLS-1$
    static public String _cardinality = "cardinality"; //$NON-NLS-1$
    static public String _cascadeOn = "cascadeOn"; //$NON-NLS-1$
    static public String _caseInsensitive = "caseInsensitive"; //$NON-NLS-1$
    static public String _caseInsensitiveIsDefault = "caseInsensitiveIsDefault"; //$NON-NLS-1$
    static public String _castle = "castle"; //$NON-NLS-1$
    static public String _catalog = "catalog"; //$NON-NLS-1$
    static public String _categories = "categories"; //$NON-NLS-1$
    static public String _categoriesAndSeries = "categoriesAndSeries"; //$NON-NLS-1$
    static public String _category = "category"; //$NON-NLS-1$
    /**
     * The value writes "categoryitem" with a lowercase i, and the field copies it letter for
     * letter. A string written "categoryItemEnableTruncation" would not equal it, because case
     * differs at that i.
     */
    static public String _categoryitemEnableTruncation = "categoryitemEnableTruncation"; //$NON-NLS-1$
    static public String _categoryitemMaxCharacters = "categoryitemMaxCharacters"; //$NON-NLS-1$
    /**
     * The field name and the value are spelled identically, letter for letter. Because only the
     * value is what any comparison sees, the field name has to keep matching it exactly so that
     * readers can still find the field from the text it holds.
     */
    static public String _CategoryTrunction = "CategoryTrunction"; //$NON-NLS-1$
    static public String _categoryValues = "categoryValues"; //$NON-NLS-1$
    static public String _cellHeightBehavior = "cellHeightBehavior"; //$NON-NLS-1$
    static public String _cellValue = "cellValue"; //$NON-NLS-1$
    static public String _center = "center"; //$NON-NLS-1$
    static public String _centerBottom = "centerBottom"; //$NON-NLS-1$
    static public String _centerCenter = "centerCenter"; //$NON-NLS-1$
    static public String _centered = "centered"; //$NON-NLS-1$
    static public String _centerLeft = "centerLeft"; //$NON-NLS-1$
    static public String _centerMiddle = "centerMiddle"; //$NON-NLS-1$
    static public String _centerRight = "centerRight"; //$NON-NLS-1$
    static public String _centerTop = "centerTop"; //$NON-NLS-1$
    static public String _chalet = "chalet"; //$NON-NLS-1$
    static public String _changeableInViewer = "changeableInViewer"; //$NON-NLS-1$
    static public String _changeShapeByCategory = "changeShapeByCategory"; //$NON-NLS-1$
    static public String _chart = "chart"; //$NON-NLS-1$
    static public String _chartBody = "chartBody"; //$NON-NLS-1$
    static public String _chartColor = "chartColor"; //$NON-NLS-1$
    static public String _chartContents = "chartContents"; //$NON-NLS-1$
    static public String _ChartDynamicValueType = "ChartDynamicValueType"; //$NON-NLS-1$
    static public String _chartElement = "chartElement"; //$NON-NLS-1$
    static public String _chartFooter = "chartFooter"; //$NON-NLS-1$
    static public String _chartGradient = "chartGradient"; //$NON-NLS-1$
    static public String _chartLabel = "chartLabel"; //$NON-NLS-1$
    static public String _ChartMeasureType = "ChartMeasureType"; //$NON-NLS-1$
    /**
     * _ChartMeasureType and _ChartMeasureType2 differ only in the trailing 2, so a reader of
     * either must use the field whose text ends the same way. _ChartMeasureType2 also sits beside
     * the unrelated _BulletChartMeasureType2 and _ColorByValuetMeasureType2.
     */
    static public String _ChartMeasureType2 = "ChartMeasureType2"; //$NON-NLS-1$
    static public String _chartNestedNodes = "chartNestedNodes"; //$NON-NLS-1$
    static public String _chartNode = "chartNode"; //$NON-NLS-1$
    static public String _chartNodeMember = "chartNodeMember"; //$NON-NLS-1$
    static public String _chartNodeMembers = "chartNodeMembers"; //$NON-NLS-1$
    static public String _chartNodes = "chartNodes"; //$NON-NLS-1$
    static public String _chartPalette = "chartPalette"; //$NON-NLS-1$
    static public String _chartPattern = "chartPattern"; //$NON-NLS-1$
    static public String _chartSubTitle = "chartSubTitle"; //$NON-NLS-1$
    static public String _chartSuppress = "chartSuppress"; //$NON-NLS-1$
    static public String _ChartText2 = "ChartText2"; //$NON-NLS-1$
    static public String _chartTextItem = "chartTextItem"; //$NON-NLS-1$
    /**
     * Long capitalized names like "ChartTextLegendLabel2" keep every capital and the final digit.
     * Case or digit changes would give a string no field here holds.
     */
    static public String _ChartTextLegendLabel2 = "ChartTextLegendLabel2"; //$NON-NLS-1$
    static public String _chartTextStyle = "chartTextStyle"; //$NON-NLS-1$
    static public String _chartTitle = "chartTitle"; //$NON-NLS-1$
    static public String _ChartTitleType = "ChartTitleType"; //$NON-NLS-1$
    static public String _chartTypePropertyUniqueness = "chartTypePropertyUniqueness"; //$NON-NLS-1$
    static public String _ChartValueType = "ChartValueType"; //$NON-NLS-1$
    static public String _checkboxGroup = "checkboxGroup"; //$NON-NLS-1$
    static public String _choicesDeselectAllText = "choicesDeselectAllText"; //$NON-NLS-1$
    static public String _choicesSelectAllText = "choicesSelectAllText"; //$NON-NLS-1$
    static public String _choicesText = "choicesText"; //$NON-NLS-1$
    static public String _circle = "circle"; //$NON-NLS-1$
    static public String _classStyle = "classStyle"; //$NON-NLS-1$
    static public String _classStyles = "classStyles"; //$NON-NLS-1$
    static public String _clickable = "clickable"; //$NON-NLS-1$
    static public String _clickableColumns = "clickableColumns"; //$NON-NLS-1$
    static public String _clickableRows = "clickableRows"; //$NON-NLS-1$
    static public String _clock = "clock"; //$NON-NLS-1$
    static public String _clockMode = "clockMode"; //$NON-NLS-1$
    static public String _clockwise = "clockwise"; //$NON-NLS-1$
    static public String _closeMarker = "closeMarker"; //$NON-NLS-1$
    static public String _clustered = "clustered"; //$NON-NLS-1$
    static public String _cm = "cm"; //$NON-NLS-1$
    static public String _cmmID = "cmmID"; //$NON-NLS-1$
    /**
     * _cmmID and _CMMMap are filed next to each other by spelling, though their cases differ. The
     * first holds "cmmID" and the second "CMMMap", so the lowercase start of one and the uppercase
     * start of the other keep them apart.
     */
    static public String _CMMMap = "CMMMap"; //$NON-NLS-1$
    /**
     * An underscore is legal in Java identifiers, so it is copied unchanged into the field name.
     * Unlike the c for a colon and the m for a hyphen, the underscore inside _coarse_stagger is a
     * real character of "coarse_stagger", as it is in _fine_stagger.
     */
    static public String _coarse_stagger = "coarse_stagger"; //$NON-NLS-1$
    static public String _cogSQL = "cogSQL"; //$NON-NLS-1$
    static public String _color = "color"; //$NON-NLS-1$
    static public String _ColorByValueMissing = "ColorByValueMissing"; //$NON-NLS-1$
    /**
     * Copied exactly as the value reads, including the t in "Valuet". Field names here are never
     * corrected away from their values, because the field exists to hold that exact text.
     */
    static public String _ColorByValuetMeasureType2 = "ColorByValuetMeasureType2"; //$NON-NLS-1$
    static public String _coloredViz = "coloredViz"; //$NON-NLS-1$
    static public String _colorPosition = "colorPosition"; //$NON-NLS-1$
    static public String _ColorType = "ColorType"; //$NON-NLS-1$
    static public String _colSpan = "colSpan"; //$NON-NLS-1$
    static public String _column = "column"; //$NON-NLS-1$
    static public String _columns = "columns"; //$NON-NLS-1$
    static public String _combinationChart = "combinationChart"; //$NON-NLS-1$
    static public String _combinationChartTypes = "combinationChartTypes"; //$NON-NLS-1$
    static public String _CombinationNumericAxisType2 = "CombinationNumericAxisType2"; //$NON-NLS-1$
    static public String _combinationTypeTooltipValueType = "combinationTypeTooltipValueType"; //$NON-NLS-1$
    static public String _comboIndex = "comboIndex"; //$NON-NLS-1$
    /**
     * _comboIndex and _ComboIndex differ only in the case of their first letter, and Java allows
     * both as separate field names. Because equals is case-sensitive, "comboIndex" matches only
     * the first and "ComboIndex" only the second.
     */
    static public String _ComboIndex = "ComboIndex"; //$NON-NLS-1$
    static public String _CommonChartAttributes2 = "CommonChartAttributes2"; //$NON-NLS-1$
    static public String _commonClusters = "commonClusters"; //$NON-NLS-1$
    static public String _CommonDateFormatAttributes = "CommonDateFormatAttributes"; //$NON-NLS-1$
    static public String _CommonFormatAttributes = "CommonFormatAttributes"; //$NON-NLS-1$
    static public String _CommonIntervalFormatAttributes = "CommonIntervalFormatAttributes"; //$NON-NLS-1$
    static public String _CommonLayoutAttributes = "CommonLayoutAttributes"; //$NON-NLS-1$
    static public String _commonLog = "commonLog"; //$NON-NLS-1$
    static public String _CommonNonStringFormatAttributes = "CommonNonStringFormatAttributes"; //$NON-NLS-1$
    static public String _CommonTimeFormatAttributes = "CommonTimeFormatAttributes"; //$NON-NLS-1$
    static public String _compressOutput = "compressOutput"; //$NON-NLS-1$
    static public String _concat = "concat"; //$NON-NLS-1$
    static public String _concurrent = "concurrent"; //$NON-NLS-1$
    static public String _conditionalBlock = "conditionalBlock"; //$NON-NLS-1$
    static public String _conditionalBlockCases = "conditionalBlockCases"; //$NON-NLS-1$
    static public String _conditionalBlockDefault = "conditionalBlockDefault"; //$NON-NLS-1$
    static public String _conditionalBlocks = "conditionalBlocks"; //$NON-NLS-1$
    static public String _conditionalChartColor = "conditionalChartColor"; //$NON-NLS-1$
    static public String _conditionalChartColors = "conditionalChartColors"; //$NON-NLS-1$
    static public String _conditionalDataItem = "conditionalDataItem"; //$NON-NLS-1$
    static public String _conditionalDataSource = "conditionalDataSource"; //$NON-NLS-1$
    static public String _conditionalDataSources = "conditionalDataSources"; //$NON-NLS-1$
    static public String _conditionalDisplayValue = "conditionalDisplayValue"; //$NON-NLS-1$
    static public String _conditionalDisplayValues = "conditionalDisplayValues"; //$NON-NLS-1$
    static public String _conditionalLayout = "conditionalLayout"; //$NON-NLS-1$
    static public String _conditionalLayouts = "conditionalLayouts"; //$NON-NLS-1$
    static public String _ConditionalOwnerAttributes = "ConditionalOwnerAttributes"; //$NON-NLS-1$
    static public String _ConditionalPartAttributes = "ConditionalPartAttributes"; //$NON-NLS-1$
    static public String _conditionalRender = "conditionalRender"; //$NON-NLS-1$
    static public String _conditionalStyle = "conditionalStyle"; //$NON-NLS-1$
    static public String _conditionalStyleCases = "conditionalStyleCases"; //$NON-NLS-1$
    static public String _conditionalStyleDefault = "conditionalStyleDefault"; //$NON-NLS-1$
    static public String _conditionalStyleRef = "conditionalStyleRef"; //$NON-NLS-1$
    static public String _conditionalStyleRefs = "conditionalStyleRefs"; //$NON-NLS-1$
    static public String _conditionalStyles = "conditionalStyles"; //$NON-NLS-1$
    static public String _cone = "cone"; //$NON-NLS-1$
    static public String _connectLines = "connectLines"; //$NON-NLS-1$
    static public String _containerDropShadow = "containerDropShadow"; //$NON-NLS-1$
    static public String _contains = "contains"; //$NON-NLS-1$
    /**
     * The same three-way naming as beginsWith: "contains", "containsNot" here and "notContains"
     * further down. Each is a distinct string, and none is derived from another by any rule in
     * this class.
     */
    static public String _containsNot = "containsNot"; //$NON-NLS-1$
    static public String _contents = "contents"; //$NON-NLS-1$
    static public String _contextItemText = "contextItemText"; //$NON-NLS-1$
    static public String _contextSlice = "contextSlice"; //$NON-NLS-1$
    static public String _contextSliceDefinition = "contextSliceDefinition"; //$NON-NLS-1$
    static public String _contextSliceUniqueness = "contextSliceUniqueness"; //$NON-NLS-1$
    static public String _contextual = "contextual"; //$NON-NLS-1$
    static public String _continuousChartPalette = "continuousChartPalette"; //$NON-NLS-1$
    static public String _continuousChartPaletteEntry = "continuousChartPaletteEntry"; //$NON-NLS-1$
    static public String _cornerRadius = "cornerRadius"; //$NON-NLS-1$
    static public String _count = "count"; //$NON-NLS-1$
    static public String _countDistinct = "countDistinct"; //$NON-NLS-1$
    static public String _counterclockwise = "counterclockwise"; //$NON-NLS-1$
    static public String _cross = "cross"; //$NON-NLS-1$
    static public String _cross2D = "cross2D"; //$NON-NLS-1$
    /**
     * _cross, _cross2D and _cross3D share a stem, and the digit-and-letter suffix is part of each
     * value. The capital D is kept, so "cross2d" matches none of them.
     */
    static public String _cross3D = "cross3D"; //$NON-NLS-1$
    static public String _crossProductAllowed = "crossProductAllowed"; //$NON-NLS-1$
    static public String _crosstab = "crosstab"; //$NON-NLS-1$
    static public String _crosstabColumnNodeStyle = "crosstabColumnNodeStyle"; //$NON-NLS-1$
    static public String _crosstabColumns = "crosstabColumns"; //$NON-NLS-1$
    static public String _crosstabCorner = "crosstabCorner"; //$NON-NLS-1$
    static public String _CrosstabEdgeLocation = "CrosstabEdgeLocation"; //$NON-NLS-1$
    static public String _crosstabFactCell = "crosstabFactCell"; //$NON-NLS-1$
    static public String _crosstabIntersection = "crosstabIntersection"; //$NON-NLS-1$
    static public String _crosstabIntersections = "crosstabIntersections"; //$NON-NLS-1$
    static public String _crosstabNestedNodes = "crosstabNestedNodes"; //$NON-NLS-1$
    static public String _crosstabNode = "crosstabNode"; //$NON-NLS-1$
    static public String _CrosstabNodeListType = "CrosstabNodeListType"; //$NON-NLS-1$
    static public String _crosstabNodeMember = "crosstabNodeMember"; //$NON-NLS-1$
    static public String _crosstabNodeMembers = "crosstabNodeMembers"; //$NON-NLS-1$
    static public String _crosstabRowNodeStyle = "crosstabRowNodeStyle"; //$NON-NLS-1$
    static public String _crosstabRows = "crosstabRows"; //$NON-NLS-1$
    static public String _crosstabSpacer = "crosstabSpacer"; //$NON-NLS-1$
    static public String _crosstabSuppress = "crosstabSuppress"; //$NON-NLS-1$
    /**
     * _CSS, _CSSFixedLength, _CSSLength and _CSSPosition keep the three capitals at the start.
     * They are filed here, after _crosstabSuppress, because the order ignores case and "cs" comes
     * after "cr".
     */
    static public String _CSS = "CSS"; //$NON-NLS-1$
    static public String _CSSFixedLength = "CSSFixedLength"; //$NON-NLS-1$
    static public String _CSSLength = "CSSLength"; //$NON-NLS-1$
    static public String _CSSPosition = "CSSPosition"; //$NON-NLS-1$
    static public String _CSV = "CSV"; //$NON-NLS-1$
    static public String _cumulationAxis = "cumulationAxis"; //$NON-NLS-1$
    static public String _cumulationLabel = "cumulationLabel"; //$NON-NLS-1$
    static public String _cumulationLine = "cumulationLine"; //$NON-NLS-1$
    static public String _cumulative = "cumulative"; //$NON-NLS-1$
    static public String _currencyCode = "currencyCode"; //$NON-NLS-1$
    static public String _currencyFormat = "currencyFormat"; //$NON-NLS-1$
    static public String _currencySymbol = "currencySymbol"; //$NON-NLS-1$
    static public String _customGroupRemainingMembers = "customGroupRemainingMembers"; //$NON-NLS-1$
    static public String _customGroupRemainingValues = "customGroupRemainingValues"; //$NON-NLS-1$
    static public String _customGroups = "customGroups"; //$NON-NLS-1$
    static public String _customMembersGroup = "customMembersGroup"; //$NON-NLS-1$
    static public String _customPaper = "customPaper"; //$NON-NLS-1$
    static public String _customRangeGroup = "customRangeGroup"; //$NON-NLS-1$
    static public String _customValuesGroup = "customValuesGroup"; //$NON-NLS-1$
    static public String _cylinder = "cylinder"; //$NON-NLS-1$
    static public String _dash = "dash"; //$NON-NLS-1$
    /**
     * _dash, _dash_dot, _dashdashdot, _dashdashdotdot and _dashed are all separate values. In
     * "dash_dot" the underscore is a real character; without it the text would read "dashdot",
     * which is none of these.
     */
    static public String _dash_dot = "dash_dot"; //$NON-NLS-1$
    static public String _dashdashdot = "dashdashdot"; //$NON-NLS-1$
    static public String _dashdashdotdot = "dashdashdotdot"; //$NON-NLS-1$
    static public String _dashdotdot = "dashdotdot"; //$NON-NLS-1$
    static public String _dashed = "dashed"; //$NON-NLS-1$
    static public String _database = "database"; //$NON-NLS-1$
    static public String _databaseOnly = "databaseOnly"; //$NON-NLS-1$
    static public String _dataFormat = "dataFormat"; //$NON-NLS-1$
    static public String _dataItem = "dataItem"; //$NON-NLS-1$
    static public String _DataItemAttributes = "DataItemAttributes"; //$NON-NLS-1$
    static public String _dataItemCalculatedMeasure = "dataItemCalculatedMeasure"; //$NON-NLS-1$
    static public String _dataItemCalculatedMember = "dataItemCalculatedMember"; //$NON-NLS-1$
    static public String _DataItemCalculatedMemberAttributes = "DataItemCalculatedMemberAttributes"; //$NON-NLS-1$
    static public String _dataItemChildrenSet = "dataItemChildrenSet"; //$NON-NLS-1$
    static public String _dataItemContext = "dataItemContext"; //$NON-NLS-1$
    static public String _dataItemCustomGroup = "dataItemCustomGroup"; //$NON-NLS-1$
    static public String _DataItemDetailAttributes = "DataItemDetailAttributes"; //$NON-NLS-1$
    static public String _dataItemDimensionalEdgeSummary = "dataItemDimensionalEdgeSummary"; //$NON-NLS-1$
    static public String _dataItemEdgeSummary = "dataItemEdgeSummary"; //$NON-NLS-1$
    static public String _dataItemElement = "dataItemElement"; //$NON-NLS-1$
    static public String _dataItemHierarchySet = "dataItemHierarchySet"; //$NON-NLS-1$
    static public String _dataItemLabel = "dataItemLabel"; //$NON-NLS-1$
    static public String _dataItemLevelSet = "dataItemLevelSet"; //$NON-NLS-1$
    static public String _dataItemListSummary = "dataItemListSummary"; //$NON-NLS-1$
    static public String _dataItemMeasure = "dataItemMeasure"; //$NON-NLS-1$
    static public String _dataItemMeasurePercentage = "dataItemMeasurePercentage"; //$NON-NLS-1$
    static public String _DataItemMeasureRollupAttributes = "DataItemMeasureRollupAttributes"; //$NON-NLS-1$
    static public String _dataItemMember = "dataItemMember"; //$NON-NLS-1$
    static public String _dataItemMemberProperty = "dataItemMemberProperty"; //$NON-NLS-1$
    static public String _dataItemMemberSet = "dataItemMemberSet"; //$NON-NLS-1$
    static public String _dataItemNamedSet = "dataItemNamedSet"; //$NON-NLS-1$
    static public String _dataItemSet = "dataItemSet"; //$NON-NLS-1$
    static public String _dataItemSetExpression = "dataItemSetExpression"; //$NON-NLS-1$
    static public String _dataItemSharing = "dataItemSharing"; //$NON-NLS-1$
    static public String _dataItemTuple = "dataItemTuple"; //$NON-NLS-1$
    static public String _dataItemUniqueness = "dataItemUniqueness"; //$NON-NLS-1$
    static public String _dataItemValue = "dataItemValue"; //$NON-NLS-1$
    static public String _dataLocale = "dataLocale"; //$NON-NLS-1$
    static public String _dataName = "dataName"; //$NON-NLS-1$
    static public String _DataPointAttributes = "DataPointAttributes"; //$NON-NLS-1$
    static public String _dataPointColor = "dataPointColor"; //$NON-NLS-1$
    static public String _dataPointShape = "dataPointShape"; //$NON-NLS-1$
    /**
     * _dataPointShape and _DataPointShape hold strings that differ only in the case of the first
     * letter. Both names are valid Java fields, and each must be used for its own spelling.
     */
    static public String _DataPointShape = "DataPointShape"; //$NON-NLS-1$
    static public String _dataPointSize = "dataPointSize"; //$NON-NLS-1$
    static public String _dataPointTransparency = "dataPointTransparency"; //$NON-NLS-1$
    static public String _dataSetDataItemUniqueness = "dataSetDataItemUniqueness"; //$NON-NLS-1$
    static public String _dataSource = "dataSource"; //$NON-NLS-1$
    static public String _dataSourceCases = "dataSourceCases"; //$NON-NLS-1$
    static public String _DataSourceType = "DataSourceType"; //$NON-NLS-1$
    static public String _dataStore = "dataStore"; //$NON-NLS-1$
    static public String _dataStoreColumn = "dataStoreColumn"; //$NON-NLS-1$
    static public String _dataStoreColumns = "dataStoreColumns"; //$NON-NLS-1$
    static public String _dataStoreColumnUniqueness = "dataStoreColumnUniqueness"; //$NON-NLS-1$
    static public String _dataStoreDataItemsUniqueness = "dataStoreDataItemsUniqueness"; //$NON-NLS-1$
    static public String _dataStoreDefaultMeasure = "dataStoreDefaultMeasure"; //$NON-NLS-1$
    static public String _dataStoreEdge = "dataStoreEdge"; //$NON-NLS-1$
    static public String _dataStoreEdges = "dataStoreEdges"; //$NON-NLS-1$
    static public String _dataStoreEdgeUniqueness = "dataStoreEdgeUniqueness"; //$NON-NLS-1$
    static public String _dataStoreFact = "dataStoreFact"; //$NON-NLS-1$
    static public String _dataStoreFactEdge = "dataStoreFactEdge"; //$NON-NLS-1$
    static public String _dataStoreFacts = "dataStoreFacts"; //$NON-NLS-1$
    /**
     * "JSON" is written in capitals here, while _vizPropertyJsonValue further down writes "Json".
     * The two spellings are kept as they are, so a comparison that expects one casing will not
     * match the other.
     */
    static public String _dataStoreJSON = "dataStoreJSON"; //$NON-NLS-1$
    static public String _dataStoreLevel = "dataStoreLevel"; //$NON-NLS-1$
    static public String _dataStoreLevelItem = "dataStoreLevelItem"; //$NON-NLS-1$
    static public String _dataStoreLevels = "dataStoreLevels"; //$NON-NLS-1$
    static public String _dataStoreLevelUniqueness = "dataStoreLevelUniqueness"; //$NON-NLS-1$
    static public String _dataStoreListItem = "dataStoreListItem"; //$NON-NLS-1$
    static public String _dataStoreListItems = "dataStoreListItems"; //$NON-NLS-1$
    static public String _dataStoreListQuery = "dataStoreListQuery"; //$NON-NLS-1$
    static public String _dataStoreListStatic = "dataStoreListStatic"; //$NON-NLS-1$
    static public String _dataStoreMdQuery = "dataStoreMdQuery"; //$NON-NLS-1$
    static public String _dataStoreQueryDataItemUniqueness = "dataStoreQueryDataItemUniqueness"; //$NON-NLS-1$
    static public String _dataStoreRef = "dataStoreRef"; //$NON-NLS-1$
    static public String _dataStoreRow = "dataStoreRow"; //$NON-NLS-1$
    static public String _dataStoreRows = "dataStoreRows"; //$NON-NLS-1$
    static public String _dataStoreURL = "dataStoreURL"; //$NON-NLS-1$
    static public String _dataStoreValue = "dataStoreValue"; //$NON-NLS-1$
    static public String _dataType = "dataType"; //$NON-NLS-1$
    static public String _date = "date"; //$NON-NLS-1$
    static public String _dateFormat = "dateFormat"; //$NON-NLS-1$
    static public String _dateSeparator = "dateSeparator"; //$NON-NLS-1$
    static public String _dateStyle = "dateStyle"; //$NON-NLS-1$
    static public String _dateTime = "dateTime"; //$NON-NLS-1$
    static public String _dateTimeFormat = "dateTimeFormat"; //$NON-NLS-1$
    static public String _days = "days"; //$NON-NLS-1$
    static public String _daysText = "daysText"; //$NON-NLS-1$
    static public String _decimal = "decimal"; //$NON-NLS-1$
    static public String _decimalDelimiter = "decimalDelimiter"; //$NON-NLS-1$
    static public String _DecimalFormatAttributes = "DecimalFormatAttributes"; //$NON-NLS-1$
    static public String _decimalSize = "decimalSize"; //$NON-NLS-1$
    static public String _deep = "deep"; //$NON-NLS-1$
    /**
     * "default" is a Java keyword, and the leading underscore is what makes _default a legal field
     * name. The value is the lowercase word only.
     */
    static public String _default = "default"; //$NON-NLS-1$
    static public String _defaultChartMeasure = "defaultChartMeasure"; //$NON-NLS-1$
    static public String _defaultColor = "defaultColor"; //$NON-NLS-1$
    static public String _defaultDataFormats = "defaultDataFormats"; //$NON-NLS-1$
    static public String _defaultHtmlViz = "defaultHtmlViz"; //$NON-NLS-1$
    static public String _defaultMeasure = "defaultMeasure"; //$NON-NLS-1$
    static public String _defaultPath = "defaultPath"; //$NON-NLS-1$
    static public String _defaultRangeSelection = "defaultRangeSelection"; //$NON-NLS-1$
    static public String _defaultSelections = "defaultSelections"; //$NON-NLS-1$
    static public String _defaultSimpleSelection = "defaultSimpleSelection"; //$NON-NLS-1$
    static public String _defaultStyle = "defaultStyle"; //$NON-NLS-1$
    static public String _defaultStyles = "defaultStyles"; //$NON-NLS-1$
    static public String _defaultText = "defaultText"; //$NON-NLS-1$
    static public String _defaultTreeSelection = "defaultTreeSelection"; //$NON-NLS-1$
    static public String _defaultTreeSelections = "defaultTreeSelections"; //$NON-NLS-1$
    static public String _deny = "deny"; //$NON-NLS-1$
    static public String _depth = "depth"; //$NON-NLS-1$
    /**
     * Differs from _depth just above by the capital D and the trailing 2. _depthOffset is a third,
     * unrelated string, despite the shared stem.
     */
    static public String _Depth2 = "Depth2"; //$NON-NLS-1$
    static public String _depthOffset = "depthOffset"; //$NON-NLS-1$
    static public String _descending = "descending"; //$NON-NLS-1$
    static public String _description = "description"; //$NON-NLS-1$
    static public String _DescriptionLayoutAttributes = "DescriptionLayoutAttributes"; //$NON-NLS-1$
    static public String _deselectText = "deselectText"; //$NON-NLS-1$
    static public String _designTime = "designTime"; //$NON-NLS-1$
    static public String _detail = "detail"; //$NON-NLS-1$
    static public String _detailContext = "detailContext"; //$NON-NLS-1$
    static public String _detailFilter = "detailFilter"; //$NON-NLS-1$
    static public String _detailFilterDisplay = "detailFilterDisplay"; //$NON-NLS-1$
    static public String _detailFilters = "detailFilters"; //$NON-NLS-1$
    static public String _detailPages = "detailPages"; //$NON-NLS-1$
    static public String _detailRollup = "detailRollup"; //$NON-NLS-1$
    static public String _diagonalCross = "diagonalCross"; //$NON-NLS-1$
    static public String _dialOutlineColor = "dialOutlineColor"; //$NON-NLS-1$
    static public String _dialOutlineTransparency = "dialOutlineTransparency"; //$NON-NLS-1$
    static public String _diamond = "diamond"; //$NON-NLS-1$
    static public String _diamond3D = "diamond3D"; //$NON-NLS-1$
    static public String _diamondLabel = "diamondLabel"; //$NON-NLS-1$
    static public String _digitShaping = "digitShaping"; //$NON-NLS-1$
    static public String _dimension = "dimension"; //$NON-NLS-1$
    static public String _dimensionInfo = "dimensionInfo"; //$NON-NLS-1$
    static public String _dimensions = "dimensions"; //$NON-NLS-1$
    static public String _dimensionUniqueName = "dimensionUniqueName"; //$NON-NLS-1$
    static public String _direction = "direction"; //$NON-NLS-1$
    static public String _directory = "directory"; //$NON-NLS-1$
    static public String _disabled = "disabled"; //$NON-NLS-1$
    static public String _disableDrillDown = "disableDrillDown"; //$NON-NLS-1$
    static public String _disableDrillUp = "disableDrillUp"; //$NON-NLS-1$
    static public String _discreteChartPalette = "discreteChartPalette"; //$NON-NLS-1$
    static public String _discreteChartPaletteEntry = "discreteChartPaletteEntry"; //$NON-NLS-1$
    static public String _discreteGaugePalette = "discreteGaugePalette"; //$NON-NLS-1$
    static public String _discreteGaugePaletteColor = "discreteGaugePaletteColor"; //$NON-NLS-1$
    static public String _discreteGaugePaletteEntry = "discreteGaugePaletteEntry"; //$NON-NLS-1$
    static public String _discreteGaugePaletteValue = "discreteGaugePaletteValue"; //$NON-NLS-1$
    static public String _displayDataLocation = "displayDataLocation"; //$NON-NLS-1$
    /**
     * _displayDataLocation and _DisplayDataLocation are a case pair, and _v2_displayDataLocation
     * is a third value with the v2_ prefix. All three are separate strings.
     */
    static public String _DisplayDataLocation = "DisplayDataLocation"; //$NON-NLS-1$
    static public String _displayForOrientation = "displayForOrientation"; //$NON-NLS-1$
    static public String _displayFrequency = "displayFrequency"; //$NON-NLS-1$
    static public String _displayItem = "displayItem"; //$NON-NLS-1$
    static public String _displayLayer = "displayLayer"; //$NON-NLS-1$
    static public String _displayLayers = "displayLayers"; //$NON-NLS-1$
    static public String _displayOrder = "displayOrder"; //$NON-NLS-1$
    static public String _displayValue = "displayValue"; //$NON-NLS-1$
    static public String _divByZero = "divByZero"; //$NON-NLS-1$
    static public String _divide = "divide"; //$NON-NLS-1$
    static public String _dmDimension = "dmDimension"; //$NON-NLS-1$
    static public String _dmHierarchy = "dmHierarchy"; //$NON-NLS-1$
    static public String _dmLevel = "dmLevel"; //$NON-NLS-1$
    static public String _dmMember = "dmMember"; //$NON-NLS-1$
    static public String _dmMemberProperty = "dmMemberProperty"; //$NON-NLS-1$
    static public String _dmMembers = "dmMembers"; //$NON-NLS-1$
    static public String _dmTuple = "dmTuple"; //$NON-NLS-1$
    static public String _dmTuplePart = "dmTuplePart"; //$NON-NLS-1$
    static public String _dmTuplePartDataItemRef = "dmTuplePartDataItemRef"; //$NON-NLS-1$
    /**
     * _DMY, _MDY and _YMD hold the same three capital letters in different orders. Because equals
     * compares position by position, each order is its own string.
     */
    static public String _DMY = "DMY"; //$NON-NLS-1$
    static public String _dodecahedron = "dodecahedron"; //$NON-NLS-1$
    static public String _dot = "dot"; //$NON-NLS-1$
    static public String _dotColor = "dotColor"; //$NON-NLS-1$
    static public String _dotdash = "dotdash"; //$NON-NLS-1$
    static public String _dotdotdot = "dotdotdot"; //$NON-NLS-1$
    static public String _dotted = "dotted"; //$NON-NLS-1$
    /**
     * "double" is a Java keyword, so only the underscored name _double compiles. The value is
     * text, just the lowercase word, not a type.
     */
    static public String _double = "double"; //$NON-NLS-1$
    static public String _down = "down"; //$NON-NLS-1$
    static public String _downArrow = "downArrow"; //$NON-NLS-1$
    static public String _downSkewLeftTriangle = "downSkewLeftTriangle"; //$NON-NLS-1$
    static public String _downSkewRightTriangle = "downSkewRightTriangle"; //$NON-NLS-1$
    static public String _downTriangle = "downTriangle"; //$NON-NLS-1$
    static public String _downTriangle3D = "downTriangle3D"; //$NON-NLS-1$
    static public String _drillAncestor = "drillAncestor"; //$NON-NLS-1$
    static public String _drillBehavior = "drillBehavior"; //$NON-NLS-1$
    static public String _DrillBehaviorType = "DrillBehaviorType"; //$NON-NLS-1$
    static public String _drillChange = "drillChange"; //$NON-NLS-1$
    static public String _drillChangeToDepthBasedExpression = "drillChangeToDepthBasedExpression"; //$NON-NLS-1$
    static public String _drillColumnTitle = "drillColumnTitle"; //$NON-NLS-1$
    static public String _drillDataItemBehavior = "drillDataItemBehavior"; //$NON-NLS-1$
    static public String _drillDownBehavior = "drillDownBehavior"; //$NON-NLS-1$
    static public String _drillLabel = "drillLabel"; //$NON-NLS-1$
    static public String _drillLink = "drillLink"; //$NON-NLS-1$
    static public String _drillLinks = "drillLinks"; //$NON-NLS-1$
    static public String _drillQueryBehavior = "drillQueryBehavior"; //$NON-NLS-1$
    static public String _drillSetsBehavior = "drillSetsBehavior"; //$NON-NLS-1$
    static public String _drillSimpleType = "drillSimpleType"; //$NON-NLS-1$
    static public String _drillSourceContext = "drillSourceContext"; //$NON-NLS-1$
    static public String _drillTarget = "drillTarget"; //$NON-NLS-1$
    static public String _drillTargetContext = "drillTargetContext"; //$NON-NLS-1$
    static public String _drillUpBehavior = "drillUpBehavior"; //$NON-NLS-1$
    static public String _drillUpDown = "drillUpDown"; //$NON-NLS-1$
    static public String _dropdown = "dropdown"; //$NON-NLS-1$
    static public String _dropIfValueIsEmpty = "dropIfValueIsEmpty"; //$NON-NLS-1$
    static public String _dropShadow = "dropShadow"; //$NON-NLS-1$
    static public String _dual = "dual"; //$NON-NLS-1$
    static public String _DUN = "DUN"; //$NON-NLS-1$
    static public String _duplicates = "duplicates"; //$NON-NLS-1$
    static public String _eachSeriesItem = "eachSeriesItem"; //$NON-NLS-1$
    static public String _edgeLocation = "edgeLocation"; //$NON-NLS-1$
    static public String _edit = "edit"; //$NON-NLS-1$
    static public String _editBox = "editBox"; //$NON-NLS-1$
    static public String _em = "em"; //$NON-NLS-1$
    static public String _email = "email"; //$NON-NLS-1$
    static public String _emptySet = "emptySet"; //$NON-NLS-1$
    static public String _EmptyType = "EmptyType"; //$NON-NLS-1$
    static public String _endsWith = "endsWith"; //$NON-NLS-1$
    static public String _endsWithNot = "endsWithNot"; //$NON-NLS-1$
    /**
     * _equal and _notEqual are separate strings. Negation in these names is written out as part of
     * the value, never produced by combining fields.
     */
    static public String _equal = "equal"; //$NON-NLS-1$
    static public String _equation = "equation"; //$NON-NLS-1$
    static public String _error = "error"; //$NON-NLS-1$
    static public String _escapeCharacter = "escapeCharacter"; //$NON-NLS-1$
    static public String _ex = "ex"; //$NON-NLS-1$
    static public String _excelExportOptions = "excelExportOptions"; //$NON-NLS-1$
    static public String _excelGrouping = "excelGrouping"; //$NON-NLS-1$
    /**
     * An all-capital value. String.equals is case-sensitive, so "except" or "Except" would not
     * match. _INTERSECT and _UNION further down follow the same all-capital pattern.
     */
    static public String _EXCEPT = "EXCEPT"; //$NON-NLS-1$
    static public String _excludeRemainingFacets = "excludeRemainingFacets"; //$NON-NLS-1$
    static public String _excludeRemainingMembers = "excludeRemainingMembers"; //$NON-NLS-1$
    static public String _execute = "execute"; //$NON-NLS-1$
    static public String _executionMethod = "executionMethod"; //$NON-NLS-1$
    static public String _executionOptimization = "executionOptimization"; //$NON-NLS-1$
    static public String _expandFeatures = "expandFeatures"; //$NON-NLS-1$
    static public String _explicit = "explicit"; //$NON-NLS-1$
    static public String _explosionValue = "explosionValue"; //$NON-NLS-1$
    static public String _exponent = "exponent"; //$NON-NLS-1$
    static public String _exponential = "exponential"; //$NON-NLS-1$
    static public String _exponentSize = "exponentSize"; //$NON-NLS-1$
    static public String _exponentSymbol = "exponentSymbol"; //$NON-NLS-1$
    static public String _expression = "expression"; //$NON-NLS-1$
    static public String _expressionLocale = "expressionLocale"; //$NON-NLS-1$
    static public String _ExpressionType = "ExpressionType"; //$NON-NLS-1$
    static public String _extended = "extended"; //$NON-NLS-1$
    static public String _extendWidth = "extendWidth"; //$NON-NLS-1$
    static public String _faceColor = "faceColor"; //$NON-NLS-1$
    static public String _faceTransparency = "faceTransparency"; //$NON-NLS-1$
    static public String _fact = "fact"; //$NON-NLS-1$
    static public String _factCell = "factCell"; //$NON-NLS-1$
    static public String _factCellStylePrecedence = "factCellStylePrecedence"; //$NON-NLS-1$
    static public String _factList = "factList"; //$NON-NLS-1$
    /**
     * "false" is a Java literal and cannot be an identifier, hence _false. This is the string
     * "false", not the boolean false. Test text against it with equals, since == is true only when
     * both sides are the same String object.
     */
    static public String _false = "false"; //$NON-NLS-1$
    static public String _family = "family"; //$NON-NLS-1$
    static public String _fatPlus = "fatPlus"; //$NON-NLS-1$
    static public String _fatX = "fatX"; //$NON-NLS-1$
    static public String _featureId = "featureId"; //$NON-NLS-1$
    static public String _fieldSet = "fieldSet"; //$NON-NLS-1$
    static public String _fieldSetCaption = "fieldSetCaption"; //$NON-NLS-1$
    static public String _fill = "fill"; //$NON-NLS-1$
    static public String _fillColor = "fillColor"; //$NON-NLS-1$
    static public String _fillEffects = "fillEffects"; //$NON-NLS-1$
    /**
     * _fillEffects, _FillEffects2 and _FillEffectsType share a stem but differ in case, in the
     * trailing digit or in their suffix. Each is its own value.
     */
    static public String _FillEffects2 = "FillEffects2"; //$NON-NLS-1$
    static public String _FillEffectsType = "FillEffectsType"; //$NON-NLS-1$
    static public String _filterAnd = "filterAnd"; //$NON-NLS-1$
    static public String _filterCompare = "filterCompare"; //$NON-NLS-1$
    static public String _filterDefinition = "filterDefinition"; //$NON-NLS-1$
    static public String _filtered = "filtered"; //$NON-NLS-1$
    static public String _filterElement = "filterElement"; //$NON-NLS-1$
    static public String _FilterElementAllDataTypeAttributes = "FilterElementAllDataTypeAttributes"; //$NON-NLS-1$
    static public String _FilterElementCommonAttributes = "FilterElementCommonAttributes"; //$NON-NLS-1$
    static public String _FilterElementComparableDataTypeAttributes = "FilterElementComparableDataTypeAttributes"; //$NON-NLS-1$
    static public String _FilterElementIncludeNullAttributes = "FilterElementIncludeNullAttributes"; //$NON-NLS-1$
    static public String _FilterElementParameterAttributes = "FilterElementParameterAttributes"; //$NON-NLS-1$
    static public String _filterExpression = "filterExpression"; //$NON-NLS-1$
    static public String _filterFrom = "filterFrom"; //$NON-NLS-1$
    static public String _filterInMembers = "filterInMembers"; //$NON-NLS-1$
    static public String _filterInValues = "filterInValues"; //$NON-NLS-1$
    static public String _filterNot = "filterNot"; //$NON-NLS-1$
    static public String _filterNulls = "filterNulls"; //$NON-NLS-1$
    static public String _filterOr = "filterOr"; //$NON-NLS-1$
    static public String _filterRange = "filterRange"; //$NON-NLS-1$
    static public String _filterStringCompare = "filterStringCompare"; //$NON-NLS-1$
    static public String _filterTo = "filterTo"; //$NON-NLS-1$
    static public String _filterType = "filterType"; //$NON-NLS-1$
    static public String _filterValue = "filterValue"; //$NON-NLS-1$
    static public String _filterValues = "filterValues"; //$NON-NLS-1$
    /**
     * Like _coarse_stagger, the underscore in "fine_stagger" is a real part of the value and is
     * copied into the field name unchanged.
     */
    static public String _fine_stagger = "fine_stagger"; //$NON-NLS-1$
    static public String _finish = "finish"; //$NON-NLS-1$
    static public String _first = "first"; //$NON-NLS-1$
    static public String _firstColumnColor = "firstColumnColor"; //$NON-NLS-1$
    static public String _firstDate = "firstDate"; //$NON-NLS-1$
    static public String _firstLabel = "firstLabel"; //$NON-NLS-1$
    static public String _firstRow = "firstRow"; //$NON-NLS-1$
    static public String _fivePointStar = "fivePointStar"; //$NON-NLS-1$
    static public String _flat = "flat"; //$NON-NLS-1$
    /**
     * "float" is a Java keyword, so the underscored name is required. The value is the lowercase
     * word only.
     */
    static public String _float = "float"; //$NON-NLS-1$
    static public String _FM = "FM"; //$NON-NLS-1$
    static public String _focusInnerRadius = "focusInnerRadius"; //$NON-NLS-1$
    static public String _focusOuterRadius = "focusOuterRadius"; //$NON-NLS-1$
    static public String _focusSize = "focusSize"; //$NON-NLS-1$
    static public String _focusX1Position = "focusX1Position"; //$NON-NLS-1$
    static public String _focusX2Position = "focusX2Position"; //$NON-NLS-1$
    static public String _focusY1Position = "focusY1Position"; //$NON-NLS-1$
    static public String _focusY2Position = "focusY2Position"; //$NON-NLS-1$
    static public String _footerPages = "footerPages"; //$NON-NLS-1$
    static public String _foregroundColor = "foregroundColor"; //$NON-NLS-1$
    static public String _format = "format"; //$NON-NLS-1$
    static public String _forwardDiagonal = "forwardDiagonal"; //$NON-NLS-1$
    static public String _fromColor = "fromColor"; //$NON-NLS-1$
    static public String _fromText = "fromText"; //$NON-NLS-1$
    static public String _full = "full"; //$NON-NLS-1$
    static public String _fullName = "fullName"; //$NON-NLS-1$
    static public String _g = "g"; //$NON-NLS-1$
    static public String _gaugeAxisDirection = "gaugeAxisDirection"; //$NON-NLS-1$
    static public String _gaugeAxisEndAngle = "gaugeAxisEndAngle"; //$NON-NLS-1$
    static public String _gaugeAxisInnerRadius = "gaugeAxisInnerRadius"; //$NON-NLS-1$
    static public String _gaugeAxisJustification = "gaugeAxisJustification"; //$NON-NLS-1$
    static public String _gaugeAxisOuterRadius = "gaugeAxisOuterRadius"; //$NON-NLS-1$
    static public String _gaugeAxisStartAngle = "gaugeAxisStartAngle"; //$NON-NLS-1$
    static public String _gaugeAxisTextOrientation = "gaugeAxisTextOrientation"; //$NON-NLS-1$
    static public String _gaugeBorderBevel = "gaugeBorderBevel"; //$NON-NLS-1$
    static public String _gaugeBorderColor = "gaugeBorderColor"; //$NON-NLS-1$
    static public String _gaugeBorderHeight = "gaugeBorderHeight"; //$NON-NLS-1$
    static public String _gaugeBorderRadius = "gaugeBorderRadius"; //$NON-NLS-1$
    static public String _gaugeBorderWidthStyle = "gaugeBorderWidthStyle"; //$NON-NLS-1$
    static public String _gaugeChart = "gaugeChart"; //$NON-NLS-1$
    static public String _gaugeEndAngle = "gaugeEndAngle"; //$NON-NLS-1$
    static public String _gaugeLabels = "gaugeLabels"; //$NON-NLS-1$
    static public String _gaugeNumericalAxis = "gaugeNumericalAxis"; //$NON-NLS-1$
    static public String _gaugePalette = "gaugePalette"; //$NON-NLS-1$
    static public String _gauges = "gauges"; //$NON-NLS-1$
    static public String _gaugeStartAngle = "gaugeStartAngle"; //$NON-NLS-1$
    static public String _generatedBackground = "generatedBackground"; //$NON-NLS-1$
    static public String _generatedPrompt = "generatedPrompt"; //$NON-NLS-1$
    static public String _GenericContainerElementType = "GenericContainerElementType"; //$NON-NLS-1$
    static public String _GenericContainerSubElementType = "GenericContainerSubElementType"; //$NON-NLS-1$
    static public String _GenericLayoutStyleType = "GenericLayoutStyleType"; //$NON-NLS-1$
    /**
     * An all-uppercase value, as is _POST further down. A lowercase "get" would not equal this
     * field's text.
     */
    static public String _GET = "GET"; //$NON-NLS-1$
    static public String _GlobalQuerySingletonAttributes = "GlobalQuerySingletonAttributes"; //$NON-NLS-1$
    static public String _gradientAngle = "gradientAngle"; //$NON-NLS-1$
    static public String _gradientColor = "gradientColor"; //$NON-NLS-1$
    static public String _greaterThan = "greaterThan"; //$NON-NLS-1$
    static public String _greaterThanEqual = "greaterThanEqual"; //$NON-NLS-1$
    /**
     * Starts with a capital G. _Julian further down also starts with a capital, while most words
     * in this class start lowercase, so the case has to be kept exactly.
     */
    static public String _Gregorian = "Gregorian"; //$NON-NLS-1$
    static public String _gridlineColor = "gridlineColor"; //$NON-NLS-1$
    static public String _gridlineLength = "gridlineLength"; //$NON-NLS-1$
    static public String _gridlines = "gridlines"; //$NON-NLS-1$
    static public String _gridlineStyle = "gridlineStyle"; //$NON-NLS-1$
    static public String _gridlineWeight = "gridlineWeight"; //$NON-NLS-1$
    static public String _groove = "groove"; //$NON-NLS-1$
    static public String _groupDelimiter = "groupDelimiter"; //$NON-NLS-1$
    static public String _groupRemainingFacets = "groupRemainingFacets"; //$NON-NLS-1$
    static public String _groupRemainingMembersAs = "groupRemainingMembersAs"; //$NON-NLS-1$
    static public String _groupRemainingValuesAs = "groupRemainingValuesAs"; //$NON-NLS-1$
    static public String _groupRollup = "groupRollup"; //$NON-NLS-1$
    static public String _groupSecondarySize = "groupSecondarySize"; //$NON-NLS-1$
    static public String _groupSize = "groupSize"; //$NON-NLS-1$
    static public String _groupStretch = "groupStretch"; //$NON-NLS-1$
    static public String _groupView = "groupView"; //$NON-NLS-1$
    static public String _gunSight = "gunSight"; //$NON-NLS-1$
    static public String _gunSight3D = "gunSight3D"; //$NON-NLS-1$
    static public String _headerPages = "headerPages"; //$NON-NLS-1$
    static public String _headerText = "headerText"; //$NON-NLS-1$
    static public String _headingLevel = "headingLevel"; //$NON-NLS-1$
    static public String _height = "height"; //$NON-NLS-1$
    static public String _hexagon = "hexagon"; //$NON-NLS-1$
    static public String _hide = "hide"; //$NON-NLS-1$
    static public String _hideAdornments = "hideAdornments"; //$NON-NLS-1$
    static public String _hideCentury = "hideCentury"; //$NON-NLS-1$
    static public String _hideOverlappingLabels = "hideOverlappingLabels"; //$NON-NLS-1$
    static public String _hideRemainingValues = "hideRemainingValues"; //$NON-NLS-1$
    static public String _hideText = "hideText"; //$NON-NLS-1$
    static public String _hierarchies = "hierarchies"; //$NON-NLS-1$
    static public String _hierarchy = "hierarchy"; //$NON-NLS-1$
    static public String _hierarchyUniqueName = "hierarchyUniqueName"; //$NON-NLS-1$
    static public String _highestValueText = "highestValueText"; //$NON-NLS-1$
    static public String _highMarker = "highMarker"; //$NON-NLS-1$
    static public String _highValue = "highValue"; //$NON-NLS-1$
    static public String _holeSize = "holeSize"; //$NON-NLS-1$
    static public String _horizontal = "horizontal"; //$NON-NLS-1$
    static public String _horizontalBar = "horizontalBar"; //$NON-NLS-1$
    static public String _horizontalBar3D = "horizontalBar3D"; //$NON-NLS-1$
    static public String _horizontalLine = "horizontalLine"; //$NON-NLS-1$
    static public String _horizontalPageCounter = "horizontalPageCounter"; //$NON-NLS-1$
    static public String _horizontalPagination = "horizontalPagination"; //$NON-NLS-1$
    static public String _HorizontalPaginationAttributes = "HorizontalPaginationAttributes"; //$NON-NLS-1$
    static public String _horizontalRangeSeparator = "horizontalRangeSeparator"; //$NON-NLS-1$
    static public String _horizontalType = "horizontalType"; //$NON-NLS-1$
    static public String _hours = "hours"; //$NON-NLS-1$
    static public String _hoursText = "hoursText"; //$NON-NLS-1$
    static public String _house = "house"; //$NON-NLS-1$
    /**
     * _HTML, _HTMLFragment and _HTMLItem spell the first four letters in capitals, while _htmlViz,
     * _defaultHtmlViz, _negativeHtmlViz, _positiveHtmlViz and _zeroHtmlViz use other casings. Each
     * entry holds its casing exactly.
     */
    static public String _HTML = "HTML"; //$NON-NLS-1$
    static public String _HTMLFragment = "HTMLFragment"; //$NON-NLS-1$
    static public String _HTMLItem = "HTMLItem"; //$NON-NLS-1$
    static public String _htmlViz = "htmlViz"; //$NON-NLS-1$
    static public String _HUN = "HUN"; //$NON-NLS-1$
    static public String _hyperlink = "hyperlink"; //$NON-NLS-1$
    static public String _icosahedron = "icosahedron"; //$NON-NLS-1$
    static public String _idDataSet = "idDataSet"; //$NON-NLS-1$
    static public String _idField = "idField"; //$NON-NLS-1$
    static public String _ignore = "ignore"; //$NON-NLS-1$
    static public String _ignoreFilterContext = "ignoreFilterContext"; //$NON-NLS-1$
    static public String _ignoreNoDataForHover = "ignoreNoDataForHover"; //$NON-NLS-1$
    static public String _image = "image"; //$NON-NLS-1$
    static public String _imageAutomaticPosition = "imageAutomaticPosition"; //$NON-NLS-1$
    /**
     * Capitalized single word. Like _Gregorian and _Julian, it differs from most single-word
     * values here in its first letter, and the field keeps that capital.
     */
    static public String _Imperial = "Imperial"; //$NON-NLS-1$
    static public String _implicit = "implicit"; //$NON-NLS-1$
    static public String _in = "in"; //$NON-NLS-1$
    static public String _includeNegativeValues = "includeNegativeValues"; //$NON-NLS-1$
    static public String _includeNulls = "includeNulls"; //$NON-NLS-1$
    static public String _includeRemainingFacets = "includeRemainingFacets"; //$NON-NLS-1$
    static public String _includeRemainingMembers = "includeRemainingMembers"; //$NON-NLS-1$
    static public String _includeZeroForAutoScale = "includeZeroForAutoScale"; //$NON-NLS-1$
    static public String _inclusion = "inclusion"; //$NON-NLS-1$
    static public String _inclusive = "inclusive"; //$NON-NLS-1$
    static public String _indentation = "indentation"; //$NON-NLS-1$
    static public String _indentationLength = "indentationLength"; //$NON-NLS-1$
    static public String _indentationUnits = "indentationUnits"; //$NON-NLS-1$
    static public String _indicators = "indicators"; //$NON-NLS-1$
    static public String _info = "info"; //$NON-NLS-1$
    static public String _inherit = "inherit"; //$NON-NLS-1$
    static public String _insertText = "insertText"; //$NON-NLS-1$
    static public String _inset = "inset"; //$NON-NLS-1$
    static public String _inside = "inside"; //$NON-NLS-1$
    static public String _insideAtBottom = "insideAtBottom"; //$NON-NLS-1$
    static public String _insideAtTop = "insideAtTop"; //$NON-NLS-1$
    static public String _integer = "integer"; //$NON-NLS-1$
    /**
     * _integer is the lowercase word, and _IntegerFormatAttributes is a separate capitalized
     * compound. A value equal to one is never equal to the other.
     */
    static public String _IntegerFormatAttributes = "IntegerFormatAttributes"; //$NON-NLS-1$
    static public String _interactivePageBreakByFrame = "interactivePageBreakByFrame"; //$NON-NLS-1$
    static public String _interactiveRenderType = "interactiveRenderType"; //$NON-NLS-1$
    static public String _INTERSECT = "INTERSECT"; //$NON-NLS-1$
    static public String _intersections = "intersections"; //$NON-NLS-1$
    static public String _interval = "interval"; //$NON-NLS-1$
    static public String _intervalFormat = "intervalFormat"; //$NON-NLS-1$
    static public String _intlCurrencySymbol = "intlCurrencySymbol"; //$NON-NLS-1$
    static public String _isNotNull = "isNotNull"; //$NON-NLS-1$
    static public String _isNull = "isNull"; //$NON-NLS-1$
    static public String _isometric = "isometric"; //$NON-NLS-1$
    static public String _italic = "italic"; //$NON-NLS-1$
    static public String _itemCaption = "itemCaption"; //$NON-NLS-1$
    /**
     * Written all in lowercase. A mixed-case spelling of the same word would be another string
     * that no field here holds.
     */
    static public String _javascript = "javascript"; //$NON-NLS-1$
    static public String _joinArgumentType = "joinArgumentType"; //$NON-NLS-1$
    static public String _joinFilter = "joinFilter"; //$NON-NLS-1$
    static public String _joinOperand = "joinOperand"; //$NON-NLS-1$
    static public String _joinOperands = "joinOperands"; //$NON-NLS-1$
    static public String _joinOperation = "joinOperation"; //$NON-NLS-1$
    /**
     * Capital J, kept exactly. Filed by spelling between _joinOperation and _KeepWithAttributes,
     * with case ignored for ordering.
     */
    static public String _Julian = "Julian"; //$NON-NLS-1$
    static public String _KeepWithAttributes = "KeepWithAttributes"; //$NON-NLS-1$
    static public String _keepWithFooter = "keepWithFooter"; //$NON-NLS-1$
    static public String _keepWithHeader = "keepWithHeader"; //$NON-NLS-1$
    static public String _keepWithNext = "keepWithNext"; //$NON-NLS-1$
    static public String _KeepWithNextPrevAttributes = "KeepWithNextPrevAttributes"; //$NON-NLS-1$
    static public String _keepWithPrevious = "keepWithPrevious"; //$NON-NLS-1$
    static public String _key = "key"; //$NON-NLS-1$
    static public String _keys = "keys"; //$NON-NLS-1$
    static public String _keywordsText = "keywordsText"; //$NON-NLS-1$
    static public String _label = "label"; //$NON-NLS-1$
    static public String _labelCollisionMode = "labelCollisionMode"; //$NON-NLS-1$
    static public String _labelColor = "labelColor"; //$NON-NLS-1$
    static public String _labelControl = "labelControl"; //$NON-NLS-1$
    static public String _labelDisplayType = "labelDisplayType"; //$NON-NLS-1$
    static public String _labelFor = "labelFor"; //$NON-NLS-1$
    static public String _labelLocation = "labelLocation"; //$NON-NLS-1$
    /**
     * _labelLocation and _LabelLocation differ only in their first letter, so each field holds its
     * own casing and the two are never equal.
     */
    static public String _LabelLocation = "LabelLocation"; //$NON-NLS-1$
    static public String _labelValueType = "labelValueType"; //$NON-NLS-1$
    static public String _landscape = "landscape"; //$NON-NLS-1$
    static public String _last = "last"; //$NON-NLS-1$
    static public String _lastDate = "lastDate"; //$NON-NLS-1$
    static public String _lastItemInList = "lastItemInList"; //$NON-NLS-1$
    static public String _layout = "layout"; //$NON-NLS-1$
    static public String _layoutComponent = "layoutComponent"; //$NON-NLS-1$
    static public String _layoutComponentOverride = "layoutComponentOverride"; //$NON-NLS-1$
    static public String _layoutComponentOverrides = "layoutComponentOverrides"; //$NON-NLS-1$
    static public String _layoutComponentRef = "layoutComponentRef"; //$NON-NLS-1$
    static public String _layoutElement = "layoutElement"; //$NON-NLS-1$
    static public String _layouts = "layouts"; //$NON-NLS-1$
    static public String _layoutTable = "layoutTable"; //$NON-NLS-1$
    /**
     * _layoutTable and _LayoutTable form another case pair. Any code that wants both spellings has
     * to name both fields.
     */
    static public String _LayoutTable = "LayoutTable"; //$NON-NLS-1$
    static public String _LayoutType = "LayoutType"; //$NON-NLS-1$
    static public String _leaderLines = "leaderLines"; //$NON-NLS-1$
    static public String _left = "left"; //$NON-NLS-1$
    static public String _leftBottom = "leftBottom"; //$NON-NLS-1$
    static public String _leftLegendPosition = "leftLegendPosition"; //$NON-NLS-1$
    static public String _leftMiddle = "leftMiddle"; //$NON-NLS-1$
    static public String _leftTop = "leftTop"; //$NON-NLS-1$
    static public String _leftToRight = "leftToRight"; //$NON-NLS-1$
    static public String _leftTriangle = "leftTriangle"; //$NON-NLS-1$
    static public String _leftTriangle3D = "leftTriangle3D"; //$NON-NLS-1$
    static public String _legend = "legend"; //$NON-NLS-1$
    static public String _legendLabels = "legendLabels"; //$NON-NLS-1$
    static public String _legendPosition = "legendPosition"; //$NON-NLS-1$
    static public String _legendPositionPreset = "legendPositionPreset"; //$NON-NLS-1$
    static public String _legendSeparator = "legendSeparator"; //$NON-NLS-1$
    static public String _legendSuffixValues = "legendSuffixValues"; //$NON-NLS-1$
    static public String _legendTitle = "legendTitle"; //$NON-NLS-1$
    static public String _lessThan = "lessThan"; //$NON-NLS-1$
    static public String _lessThanEqual = "lessThanEqual"; //$NON-NLS-1$
    static public String _level = "level"; //$NON-NLS-1$
    static public String _levelHierarchy = "levelHierarchy"; //$NON-NLS-1$
    static public String _levelLabel = "levelLabel"; //$NON-NLS-1$
    static public String _levelRef = "levelRef"; //$NON-NLS-1$
    static public String _levels = "levels"; //$NON-NLS-1$
    static public String _levelUniqueName = "levelUniqueName"; //$NON-NLS-1$
    /**
     * _like and _notLike are separate strings; the negation is written into the value.
     */
    static public String _like = "like"; //$NON-NLS-1$
    static public String _limit = "limit"; //$NON-NLS-1$
    static public String _limitType = "limitType"; //$NON-NLS-1$
    static public String _line = "line"; //$NON-NLS-1$
    static public String _lineAndMarkers = "lineAndMarkers"; //$NON-NLS-1$
    static public String _linear = "linear"; //$NON-NLS-1$
    static public String _lineAreaShape = "lineAreaShape"; //$NON-NLS-1$
    /**
     * _lineAreaShape and _LineAreaShape are a case pair of the same letters. Equals tells them
     * apart by the first character alone.
     */
    static public String _LineAreaShape = "LineAreaShape"; //$NON-NLS-1$
    static public String _linearGradient = "linearGradient"; //$NON-NLS-1$
    static public String _LineAttributes = "LineAttributes"; //$NON-NLS-1$
    static public String _LineAttributesNoColor = "LineAttributesNoColor"; //$NON-NLS-1$
    static public String _lineColor = "lineColor"; //$NON-NLS-1$
    static public String _lineDisplayType = "lineDisplayType"; //$NON-NLS-1$
    static public String _lineStyle = "lineStyle"; //$NON-NLS-1$
    static public String _LineStyleAndColorAttributes2 = "LineStyleAndColorAttributes2"; //$NON-NLS-1$
    /**
     * _LineStyleAttribute, with no s, and _LineStyleAttributes2, with an s and a 2, are different
     * values. Singular and plural forms and trailing digits all count in a comparison.
     */
    static public String _LineStyleAttribute = "LineStyleAttribute"; //$NON-NLS-1$
    static public String _LineStyleAttributes2 = "LineStyleAttributes2"; //$NON-NLS-1$
    static public String _LineStyles = "LineStyles"; //$NON-NLS-1$
    static public String _LineStylesNoColor = "LineStylesNoColor"; //$NON-NLS-1$
    static public String _LineStyleType2 = "LineStyleType2"; //$NON-NLS-1$
    static public String _lineThickness = "lineThickness"; //$NON-NLS-1$
    static public String _lineTransparency = "lineTransparency"; //$NON-NLS-1$
    static public String _lineType = "lineType"; //$NON-NLS-1$
    static public String _lineWeight = "lineWeight"; //$NON-NLS-1$
    static public String _linkedDrillItem = "linkedDrillItem"; //$NON-NLS-1$
    static public String _linkedDrillItemSet = "linkedDrillItemSet"; //$NON-NLS-1$
    static public String _linkedDrillItemSets = "linkedDrillItemSets"; //$NON-NLS-1$
    static public String _list = "list"; //$NON-NLS-1$
    static public String _listBox = "listBox"; //$NON-NLS-1$
    static public String _listColumn = "listColumn"; //$NON-NLS-1$
    static public String _listColumnBody = "listColumnBody"; //$NON-NLS-1$
    static public String _listColumnBodyStyle = "listColumnBodyStyle"; //$NON-NLS-1$
    static public String _listColumnRowSpan = "listColumnRowSpan"; //$NON-NLS-1$
    static public String _listColumns = "listColumns"; //$NON-NLS-1$
    static public String _listColumnStyle = "listColumnStyle"; //$NON-NLS-1$
    static public String _listColumnTitle = "listColumnTitle"; //$NON-NLS-1$
    static public String _listColumnTitleStyle = "listColumnTitleStyle"; //$NON-NLS-1$
    static public String _listFooter = "listFooter"; //$NON-NLS-1$
    static public String _listGroup = "listGroup"; //$NON-NLS-1$
    static public String _ListGroupHFType = "ListGroupHFType"; //$NON-NLS-1$
    static public String _listGroups = "listGroups"; //$NON-NLS-1$
    static public String _listHeader = "listHeader"; //$NON-NLS-1$
    static public String _ListHFType = "ListHFType"; //$NON-NLS-1$
    static public String _listOverallGroup = "listOverallGroup"; //$NON-NLS-1$
    static public String _listPageFooter = "listPageFooter"; //$NON-NLS-1$
    static public String _listPageHeader = "listPageHeader"; //$NON-NLS-1$
    static public String _listRow = "listRow"; //$NON-NLS-1$
    static public String _listRows = "listRows"; //$NON-NLS-1$
    static public String _listSuppress = "listSuppress"; //$NON-NLS-1$
    static public String _literal = "literal"; //$NON-NLS-1$
    static public String _littleBlur = "littleBlur"; //$NON-NLS-1$
    static public String _live = "live"; //$NON-NLS-1$
    static public String _local = "local"; //$NON-NLS-1$
    static public String _localCache = "localCache"; //$NON-NLS-1$
    static public String _locale = "locale"; //$NON-NLS-1$
    static public String _localeText = "localeText"; //$NON-NLS-1$
    static public String _localizedText = "localizedText"; //$NON-NLS-1$
    static public String _LocalizedTextType = "LocalizedTextType"; //$NON-NLS-1$
    static public String _log = "log"; //$NON-NLS-1$
    /**
     * "long" is a Java keyword, so it can only be a field as _long. The value is the lowercase
     * word.
     */
    static public String _long = "long"; //$NON-NLS-1$
    static public String _longdash = "longdash"; //$NON-NLS-1$
    static public String _longdashdashdot = "longdashdashdot"; //$NON-NLS-1$
    static public String _longdashdashdotdot = "longdashdashdotdot"; //$NON-NLS-1$
    static public String _longdashdot = "longdashdot"; //$NON-NLS-1$
    static public String _longdashdotdot = "longdashdotdot"; //$NON-NLS-1$
    static public String _longdot = "longdot"; //$NON-NLS-1$
    static public String _lossColor = "lossColor"; //$NON-NLS-1$
    static public String _lowDistort = "lowDistort"; //$NON-NLS-1$
    static public String _lowerCaseLetter = "lowerCaseLetter"; //$NON-NLS-1$
    static public String _lowerCaseRoman = "lowerCaseRoman"; //$NON-NLS-1$
    static public String _lowerLeftTriangle = "lowerLeftTriangle"; //$NON-NLS-1$
    static public String _lowerLeftTriangle3D = "lowerLeftTriangle3D"; //$NON-NLS-1$
    static public String _lowerRightTriangle = "lowerRightTriangle"; //$NON-NLS-1$
    static public String _lowerRightTriangle3D = "lowerRightTriangle3D"; //$NON-NLS-1$
    static public String _lowestLevelToDisplay = "lowestLevelToDisplay"; //$NON-NLS-1$
    static public String _lowestValueText = "lowestValueText"; //$NON-NLS-1$
    static public String _lowHigh = "lowHigh"; //$NON-NLS-1$
    static public String _lowLow = "lowLow"; //$NON-NLS-1$
    static public String _lowMarker = "lowMarker"; //$NON-NLS-1$
    static public String _lowThin = "lowThin"; //$NON-NLS-1$
    static public String _lowValue = "lowValue"; //$NON-NLS-1$
    /**
     * Hyphen rule again: "lr-tb" becomes _lrmtb, with the m standing where the hyphen was. _tbmlr
     * further down holds "tb-lr", the same letters on opposite sides of the hyphen, which is a
     * different string.
     */
    static public String _lrmtb = "lr-tb"; //$NON-NLS-1$
    static public String _LUN = "LUN"; //$NON-NLS-1$
    static public String _majorTickMarkLocation = "majorTickMarkLocation"; //$NON-NLS-1$
    static public String _manualLabelControl = "manualLabelControl"; //$NON-NLS-1$
    static public String _manualPosition = "manualPosition"; //$NON-NLS-1$
    static public String _manualTruncationMaxChars = "manualTruncationMaxChars"; //$NON-NLS-1$
    static public String _mapChart = "mapChart"; //$NON-NLS-1$
    static public String _mapChartDrill = "mapChartDrill"; //$NON-NLS-1$
    static public String _mapChartDrills = "mapChartDrills"; //$NON-NLS-1$
    static public String _MapDataLayerProperties = "MapDataLayerProperties"; //$NON-NLS-1$
    static public String _mapDictionary = "mapDictionary"; //$NON-NLS-1$
    static public String _mapDictionaryEntry = "mapDictionaryEntry"; //$NON-NLS-1$
    static public String _MapLayerProperties = "MapLayerProperties"; //$NON-NLS-1$
    static public String _mapName = "mapName"; //$NON-NLS-1$
    static public String _mapPointLocation = "mapPointLocation"; //$NON-NLS-1$
    static public String _mapPointRefinementLocation = "mapPointRefinementLocation"; //$NON-NLS-1$
    static public String _mapRefinementName = "mapRefinementName"; //$NON-NLS-1$
    static public String _mapRegionLocation = "mapRegionLocation"; //$NON-NLS-1$
    static public String _mapRegionRefinementLocation = "mapRegionRefinementLocation"; //$NON-NLS-1$
    static public String _marimekkoBarClusters = "marimekkoBarClusters"; //$NON-NLS-1$
    static public String _marimekkoBars = "marimekkoBars"; //$NON-NLS-1$
    static public String _marimekkoChart = "marimekkoChart"; //$NON-NLS-1$
    static public String _marimekkoTotals = "marimekkoTotals"; //$NON-NLS-1$
    static public String _marker = "marker"; //$NON-NLS-1$
    static public String _markerBorderColor = "markerBorderColor"; //$NON-NLS-1$
    static public String _markerBorders = "markerBorders"; //$NON-NLS-1$
    static public String _markerColor = "markerColor"; //$NON-NLS-1$
    static public String _markerLabel = "markerLabel"; //$NON-NLS-1$
    static public String _markerPosition = "markerPosition"; //$NON-NLS-1$
    static public String _markers = "markers"; //$NON-NLS-1$
    static public String _markerShape = "markerShape"; //$NON-NLS-1$
    static public String _MarkerShape2 = "MarkerShape2"; //$NON-NLS-1$
    static public String _markerSize = "markerSize"; //$NON-NLS-1$
    static public String _MarkerStyleAttributes2 = "MarkerStyleAttributes2"; //$NON-NLS-1$
    static public String _markerTextLocation = "markerTextLocation"; //$NON-NLS-1$
    static public String _markerTransparency = "markerTransparency"; //$NON-NLS-1$
    static public String _masterContext = "masterContext"; //$NON-NLS-1$
    static public String _masterDetailLink = "masterDetailLink"; //$NON-NLS-1$
    static public String _masterDetailLinks = "masterDetailLinks"; //$NON-NLS-1$
    static public String _matches = "matches"; //$NON-NLS-1$
    static public String _matchesNot = "matchesNot"; //$NON-NLS-1$
    static public String _matchSeriesColor = "matchSeriesColor"; //$NON-NLS-1$
    /**
     * _matchSeriesColor and _MatchSeriesColor are a case pair, and so are _materialEffects and
     * _MaterialEffects and _matrixLabelsLocation and _MatrixLabelsLocation just below. Each casing
     * is its own value.
     */
    static public String _MatchSeriesColor = "MatchSeriesColor"; //$NON-NLS-1$
    static public String _materialEffects = "materialEffects"; //$NON-NLS-1$
    static public String _MaterialEffects = "MaterialEffects"; //$NON-NLS-1$
    static public String _matrixLabelsLocation = "matrixLabelsLocation"; //$NON-NLS-1$
    static public String _MatrixLabelsLocation = "MatrixLabelsLocation"; //$NON-NLS-1$
    static public String _matrixLevels = "matrixLevels"; //$NON-NLS-1$
    static public String _matte = "matte"; //$NON-NLS-1$
    static public String _max = "max"; //$NON-NLS-1$
    static public String _maxBubbleSize = "maxBubbleSize"; //$NON-NLS-1$
    static public String _maxCharacters = "maxCharacters"; //$NON-NLS-1$
    static public String _maxDepthOfLevels = "maxDepthOfLevels"; //$NON-NLS-1$
    static public String _maxDigits = "maxDigits"; //$NON-NLS-1$
    static public String _maxHotspots = "maxHotspots"; //$NON-NLS-1$
    static public String _maximum = "maximum"; //$NON-NLS-1$
    static public String _maximumBlur = "maximumBlur"; //$NON-NLS-1$
    static public String _maxNumberOfItems = "maxNumberOfItems"; //$NON-NLS-1$
    static public String _maxPointSize = "maxPointSize"; //$NON-NLS-1$
    static public String _maxQueryExecutionTime = "maxQueryExecutionTime"; //$NON-NLS-1$
    static public String _maxRowsRetrieved = "maxRowsRetrieved"; //$NON-NLS-1$
    static public String _maxTablesPerQuery = "maxTablesPerQuery"; //$NON-NLS-1$
    static public String _maxTextBlobCharacters = "maxTextBlobCharacters"; //$NON-NLS-1$
    static public String _mdDimension = "mdDimension"; //$NON-NLS-1$
    static public String _mdDimensionalInfo = "mdDimensionalInfo"; //$NON-NLS-1$
    static public String _mdDimensions = "mdDimensions"; //$NON-NLS-1$
    static public String _mdFact = "mdFact"; //$NON-NLS-1$
    static public String _mdFacts = "mdFacts"; //$NON-NLS-1$
    static public String _mdHierarchy = "mdHierarchy"; //$NON-NLS-1$
    static public String _mdLevel = "mdLevel"; //$NON-NLS-1$
    static public String _mdProjectedItem = "mdProjectedItem"; //$NON-NLS-1$
    static public String _mdProjectedItems = "mdProjectedItems"; //$NON-NLS-1$
    static public String _mdxQuery = "mdxQuery"; //$NON-NLS-1$
    /**
     * _mdxQuery and _mdxText, like _sqlQuery and _sqlText further down, share a stem. Each holds
     * its full name, so a value ending in "Query" never equals one ending in "Text".
     */
    static public String _mdxText = "mdxText"; //$NON-NLS-1$
    static public String _MDY = "MDY"; //$NON-NLS-1$
    static public String _mean = "mean"; //$NON-NLS-1$
    static public String _MeasureAxisAttributes = "MeasureAxisAttributes"; //$NON-NLS-1$
    static public String _MeasureAxisType = "MeasureAxisType"; //$NON-NLS-1$
    static public String _measureRef = "measureRef"; //$NON-NLS-1$
    static public String _measureValues = "measureValues"; //$NON-NLS-1$
    static public String _median = "median"; //$NON-NLS-1$
    static public String _medium = "medium"; //$NON-NLS-1$
    static public String _mediumdash = "mediumdash"; //$NON-NLS-1$
    static public String _memberCaption = "memberCaption"; //$NON-NLS-1$
    static public String _memberCaptionCondition = "memberCaptionCondition"; //$NON-NLS-1$
    static public String _memberHierarchy = "memberHierarchy"; //$NON-NLS-1$
    static public String _memberIndex = "memberIndex"; //$NON-NLS-1$
    static public String _memberOffset = "memberOffset"; //$NON-NLS-1$
    static public String _memberPosition = "memberPosition"; //$NON-NLS-1$
    static public String _MemberPositionType = "MemberPositionType"; //$NON-NLS-1$
    static public String _memberSet = "memberSet"; //$NON-NLS-1$
    static public String _memberSets = "memberSets"; //$NON-NLS-1$
    static public String _memberSetStructure = "memberSetStructure"; //$NON-NLS-1$
    static public String _memberUniqueName = "memberUniqueName"; //$NON-NLS-1$
    static public String _messageId = "messageId"; //$NON-NLS-1$
    static public String _metadataPath = "metadataPath"; //$NON-NLS-1$
    static public String _metal = "metal"; //$NON-NLS-1$
    static public String _method = "method"; //$NON-NLS-1$
    static public String _metricsChart = "metricsChart"; //$NON-NLS-1$
    static public String _milliseconds = "milliseconds"; //$NON-NLS-1$
    static public String _millisecondsText = "millisecondsText"; //$NON-NLS-1$
    static public String _min = "min"; //$NON-NLS-1$
    static public String _minBubbleSize = "minBubbleSize"; //$NON-NLS-1$
    static public String _minDigits = "minDigits"; //$NON-NLS-1$
    static public String _minimal = "minimal"; //$NON-NLS-1$
    static public String _minimizeLocal = "minimizeLocal"; //$NON-NLS-1$
    static public String _minimum = "minimum"; //$NON-NLS-1$
    static public String _minimumBased = "minimumBased"; //$NON-NLS-1$
    static public String _minimumBlur = "minimumBlur"; //$NON-NLS-1$
    static public String _minorGridlines = "minorGridlines"; //$NON-NLS-1$
    /**
     * Capital M, plural. _numberOfMinorIntervals further down contains the same words but is a
     * different, longer string.
     */
    static public String _MinorIntervals = "MinorIntervals"; //$NON-NLS-1$
    static public String _minorTickMarkLocation = "minorTickMarkLocation"; //$NON-NLS-1$
    static public String _minPointSize = "minPointSize"; //$NON-NLS-1$
    static public String _minutes = "minutes"; //$NON-NLS-1$
    static public String _minutesText = "minutesText"; //$NON-NLS-1$
    static public String _missingColor = "missingColor"; //$NON-NLS-1$
    static public String _missingColorTransparency = "missingColorTransparency"; //$NON-NLS-1$
    static public String _mm = "mm"; //$NON-NLS-1$
    /**
     * The mod prefix starts a block whose names often echo unprefixed ones elsewhere, such as
     * _modFilterAnd beside _filterAnd and _modTopCount beside _setTopCount. The prefix is part of
     * each value, so prefixed and unprefixed forms never equal each other.
     */
    static public String _modAttribute = "modAttribute"; //$NON-NLS-1$
    static public String _modBaseSet = "modBaseSet"; //$NON-NLS-1$
    static public String _modBottomCount = "modBottomCount"; //$NON-NLS-1$
    static public String _modBottomPercent = "modBottomPercent"; //$NON-NLS-1$
    static public String _modBottomSum = "modBottomSum"; //$NON-NLS-1$
    static public String _modConditionalSet = "modConditionalSet"; //$NON-NLS-1$
    static public String _modContextAffectedByNone = "modContextAffectedByNone"; //$NON-NLS-1$
    static public String _modContextDetail = "modContextDetail"; //$NON-NLS-1$
    static public String _modCustomGroup = "modCustomGroup"; //$NON-NLS-1$
    static public String _modCustomGrouping = "modCustomGrouping"; //$NON-NLS-1$
    static public String _modCustomGroupRemaining = "modCustomGroupRemaining"; //$NON-NLS-1$
    static public String _modCustomGroups = "modCustomGroups"; //$NON-NLS-1$
    static public String _modDataItem = "modDataItem"; //$NON-NLS-1$
    static public String _modDataItems = "modDataItems"; //$NON-NLS-1$
    static public String _modDataItemUniqueness = "modDataItemUniqueness"; //$NON-NLS-1$
    static public String _modDefinition = "modDefinition"; //$NON-NLS-1$
    static public String _modDetailSort = "modDetailSort"; //$NON-NLS-1$
    static public String _modDetailSortList = "modDetailSortList"; //$NON-NLS-1$
    static public String _modEdgeSummary = "modEdgeSummary"; //$NON-NLS-1$
    static public String _model = "model"; //$NON-NLS-1$
    static public String _modelBasedDrillThru = "modelBasedDrillThru"; //$NON-NLS-1$
    static public String _modelPath = "modelPath"; //$NON-NLS-1$
    static public String _modExclude = "modExclude"; //$NON-NLS-1$
    static public String _modFacetSet = "modFacetSet"; //$NON-NLS-1$
    static public String _modFacetValue = "modFacetValue"; //$NON-NLS-1$
    static public String _modFacetValues = "modFacetValues"; //$NON-NLS-1$
    static public String _modFilter = "modFilter"; //$NON-NLS-1$
    static public String _modFilterAnd = "modFilterAnd"; //$NON-NLS-1$
    static public String _modFilterCompare = "modFilterCompare"; //$NON-NLS-1$
    static public String _modFilterDefinition = "modFilterDefinition"; //$NON-NLS-1$
    static public String _modFilterFacets = "modFilterFacets"; //$NON-NLS-1$
    static public String _modFilterFrom = "modFilterFrom"; //$NON-NLS-1$
    /**
     * Capitalized inside the lowercase mod block, like _ModGroupRollupAttributes,
     * _ModNullPosition, _ModParameterizedAttributes and _ModTupleFacetUniqueness. The leading
     * capital separates them from lowercase names with the same letters.
     */
    static public String _ModFilterIncludeNullAttributes = "ModFilterIncludeNullAttributes"; //$NON-NLS-1$
    static public String _modFilterNot = "modFilterNot"; //$NON-NLS-1$
    static public String _modFilterNulls = "modFilterNulls"; //$NON-NLS-1$
    static public String _modFilterOr = "modFilterOr"; //$NON-NLS-1$
    static public String _modFilterRange = "modFilterRange"; //$NON-NLS-1$
    static public String _modFilters = "modFilters"; //$NON-NLS-1$
    static public String _modFilterStringCompare = "modFilterStringCompare"; //$NON-NLS-1$
    static public String _modFilterTo = "modFilterTo"; //$NON-NLS-1$
    static public String _modFilterType = "modFilterType"; //$NON-NLS-1$
    static public String _modFilterValue = "modFilterValue"; //$NON-NLS-1$
    static public String _ModGroupRollupAttributes = "ModGroupRollupAttributes"; //$NON-NLS-1$
    static public String _modLabel = "modLabel"; //$NON-NLS-1$
    static public String _modListSummary = "modListSummary"; //$NON-NLS-1$
    static public String _modMeasure = "modMeasure"; //$NON-NLS-1$
    static public String _modMoveToBottom = "modMoveToBottom"; //$NON-NLS-1$
    static public String _modMoveToTop = "modMoveToTop"; //$NON-NLS-1$
    /**
     * _ModNullPosition is capitalized and carries the Mod prefix, while _nullPosition further down
     * is the plain lowercase name. They share their last twelve letters but are different strings.
     */
    static public String _ModNullPosition = "ModNullPosition"; //$NON-NLS-1$
    static public String _ModParameterizedAttributes = "ModParameterizedAttributes"; //$NON-NLS-1$
    static public String _modQuery = "modQuery"; //$NON-NLS-1$
    static public String _modRollup = "modRollup"; //$NON-NLS-1$
    static public String _modSetDefinitionType = "modSetDefinitionType"; //$NON-NLS-1$
    static public String _modSetFilter = "modSetFilter"; //$NON-NLS-1$
    static public String _modSetFilterAnd = "modSetFilterAnd"; //$NON-NLS-1$
    static public String _modSetFilterCompare = "modSetFilterCompare"; //$NON-NLS-1$
    static public String _modSetFilterNot = "modSetFilterNot"; //$NON-NLS-1$
    static public String _modSetFilterNulls = "modSetFilterNulls"; //$NON-NLS-1$
    static public String _modSetFilterOr = "modSetFilterOr"; //$NON-NLS-1$
    static public String _modSetFilterRange = "modSetFilterRange"; //$NON-NLS-1$
    static public String _modSetFilterStringCompare = "modSetFilterStringCompare"; //$NON-NLS-1$
    static public String _modSetFilterType = "modSetFilterType"; //$NON-NLS-1$
    static public String _modSetReference = "modSetReference"; //$NON-NLS-1$
    static public String _modSort = "modSort"; //$NON-NLS-1$
    static public String _modSortBy = "modSortBy"; //$NON-NLS-1$
    static public String _modTopCount = "modTopCount"; //$NON-NLS-1$
    static public String _modTopPercent = "modTopPercent"; //$NON-NLS-1$
    static public String _modTopSum = "modTopSum"; //$NON-NLS-1$
    static public String _modTuple = "modTuple"; //$NON-NLS-1$
    static public String _modTupleBehavior = "modTupleBehavior"; //$NON-NLS-1$
    static public String _modTupleCompare = "modTupleCompare"; //$NON-NLS-1$
    static public String _modTupleCurrentFacet = "modTupleCurrentFacet"; //$NON-NLS-1$
    static public String _modTupleFacet = "modTupleFacet"; //$NON-NLS-1$
    static public String _modTupleFacets = "modTupleFacets"; //$NON-NLS-1$
    /**
     * Unlike the lowercase _modTupleFacet and _modTupleFacets just above, this entry starts with a
     * capital M. Each casing is a separate value.
     */
    static public String _ModTupleFacetUniqueness = "ModTupleFacetUniqueness"; //$NON-NLS-1$
    static public String _module = "module"; //$NON-NLS-1$
    static public String _modUnion = "modUnion"; //$NON-NLS-1$
    static public String _modValueCalc = "modValueCalc"; //$NON-NLS-1$
    static public String _modValueCalcDefinition = "modValueCalcDefinition"; //$NON-NLS-1$
    static public String _modValueCalcOp = "modValueCalcOp"; //$NON-NLS-1$
    static public String _modValueCalcType = "modValueCalcType"; //$NON-NLS-1$
    static public String _modValueNumber = "modValueNumber"; //$NON-NLS-1$
    static public String _MPUN = "MPUN"; //$NON-NLS-1$
    static public String _muchBlur = "muchBlur"; //$NON-NLS-1$
    static public String _multiLine = "multiLine"; //$NON-NLS-1$
    static public String _multiply = "multiply"; //$NON-NLS-1$
    static public String _multiSelect = "multiSelect"; //$NON-NLS-1$
    static public String _MUN = "MUN"; //$NON-NLS-1$
    static public String _naInCalcMemberContext = "naInCalcMemberContext"; //$NON-NLS-1$
    static public String _name = "name"; //$NON-NLS-1$
    static public String _namedConditionalStyles = "namedConditionalStyles"; //$NON-NLS-1$
    static public String _namedPaper = "namedPaper"; //$NON-NLS-1$
    static public String _NameLayoutAttributes = "NameLayoutAttributes"; //$NON-NLS-1$
    static public String _national = "national"; //$NON-NLS-1$
    /**
     * "native" is a Java modifier keyword, so the field needs the underscore. The value is the
     * plain word.
     */
    static public String _native = "native"; //$NON-NLS-1$
    static public String _naturalLog = "naturalLog"; //$NON-NLS-1$
    /**
     * Digits and the letter x sit inside the value, and only colons and hyphens are rewritten in
     * field names. That is why the part of this field name after the underscore is exactly
     * "near1x3".
     */
    static public String _near1x3 = "near1x3"; //$NON-NLS-1$
    static public String _nearView = "nearView"; //$NON-NLS-1$
    static public String _needleBevelRadius = "needleBevelRadius"; //$NON-NLS-1$
    static public String _needleBevelStyle = "needleBevelStyle"; //$NON-NLS-1$
    static public String _needleHeadLength = "needleHeadLength"; //$NON-NLS-1$
    static public String _needleHeadStyle = "needleHeadStyle"; //$NON-NLS-1$
    static public String _needleHeadWidth = "needleHeadWidth"; //$NON-NLS-1$
    static public String _needleHeight = "needleHeight"; //$NON-NLS-1$
    static public String _needlePivotWidth = "needlePivotWidth"; //$NON-NLS-1$
    static public String _needleTailLength = "needleTailLength"; //$NON-NLS-1$
    static public String _needleTailStyle = "needleTailStyle"; //$NON-NLS-1$
    static public String _needleTailWidth = "needleTailWidth"; //$NON-NLS-1$
    static public String _negativeColor = "negativeColor"; //$NON-NLS-1$
    static public String _negativeColumnColor = "negativeColumnColor"; //$NON-NLS-1$
    static public String _negativeHtmlViz = "negativeHtmlViz"; //$NON-NLS-1$
    static public String _negativeShape = "negativeShape"; //$NON-NLS-1$
    static public String _nested = "nested"; //$NON-NLS-1$
    static public String _newCategoryRollup = "newCategoryRollup"; //$NON-NLS-1$
    static public String _next = "next"; //$NON-NLS-1$
    static public String _ninjaStar = "ninjaStar"; //$NON-NLS-1$
    static public String _no = "no"; //$NON-NLS-1$
    static public String _noDataFeaturesSize = "noDataFeaturesSize"; //$NON-NLS-1$
    static public String _noDataHandler = "noDataHandler"; //$NON-NLS-1$
    static public String _noLabels = "noLabels"; //$NON-NLS-1$
    static public String _none = "none"; //$NON-NLS-1$
    static public String _NoPageWhenNoDataAttributes = "NoPageWhenNoDataAttributes"; //$NON-NLS-1$
    static public String _normal = "normal"; //$NON-NLS-1$
    static public String _not = "not"; //$NON-NLS-1$
    static public String _notApplicable = "notApplicable"; //$NON-NLS-1$
    /**
     * Spelled with "not" first, unlike _beginsWithNot, which puts "Not" last. Both strings appear
     * in this class and must be kept as separate fields.
     */
    static public String _notBeginsWith = "notBeginsWith"; //$NON-NLS-1$
    static public String _notChangeableInViewer = "notChangeableInViewer"; //$NON-NLS-1$
    static public String _notchedSquare = "notchedSquare"; //$NON-NLS-1$
    static public String _notchedX = "notchedX"; //$NON-NLS-1$
    /**
     * Same pattern as _notBeginsWith: "notContains" and "containsNot" are different texts held by
     * different fields.
     */
    static public String _notContains = "notContains"; //$NON-NLS-1$
    static public String _note = "note"; //$NON-NLS-1$
    static public String _noteBorder = "noteBorder"; //$NON-NLS-1$
    static public String _noteContent = "noteContent"; //$NON-NLS-1$
    /**
     * "notEndsWith" and "endsWithNot" are distinct strings. Which one a value matches depends on
     * word order, not on meaning.
     */
    static public String _notEndsWith = "notEndsWith"; //$NON-NLS-1$
    static public String _notEqual = "notEqual"; //$NON-NLS-1$
    static public String _notes = "notes"; //$NON-NLS-1$
    /**
     * "notIn" is its own string, and no rule here builds it by prefixing "in".
     */
    static public String _notIn = "notIn"; //$NON-NLS-1$
    static public String _notLike = "notLike"; //$NON-NLS-1$
    static public String _noWrap = "noWrap"; //$NON-NLS-1$
    static public String _NSUN = "NSUN"; //$NON-NLS-1$
    static public String _nullPosition = "nullPosition"; //$NON-NLS-1$
    static public String _nulls = "nulls"; //$NON-NLS-1$
    static public String _number = "number"; //$NON-NLS-1$
    static public String _numberFormat = "numberFormat"; //$NON-NLS-1$
    static public String _numberOfMinorGridlines = "numberOfMinorGridlines"; //$NON-NLS-1$
    static public String _numberOfMinorIntervals = "numberOfMinorIntervals"; //$NON-NLS-1$
    static public String _numberOfRegressionLines = "numberOfRegressionLines"; //$NON-NLS-1$
    static public String _numberOfStaggerLevels = "numberOfStaggerLevels"; //$NON-NLS-1$
    static public String _numberOfStddev = "numberOfStddev"; //$NON-NLS-1$
    static public String _numbersOnly = "numbersOnly"; //$NON-NLS-1$
    static public String _numericalAxis = "numericalAxis"; //$NON-NLS-1$
    static public String _numericalAxisAngular = "numericalAxisAngular"; //$NON-NLS-1$
    static public String _numericalAxisPareto = "numericalAxisPareto"; //$NON-NLS-1$
    static public String _numericalAxisProgressive = "numericalAxisProgressive"; //$NON-NLS-1$
    static public String _numericalAxisRadial = "numericalAxisRadial"; //$NON-NLS-1$
    static public String _numericalAxisX = "numericalAxisX"; //$NON-NLS-1$
    static public String _numericalAxisY = "numericalAxisY"; //$NON-NLS-1$
    static public String _numericalAxisY1 = "numericalAxisY1"; //$NON-NLS-1$
    static public String _numericalAxisY2 = "numericalAxisY2"; //$NON-NLS-1$
    static public String _numericalAxisZ = "numericalAxisZ"; //$NON-NLS-1$
    static public String _numericAxisTitle = "numericAxisTitle"; //$NON-NLS-1$
    static public String _NumericAxisType2 = "NumericAxisType2"; //$NON-NLS-1$
    static public String _numericChartPalette = "numericChartPalette"; //$NON-NLS-1$
    static public String _numericPosition = "numericPosition"; //$NON-NLS-1$
    static public String _NumericPositionType2 = "NumericPositionType2"; //$NON-NLS-1$
    static public String _numericPropertyCondition = "numericPropertyCondition"; //$NON-NLS-1$
    static public String _offset = "offset"; //$NON-NLS-1$
    static public String _offsetX = "offsetX"; //$NON-NLS-1$
    static public String _offsetY = "offsetY"; //$NON-NLS-1$
    static public String _oneForAllData = "oneForAllData"; //$NON-NLS-1$
    static public String _oneForEachSeries = "oneForEachSeries"; //$NON-NLS-1$
    static public String _onTarget = "onTarget"; //$NON-NLS-1$
    static public String _openMarker = "openMarker"; //$NON-NLS-1$
    static public String _operator = "operator"; //$NON-NLS-1$
    static public String _optional = "optional"; //$NON-NLS-1$
    static public String _optionsText = "optionsText"; //$NON-NLS-1$
    static public String _ordinalAxis = "ordinalAxis"; //$NON-NLS-1$
    /**
     * The 2 sits in the middle of "OrdinalAxis2Type", and _OrdinalAxisType further down has no
     * digit. The digit's position counts as much as its presence.
     */
    static public String _OrdinalAxis2Type = "OrdinalAxis2Type"; //$NON-NLS-1$
    static public String _ordinalAxisLabels = "ordinalAxisLabels"; //$NON-NLS-1$
    static public String _ordinalAxisTitle = "ordinalAxisTitle"; //$NON-NLS-1$
    static public String _OrdinalAxisType = "OrdinalAxisType"; //$NON-NLS-1$
    static public String _ordinalAxisX = "ordinalAxisX"; //$NON-NLS-1$
    static public String _ordinalAxisY = "ordinalAxisY"; //$NON-NLS-1$
    static public String _ordinalIndex = "ordinalIndex"; //$NON-NLS-1$
    static public String _OrdinalPositionType2 = "OrdinalPositionType2"; //$NON-NLS-1$
    static public String _orientation = "orientation"; //$NON-NLS-1$
    static public String _OrientationGroup = "OrientationGroup"; //$NON-NLS-1$
    static public String _out = "out"; //$NON-NLS-1$
    static public String _outdent = "outdent"; //$NON-NLS-1$
    static public String _outerJoinAllowed = "outerJoinAllowed"; //$NON-NLS-1$
    static public String _output = "output"; //$NON-NLS-1$
    static public String _outputFormat = "outputFormat"; //$NON-NLS-1$
    static public String _outputType = "outputType"; //$NON-NLS-1$
    static public String _outset = "outset"; //$NON-NLS-1$
    static public String _outside = "outside"; //$NON-NLS-1$
    static public String _outsideAtBottom = "outsideAtBottom"; //$NON-NLS-1$
    static public String _outsideAtTop = "outsideAtTop"; //$NON-NLS-1$
    static public String _outsideWithLines = "outsideWithLines"; //$NON-NLS-1$
    static public String _overflow = "overflow"; //$NON-NLS-1$
    static public String _paddingCharacter = "paddingCharacter"; //$NON-NLS-1$
    static public String _page = "page"; //$NON-NLS-1$
    static public String _pageBody = "pageBody"; //$NON-NLS-1$
    static public String _pageBreakText = "pageBreakText"; //$NON-NLS-1$
    static public String _pageFooter = "pageFooter"; //$NON-NLS-1$
    static public String _pageGradient = "pageGradient"; //$NON-NLS-1$
    static public String _pageGroup = "pageGroup"; //$NON-NLS-1$
    static public String _pageGroups = "pageGroups"; //$NON-NLS-1$
    static public String _pageHeader = "pageHeader"; //$NON-NLS-1$
    static public String _pageNumber = "pageNumber"; //$NON-NLS-1$
    static public String _pageOverallGroup = "pageOverallGroup"; //$NON-NLS-1$
    static public String _pageSection = "pageSection"; //$NON-NLS-1$
    static public String _pageSectionDefinition = "pageSectionDefinition"; //$NON-NLS-1$
    static public String _pageSections = "pageSections"; //$NON-NLS-1$
    static public String _pageSectionText = "pageSectionText"; //$NON-NLS-1$
    static public String _pageSet = "pageSet"; //$NON-NLS-1$
    static public String _pageSetup = "pageSetup"; //$NON-NLS-1$
    static public String _paginateHTMLOutput = "paginateHTMLOutput"; //$NON-NLS-1$
    static public String _PaletteBehaviourAttributes = "PaletteBehaviourAttributes"; //$NON-NLS-1$
    static public String _paletteEntryColor = "paletteEntryColor"; //$NON-NLS-1$
    static public String _paletteEntryValue = "paletteEntryValue"; //$NON-NLS-1$
    static public String _paletteValue = "paletteValue"; //$NON-NLS-1$
    static public String _parameter = "parameter"; //$NON-NLS-1$
    static public String _parameterContext = "parameterContext"; //$NON-NLS-1$
    static public String _parameterHandling = "parameterHandling"; //$NON-NLS-1$
    static public String _parameterized = "parameterized"; //$NON-NLS-1$
    static public String _parameterizedSlice = "parameterizedSlice"; //$NON-NLS-1$
    static public String _parameterName = "parameterName"; //$NON-NLS-1$
    static public String _parentUniqueName = "parentUniqueName"; //$NON-NLS-1$
    static public String _paretoBarClusters = "paretoBarClusters"; //$NON-NLS-1$
    static public String _paretoBars = "paretoBars"; //$NON-NLS-1$
    static public String _paretoChart = "paretoChart"; //$NON-NLS-1$
    static public String _passThrough = "passThrough"; //$NON-NLS-1$
    static public String _path = "path"; //$NON-NLS-1$
    static public String _pattern = "pattern"; //$NON-NLS-1$
    static public String _patternType = "patternType"; //$NON-NLS-1$
    static public String _pc = "pc"; //$NON-NLS-1$
    /**
     * All capitals. A lowercase "pdf" matches no field here.
     */
    static public String _PDF = "PDF"; //$NON-NLS-1$
    static public String _pentagon = "pentagon"; //$NON-NLS-1$
    static public String _pentagram = "pentagram"; //$NON-NLS-1$
    static public String _percent = "percent"; //$NON-NLS-1$
    static public String _percentage = "percentage"; //$NON-NLS-1$
    static public String _percentageSizedViz = "percentageSizedViz"; //$NON-NLS-1$
    static public String _percentageThreshold = "percentageThreshold"; //$NON-NLS-1$
    static public String _percentAlongAxis = "percentAlongAxis"; //$NON-NLS-1$
    static public String _percentFormat = "percentFormat"; //$NON-NLS-1$
    static public String _percentile = "percentile"; //$NON-NLS-1$
    static public String _percentScale = "percentScale"; //$NON-NLS-1$
    static public String _percentSymbol = "percentSymbol"; //$NON-NLS-1$
    static public String _percentValues = "percentValues"; //$NON-NLS-1$
    static public String _performancePattern = "performancePattern"; //$NON-NLS-1$
    static public String _periods = "periods"; //$NON-NLS-1$
    static public String _perpendicularInward = "perpendicularInward"; //$NON-NLS-1$
    static public String _perpendicularOutward = "perpendicularOutward"; //$NON-NLS-1$
    static public String _pieChart = "pieChart"; //$NON-NLS-1$
    static public String _pieLabelCollisionMode = "pieLabelCollisionMode"; //$NON-NLS-1$
    static public String _pieLabelLeaders = "pieLabelLeaders"; //$NON-NLS-1$
    static public String _pieLabels = "pieLabels"; //$NON-NLS-1$
    static public String _pieLabelStyle = "pieLabelStyle"; //$NON-NLS-1$
    static public String _pies = "pies"; //$NON-NLS-1$
    static public String _pieSlices = "pieSlices"; //$NON-NLS-1$
    static public String _pieTooltipValueType = "pieTooltipValueType"; //$NON-NLS-1$
    static public String _pieValues = "pieValues"; //$NON-NLS-1$
    static public String _pivotBevelRadius = "pivotBevelRadius"; //$NON-NLS-1$
    static public String _pivotBevelStyle = "pivotBevelStyle"; //$NON-NLS-1$
    static public String _pivotColor = "pivotColor"; //$NON-NLS-1$
    static public String _pivotHeight = "pivotHeight"; //$NON-NLS-1$
    static public String _pivotPaddingNonFullCircle = "pivotPaddingNonFullCircle"; //$NON-NLS-1$
    static public String _pivotRadius = "pivotRadius"; //$NON-NLS-1$
    static public String _plainX = "plainX"; //$NON-NLS-1$
    static public String _plastic = "plastic"; //$NON-NLS-1$
    static public String _plus = "plus"; //$NON-NLS-1$
    static public String _pointChartAxis = "pointChartAxis"; //$NON-NLS-1$
    static public String _pointChartBaseline = "pointChartBaseline"; //$NON-NLS-1$
    static public String _pointChartBaselinePosition = "pointChartBaselinePosition"; //$NON-NLS-1$
    static public String _pointChartBaselines = "pointChartBaselines"; //$NON-NLS-1$
    static public String _PointChartDataPointAttributes = "PointChartDataPointAttributes"; //$NON-NLS-1$
    /**
     * One of the longest values here. It extends _PointChartDataPointAttributes with
     * "ForLineAndRadar", and the two are separate strings because equals compares whole strings,
     * not prefixes.
     */
    static public String _PointChartDataPointAttributesForLineAndRadar = "PointChartDataPointAttributesForLineAndRadar"; //$NON-NLS-1$
    static public String _pointChartDataPointShape = "pointChartDataPointShape"; //$NON-NLS-1$
    static public String _PointChartDataShape = "PointChartDataShape"; //$NON-NLS-1$
    static public String _PointChartDataShapeForLineAndRadar = "PointChartDataShapeForLineAndRadar"; //$NON-NLS-1$
    static public String _pointChartMarker = "pointChartMarker"; //$NON-NLS-1$
    static public String _pointChartMarkerPosition = "pointChartMarkerPosition"; //$NON-NLS-1$
    static public String _pointChartMarkers = "pointChartMarkers"; //$NON-NLS-1$
    static public String _pointClusters = "pointClusters"; //$NON-NLS-1$
    static public String _pointColorLegendTitle = "pointColorLegendTitle"; //$NON-NLS-1$
    static public String _pointIndicatorSize = "pointIndicatorSize"; //$NON-NLS-1$
    static public String _pointLayer = "pointLayer"; //$NON-NLS-1$
    static public String _pointMeasure = "pointMeasure"; //$NON-NLS-1$
    static public String _points = "points"; //$NON-NLS-1$
    static public String _pointSizeLegendTitle = "pointSizeLegendTitle"; //$NON-NLS-1$
    static public String _pointSizeMeasure = "pointSizeMeasure"; //$NON-NLS-1$
    static public String _pointToPoint = "pointToPoint"; //$NON-NLS-1$
    static public String _pointXMeasure = "pointXMeasure"; //$NON-NLS-1$
    static public String _pointYMeasure = "pointYMeasure"; //$NON-NLS-1$
    static public String _pointZMeasure = "pointZMeasure"; //$NON-NLS-1$
    static public String _polarChart = "polarChart"; //$NON-NLS-1$
    static public String _polynomialFit = "polynomialFit"; //$NON-NLS-1$
    static public String _polynomialOrder = "polynomialOrder"; //$NON-NLS-1$
    static public String _portrait = "portrait"; //$NON-NLS-1$
    static public String _positionX = "positionX"; //$NON-NLS-1$
    static public String _positionY = "positionY"; //$NON-NLS-1$
    static public String _positiveColor = "positiveColor"; //$NON-NLS-1$
    static public String _positiveColumnColor = "positiveColumnColor"; //$NON-NLS-1$
    static public String _positiveHtmlViz = "positiveHtmlViz"; //$NON-NLS-1$
    static public String _positiveShape = "positiveShape"; //$NON-NLS-1$
    /**
     * A capitalized compound ending in "Type". It sits among lowercase names like _positiveShape
     * and has no lowercase twin in this class.
     */
    static public String _PositiveUnboundedIntegerType = "PositiveUnboundedIntegerType"; //$NON-NLS-1$
    /**
     * All capitals, like _GET earlier. Only the exact uppercase text matches.
     */
    static public String _POST = "POST"; //$NON-NLS-1$
    static public String _postAutoAggregation = "postAutoAggregation"; //$NON-NLS-1$
    static public String _prePopulateIfParentOptional = "prePopulateIfParentOptional"; //$NON-NLS-1$
    static public String _prePopulateLevels = "prePopulateLevels"; //$NON-NLS-1$
    static public String _preserve = "preserve"; //$NON-NLS-1$
    static public String _primary = "primary"; //$NON-NLS-1$
    static public String _progressiveBars = "progressiveBars"; //$NON-NLS-1$
    static public String _progressiveChart = "progressiveChart"; //$NON-NLS-1$
    static public String _prohibited = "prohibited"; //$NON-NLS-1$
    static public String _projectionList = "projectionList"; //$NON-NLS-1$
    static public String _prompt = "prompt"; //$NON-NLS-1$
    static public String _PromptAutoSubmitAttributes = "PromptAutoSubmitAttributes"; //$NON-NLS-1$
    static public String _promptButton = "promptButton"; //$NON-NLS-1$
    static public String _PromptCommonAttributes = "PromptCommonAttributes"; //$NON-NLS-1$
    static public String _PromptDataDrivenAttributes = "PromptDataDrivenAttributes"; //$NON-NLS-1$
    static public String _PromptDateAttributes = "PromptDateAttributes"; //$NON-NLS-1$
    static public String _promptElement = "promptElement"; //$NON-NLS-1$
    static public String _PromptMultiSelectAttributes = "PromptMultiSelectAttributes"; //$NON-NLS-1$
    static public String _promptPages = "promptPages"; //$NON-NLS-1$
    static public String _PromptPrePopulateAttributes = "PromptPrePopulateAttributes"; //$NON-NLS-1$
    static public String _PromptRangeAttributes = "PromptRangeAttributes"; //$NON-NLS-1$
    static public String _promptTextStyle = "promptTextStyle"; //$NON-NLS-1$
    static public String _PromptTimeAttributes = "PromptTimeAttributes"; //$NON-NLS-1$
    static public String _PromptTreeAttributes = "PromptTreeAttributes"; //$NON-NLS-1$
    static public String _propertyItem = "propertyItem"; //$NON-NLS-1$
    static public String _propertyList = "propertyList"; //$NON-NLS-1$
    static public String _propertyToPass = "propertyToPass"; //$NON-NLS-1$
    static public String _pt = "pt"; //$NON-NLS-1$
    /**
     * "public" is a Java access modifier keyword and cannot be an identifier, so the field is
     * _public. The value is the lowercase word only.
     */
    static public String _public = "public"; //$NON-NLS-1$
    static public String _pushToBottom = "pushToBottom"; //$NON-NLS-1$
    /**
     * _pushToBottom and _PushToBottom differ only in their first letter and are both kept as
     * separate fields.
     */
    static public String _PushToBottom = "PushToBottom"; //$NON-NLS-1$
    static public String _px = "px"; //$NON-NLS-1$
    static public String _pyramid = "pyramid"; //$NON-NLS-1$
    static public String _queries = "queries"; //$NON-NLS-1$
    static public String _query = "query"; //$NON-NLS-1$
    static public String _queryExpressionType = "queryExpressionType"; //$NON-NLS-1$
    static public String _queryFilterBlock = "queryFilterBlock"; //$NON-NLS-1$
    static public String _queryHints = "queryHints"; //$NON-NLS-1$
    static public String _queryItem = "queryItem"; //$NON-NLS-1$
    static public String _queryKey = "queryKey"; //$NON-NLS-1$
    static public String _queryKeyRef = "queryKeyRef"; //$NON-NLS-1$
    static public String _queryOpArgumentType = "queryOpArgumentType"; //$NON-NLS-1$
    static public String _queryOperation = "queryOperation"; //$NON-NLS-1$
    static public String _queryProcessing = "queryProcessing"; //$NON-NLS-1$
    static public String _queryRef = "queryRef"; //$NON-NLS-1$
    static public String _queryRefs = "queryRefs"; //$NON-NLS-1$
    static public String _queryType = "queryType"; //$NON-NLS-1$
    static public String _r = "r"; //$NON-NLS-1$
    static public String _radarChart = "radarChart"; //$NON-NLS-1$
    static public String _radarType = "radarType"; //$NON-NLS-1$
    static public String _radial = "radial"; //$NON-NLS-1$
    static public String _radialAxis = "radialAxis"; //$NON-NLS-1$
    static public String _radialClusters = "radialClusters"; //$NON-NLS-1$
    static public String _radialLineGradient = "radialLineGradient"; //$NON-NLS-1$
    static public String _radialMeasure = "radialMeasure"; //$NON-NLS-1$
    static public String _radialRectangleGradient = "radialRectangleGradient"; //$NON-NLS-1$
    static public String _radioGroup = "radioGroup"; //$NON-NLS-1$
    static public String _range = "range"; //$NON-NLS-1$
    static public String _rangeConditionalStyle = "rangeConditionalStyle"; //$NON-NLS-1$
    static public String _rangeData = "rangeData"; //$NON-NLS-1$
    static public String _rangeIncludesZero = "rangeIncludesZero"; //$NON-NLS-1$
    static public String _rangeType = "rangeType"; //$NON-NLS-1$
    static public String _rectangle = "rectangle"; //$NON-NLS-1$
    static public String _refAppDrillTo = "refAppDrillTo"; //$NON-NLS-1$
    static public String _refAppVariable = "refAppVariable"; //$NON-NLS-1$
    static public String _refAttribute = "refAttribute"; //$NON-NLS-1$
    static public String _refConditionalStyle = "refConditionalStyle"; //$NON-NLS-1$
    static public String _refDataItem = "refDataItem"; //$NON-NLS-1$
    static public String _refDataStore = "refDataStore"; //$NON-NLS-1$
    static public String _refEdge = "refEdge"; //$NON-NLS-1$
    static public String _referenceDefinition = "referenceDefinition"; //$NON-NLS-1$
    static public String _refFacet = "refFacet"; //$NON-NLS-1$
    static public String _refFrame = "refFrame"; //$NON-NLS-1$
    static public String _refLayer = "refLayer"; //$NON-NLS-1$
    static public String _refLayoutElement = "refLayoutElement"; //$NON-NLS-1$
    static public String _refLevel = "refLevel"; //$NON-NLS-1$
    static public String _refMap = "refMap"; //$NON-NLS-1$
    static public String _refModelItem = "refModelItem"; //$NON-NLS-1$
    static public String _refQuery = "refQuery"; //$NON-NLS-1$
    static public String _refShareName = "refShareName"; //$NON-NLS-1$
    static public String _refStyle = "refStyle"; //$NON-NLS-1$
    static public String _refToc = "refToc"; //$NON-NLS-1$
    static public String _refVariable = "refVariable"; //$NON-NLS-1$
    static public String _refVariableValue = "refVariableValue"; //$NON-NLS-1$
    static public String _regionColorLegendTitle = "regionColorLegendTitle"; //$NON-NLS-1$
    static public String _regionLayer = "regionLayer"; //$NON-NLS-1$
    static public String _regionMeasure = "regionMeasure"; //$NON-NLS-1$
    static public String _regressionLine = "regressionLine"; //$NON-NLS-1$
    static public String _RegressionLineAttributes = "RegressionLineAttributes"; //$NON-NLS-1$
    static public String _regressionLineLabel = "regressionLineLabel"; //$NON-NLS-1$
    static public String _regressionLinePosition = "regressionLinePosition"; //$NON-NLS-1$
    static public String _regressionLineType = "regressionLineType"; //$NON-NLS-1$
    static public String _relative = "relative"; //$NON-NLS-1$
    static public String _relativePosition = "relativePosition"; //$NON-NLS-1$
    static public String _remove = "remove"; //$NON-NLS-1$
    static public String _removeText = "removeText"; //$NON-NLS-1$
    static public String _render = "render"; //$NON-NLS-1$
    static public String _renderFactCells = "renderFactCells"; //$NON-NLS-1$
    static public String _renderFor = "renderFor"; //$NON-NLS-1$
    static public String _renderPageWhenEmpty = "renderPageWhenEmpty"; //$NON-NLS-1$
    static public String _repeater = "repeater"; //$NON-NLS-1$
    static public String _repeaterGroup = "repeaterGroup"; //$NON-NLS-1$
    static public String _repeaterGroups = "repeaterGroups"; //$NON-NLS-1$
    static public String _repeaterTable = "repeaterTable"; //$NON-NLS-1$
    static public String _repeaterTableCell = "repeaterTableCell"; //$NON-NLS-1$
    static public String _repeatEveryPage = "repeatEveryPage"; //$NON-NLS-1$
    static public String _RepeatEveryPageAttributes = "RepeatEveryPageAttributes"; //$NON-NLS-1$
    static public String _repeatOnPageBreak = "repeatOnPageBreak"; //$NON-NLS-1$
    static public String _replaceExpression = "replaceExpression"; //$NON-NLS-1$
    static public String _replaceItem = "replaceItem"; //$NON-NLS-1$
    static public String _report = "report"; //$NON-NLS-1$
    static public String _reportCondition = "reportCondition"; //$NON-NLS-1$
    static public String _reportDrill = "reportDrill"; //$NON-NLS-1$
    static public String _reportDrills = "reportDrills"; //$NON-NLS-1$
    static public String _reportExpression = "reportExpression"; //$NON-NLS-1$
    static public String _reportName = "reportName"; //$NON-NLS-1$
    static public String _reportPages = "reportPages"; //$NON-NLS-1$
    static public String _reportPath = "reportPath"; //$NON-NLS-1$
    static public String _reportStylesRef = "reportStylesRef"; //$NON-NLS-1$
    static public String _reportVariable = "reportVariable"; //$NON-NLS-1$
    static public String _reportVariables = "reportVariables"; //$NON-NLS-1$
    static public String _reprompt = "reprompt"; //$NON-NLS-1$
    static public String _required = "required"; //$NON-NLS-1$
    static public String _ResetPageAttributes = "ResetPageAttributes"; //$NON-NLS-1$
    static public String _resetPageCount = "resetPageCount"; //$NON-NLS-1$
    static public String _resetPageNumber = "resetPageNumber"; //$NON-NLS-1$
    static public String _resolvePromptPages = "resolvePromptPages"; //$NON-NLS-1$
    static public String _resultsDeselectAllText = "resultsDeselectAllText"; //$NON-NLS-1$
    static public String _resultsSelectAllText = "resultsSelectAllText"; //$NON-NLS-1$
    static public String _resultsText = "resultsText"; //$NON-NLS-1$
    static public String _reverse = "reverse"; //$NON-NLS-1$
    static public String _reverseCategoryOrder = "reverseCategoryOrder"; //$NON-NLS-1$
    static public String _revision = "revision"; //$NON-NLS-1$
    static public String _richTextItem = "richTextItem"; //$NON-NLS-1$
    static public String _ridge = "ridge"; //$NON-NLS-1$
    static public String _right = "right"; //$NON-NLS-1$
    static public String _rightBottom = "rightBottom"; //$NON-NLS-1$
    static public String _rightLegendPosition = "rightLegendPosition"; //$NON-NLS-1$
    static public String _rightMiddle = "rightMiddle"; //$NON-NLS-1$
    static public String _rightToLeft = "rightToLeft"; //$NON-NLS-1$
    static public String _rightTop = "rightTop"; //$NON-NLS-1$
    static public String _rightTriangle = "rightTriangle"; //$NON-NLS-1$
    static public String _rightTriangle3D = "rightTriangle3D"; //$NON-NLS-1$
    static public String _rollupAggregate = "rollupAggregate"; //$NON-NLS-1$
    static public String _rollupMethod = "rollupMethod"; //$NON-NLS-1$
    static public String _rollupProcessing = "rollupProcessing"; //$NON-NLS-1$
    static public String _rollupTOC = "rollupTOC"; //$NON-NLS-1$
    static public String _rootMembersOnly = "rootMembersOnly"; //$NON-NLS-1$
    static public String _RotatedLabels = "RotatedLabels"; //$NON-NLS-1$
    static public String _rotateLabelsWithChart = "rotateLabelsWithChart"; //$NON-NLS-1$
    static public String _rotationAngle = "rotationAngle"; //$NON-NLS-1$
    static public String _round = "round"; //$NON-NLS-1$
    static public String _row = "row"; //$NON-NLS-1$
    static public String _rowCell = "rowCell"; //$NON-NLS-1$
    static public String _rowCells = "rowCells"; //$NON-NLS-1$
    static public String _rowCellsStyle = "rowCellsStyle"; //$NON-NLS-1$
    static public String _rowHeight = "rowHeight"; //$NON-NLS-1$
    static public String _rowNumber = "rowNumber"; //$NON-NLS-1$
    static public String _rows = "rows"; //$NON-NLS-1$
    static public String _rowsAndColumns = "rowsAndColumns"; //$NON-NLS-1$
    static public String _rowsPerPage = "rowsPerPage"; //$NON-NLS-1$
    /**
     * Starts with a lowercase r followed by a capital S. Field names copy this exactly, so
     * "RSquared" or "rsquared" would match nothing here.
     */
    static public String _rSquared = "rSquared"; //$NON-NLS-1$
    static public String _runTime = "runTime"; //$NON-NLS-1$
    static public String _sameRangeAllInstances = "sameRangeAllInstances"; //$NON-NLS-1$
    static public String _scalable = "scalable"; //$NON-NLS-1$
    static public String _scale = "scale"; //$NON-NLS-1$
    static public String _scaleInterval = "scaleInterval"; //$NON-NLS-1$
    static public String _scatterChart = "scatterChart"; //$NON-NLS-1$
    static public String _ScatterNumericAxisType2 = "ScatterNumericAxisType2"; //$NON-NLS-1$
    static public String _scrollableAreaHeight = "scrollableAreaHeight"; //$NON-NLS-1$
    static public String _searchInstructionsText = "searchInstructionsText"; //$NON-NLS-1$
    static public String _searchText = "searchText"; //$NON-NLS-1$
    static public String _secondary = "secondary"; //$NON-NLS-1$
    static public String _seconds = "seconds"; //$NON-NLS-1$
    static public String _secondsText = "secondsText"; //$NON-NLS-1$
    static public String _sectionedEdge = "sectionedEdge"; //$NON-NLS-1$
    static public String _sectionsFrame = "sectionsFrame"; //$NON-NLS-1$
    static public String _selectDate = "selectDate"; //$NON-NLS-1$
    static public String _selectDateTime = "selectDateTime"; //$NON-NLS-1$
    static public String _selectDateTimeUI = "selectDateTimeUI"; //$NON-NLS-1$
    static public String _selectDateUI = "selectDateUI"; //$NON-NLS-1$
    static public String _selectedValue = "selectedValue"; //$NON-NLS-1$
    static public String _selectedValues = "selectedValues"; //$NON-NLS-1$
    static public String _selectFile = "selectFile"; //$NON-NLS-1$
    static public String _selectInterval = "selectInterval"; //$NON-NLS-1$
    static public String _selection = "selection"; //$NON-NLS-1$
    static public String _selectionBackgroundColor = "selectionBackgroundColor"; //$NON-NLS-1$
    static public String _selectionForegroundColor = "selectionForegroundColor"; //$NON-NLS-1$
    static public String _selectOption = "selectOption"; //$NON-NLS-1$
    static public String _selectOptions = "selectOptions"; //$NON-NLS-1$
    static public String _selectTime = "selectTime"; //$NON-NLS-1$
    static public String _selectTimeUI = "selectTimeUI"; //$NON-NLS-1$
    static public String _selectValue = "selectValue"; //$NON-NLS-1$
    static public String _selectValueUI = "selectValueUI"; //$NON-NLS-1$
    static public String _selectWithSearch = "selectWithSearch"; //$NON-NLS-1$
    static public String _selectWithTree = "selectWithTree"; //$NON-NLS-1$
    static public String _selectWithTreeItem = "selectWithTreeItem"; //$NON-NLS-1$
    static public String _semigloss = "semigloss"; //$NON-NLS-1$
    static public String _sendFilterContext = "sendFilterContext"; //$NON-NLS-1$
    static public String _separator = "separator"; //$NON-NLS-1$
    static public String _separatorText = "separatorText"; //$NON-NLS-1$
    static public String _sequential = "sequential"; //$NON-NLS-1$
    static public String _series = "series"; //$NON-NLS-1$
    static public String _seriesDisplayed = "seriesDisplayed"; //$NON-NLS-1$
    static public String _seriesStretch = "seriesStretch"; //$NON-NLS-1$
    static public String _seriesType = "seriesType"; //$NON-NLS-1$
    static public String _SeriesType2 = "SeriesType2"; //$NON-NLS-1$
    static public String _SeriesTypeAttributes = "SeriesTypeAttributes"; //$NON-NLS-1$
    static public String _seriesValues = "seriesValues"; //$NON-NLS-1$
    static public String _seriesView = "seriesView"; //$NON-NLS-1$
    static public String _serverLoad = "serverLoad"; //$NON-NLS-1$
    static public String _setBottomCount = "setBottomCount"; //$NON-NLS-1$
    static public String _setBottomPercent = "setBottomPercent"; //$NON-NLS-1$
    static public String _setBottomSum = "setBottomSum"; //$NON-NLS-1$
    static public String _setChildrenMembers = "setChildrenMembers"; //$NON-NLS-1$
    static public String _setCollapseMember = "setCollapseMember"; //$NON-NLS-1$
    static public String _setCustomGroup = "setCustomGroup"; //$NON-NLS-1$
    static public String _setCustomGroups = "setCustomGroups"; //$NON-NLS-1$
    static public String _setDefinition = "setDefinition"; //$NON-NLS-1$
    static public String _setDefinitionType = "setDefinitionType"; //$NON-NLS-1$
    static public String _setExceptMembers = "setExceptMembers"; //$NON-NLS-1$
    static public String _setExpandMember = "setExpandMember"; //$NON-NLS-1$
    static public String _setExplicitMembers = "setExplicitMembers"; //$NON-NLS-1$
    static public String _setExpression = "setExpression"; //$NON-NLS-1$
    static public String _setFilter = "setFilter"; //$NON-NLS-1$
    static public String _setFilterAnd = "setFilterAnd"; //$NON-NLS-1$
    static public String _setFilterCondition = "setFilterCondition"; //$NON-NLS-1$
    static public String _setFilterCriteria = "setFilterCriteria"; //$NON-NLS-1$
    static public String _setFilterNot = "setFilterNot"; //$NON-NLS-1$
    static public String _setFilterOr = "setFilterOr"; //$NON-NLS-1$
    static public String _setHierarchyMembers = "setHierarchyMembers"; //$NON-NLS-1$
    static public String _setLevelMembers = "setLevelMembers"; //$NON-NLS-1$
    static public String _setMoveMembersToBottom = "setMoveMembersToBottom"; //$NON-NLS-1$
    static public String _setMoveMembersToTop = "setMoveMembersToTop"; //$NON-NLS-1$
    static public String _setNamedReference = "setNamedReference"; //$NON-NLS-1$
    static public String _setOperation = "setOperation"; //$NON-NLS-1$
    static public String _setOrdinalWidthScale = "setOrdinalWidthScale"; //$NON-NLS-1$
    static public String _setReference = "setReference"; //$NON-NLS-1$
    static public String _setSorting = "setSorting"; //$NON-NLS-1$
    static public String _setTopCount = "setTopCount"; //$NON-NLS-1$
    static public String _setTopPercent = "setTopPercent"; //$NON-NLS-1$
    static public String _setTopSum = "setTopSum"; //$NON-NLS-1$
    static public String _setUnion = "setUnion"; //$NON-NLS-1$
    static public String _shadowBlur = "shadowBlur"; //$NON-NLS-1$
    static public String _shadowColor = "shadowColor"; //$NON-NLS-1$
    static public String _shadowOffset = "shadowOffset"; //$NON-NLS-1$
    static public String _shallow = "shallow"; //$NON-NLS-1$
    static public String _shape = "shape"; //$NON-NLS-1$
    static public String _shared = "shared"; //$NON-NLS-1$
    static public String _shareName = "shareName"; //$NON-NLS-1$
    static public String _shareNameUniqueness = "shareNameUniqueness"; //$NON-NLS-1$
    static public String _shareResultSet = "shareResultSet"; //$NON-NLS-1$
    /**
     * _shareResultSet and _ShareResultSet form another case pair, one lowercase-initial and one
     * capital-initial, each with its own field.
     */
    static public String _ShareResultSet = "ShareResultSet"; //$NON-NLS-1$
    /**
     * "short" is a Java keyword, so the underscore is required. The value is the lowercase word.
     */
    static public String _short = "short"; //$NON-NLS-1$
    static public String _shortdash = "shortdash"; //$NON-NLS-1$
    static public String _shortName = "shortName"; //$NON-NLS-1$
    static public String _show = "show"; //$NON-NLS-1$
    static public String _showAbsoluteValues = "showAbsoluteValues"; //$NON-NLS-1$
    /**
     * _showAbsoluteValues and _ShowAbsoluteValues are a case pair. The same split appears for
     * _showBubblePointValues, _showPointValues and _showValuesAsPercent, each with a capitalized
     * twin below it.
     */
    static public String _ShowAbsoluteValues = "ShowAbsoluteValues"; //$NON-NLS-1$
    static public String _showAmPm = "showAmPm"; //$NON-NLS-1$
    static public String _showAxesInMatrix = "showAxesInMatrix"; //$NON-NLS-1$
    static public String _showAxisLabels = "showAxisLabels"; //$NON-NLS-1$
    static public String _showBorders = "showBorders"; //$NON-NLS-1$
    static public String _showBubblePointValues = "showBubblePointValues"; //$NON-NLS-1$
    static public String _ShowBubblePointValues = "ShowBubblePointValues"; //$NON-NLS-1$
    static public String _showCaption = "showCaption"; //$NON-NLS-1$
    static public String _showCentury = "showCentury"; //$NON-NLS-1$
    static public String _showColumnTitles = "showColumnTitles"; //$NON-NLS-1$
    static public String _showDataRangeInLegend = "showDataRangeInLegend"; //$NON-NLS-1$
    static public String _showDays = "showDays"; //$NON-NLS-1$
    static public String _showEquation = "showEquation"; //$NON-NLS-1$
    static public String _showEra = "showEra"; //$NON-NLS-1$
    static public String _showFeelers = "showFeelers"; //$NON-NLS-1$
    static public String _showHours = "showHours"; //$NON-NLS-1$
    static public String _showHover = "showHover"; //$NON-NLS-1$
    static public String _showIcon = "showIcon"; //$NON-NLS-1$
    static public String _showInLegend = "showInLegend"; //$NON-NLS-1$
    static public String _showInMatrix = "showInMatrix"; //$NON-NLS-1$
    static public String _showInNewWindow = "showInNewWindow"; //$NON-NLS-1$
    static public String _showLabels = "showLabels"; //$NON-NLS-1$
    /**
     * _ShowLabelsBoolean and _ShowValuesBoolean further on end in "Boolean". They are different
     * strings from _showLabels and _showValues, not typed views of them.
     */
    static public String _ShowLabelsBoolean = "ShowLabelsBoolean"; //$NON-NLS-1$
    static public String _showLegendValues = "showLegendValues"; //$NON-NLS-1$
    static public String _showLine = "showLine"; //$NON-NLS-1$
    static public String _ShowMapValuesAndLabels = "ShowMapValuesAndLabels"; //$NON-NLS-1$
    static public String _showMarimekkoValues = "showMarimekkoValues"; //$NON-NLS-1$
    static public String _showMilliseconds = "showMilliseconds"; //$NON-NLS-1$
    static public String _showMinutes = "showMinutes"; //$NON-NLS-1$
    static public String _showMonths = "showMonths"; //$NON-NLS-1$
    static public String _showNoDataFeatures = "showNoDataFeatures"; //$NON-NLS-1$
    static public String _showPieLabels = "showPieLabels"; //$NON-NLS-1$
    static public String _showPieValues = "showPieValues"; //$NON-NLS-1$
    static public String _showPointer = "showPointer"; //$NON-NLS-1$
    static public String _showPointValues = "showPointValues"; //$NON-NLS-1$
    static public String _ShowPointValues = "ShowPointValues"; //$NON-NLS-1$
    static public String _showPointValuesForPointClusters = "showPointValuesForPointClusters"; //$NON-NLS-1$
    static public String _showPointValuesForPoints = "showPointValuesForPoints"; //$NON-NLS-1$
    static public String _showRemainingValues = "showRemainingValues"; //$NON-NLS-1$
    static public String _showSeconds = "showSeconds"; //$NON-NLS-1$
    static public String _showTargetMarker = "showTargetMarker"; //$NON-NLS-1$
    static public String _showThousandSeparator = "showThousandSeparator"; //$NON-NLS-1$
    static public String _showTimeZone = "showTimeZone"; //$NON-NLS-1$
    static public String _showTooltip = "showTooltip"; //$NON-NLS-1$
    static public String _showTooltips = "showTooltips"; //$NON-NLS-1$
    static public String _showValues = "showValues"; //$NON-NLS-1$
    static public String _ShowValuesAndLocation = "ShowValuesAndLocation"; //$NON-NLS-1$
    static public String _showValuesAsPercent = "showValuesAsPercent"; //$NON-NLS-1$
    static public String _ShowValuesAsPercent = "ShowValuesAsPercent"; //$NON-NLS-1$
    static public String _ShowValuesBoolean = "ShowValuesBoolean"; //$NON-NLS-1$
    static public String _showWeekday = "showWeekday"; //$NON-NLS-1$
    static public String _showYears = "showYears"; //$NON-NLS-1$
    static public String _sign = "sign"; //$NON-NLS-1$
    static public String _singleMember = "singleMember"; //$NON-NLS-1$
    static public String _singleton = "singleton"; //$NON-NLS-1$
    static public String _size = "size"; //$NON-NLS-1$
    static public String _sizeValueAndLabel = "sizeValueAndLabel"; //$NON-NLS-1$
    static public String _sizeValueOnly = "sizeValueOnly"; //$NON-NLS-1$
    static public String _sizeValueOnlyAndLabel = "sizeValueOnlyAndLabel"; //$NON-NLS-1$
    static public String _skew = "skew"; //$NON-NLS-1$
    static public String _skewedStar = "skewedStar"; //$NON-NLS-1$
    static public String _skewLeftTriangle = "skewLeftTriangle"; //$NON-NLS-1$
    static public String _skewRightTriangle = "skewRightTriangle"; //$NON-NLS-1$
    static public String _sliceDirection = "sliceDirection"; //$NON-NLS-1$
    static public String _slicer = "slicer"; //$NON-NLS-1$
    static public String _slicerMemberSet = "slicerMemberSet"; //$NON-NLS-1$
    static public String _sliceStartAngle = "sliceStartAngle"; //$NON-NLS-1$
    static public String _slideDirection = "slideDirection"; //$NON-NLS-1$
    static public String _smooth = "smooth"; //$NON-NLS-1$
    static public String _softX = "softX"; //$NON-NLS-1$
    static public String _solid = "solid"; //$NON-NLS-1$
    static public String _solveOrder = "solveOrder"; //$NON-NLS-1$
    static public String _SolveOrderAttributes = "SolveOrderAttributes"; //$NON-NLS-1$
    static public String _sort = "sort"; //$NON-NLS-1$
    static public String _sortItem = "sortItem"; //$NON-NLS-1$
    static public String _sortList = "sortList"; //$NON-NLS-1$
    static public String _sortOrder = "sortOrder"; //$NON-NLS-1$
    static public String _source = "source"; //$NON-NLS-1$
    static public String _sourceType = "sourceType"; //$NON-NLS-1$
    static public String _sphere32 = "sphere32"; //$NON-NLS-1$
    static public String _SpiderEffects = "SpiderEffects"; //$NON-NLS-1$
    static public String _spikedX = "spikedX"; //$NON-NLS-1$
    /**
     * Lowercase start with capital ML at the end. The field keeps this mix, so other casings do
     * not match.
     */
    static public String _spreadsheetML = "spreadsheetML"; //$NON-NLS-1$
    static public String _sqlQuery = "sqlQuery"; //$NON-NLS-1$
    static public String _sqlText = "sqlText"; //$NON-NLS-1$
    static public String _square = "square"; //$NON-NLS-1$
    static public String _src = "src"; //$NON-NLS-1$
    static public String _stack = "stack"; //$NON-NLS-1$
    static public String _stacked = "stacked"; //$NON-NLS-1$
    /**
     * Digits inside a camel-case value are kept as they are: "stacked100Percent". _stacked and
     * _stackedArea are separate shorter strings.
     */
    static public String _stacked100Percent = "stacked100Percent"; //$NON-NLS-1$
    static public String _stackedArea = "stackedArea"; //$NON-NLS-1$
    static public String _standard = "standard"; //$NON-NLS-1$
    static public String _StandardChartAttributes = "StandardChartAttributes"; //$NON-NLS-1$
    static public String _standardDeviation = "standardDeviation"; //$NON-NLS-1$
    static public String _star = "star"; //$NON-NLS-1$
    static public String _star90 = "star90"; //$NON-NLS-1$
    static public String _startHeadingLevel = "startHeadingLevel"; //$NON-NLS-1$
    static public String _startLevel = "startLevel"; //$NON-NLS-1$
    static public String _startOfDetails = "startOfDetails"; //$NON-NLS-1$
    static public String _startOfFirstDetailsOnPage = "startOfFirstDetailsOnPage"; //$NON-NLS-1$
    static public String _startOfList = "startOfList"; //$NON-NLS-1$
    /**
     * "static" is a Java keyword, hence _static. The value is the word, unrelated to the static
     * modifier on every field here.
     */
    static public String _static = "static"; //$NON-NLS-1$
    static public String _staticValue = "staticValue"; //$NON-NLS-1$
    static public String _step = "step"; //$NON-NLS-1$
    static public String _stepAtPoint = "stepAtPoint"; //$NON-NLS-1$
    static public String _stepBetweenPoints = "stepBetweenPoints"; //$NON-NLS-1$
    static public String _stretch = "stretch"; //$NON-NLS-1$
    static public String _stretchPosition = "stretchPosition"; //$NON-NLS-1$
    static public String _string = "string"; //$NON-NLS-1$
    static public String _stringConditions = "stringConditions"; //$NON-NLS-1$
    static public String _stringCriteria = "stringCriteria"; //$NON-NLS-1$
    static public String _stringFormat = "stringFormat"; //$NON-NLS-1$
    static public String _stringPropertyCondition = "stringPropertyCondition"; //$NON-NLS-1$
    static public String _stringsConditionalStyle = "stringsConditionalStyle"; //$NON-NLS-1$
    static public String _stringValueList = "stringValueList"; //$NON-NLS-1$
    static public String _style = "style"; //$NON-NLS-1$
    static public String _styleCase = "styleCase"; //$NON-NLS-1$
    static public String _styleCases = "styleCases"; //$NON-NLS-1$
    static public String _styleDefault = "styleDefault"; //$NON-NLS-1$
    static public String _styleRange = "styleRange"; //$NON-NLS-1$
    static public String _styleRangeRemaining = "styleRangeRemaining"; //$NON-NLS-1$
    static public String _styleRanges = "styleRanges"; //$NON-NLS-1$
    static public String _styleValue = "styleValue"; //$NON-NLS-1$
    static public String _styleValues = "styleValues"; //$NON-NLS-1$
    static public String _subtract = "subtract"; //$NON-NLS-1$
    static public String _sum = "sum"; //$NON-NLS-1$
    static public String _summarize = "summarize"; //$NON-NLS-1$
    static public String _summaryFilter = "summaryFilter"; //$NON-NLS-1$
    static public String _summaryFilterDisplay = "summaryFilterDisplay"; //$NON-NLS-1$
    static public String _summaryFilterLevel = "summaryFilterLevel"; //$NON-NLS-1$
    static public String _summaryFilterLevels = "summaryFilterLevels"; //$NON-NLS-1$
    static public String _summaryFilters = "summaryFilters"; //$NON-NLS-1$
    static public String _summaryMethod = "summaryMethod"; //$NON-NLS-1$
    static public String _summaryText = "summaryText"; //$NON-NLS-1$
    static public String _suppress = "suppress"; //$NON-NLS-1$
    static public String _SuppressAttributes = "SuppressAttributes"; //$NON-NLS-1$
    static public String _svg = "svg"; //$NON-NLS-1$
    static public String _table = "table"; //$NON-NLS-1$
    static public String _tableCell = "tableCell"; //$NON-NLS-1$
    static public String _tableCells = "tableCells"; //$NON-NLS-1$
    static public String _tableHeader = "tableHeader"; //$NON-NLS-1$
    static public String _tableRow = "tableRow"; //$NON-NLS-1$
    static public String _tableRows = "tableRows"; //$NON-NLS-1$
    static public String _tabOrientation = "tabOrientation"; //$NON-NLS-1$
    static public String _tabWidth = "tabWidth"; //$NON-NLS-1$
    static public String _tallDistortion = "tallDistortion"; //$NON-NLS-1$
    static public String _tallFar = "tallFar"; //$NON-NLS-1$
    static public String _tangentialClockwise = "tangentialClockwise"; //$NON-NLS-1$
    static public String _tangentialCounterClockwise = "tangentialCounterClockwise"; //$NON-NLS-1$
    static public String _taperedCross = "taperedCross"; //$NON-NLS-1$
    static public String _taperedX = "taperedX"; //$NON-NLS-1$
    static public String _target = "target"; //$NON-NLS-1$
    static public String _targetBorderColor = "targetBorderColor"; //$NON-NLS-1$
    static public String _targetBorderTransparency = "targetBorderTransparency"; //$NON-NLS-1$
    static public String _targetColor = "targetColor"; //$NON-NLS-1$
    static public String _targetLabel = "targetLabel"; //$NON-NLS-1$
    static public String _targetMarkerPosition = "targetMarkerPosition"; //$NON-NLS-1$
    static public String _targetMeasure = "targetMeasure"; //$NON-NLS-1$
    static public String _targetRange = "targetRange"; //$NON-NLS-1$
    static public String _targetTransparency = "targetTransparency"; //$NON-NLS-1$
    /**
     * "tb-lr" becomes _tbmlr by the hyphen rule. It mirrors _lrmtb's "lr-tb" with the parts
     * swapped, and the two strings are not equal.
     */
    static public String _tbmlr = "tb-lr"; //$NON-NLS-1$
    static public String _template = "template"; //$NON-NLS-1$
    static public String _textBox = "textBox"; //$NON-NLS-1$
    static public String _textColor = "textColor"; //$NON-NLS-1$
    static public String _textItem = "textItem"; //$NON-NLS-1$
    static public String _TextTruncationAttributes2 = "TextTruncationAttributes2"; //$NON-NLS-1$
    static public String _TextType = "TextType"; //$NON-NLS-1$
    static public String _thickCross = "thickCross"; //$NON-NLS-1$
    static public String _thickness = "thickness"; //$NON-NLS-1$
    static public String _thickStandard = "thickStandard"; //$NON-NLS-1$
    static public String _thickX = "thickX"; //$NON-NLS-1$
    static public String _thinX = "thinX"; //$NON-NLS-1$
    static public String _thinX3D = "thinX3D"; //$NON-NLS-1$
    static public String _threeDArea = "threeDArea"; //$NON-NLS-1$
    static public String _threeDBar = "threeDBar"; //$NON-NLS-1$
    static public String _threeDBaselinePosition = "threeDBaselinePosition"; //$NON-NLS-1$
    static public String _threeDCombinationChart = "threeDCombinationChart"; //$NON-NLS-1$
    static public String _threeDCombinationChartTypes = "threeDCombinationChartTypes"; //$NON-NLS-1$
    static public String _threeDComboBaseline = "threeDComboBaseline"; //$NON-NLS-1$
    static public String _threeDComboBaselines = "threeDComboBaselines"; //$NON-NLS-1$
    static public String _threeDLine = "threeDLine"; //$NON-NLS-1$
    static public String _threeDScatterBaseline = "threeDScatterBaseline"; //$NON-NLS-1$
    static public String _threeDScatterBaselines = "threeDScatterBaselines"; //$NON-NLS-1$
    static public String _threeDScatterChart = "threeDScatterChart"; //$NON-NLS-1$
    static public String _threeDViewingAngle = "threeDViewingAngle"; //$NON-NLS-1$
    static public String _tickInterval = "tickInterval"; //$NON-NLS-1$
    static public String _tickLabelSkipInterval = "tickLabelSkipInterval"; //$NON-NLS-1$
    static public String _TickMarkLocation2 = "TickMarkLocation2"; //$NON-NLS-1$
    static public String _tickType = "tickType"; //$NON-NLS-1$
    static public String _tile = "tile"; //$NON-NLS-1$
    static public String _time = "time"; //$NON-NLS-1$
    static public String _timeFormat = "timeFormat"; //$NON-NLS-1$
    static public String _timeSeparator = "timeSeparator"; //$NON-NLS-1$
    static public String _timeStyle = "timeStyle"; //$NON-NLS-1$
    /**
     * _TOC and _TOCEntry are in capitals, while _tocName and _refToc use other casings and
     * _rollupTOC puts the capitals at the end. Each of these spellings is a different value.
     */
    static public String _TOC = "TOC"; //$NON-NLS-1$
    static public String _TOCEntry = "TOCEntry"; //$NON-NLS-1$
    static public String _tocName = "tocName"; //$NON-NLS-1$
    static public String _toColor = "toColor"; //$NON-NLS-1$
    static public String _toleranceColor = "toleranceColor"; //$NON-NLS-1$
    static public String _toleranceLabel = "toleranceLabel"; //$NON-NLS-1$
    static public String _toleranceMeasure = "toleranceMeasure"; //$NON-NLS-1$
    static public String _toleranceTransparency = "toleranceTransparency"; //$NON-NLS-1$
    static public String _top = "top"; //$NON-NLS-1$
    static public String _topCenter = "topCenter"; //$NON-NLS-1$
    static public String _topLeft = "topLeft"; //$NON-NLS-1$
    static public String _topLegendPosition = "topLegendPosition"; //$NON-NLS-1$
    static public String _topRight = "topRight"; //$NON-NLS-1$
    static public String _topToBottom = "topToBottom"; //$NON-NLS-1$
    static public String _total = "total"; //$NON-NLS-1$
    static public String _totalColumnColor = "totalColumnColor"; //$NON-NLS-1$
    static public String _totalColumnLabel = "totalColumnLabel"; //$NON-NLS-1$
    static public String _toText = "toText"; //$NON-NLS-1$
    static public String _trackLength = "trackLength"; //$NON-NLS-1$
    static public String _transparency = "transparency"; //$NON-NLS-1$
    static public String _TransparencyAttributes = "TransparencyAttributes"; //$NON-NLS-1$
    static public String _TransparencyType2 = "TransparencyType2"; //$NON-NLS-1$
    static public String _triangle = "triangle"; //$NON-NLS-1$
    static public String _triangular = "triangular"; //$NON-NLS-1$
    /**
     * "true" is a Java literal and so cannot be an identifier, hence _true. It is text, not the
     * boolean true. Boolean.parseBoolean returns true for this string, but equals against _true is
     * the exact-text test.
     */
    static public String _true = "true"; //$NON-NLS-1$
    static public String _truncationText = "truncationText"; //$NON-NLS-1$
    static public String _tupleCondition = "tupleCondition"; //$NON-NLS-1$
    static public String _tupleMemberHierarchyUniqueness = "tupleMemberHierarchyUniqueness"; //$NON-NLS-1$
    static public String _type = "type"; //$NON-NLS-1$
    static public String _unfiltered = "unfiltered"; //$NON-NLS-1$
    /**
     * All capitals, as with _EXCEPT and _INTERSECT. The lowercase-led _setUnion and _modUnion are
     * different, longer strings.
     */
    static public String _UNION = "UNION"; //$NON-NLS-1$
    static public String _unit = "unit"; //$NON-NLS-1$
    static public String _units = "units"; //$NON-NLS-1$
    static public String _up = "up"; //$NON-NLS-1$
    static public String _upArrow = "upArrow"; //$NON-NLS-1$
    static public String _upgradedSpec = "upgradedSpec"; //$NON-NLS-1$
    static public String _upgradeInfo = "upgradeInfo"; //$NON-NLS-1$
    static public String _upgradeMessage = "upgradeMessage"; //$NON-NLS-1$
    static public String _upgradeMessageId = "upgradeMessageId"; //$NON-NLS-1$
    static public String _upgradeMessages = "upgradeMessages"; //$NON-NLS-1$
    static public String _upperCaseLetter = "upperCaseLetter"; //$NON-NLS-1$
    static public String _upperCaseRoman = "upperCaseRoman"; //$NON-NLS-1$
    static public String _upperLeftTriangle = "upperLeftTriangle"; //$NON-NLS-1$
    static public String _upperLeftTriangle3D = "upperLeftTriangle3D"; //$NON-NLS-1$
    static public String _upperRightTriangle = "upperRightTriangle"; //$NON-NLS-1$
    static public String _upperRightTriangle3D = "upperRightTriangle3D"; //$NON-NLS-1$
    static public String _upright = "upright"; //$NON-NLS-1$
    static public String _upTriangle = "upTriangle"; //$NON-NLS-1$
    static public String _upTriangle3D = "upTriangle3D"; //$NON-NLS-1$
    static public String _url = "url"; //$NON-NLS-1$
    /**
     * _url and _URL hold the same letters in different case, so a value written in capitals equals
     * only _URL.
     */
    static public String _URL = "URL"; //$NON-NLS-1$
    static public String _use = "use"; //$NON-NLS-1$
    /**
     * Digits and capitals sit mid-word in "use1xCSVExport", and the field name copies them
     * unchanged because neither digits nor letters are rewritten.
     */
    static public String _use1xCSVExport = "use1xCSVExport"; //$NON-NLS-1$
    static public String _useAggregateCache = "useAggregateCache"; //$NON-NLS-1$
    static public String _useDetailValue = "useDetailValue"; //$NON-NLS-1$
    static public String _useForParameterInfo = "useForParameterInfo"; //$NON-NLS-1$
    static public String _useGrouping = "useGrouping"; //$NON-NLS-1$
    static public String _useIntlSymbol = "useIntlSymbol"; //$NON-NLS-1$
    static public String _useItem = "useItem"; //$NON-NLS-1$
    static public String _useNumericalAxis = "useNumericalAxis"; //$NON-NLS-1$
    /**
     * _useNumericalAxis and _UseNumericalAxis are a case pair with separate fields.
     */
    static public String _UseNumericalAxis = "UseNumericalAxis"; //$NON-NLS-1$
    static public String _useSAPMUNAsBusinessKey = "useSAPMUNAsBusinessKey"; //$NON-NLS-1$
    static public String _useScientific = "useScientific"; //$NON-NLS-1$
    static public String _useSetAggregation = "useSetAggregation"; //$NON-NLS-1$
    static public String _useSpiderEffects = "useSpiderEffects"; //$NON-NLS-1$
    static public String _useSQLJoinSyntax = "useSQLJoinSyntax"; //$NON-NLS-1$
    static public String _useSQLParameters = "useSQLParameters"; //$NON-NLS-1$
    static public String _useSQLWithClause = "useSQLWithClause"; //$NON-NLS-1$
    static public String _useStyleVersion = "useStyleVersion"; //$NON-NLS-1$
    static public String _useTrailingSign = "useTrailingSign"; //$NON-NLS-1$
    static public String _useTrailingSymbol = "useTrailingSymbol"; //$NON-NLS-1$
    /**
     * The capital V and the digit 4 are part of the value. The field name is the value with only
     * the leading underscore added.
     */
    static public String _useV4Interpretation = "useV4Interpretation"; //$NON-NLS-1$
    static public String _useValue = "useValue"; //$NON-NLS-1$
    /**
     * The v2_ prefix starts a long block, and its underscore is copied into each field name,
     * giving names like _v2_absoluteThreshold. Most entries here echo an unprefixed name
     * elsewhere; _absoluteThreshold and _v2_absoluteThreshold, for example, hold different
     * strings.
     */
    static public String _v2_absoluteThreshold = "v2_absoluteThreshold"; //$NON-NLS-1$
    static public String _v2_advancedCondition = "v2_advancedCondition"; //$NON-NLS-1$
    static public String _v2_advancedPointCondition = "v2_advancedPointCondition"; //$NON-NLS-1$
    static public String _v2_area = "v2_area"; //$NON-NLS-1$
    static public String _v2_automaticLabel = "v2_automaticLabel"; //$NON-NLS-1$
    static public String _v2_automaticPosition = "v2_automaticPosition"; //$NON-NLS-1$
    static public String _v2_automaticRange = "v2_automaticRange"; //$NON-NLS-1$
    static public String _v2_automaticText = "v2_automaticText"; //$NON-NLS-1$
    static public String _v2_axis = "v2_axis"; //$NON-NLS-1$
    static public String _v2_axisColors = "v2_axisColors"; //$NON-NLS-1$
    static public String _v2_axisLabels = "v2_axisLabels"; //$NON-NLS-1$
    static public String _v2_axisLine = "v2_axisLine"; //$NON-NLS-1$
    static public String _v2_axisRange = "v2_axisRange"; //$NON-NLS-1$
    static public String _v2_axisTitle = "v2_axisTitle"; //$NON-NLS-1$
    static public String _v2_backgroundColor = "v2_backgroundColor"; //$NON-NLS-1$
    static public String _v2_bar = "v2_bar"; //$NON-NLS-1$
    static public String _v2_basicTooltips = "v2_basicTooltips"; //$NON-NLS-1$
    static public String _v2_bottom = "v2_bottom"; //$NON-NLS-1$
    static public String _v2_bottomLeftAxis = "v2_bottomLeftAxis"; //$NON-NLS-1$
    static public String _v2_bottomPosition = "v2_bottomPosition"; //$NON-NLS-1$
    static public String _v2_bottomRightAxis = "v2_bottomRightAxis"; //$NON-NLS-1$
    static public String _v2_bubbleChart = "v2_bubbleChart"; //$NON-NLS-1$
    static public String _v2_bubbleDataLabels = "v2_bubbleDataLabels"; //$NON-NLS-1$
    static public String _v2_bubbleMeasure = "v2_bubbleMeasure"; //$NON-NLS-1$
    static public String _v2_bubbleMinMax = "v2_bubbleMinMax"; //$NON-NLS-1$
    static public String _v2_bubbleSizing = "v2_bubbleSizing"; //$NON-NLS-1$
    static public String _v2_bubbleZero = "v2_bubbleZero"; //$NON-NLS-1$
    static public String _v2_bulletChart = "v2_bulletChart"; //$NON-NLS-1$
    static public String _v2_bulletIndicator = "v2_bulletIndicator"; //$NON-NLS-1$
    static public String _v2_bulletMeasure = "v2_bulletMeasure"; //$NON-NLS-1$
    static public String _v2_bulletTargetMeasure = "v2_bulletTargetMeasure"; //$NON-NLS-1$
    static public String _v2_calculatedSlice = "v2_calculatedSlice"; //$NON-NLS-1$
    static public String _v2_category = "v2_category"; //$NON-NLS-1$
    static public String _v2_center = "v2_center"; //$NON-NLS-1$
    static public String _v2_chartBody = "v2_chartBody"; //$NON-NLS-1$
    static public String _v2_chartDataLabels = "v2_chartDataLabels"; //$NON-NLS-1$
    static public String _v2_chartFooter = "v2_chartFooter"; //$NON-NLS-1$
    static public String _v2_chartMeasure = "v2_chartMeasure"; //$NON-NLS-1$
    static public String _v2_chartSubTitle = "v2_chartSubTitle"; //$NON-NLS-1$
    static public String _v2_chartTextContents = "v2_chartTextContents"; //$NON-NLS-1$
    static public String _v2_chartTextItem = "v2_chartTextItem"; //$NON-NLS-1$
    static public String _v2_chartTextItems = "v2_chartTextItems"; //$NON-NLS-1$
    static public String _v2_chartTextLabel = "v2_chartTextLabel"; //$NON-NLS-1$
    static public String _v2_chartTextStyle = "v2_chartTextStyle"; //$NON-NLS-1$
    static public String _v2_chartTitle = "v2_chartTitle"; //$NON-NLS-1$
    static public String _v2_color = "v2_color"; //$NON-NLS-1$
    static public String _v2_colorByValueEntry = "v2_colorByValueEntry"; //$NON-NLS-1$
    static public String _v2_colorByValueMeasure = "v2_colorByValueMeasure"; //$NON-NLS-1$
    static public String _v2_combinationChart = "v2_combinationChart"; //$NON-NLS-1$
    static public String _v2_combinationChartTypes = "v2_combinationChartTypes"; //$NON-NLS-1$
    static public String _v2_combinationTypeTooltips = "v2_combinationTypeTooltips"; //$NON-NLS-1$
    static public String _v2_commonAxis = "v2_commonAxis"; //$NON-NLS-1$
    /**
     * Contains the word "commonLog" that _commonLog holds on its own, but the v2_ prefix and the
     * Regression suffix make it a different string.
     */
    static public String _v2_commonLogRegression = "v2_commonLogRegression"; //$NON-NLS-1$
    static public String _v2_conditionalCase = "v2_conditionalCase"; //$NON-NLS-1$
    static public String _v2_conditionalCases = "v2_conditionalCases"; //$NON-NLS-1$
    static public String _v2_conditionalLinePalette = "v2_conditionalLinePalette"; //$NON-NLS-1$
    static public String _v2_conditionalPaletteEntryLabel = "v2_conditionalPaletteEntryLabel"; //$NON-NLS-1$
    static public String _v2_conditionalPointPalette = "v2_conditionalPointPalette"; //$NON-NLS-1$
    static public String _v2_conditionalSolidPalette = "v2_conditionalSolidPalette"; //$NON-NLS-1$
    static public String _v2_connectLines = "v2_connectLines"; //$NON-NLS-1$
    static public String _v2_constrainedPosition = "v2_constrainedPosition"; //$NON-NLS-1$
    static public String _v2_cumulationLabel = "v2_cumulationLabel"; //$NON-NLS-1$
    static public String _v2_cumulationLine = "v2_cumulationLine"; //$NON-NLS-1$
    static public String _v2_defaultChartMeasure = "v2_defaultChartMeasure"; //$NON-NLS-1$
    static public String _v2_dialBorder = "v2_dialBorder"; //$NON-NLS-1$
    static public String _v2_dialFace = "v2_dialFace"; //$NON-NLS-1$
    /**
     * Third member of the displayDataLocation spellings, after _displayDataLocation and
     * _DisplayDataLocation. The prefix alone is enough to make it unequal to both.
     */
    static public String _v2_displayDataLocation = "v2_displayDataLocation"; //$NON-NLS-1$
    static public String _v2_dropShadow = "v2_dropShadow"; //$NON-NLS-1$
    static public String _v2_endNumericPosition = "v2_endNumericPosition"; //$NON-NLS-1$
    static public String _v2_endOrdinalPosition = "v2_endOrdinalPosition"; //$NON-NLS-1$
    static public String _v2_equationNote = "v2_equationNote"; //$NON-NLS-1$
    static public String _v2_equationNotePosition = "v2_equationNotePosition"; //$NON-NLS-1$
    static public String _v2_explodedSlice = "v2_explodedSlice"; //$NON-NLS-1$
    static public String _v2_explodedSlices = "v2_explodedSlices"; //$NON-NLS-1$
    static public String _v2_exponentialRegression = "v2_exponentialRegression"; //$NON-NLS-1$
    static public String _v2_fillEffect = "v2_fillEffect"; //$NON-NLS-1$
    static public String _v2_firstBackgroundColor = "v2_firstBackgroundColor"; //$NON-NLS-1$
    static public String _v2_firstPoint = "v2_firstPoint"; //$NON-NLS-1$
    static public String _v2_gaugeAxes = "v2_gaugeAxes"; //$NON-NLS-1$
    static public String _v2_gaugeAxis = "v2_gaugeAxis"; //$NON-NLS-1$
    static public String _v2_gaugeAxisLine = "v2_gaugeAxisLine"; //$NON-NLS-1$
    static public String _v2_gaugeAxisMajorGridlines = "v2_gaugeAxisMajorGridlines"; //$NON-NLS-1$
    static public String _v2_gaugeAxisMinorGridlines = "v2_gaugeAxisMinorGridlines"; //$NON-NLS-1$
    static public String _v2_gaugeChart = "v2_gaugeChart"; //$NON-NLS-1$
    static public String _v2_gaugeNeedle = "v2_gaugeNeedle"; //$NON-NLS-1$
    static public String _v2_gradientColor = "v2_gradientColor"; //$NON-NLS-1$
    static public String _v2_highestPoint = "v2_highestPoint"; //$NON-NLS-1$
    static public String _v2_horizontalPosition = "v2_horizontalPosition"; //$NON-NLS-1$
    static public String _v2_image = "v2_image"; //$NON-NLS-1$
    static public String _v2_imagePosition = "v2_imagePosition"; //$NON-NLS-1$
    static public String _v2_label = "v2_label"; //$NON-NLS-1$
    static public String _v2_labelControl = "v2_labelControl"; //$NON-NLS-1$
    static public String _v2_lastPoint = "v2_lastPoint"; //$NON-NLS-1$
    static public String _v2_left = "v2_left"; //$NON-NLS-1$
    static public String _v2_leftPosition = "v2_leftPosition"; //$NON-NLS-1$
    static public String _v2_legend = "v2_legend"; //$NON-NLS-1$
    static public String _v2_legendPosition = "v2_legendPosition"; //$NON-NLS-1$
    static public String _v2_legendPreset = "v2_legendPreset"; //$NON-NLS-1$
    static public String _v2_legendTitle = "v2_legendTitle"; //$NON-NLS-1$
    static public String _v2_limit = "v2_limit"; //$NON-NLS-1$
    static public String _v2_line = "v2_line"; //$NON-NLS-1$
    static public String _v2_lineAdvancedCondition = "v2_lineAdvancedCondition"; //$NON-NLS-1$
    static public String _v2_linearGradient = "v2_linearGradient"; //$NON-NLS-1$
    static public String _v2_linearRegression = "v2_linearRegression"; //$NON-NLS-1$
    static public String _v2_lineCase = "v2_lineCase"; //$NON-NLS-1$
    static public String _v2_lineCases = "v2_lineCases"; //$NON-NLS-1$
    static public String _v2_lineFill = "v2_lineFill"; //$NON-NLS-1$
    static public String _v2_linePalette = "v2_linePalette"; //$NON-NLS-1$
    static public String _v2_linePaletteEntries = "v2_linePaletteEntries"; //$NON-NLS-1$
    static public String _v2_linePaletteEntry = "v2_linePaletteEntry"; //$NON-NLS-1$
    static public String _v2_lineRangeCase = "v2_lineRangeCase"; //$NON-NLS-1$
    static public String _v2_lineRangeCases = "v2_lineRangeCases"; //$NON-NLS-1$
    static public String _v2_lineRangeCondition = "v2_lineRangeCondition"; //$NON-NLS-1$
    static public String _v2_lineRangeRemaining = "v2_lineRangeRemaining"; //$NON-NLS-1$
    static public String _v2_lineStringCases = "v2_lineStringCases"; //$NON-NLS-1$
    static public String _v2_lineStringCondition = "v2_lineStringCondition"; //$NON-NLS-1$
    static public String _v2_lineStringCriteria = "v2_lineStringCriteria"; //$NON-NLS-1$
    static public String _v2_lineStringValueList = "v2_lineStringValueList"; //$NON-NLS-1$
    static public String _v2_lowestPoint = "v2_lowestPoint"; //$NON-NLS-1$
    static public String _v2_majorBackgroundColors = "v2_majorBackgroundColors"; //$NON-NLS-1$
    /**
     * _v2_majorGridlines and _v2_minorGridlines pair here, while the unprefixed _gridlines and
     * _minorGridlines appear earlier. Each of these four strings stands alone.
     */
    static public String _v2_majorGridlines = "v2_majorGridlines"; //$NON-NLS-1$
    static public String _v2_manualPosition = "v2_manualPosition"; //$NON-NLS-1$
    static public String _v2_marker = "v2_marker"; //$NON-NLS-1$
    static public String _v2_markerConstrainedPosition = "v2_markerConstrainedPosition"; //$NON-NLS-1$
    static public String _v2_markerPositionAnchor = "v2_markerPositionAnchor"; //$NON-NLS-1$
    static public String _v2_markers = "v2_markers"; //$NON-NLS-1$
    static public String _v2_matrix = "v2_matrix"; //$NON-NLS-1$
    static public String _v2_matrixColumnLabels = "v2_matrixColumnLabels"; //$NON-NLS-1$
    static public String _v2_matrixColumns = "v2_matrixColumns"; //$NON-NLS-1$
    static public String _v2_matrixRowLabels = "v2_matrixRowLabels"; //$NON-NLS-1$
    static public String _v2_matrixRows = "v2_matrixRows"; //$NON-NLS-1$
    static public String _v2_maxItems = "v2_maxItems"; //$NON-NLS-1$
    static public String _v2_maxNumberOfItems = "v2_maxNumberOfItems"; //$NON-NLS-1$
    static public String _v2_mean = "v2_mean"; //$NON-NLS-1$
    static public String _v2_middle = "v2_middle"; //$NON-NLS-1$
    static public String _v2_minorGridlines = "v2_minorGridlines"; //$NON-NLS-1$
    static public String _v2_movingAverage = "v2_movingAverage"; //$NON-NLS-1$
    static public String _v2_naturalLogRegression = "v2_naturalLogRegression"; //$NON-NLS-1$
    static public String _v2_note = "v2_note"; //$NON-NLS-1$
    static public String _v2_notes = "v2_notes"; //$NON-NLS-1$
    static public String _v2_numericAxis = "v2_numericAxis"; //$NON-NLS-1$
    static public String _v2_numericBaseline = "v2_numericBaseline"; //$NON-NLS-1$
    static public String _v2_numericBaselines = "v2_numericBaselines"; //$NON-NLS-1$
    static public String _v2_numericColoredRegion = "v2_numericColoredRegion"; //$NON-NLS-1$
    static public String _v2_numericColoredRegions = "v2_numericColoredRegions"; //$NON-NLS-1$
    static public String _v2_numericOrdinalColoredRegion = "v2_numericOrdinalColoredRegion"; //$NON-NLS-1$
    static public String _v2_numericOrdinalColoredRegions = "v2_numericOrdinalColoredRegions"; //$NON-NLS-1$
    static public String _v2_numericPosition = "v2_numericPosition"; //$NON-NLS-1$
    static public String _v2_ordinalAxis = "v2_ordinalAxis"; //$NON-NLS-1$
    static public String _v2_ordinalBaseline = "v2_ordinalBaseline"; //$NON-NLS-1$
    static public String _v2_ordinalBaselines = "v2_ordinalBaselines"; //$NON-NLS-1$
    static public String _v2_ordinalIndex = "v2_ordinalIndex"; //$NON-NLS-1$
    static public String _v2_ordinalPosition = "v2_ordinalPosition"; //$NON-NLS-1$
    static public String _v2_overflowText = "v2_overflowText"; //$NON-NLS-1$
    static public String _v2_paretoBars = "v2_paretoBars"; //$NON-NLS-1$
    static public String _v2_paretoChart = "v2_paretoChart"; //$NON-NLS-1$
    static public String _v2_paretoLine = "v2_paretoLine"; //$NON-NLS-1$
    static public String _v2_paretoLineDataLabels = "v2_paretoLineDataLabels"; //$NON-NLS-1$
    static public String _v2_pattern = "v2_pattern"; //$NON-NLS-1$
    static public String _v2_percentAlongAxis = "v2_percentAlongAxis"; //$NON-NLS-1$
    static public String _v2_percentile = "v2_percentile"; //$NON-NLS-1$
    /**
     * Spelled "percentThreshold", while the earlier unprefixed field is _percentageThreshold. The
     * two differ in more than the prefix, so neither can be formed by adding or removing "v2_".
     */
    static public String _v2_percentThreshold = "v2_percentThreshold"; //$NON-NLS-1$
    static public String _v2_pieChart = "v2_pieChart"; //$NON-NLS-1$
    static public String _v2_pieDataLabels = "v2_pieDataLabels"; //$NON-NLS-1$
    static public String _v2_pieSlices = "v2_pieSlices"; //$NON-NLS-1$
    static public String _v2_pieTooltips = "v2_pieTooltips"; //$NON-NLS-1$
    static public String _v2_pivot = "v2_pivot"; //$NON-NLS-1$
    static public String _v2_plotArea = "v2_plotArea"; //$NON-NLS-1$
    static public String _v2_pointCase = "v2_pointCase"; //$NON-NLS-1$
    static public String _v2_pointCases = "v2_pointCases"; //$NON-NLS-1$
    static public String _v2_pointColorByValue = "v2_pointColorByValue"; //$NON-NLS-1$
    static public String _v2_pointColorByValueEntries = "v2_pointColorByValueEntries"; //$NON-NLS-1$
    static public String _v2_pointPalette = "v2_pointPalette"; //$NON-NLS-1$
    static public String _v2_pointPaletteEntries = "v2_pointPaletteEntries"; //$NON-NLS-1$
    static public String _v2_pointPaletteEntry = "v2_pointPaletteEntry"; //$NON-NLS-1$
    static public String _v2_pointRangeCase = "v2_pointRangeCase"; //$NON-NLS-1$
    static public String _v2_pointRangeCases = "v2_pointRangeCases"; //$NON-NLS-1$
    static public String _v2_pointRangeCondition = "v2_pointRangeCondition"; //$NON-NLS-1$
    static public String _v2_pointRangeRemaining = "v2_pointRangeRemaining"; //$NON-NLS-1$
    static public String _v2_pointStringCases = "v2_pointStringCases"; //$NON-NLS-1$
    static public String _v2_pointStringCondition = "v2_pointStringCondition"; //$NON-NLS-1$
    static public String _v2_pointStringCriteria = "v2_pointStringCriteria"; //$NON-NLS-1$
    static public String _v2_pointStringValueList = "v2_pointStringValueList"; //$NON-NLS-1$
    /**
     * The v2_ regression names, such as _v2_linearRegression and _v2_powerRegression, are full
     * separate strings. The earlier _polynomialFit and _polynomialOrder share letters but not
     * text.
     */
    static public String _v2_polynomialRegression = "v2_polynomialRegression"; //$NON-NLS-1$
    static public String _v2_positionAnchor = "v2_positionAnchor"; //$NON-NLS-1$
    static public String _v2_powerRegression = "v2_powerRegression"; //$NON-NLS-1$
    static public String _v2_progressiveAxis = "v2_progressiveAxis"; //$NON-NLS-1$
    static public String _v2_progressiveChart = "v2_progressiveChart"; //$NON-NLS-1$
    static public String _v2_progressiveFirstValueFill = "v2_progressiveFirstValueFill"; //$NON-NLS-1$
    static public String _v2_progressiveNegativeValueFill = "v2_progressiveNegativeValueFill"; //$NON-NLS-1$
    static public String _v2_progressivePalette = "v2_progressivePalette"; //$NON-NLS-1$
    static public String _v2_progressivePositiveValueFill = "v2_progressivePositiveValueFill"; //$NON-NLS-1$
    static public String _v2_progressiveTotal = "v2_progressiveTotal"; //$NON-NLS-1$
    static public String _v2_progressiveTotalValueFill = "v2_progressiveTotalValueFill"; //$NON-NLS-1$
    static public String _v2_radialLinearGradient = "v2_radialLinearGradient"; //$NON-NLS-1$
    static public String _v2_radialRectGradient = "v2_radialRectGradient"; //$NON-NLS-1$
    static public String _v2_rangeCondition = "v2_rangeCondition"; //$NON-NLS-1$
    static public String _v2_rangeConditionalCase = "v2_rangeConditionalCase"; //$NON-NLS-1$
    static public String _v2_rangeConditionalCases = "v2_rangeConditionalCases"; //$NON-NLS-1$
    static public String _v2_rangeConditionalRemaining = "v2_rangeConditionalRemaining"; //$NON-NLS-1$
    static public String _v2_relativeChart = "v2_relativeChart"; //$NON-NLS-1$
    static public String _v2_relativeChartBody = "v2_relativeChartBody"; //$NON-NLS-1$
    static public String _v2_right = "v2_right"; //$NON-NLS-1$
    static public String _v2_rightPosition = "v2_rightPosition"; //$NON-NLS-1$
    static public String _v2_scatterChart = "v2_scatterChart"; //$NON-NLS-1$
    static public String _v2_scatterDataLabels = "v2_scatterDataLabels"; //$NON-NLS-1$
    static public String _v2_scatterMarker = "v2_scatterMarker"; //$NON-NLS-1$
    static public String _v2_scatterMarkers = "v2_scatterMarkers"; //$NON-NLS-1$
    static public String _v2_secondBackgroundColor = "v2_secondBackgroundColor"; //$NON-NLS-1$
    static public String _v2_series = "v2_series"; //$NON-NLS-1$
    static public String _v2_showInChart = "v2_showInChart"; //$NON-NLS-1$
    static public String _v2_showInLegend = "v2_showInLegend"; //$NON-NLS-1$
    static public String _v2_solidColor = "v2_solidColor"; //$NON-NLS-1$
    static public String _v2_solidPalette = "v2_solidPalette"; //$NON-NLS-1$
    static public String _v2_solidPaletteEntries = "v2_solidPaletteEntries"; //$NON-NLS-1$
    static public String _v2_solidPaletteEntry = "v2_solidPaletteEntry"; //$NON-NLS-1$
    static public String _v2_specialDataPoints = "v2_specialDataPoints"; //$NON-NLS-1$
    static public String _v2_specifiedLabel = "v2_specifiedLabel"; //$NON-NLS-1$
    static public String _v2_specifiedRange = "v2_specifiedRange"; //$NON-NLS-1$
    static public String _v2_startNumericPosition = "v2_startNumericPosition"; //$NON-NLS-1$
    static public String _v2_startOrdinalPosition = "v2_startOrdinalPosition"; //$NON-NLS-1$
    static public String _v2_stretchPosition = "v2_stretchPosition"; //$NON-NLS-1$
    static public String _v2_stringCondition = "v2_stringCondition"; //$NON-NLS-1$
    static public String _v2_stringConditionalCases = "v2_stringConditionalCases"; //$NON-NLS-1$
    static public String _v2_stringCriteria = "v2_stringCriteria"; //$NON-NLS-1$
    static public String _v2_stringValue = "v2_stringValue"; //$NON-NLS-1$
    static public String _v2_stringValueList = "v2_stringValueList"; //$NON-NLS-1$
    static public String _v2_stringValues = "v2_stringValues"; //$NON-NLS-1$
    static public String _v2_targetIndicator = "v2_targetIndicator"; //$NON-NLS-1$
    static public String _v2_top = "v2_top"; //$NON-NLS-1$
    static public String _v2_topLeftAxis = "v2_topLeftAxis"; //$NON-NLS-1$
    static public String _v2_topPosition = "v2_topPosition"; //$NON-NLS-1$
    static public String _v2_topRightAxis = "v2_topRightAxis"; //$NON-NLS-1$
    static public String _v2_trendLine = "v2_trendLine"; //$NON-NLS-1$
    static public String _v2_trendLineLabel = "v2_trendLineLabel"; //$NON-NLS-1$
    static public String _v2_trendLines = "v2_trendLines"; //$NON-NLS-1$
    static public String _v2_trendLineType = "v2_trendLineType"; //$NON-NLS-1$
    static public String _v2_valueThreshold = "v2_valueThreshold"; //$NON-NLS-1$
    static public String _v2_verticalPosition = "v2_verticalPosition"; //$NON-NLS-1$
    static public String _v2_xAxis = "v2_xAxis"; //$NON-NLS-1$
    static public String _v2_xAxisPosition = "v2_xAxisPosition"; //$NON-NLS-1$
    static public String _v2_yAxis = "v2_yAxis"; //$NON-NLS-1$
    static public String _v2_yAxisPosition = "v2_yAxisPosition"; //$NON-NLS-1$
    /**
     * Comes after the whole v2_ block because ordering ignores case and compares character by
     * character: at the second character "v2_" has 2 and "value" has a, and 2 sorts first.
     */
    static public String _value = "value"; //$NON-NLS-1$
    static public String _valueAndLabel = "valueAndLabel"; //$NON-NLS-1$
    static public String _valueRange = "valueRange"; //$NON-NLS-1$
    static public String _values = "values"; //$NON-NLS-1$
    static public String _valuesAndLabels = "valuesAndLabels"; //$NON-NLS-1$
    static public String _valuesOnly = "valuesOnly"; //$NON-NLS-1$
    static public String _valueType = "valueType"; //$NON-NLS-1$
    static public String _variableValue = "variableValue"; //$NON-NLS-1$
    static public String _variableValueGroup = "variableValueGroup"; //$NON-NLS-1$
    static public String _variableValues = "variableValues"; //$NON-NLS-1$
    static public String _variance = "variance"; //$NON-NLS-1$
    static public String _vertical = "vertical"; //$NON-NLS-1$
    static public String _verticalBar = "verticalBar"; //$NON-NLS-1$
    static public String _verticalBar3D = "verticalBar3D"; //$NON-NLS-1$
    static public String _verticalLine = "verticalLine"; //$NON-NLS-1$
    static public String _verticalRangeSeparator = "verticalRangeSeparator"; //$NON-NLS-1$
    static public String _verticalType = "verticalType"; //$NON-NLS-1$
    static public String _view = "view"; //$NON-NLS-1$
    static public String _viewingAngle = "viewingAngle"; //$NON-NLS-1$
    static public String _viewPagesAsTabs = "viewPagesAsTabs"; //$NON-NLS-1$
    static public String _visible = "visible"; //$NON-NLS-1$
    static public String _visualAngle = "visualAngle"; //$NON-NLS-1$
    static public String _VisualEffects = "VisualEffects"; //$NON-NLS-1$
    static public String _viz = "viz"; //$NON-NLS-1$
    static public String _vizCategories = "vizCategories"; //$NON-NLS-1$
    static public String _vizCategoryDataItem = "vizCategoryDataItem"; //$NON-NLS-1$
    static public String _vizCategoryDataItems = "vizCategoryDataItems"; //$NON-NLS-1$
    static public String _vizCategoryEdge = "vizCategoryEdge"; //$NON-NLS-1$
    static public String _vizCategoryField = "vizCategoryField"; //$NON-NLS-1$
    static public String _vizCategoryHiddenLevel = "vizCategoryHiddenLevel"; //$NON-NLS-1$
    static public String _vizCategoryLevel = "vizCategoryLevel"; //$NON-NLS-1$
    static public String _vizCategoryLevels = "vizCategoryLevels"; //$NON-NLS-1$
    static public String _vizDataSet = "vizDataSet"; //$NON-NLS-1$
    static public String _vizDataSets = "vizDataSets"; //$NON-NLS-1$
    static public String _vizDefaultMeasure = "vizDefaultMeasure"; //$NON-NLS-1$
    static public String _vizEmptyFieldItemLabel = "vizEmptyFieldItemLabel"; //$NON-NLS-1$
    static public String _vizHiddenValue = "vizHiddenValue"; //$NON-NLS-1$
    static public String _vizLabel = "vizLabel"; //$NON-NLS-1$
    static public String _vizPropertyBooleanValue = "vizPropertyBooleanValue"; //$NON-NLS-1$
    static public String _vizPropertyColorValue = "vizPropertyColorValue"; //$NON-NLS-1$
    static public String _vizPropertyDecimalValue = "vizPropertyDecimalValue"; //$NON-NLS-1$
    static public String _vizPropertyEnumValue = "vizPropertyEnumValue"; //$NON-NLS-1$
    static public String _vizPropertyFontFamilyValue = "vizPropertyFontFamilyValue"; //$NON-NLS-1$
    static public String _vizPropertyFontValue = "vizPropertyFontValue"; //$NON-NLS-1$
    static public String _vizPropertyIntegerValue = "vizPropertyIntegerValue"; //$NON-NLS-1$
    /**
     * Writes "Json" with only the J capitalized, while _dataStoreJSON writes it in full capitals.
     * The two casings are kept as they are and do not match each other.
     */
    static public String _vizPropertyJsonValue = "vizPropertyJsonValue"; //$NON-NLS-1$
    static public String _vizPropertyLengthValue = "vizPropertyLengthValue"; //$NON-NLS-1$
    static public String _vizPropertyStringValue = "vizPropertyStringValue"; //$NON-NLS-1$
    static public String _vizPropertyValues = "vizPropertyValues"; //$NON-NLS-1$
    static public String _vizPropertyValuesGroup = "vizPropertyValuesGroup"; //$NON-NLS-1$
    static public String _vizValue = "vizValue"; //$NON-NLS-1$
    static public String _vizValueRange = "vizValueRange"; //$NON-NLS-1$
    static public String _vizValueRangeComputed = "vizValueRangeComputed"; //$NON-NLS-1$
    static public String _vizValueRangeSpecified = "vizValueRangeSpecified"; //$NON-NLS-1$
    static public String _vizValues = "vizValues"; //$NON-NLS-1$
    static public String _vizValueStyle = "vizValueStyle"; //$NON-NLS-1$
    static public String _warn = "warn"; //$NON-NLS-1$
    static public String _warning = "warning"; //$NON-NLS-1$
    static public String _weight = "weight"; //$NON-NLS-1$
    static public String _whenAnyError = "whenAnyError"; //$NON-NLS-1$
    static public String _whenDivideZero = "whenDivideZero"; //$NON-NLS-1$
    static public String _whenMissing = "whenMissing"; //$NON-NLS-1$
    static public String _whenNegative = "whenNegative"; //$NON-NLS-1$
    static public String _whenNotApplicable = "whenNotApplicable"; //$NON-NLS-1$
    static public String _whenNumericOverflow = "whenNumericOverflow"; //$NON-NLS-1$
    static public String _whenSecurityError = "whenSecurityError"; //$NON-NLS-1$
    static public String _whenZero = "whenZero"; //$NON-NLS-1$
    static public String _whichValues = "whichValues"; //$NON-NLS-1$
    static public String _width = "width"; //$NON-NLS-1$
    static public String _winColor = "winColor"; //$NON-NLS-1$
    static public String _winLossBars = "winLossBars"; //$NON-NLS-1$
    static public String _winLossChart = "winLossChart"; //$NON-NLS-1$
    static public String _winLossChartMeasure = "winLossChartMeasure"; //$NON-NLS-1$
    static public String _winLossValue = "winLossValue"; //$NON-NLS-1$
    static public String _wrapCells = "wrapCells"; //$NON-NLS-1$
    static public String _wrapIfPossible = "wrapIfPossible"; //$NON-NLS-1$
    static public String _x = "x"; //$NON-NLS-1$
    static public String _xAxis = "xAxis"; //$NON-NLS-1$
    /**
     * _XHTML, _XML, _XMLAttribute and _XMLAttributes keep their capital letters. _XMLAttribute and
     * _XMLAttributes differ only in the final s.
     */
    static public String _XHTML = "XHTML"; //$NON-NLS-1$
    static public String _xlsxData = "xlsxData"; //$NON-NLS-1$
    static public String _XLWA = "XLWA"; //$NON-NLS-1$
    static public String _XML = "XML"; //$NON-NLS-1$
    static public String _XMLAttribute = "XMLAttribute"; //$NON-NLS-1$
    static public String _XMLAttributes = "XMLAttributes"; //$NON-NLS-1$
    /**
     * _XPosition and _YPosition have a capital first letter, while _positionX and _positionY put
     * the axis letter last in lowercase-led names. All four are different strings.
     */
    static public String _XPosition = "XPosition"; //$NON-NLS-1$
    static public String _yAxis = "yAxis"; //$NON-NLS-1$
    static public String _yes = "yes"; //$NON-NLS-1$
    static public String _YMD = "YMD"; //$NON-NLS-1$
    static public String _YPosition = "YPosition"; //$NON-NLS-1$
    static public String _zero = "zero"; //$NON-NLS-1$
    static public String _zeroBased = "zeroBased"; //$NON-NLS-1$
    /**
     * _zero, _zeroBased and _zeroBasedWithNegativesOutlined share a prefix, but each is matched as
     * a whole string, so a longer value never equals a shorter one.
     */
    static public String _zeroBasedWithNegativesOutlined = "zeroBasedWithNegativesOutlined"; //$NON-NLS-1$
    static public String _zeroColor = "zeroColor"; //$NON-NLS-1$
    static public String _zeroHtmlViz = "zeroHtmlViz"; //$NON-NLS-1$
    /**
     * _zeroShape, _positiveShape and _negativeShape share the Shape suffix but are three separate
     * values. Likewise _zeroColor goes with _positiveColor and _negativeColor, and _zeroHtmlViz
     * with _positiveHtmlViz and _negativeHtmlViz.
     */
    static public String _zeroShape = "zeroShape"; //$NON-NLS-1$
}
