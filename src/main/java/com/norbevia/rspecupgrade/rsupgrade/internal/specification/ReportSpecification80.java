/*
 * Supplies one fixed vocabulary of strings as public static fields, plus a schema file location
 * and a namespace string, all read directly by name because the class has no methods besides its
 * empty constructor. Nothing is computed or looked up. Each field gets its value from its own
 * initializer when the class is first initialized, and nothing in the class writes to it
 * afterwards. Apart from the first two fields, a field's value is the text its name spells after
 * the leading underscore, except that a few names spell a colon as 'c' and a hyphen as 'm'.
 * Callers can therefore use a checked identifier such as _chartTitle wherever that literal text
 * would otherwise be repeated, and every caller shares the same class-wide values.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.specification;

/**
 * All members except the constructor are static, and none is final, so none of these fields is a
 * compile-time constant. A class that reads _chart gets the value stored in the field at run time
 * instead of a copy inlined when that class was compiled. For the same reason, no field here can
 * be used as a case label in a switch statement, because a case label needs a constant expression.
 * The JVM runs the static initializer before any thread first uses the class, and those writes
 * happen-before that use, so every reader sees the values set here.
 */
public class ReportSpecification80
{
	/**
	 * The value is a relative path with forward-slash separators and no leading slash. This
	 * field's name does not follow the underscore scheme used by the vocabulary below, so no field
	 * there can be mistaken for it. Nothing in this class opens the file or checks that it exists.
	 */
	public static String schemaPathname = "rspec/8.0/V5_report_one.xsd"; //path and name of xsd used for the report spec
	/**
	 * XML namespace names are compared as exact character strings, so this value matches a
	 * namespace only when every character agrees, including case and the final slash. A namespace
	 * written without that trailing slash counts as a different namespace. Editing this text
	 * changes the match for every place that reads the field.
	 */
	public static String targetNamespace = "http://developer.norbevia.com/schemas/report/8.0/"; //target namespace for the report spec
	/**
	 * A Java identifier cannot begin with a digit, so the leading underscore is what makes a field
	 * named _0 legal. Every field below carries the same prefix, whether or not its value needs
	 * it. These digit fields hold text, not numbers: _0 is the one-character string made of the
	 * digit zero. Comparing it with an int needs a parse step first.
	 */
	public static String _0 = "0";
	/**
	 * In these names the letter c stands for a colon, which an identifier cannot contain. Tracing
	 * _0c1: the characters after the underscore are 0, c and 1, and putting a colon in place of
	 * the c gives the stored value 0:1. Read the same way, _0cN becomes 0:N, _1c1 becomes 1:1 and
	 * _1cN becomes 1:N, and the capital N stays exactly as written.
	 */
	public static String _0c1 = "0:1";
	public static String _0cN = "0:N";
	/**
	 * The opening run of digit-led values is grouped by leading digit: the three that start with 0
	 * come first, then those starting with 1, 2, 3, 6 and 9 in that order. A new value that begins
	 * with a digit belongs in this run, not among the letter names.
	 */
	public static String _1 = "1";
	public static String _1c1 = "1:1";
	public static String _1cN = "1:N";
	/**
	 * String equality is exact. A value read as 10 matches _10, but 010, 10.0 or 10 with
	 * surrounding spaces does not. Where the quantity itself is needed, parse it:
	 * Integer.parseInt(_10000) returns 10000 and Integer.parseInt(_100) returns 100. The fields
	 * never change when parsed.
	 */
	public static String _10 = "10";
	public static String _100 = "100";
	public static String _10000 = "10000";
	/**
	 * Here the letter m stands for a hyphen, because a hyphen is not allowed in an identifier.
	 * Tracing _12mhour: dropping the underscore leaves 12mhour, and putting a hyphen where the m
	 * sits between 12 and hour gives 12-hour. The same substitution yields 1-digit, 24-hour,
	 * 2-digits and 3-digits for the nearby fields.
	 */
	public static String _12mhour = "12-hour";
	public static String _1mdigit = "1-digit";
	public static String _2 = "2";
	public static String _24mhour = "24-hour";
	public static String _2mdigits = "2-digits";
	/**
	 * Integer.parseInt(_360) returns 360. Integer.parseInt(_3mdigits) on the next line throws
	 * NumberFormatException, because its text contains a hyphen and letters. Code that parses
	 * values from this run has to restrict itself to the fields made only of digits.
	 */
	public static String _360 = "360";
	public static String _3mdigits = "3-digits";
	/**
	 * When compareTo is applied to two of these digit strings, it ranks them by characters, not by
	 * magnitude. Comparing _10 with _6 looks first at 1 against 6 and ranks 10 before 6. A numeric
	 * range test therefore needs both sides parsed before they are compared.
	 */
	public static String _6 = "6";
	public static String _99 = "99";
	/**
	 * From here on, each value is the name with its underscore removed and nothing else changed,
	 * except for two hyphenated values further down, so _aboveTarget stores aboveTarget. To add a
	 * value, write an underscore followed by the exact text, keeping every capital letter where it
	 * appears in that text.
	 */
	public static String _aboveTarget = "aboveTarget";
	public static String _absolute = "absolute";
	public static String _absolutePosition = "absolutePosition";
	public static String _absoluteThreshold = "absoluteThreshold";
	public static String _accessCode = "accessCode";
	public static String _across = "across";
	public static String _activeDotColor = "activeDotColor";
	public static String _actual = "actual";
	public static String _advancedConditionalStyle = "advancedConditionalStyle";
	public static String _afterHorizontalText = "afterHorizontalText";
	public static String _afterOverallHeader = "afterOverallHeader";
	public static String _afterText = "afterText";
	public static String _afterVerticalText = "afterVerticalText";
	public static String _aggregate = "aggregate";
	public static String _aggregateMethod = "aggregateMethod";
	/**
	 * Some short values are leading parts of longer ones. The text all begins allRows,
	 * allSeriesItems and allow, and allow in turn begins each of the ten values that follow it. A
	 * test such as text.startsWith(_allow) is therefore true for allowSorting and allowTies as
	 * well. Only equals singles out one of them.
	 */
	public static String _all = "all";
	public static String _allow = "allow";
	public static String _allowPageBreaksWithinRow = "allowPageBreaksWithinRow";
	public static String _allowRotate45DegreesForCategoryLabels = "allowRotate45DegreesForCategoryLabels";
	public static String _allowRotate90DegreesForCategoryLabels = "allowRotate90DegreesForCategoryLabels";
	public static String _allowSkipForCategoryLabels = "allowSkipForCategoryLabels";
	public static String _allowSorting = "allowSorting";
	public static String _allowStaggerForCategoryLabels = "allowStaggerForCategoryLabels";
	public static String _allowTies = "allowTies";
	public static String _allowTransparentBleed = "allowTransparentBleed";
	public static String _allowTruncation = "allowTruncation";
	public static String _allowUnplottedData = "allowUnplottedData";
	/**
	 * allRows comes after the allow values even though, in raw character codes, a capital R sorts
	 * before a lower-case o. The list is ordered with case ignored: at the fourth letter, o is
	 * compared with r. A new value belongs at its place under that same case-ignoring order.
	 */
	public static String _allRows = "allRows";
	public static String _allSeriesItems = "allSeriesItems";
	public static String _alternateText = "alternateText";
	public static String _angularAxis = "angularAxis";
	public static String _angularMeasure = "angularMeasure";
	public static String _animate = "animate";
	/**
	 * A long run of values beginning with app follows. Many share a stem and differ only in a
	 * suffix, for example appButton, appButtonBar, appButtonDefinition and appButtonLabel. A wrong
	 * suffix can still compile if it happens to spell a neighbouring field, so pick each field by
	 * its full name.
	 */
	public static String _appAccess = "appAccess";
	public static String _appButton = "appButton";
	public static String _appButtonBar = "appButtonBar";
	/**
	 * This value begins with a capital A, while its neighbours begin with a lower-case a. The
	 * capital is part of the stored text, so AppButtonBarAttributes and a lower-case spelling
	 * would be different strings under equals. Java identifiers are case-sensitive too, so the
	 * field name must be written with the same capital.
	 */
	public static String _AppButtonBarAttributes = "AppButtonBarAttributes";
	public static String _appButtonDefinition = "appButtonDefinition";
	public static String _appButtonIcon = "appButtonIcon";
	public static String _appButtonLabel = "appButtonLabel";
	public static String _appButtonValue = "appButtonValue";
	public static String _appButtonValues = "appButtonValues";
	public static String _appCard = "appCard";
	public static String _appCardDefinition = "appCardDefinition";
	public static String _appCardLabel = "appCardLabel";
	public static String _appCards = "appCards";
	public static String _appCardValue = "appCardValue";
	public static String _appCardValues = "appCardValues";
	public static String _appChartClickableRegions = "appChartClickableRegions";
	public static String _appChartProperties = "appChartProperties";
	public static String _appCheckboxDefinition = "appCheckboxDefinition";
	public static String _appCheckboxGroup = "appCheckboxGroup";
	public static String _AppCheckboxGroupAttributes = "AppCheckboxGroupAttributes";
	public static String _appCheckboxIcon = "appCheckboxIcon";
	public static String _appCheckboxLabel = "appCheckboxLabel";
	public static String _appCheckboxValue = "appCheckboxValue";
	public static String _appCheckboxValues = "appCheckboxValues";
	public static String _appClearVariable = "appClearVariable";
	public static String _appCondition = "appCondition";
	public static String _appConditionAnd = "appConditionAnd";
	public static String _appConditionConstantComparison = "appConditionConstantComparison";
	public static String _appConditionDataItemComparison = "appConditionDataItemComparison";
	public static String _appConditionDataItemConstantComparison = "appConditionDataItemConstantComparison";
	public static String _appConditionElement = "appConditionElement";
	public static String _appConditionIsDataItemEmpty = "appConditionIsDataItemEmpty";
	public static String _appConditionIsVariableEmpty = "appConditionIsVariableEmpty";
	public static String _appConditionNot = "appConditionNot";
	public static String _AppConditionOperator = "AppConditionOperator";
	public static String _appConditionOr = "appConditionOr";
	public static String _appContainerFilter = "appContainerFilter";
	public static String _appContainerSelect = "appContainerSelect";
	public static String _appContinuousSlider = "appContinuousSlider";
	public static String _AppContinuousSliderAttributes = "AppContinuousSliderAttributes";
	public static String _AppControlAttributes = "AppControlAttributes";
	public static String _appControlEnabled = "appControlEnabled";
	public static String _appCrosstabFactCellProperties = "appCrosstabFactCellProperties";
	public static String _appCrosstabIntersectionProperties = "appCrosstabIntersectionProperties";
	public static String _appCrosstabNodeMemberFactCellProperties = "appCrosstabNodeMemberFactCellProperties";
	public static String _appCrosstabNodeMemberProperties = "appCrosstabNodeMemberProperties";
	public static String _appCrosstabProperties = "appCrosstabProperties";
	public static String _appCrosstabSummary = "appCrosstabSummary";
	/**
	 * Each appData value here except appDataSource has a twin without the word Data elsewhere in
	 * the run. For example, appDataButtonBar pairs with appButtonBar, appDataDeck with appDeck,
	 * appDataIterator with appIterator and appDataTabControl with appTabControl. Because the twins
	 * differ by one inserted word, handling one form does not cover the other; each needs its own
	 * comparison.
	 */
	public static String _appDataButtonBar = "appDataButtonBar";
	public static String _appDataCard = "appDataCard";
	public static String _appDataCheckboxGroup = "appDataCheckboxGroup";
	public static String _appDataDeck = "appDataDeck";
	public static String _appDataDefaultCard = "appDataDefaultCard";
	public static String _appDataDiscreteSlider = "appDataDiscreteSlider";
	public static String _appDataDropDownList = "appDataDropDownList";
	public static String _appDataIterator = "appDataIterator";
	public static String _appDataListBox = "appDataListBox";
	public static String _appDataRadioButtonGroup = "appDataRadioButtonGroup";
	public static String _appDataSource = "appDataSource";
	public static String _appDataTabCard = "appDataTabCard";
	public static String _appDataTabControl = "appDataTabControl";
	public static String _appDataTabDeck = "appDataTabDeck";
	public static String _appDataToggleButtonBar = "appDataToggleButtonBar";
	public static String _appDeck = "appDeck";
	public static String _AppDeckControlAttributes = "AppDeckControlAttributes";
	public static String _appDefaultCard = "appDefaultCard";
	public static String _appDiscreteSlider = "appDiscreteSlider";
	public static String _AppDiscreteSliderAttributes = "AppDiscreteSliderAttributes";
	public static String _appDotsPageIndicator = "appDotsPageIndicator";
	/**
	 * appDrill is the leading part of the eleven values that follow. The plural appDrills sits
	 * between appDrillParameterUniqueness and appDrillStaticValue. Ignoring case, the ninth
	 * letters compare p with s, and appDrills is itself a prefix of appDrillStaticValue, so the
	 * shorter one comes first.
	 */
	public static String _appDrill = "appDrill";
	public static String _appDrillAppVariableValues = "appDrillAppVariableValues";
	public static String _appDrillHandler = "appDrillHandler";
	public static String _appDrillLabel = "appDrillLabel";
	public static String _appDrillMethod = "appDrillMethod";
	public static String _appDrillParameter = "appDrillParameter";
	public static String _appDrillParameters = "appDrillParameters";
	public static String _appDrillParameterUniqueness = "appDrillParameterUniqueness";
	public static String _appDrills = "appDrills";
	public static String _appDrillStaticValue = "appDrillStaticValue";
	public static String _appDrillUniqueness = "appDrillUniqueness";
	public static String _appDrillValues = "appDrillValues";
	public static String _appDropDownList = "appDropDownList";
	public static String _AppDropDownListAttributes = "AppDropDownListAttributes";
	public static String _appIterator = "appIterator";
	public static String _appIteratorButton = "appIteratorButton";
	public static String _appIteratorDefinition = "appIteratorDefinition";
	public static String _appIteratorDropDownList = "appIteratorDropDownList";
	public static String _appIteratorFirst = "appIteratorFirst";
	public static String _appIteratorIcon = "appIteratorIcon";
	public static String _appIteratorLabel = "appIteratorLabel";
	public static String _appIteratorLabelArea = "appIteratorLabelArea";
	public static String _appIteratorLabelText = "appIteratorLabelText";
	public static String _appIteratorLast = "appIteratorLast";
	public static String _appIteratorNext = "appIteratorNext";
	public static String _appIteratorNumber = "appIteratorNumber";
	public static String _appIteratorPrevious = "appIteratorPrevious";
	public static String _appIteratorSiblingLabel = "appIteratorSiblingLabel";
	public static String _appIteratorSiblingLabelButton = "appIteratorSiblingLabelButton";
	public static String _appIteratorText = "appIteratorText";
	public static String _appIteratorTextButton = "appIteratorTextButton";
	public static String _appIteratorUI = "appIteratorUI";
	public static String _appIteratorValue = "appIteratorValue";
	public static String _appIteratorValues = "appIteratorValues";
	/**
	 * With case ignored, this value falls after appIteratorValues because the fourth letters
	 * compare l against i. It falls before appListBox because, from applicationElements to
	 * appListBox, the sixth letters compare c against s. That is why application sits in the
	 * middle of the app run, not at its end.
	 */
	public static String _application = "application";
	public static String _applicationElements = "applicationElements";
	public static String _appListBox = "appListBox";
	public static String _AppListBoxAttributes = "AppListBoxAttributes";
	public static String _appListColumnProperties = "appListColumnProperties";
	public static String _appListColumnVisible = "appListColumnVisible";
	public static String _appListItemDefinition = "appListItemDefinition";
	public static String _appListItemIcon = "appListItemIcon";
	public static String _appListItemLabel = "appListItemLabel";
	public static String _appListItemValue = "appListItemValue";
	public static String _appListItemValues = "appListItemValues";
	public static String _appListProperties = "appListProperties";
	public static String _appListRowProperties = "appListRowProperties";
	public static String _appListSummary = "appListSummary";
	/**
	 * applySingleDefaultStyle follows appListSummary: with case ignored, the first four letters
	 * match and the fifth compares i in appList with y in apply. The capital L in appList has no
	 * effect on that placement.
	 */
	public static String _applySingleDefaultStyle = "applySingleDefaultStyle";
	public static String _appMaxRows = "appMaxRows";
	public static String _appNoValueListItem = "appNoValueListItem";
	public static String _appNoValueListItemLabel = "appNoValueListItemLabel";
	public static String _appOnSelectSetVariableValues = "appOnSelectSetVariableValues";
	public static String _appPopup = "appPopup";
	public static String _appProperties = "appProperties";
	public static String _appRadioButtonDefinition = "appRadioButtonDefinition";
	public static String _appRadioButtonGroup = "appRadioButtonGroup";
	public static String _AppRadioButtonGroupAttributes = "AppRadioButtonGroupAttributes";
	public static String _appRadioButtonIcon = "appRadioButtonIcon";
	public static String _appRadioButtonLabel = "appRadioButtonLabel";
	public static String _appRadioButtonValue = "appRadioButtonValue";
	public static String _appRadioButtonValues = "appRadioButtonValues";
	public static String _appRowNumber = "appRowNumber";
	public static String _AppSetVariableValueAttributes = "AppSetVariableValueAttributes";
	public static String _appSetVariableValueToConstant = "appSetVariableValueToConstant";
	public static String _appSetVariableValueToContinuousValue = "appSetVariableValueToContinuousValue";
	public static String _appSetVariableValueToDataItemValue = "appSetVariableValueToDataItemValue";
	public static String _AppSliderAttributes = "AppSliderAttributes";
	public static String _appSliderDefinition = "appSliderDefinition";
	public static String _appSliderLabel = "appSliderLabel";
	public static String _appSliderMaxVariable = "appSliderMaxVariable";
	public static String _appSliderMinVariable = "appSliderMinVariable";
	public static String _appSliderTrackValuesStyle = "appSliderTrackValuesStyle";
	public static String _appSliderValue = "appSliderValue";
	public static String _appSliderValues = "appSliderValues";
	public static String _appSolveOrder = "appSolveOrder";
	public static String _appStaticDataItem = "appStaticDataItem";
	public static String _appStaticDataItems = "appStaticDataItems";
	public static String _appStaticDataItemUniqueness = "appStaticDataItemUniqueness";
	public static String _appStaticDataItemValue = "appStaticDataItemValue";
	public static String _appStaticDataRow = "appStaticDataRow";
	public static String _appStaticDataRows = "appStaticDataRows";
	public static String _appStaticDataTable = "appStaticDataTable";
	public static String _appTabCard = "appTabCard";
	public static String _appTabCards = "appTabCards";
	public static String _appTabControl = "appTabControl";
	public static String _AppTabControlAttributes = "AppTabControlAttributes";
	public static String _appTabDeck = "appTabDeck";
	public static String _appTabDefinition = "appTabDefinition";
	public static String _appTabIcon = "appTabIcon";
	public static String _appTabLabel = "appTabLabel";
	public static String _appTabValue = "appTabValue";
	public static String _appTabValues = "appTabValues";
	public static String _appToggleButtonBar = "appToggleButtonBar";
	/**
	 * appVariable begins appVariableKey, appVariableKeyRef, appVariables, appVariableTextItem,
	 * appVariableUniqueness, appVariableValue and appVariableValues. A map keyed on exact strings
	 * keeps all eight apart. A lookup that matches on a leading part would return whichever entry
	 * it reaches first.
	 */
	public static String _appVariable = "appVariable";
	public static String _AppVariableDataTypes = "AppVariableDataTypes";
	public static String _appVariableKey = "appVariableKey";
	public static String _appVariableKeyRef = "appVariableKeyRef";
	public static String _appVariables = "appVariables";
	public static String _appVariableTextItem = "appVariableTextItem";
	public static String _appVariableUniqueness = "appVariableUniqueness";
	public static String _appVariableValue = "appVariableValue";
	public static String _appVariableValues = "appVariableValues";
	public static String _appWindowIcon = "appWindowIcon";
	public static String _appWindowSize = "appWindowSize";
	public static String _appWindowSizeFixed = "appWindowSizeFixed";
	public static String _appWindowSizeMaximize = "appWindowSizeMaximize";
	public static String _appWindowTitle = "appWindowTitle";
	/**
	 * area is the first of many values that appear again later with a v2_ prefix. _v2_area holds
	 * v2_area, which is a different string, so code that must recognise both forms has to test
	 * each field separately.
	 */
	public static String _area = "area";
	public static String _areaType = "areaType";
	public static String _ascending = "ascending";
	public static String _asOfTime = "asOfTime";
	public static String _attribute = "attribute";
	public static String _attributes = "attributes";
	public static String _auto = "auto";
	public static String _autoFontResizing = "autoFontResizing";
	public static String _autoFontSizing = "autoFontSizing";
	/**
	 * This value differs from autoFontSizing two lines up in its capital A and in the trailing
	 * digit 2, and both are stored. The two never match under equals, and equalsIgnoreCase still
	 * keeps them apart because of the digit.
	 */
	public static String _AutoFontSizing2 = "AutoFontSizing2";
	public static String _autoGenerated = "autoGenerated";
	public static String _autoHorizontal = "autoHorizontal";
	public static String _autoLabelControl = "autoLabelControl";
	public static String _automatic = "automatic";
	public static String _automaticPosition = "automaticPosition";
	public static String _AutomaticTextType2 = "AutomaticTextType2";
	public static String _autoSort = "autoSort";
	public static String _autoSubmit = "autoSubmit";
	public static String _autoSummary = "autoSummary";
	public static String _autoTruncation = "autoTruncation";
	public static String _autoVertical = "autoVertical";
	public static String _average = "average";
	public static String _averageBlur = "averageBlur";
	public static String _avoidLabelCollision = "avoidLabelCollision";
	public static String _avoidZeroDiv = "avoidZeroDiv";
	public static String _AxisAttributes2 = "AxisAttributes2";
	public static String _axisLine = "axisLine";
	public static String _axisTitle = "axisTitle";
	/**
	 * AxisY2 starts with a capital A, while axisY2Position on the next line starts lower-case. So
	 * a case-sensitive "axisY2Position".startsWith(_AxisY2) is false, even though the letters
	 * otherwise line up.
	 */
	public static String _AxisY2 = "AxisY2";
	public static String _axisY2Position = "axisY2Position";
	public static String _back = "back";
	public static String _backgroundColor = "backgroundColor";
	public static String _backgroundImage = "backgroundImage";
	public static String _backgroundImagePosition = "backgroundImagePosition";
	public static String _backgroundImages = "backgroundImages";
	public static String _backwardDiagonal = "backwardDiagonal";
	public static String _bar = "bar";
	public static String _barIndicatorWidth = "barIndicatorWidth";
	public static String _barShape = "barShape";
	public static String _BarShape2 = "BarShape2";
	public static String _baseline = "baseline";
	public static String _BaselineAttributes = "BaselineAttributes";
	public static String _BaselineAttributes2 = "BaselineAttributes2";
	public static String _baselineLabel = "baselineLabel";
	public static String _baselinePosition = "baselinePosition";
	public static String _baselines = "baselines";
	public static String _baseSet = "baseSet";
	public static String _baseSets = "baseSets";
	public static String _beforeHorizontalText = "beforeHorizontalText";
	public static String _beforeText = "beforeText";
	public static String _beforeVerticalText = "beforeVerticalText";
	public static String _beginsWith = "beginsWith";
	public static String _beginsWithNot = "beginsWithNot";
	public static String _belowTarget = "belowTarget";
	public static String _bevel = "bevel";
	public static String _BevelType2 = "BevelType2";
	public static String _bipolar = "bipolar";
	public static String _birdsEye = "birdsEye";
	public static String _block = "block";
	public static String _blurPreset = "blurPreset";
	public static String _bookmark = "bookmark";
	public static String _bookmarkRef = "bookmarkRef";
	/**
	 * boolean is a reserved word in Java, so this field could not be declared without the
	 * underscore. The same applies to _double, _float, _long, _short, _static, _public and
	 * _native, and to _true and _false, whose bare names are literals. The stored text of each is
	 * just the ordinary lower-case word.
	 */
	public static String _boolean = "boolean";
	public static String _border = "border";
	public static String _borderColor = "borderColor";
	public static String _BorderDefinition2 = "BorderDefinition2";
	public static String _BorderProperties = "BorderProperties";
	public static String _borders = "borders";
	public static String _borderStyle = "borderStyle";
	public static String _borderTransparency = "borderTransparency";
	public static String _borderWidth = "borderWidth";
	public static String _both = "both";
	public static String _bottom = "bottom";
	public static String _bottomCenter = "bottomCenter";
	public static String _bottomLeft = "bottomLeft";
	public static String _bottomLegendPosition = "bottomLegendPosition";
	public static String _bottomRight = "bottomRight";
	public static String _bottomToTop = "bottomToTop";
	public static String _boundaryValue = "boundaryValue";
	public static String _boundaryValueType = "boundaryValueType";
	public static String _box = "box";
	public static String _breakHierarchy = "breakHierarchy";
	public static String _bubbleChart = "bubbleChart";
	public static String _bubbleMeasure = "bubbleMeasure";
	public static String _bubbleMeasureValues = "bubbleMeasureValues";
	public static String _bubbleSizing = "bubbleSizing";
	public static String _BulletChartMeasureType2 = "BulletChartMeasureType2";
	public static String _burst = "burst";
	public static String _burstGroup = "burstGroup";
	public static String _burstGroups = "burstGroups";
	public static String _burstLabel = "burstLabel";
	public static String _burstRecipient = "burstRecipient";
	public static String _businessKey = "businessKey";
	public static String _button = "button";
	public static String _buttonGap = "buttonGap";
	public static String _buttonWidth = "buttonWidth";
	public static String _cacheServerQuery = "cacheServerQuery";
	public static String _calculated = "calculated";
	public static String _calculatedMember = "calculatedMember";
	public static String _calculatedMembers = "calculatedMembers";
	public static String _calendar = "calendar";
	public static String _cancel = "cancel";
	public static String _caption = "caption";
	public static String _cardinality = "cardinality";
	public static String _cascadeOn = "cascadeOn";
	public static String _cascadingPrompt = "cascadingPrompt";
	public static String _caseInsensitiveIsDefault = "caseInsensitiveIsDefault";
	public static String _castle = "castle";
	public static String _catalog = "catalog";
	public static String _categories = "categories";
	public static String _categoriesAndSeries = "categoriesAndSeries";
	public static String _category = "category";
	public static String _categoryitemEnableTruncation = "categoryitemEnableTruncation";
	public static String _categoryitemMaxCharacters = "categoryitemMaxCharacters";
	/**
	 * The stored text repeats the identifier letter for letter, including its spelling and the
	 * capital C. A comparison with equals therefore succeeds only against that exact sequence of
	 * characters.
	 */
	public static String _CategoryTrunction = "CategoryTrunction";
	public static String _categoryValues = "categoryValues";
	public static String _cellHeightBehavior = "cellHeightBehavior";
	public static String _cellValue = "cellValue";
	public static String _center = "center";
	public static String _centerBottom = "centerBottom";
	public static String _centerCenter = "centerCenter";
	public static String _centered = "centered";
	public static String _centerLeft = "centerLeft";
	public static String _centerMiddle = "centerMiddle";
	public static String _centerRight = "centerRight";
	public static String _centerTop = "centerTop";
	public static String _chalet = "chalet";
	public static String _changeShapeByCategory = "changeShapeByCategory";
	public static String _chart = "chart";
	public static String _chartBody = "chartBody";
	public static String _chartColor = "chartColor";
	public static String _chartContents = "chartContents";
	public static String _ChartDynamicValueType = "ChartDynamicValueType";
	public static String _chartElement = "chartElement";
	public static String _chartFooter = "chartFooter";
	public static String _chartGradient = "chartGradient";
	public static String _chartLabel = "chartLabel";
	/**
	 * ChartMeasureType and ChartMeasureType2 on the next line differ only by the trailing digit.
	 * The first is a prefix of the second, so startsWith(_ChartMeasureType) accepts both and
	 * cannot tell them apart. An exact equals test can.
	 */
	public static String _ChartMeasureType = "ChartMeasureType";
	public static String _ChartMeasureType2 = "ChartMeasureType2";
	public static String _chartNestedNodes = "chartNestedNodes";
	public static String _chartNode = "chartNode";
	public static String _chartNodeMember = "chartNodeMember";
	public static String _chartNodeMembers = "chartNodeMembers";
	public static String _chartNodes = "chartNodes";
	public static String _chartPalette = "chartPalette";
	public static String _chartPattern = "chartPattern";
	public static String _chartSubTitle = "chartSubTitle";
	public static String _chartSuppress = "chartSuppress";
	public static String _ChartText2 = "ChartText2";
	public static String _chartTextItem = "chartTextItem";
	public static String _ChartTextLegendLabel2 = "ChartTextLegendLabel2";
	public static String _chartTitle = "chartTitle";
	public static String _ChartTitleType = "ChartTitleType";
	public static String _ChartValueType = "ChartValueType";
	public static String _checkboxGroup = "checkboxGroup";
	public static String _choicesDeselectAllText = "choicesDeselectAllText";
	public static String _choicesSelectAllText = "choicesSelectAllText";
	public static String _choicesText = "choicesText";
	public static String _circle = "circle";
	public static String _classStyle = "classStyle";
	public static String _classStyles = "classStyles";
	public static String _clickable = "clickable";
	public static String _clickableColumns = "clickableColumns";
	public static String _clickableRows = "clickableRows";
	public static String _clock = "clock";
	public static String _clockMode = "clockMode";
	public static String _clockwise = "clockwise";
	public static String _closeMarker = "closeMarker";
	public static String _cm = "cm";
	public static String _cmmID = "cmmID";
	public static String _CMMMap = "CMMMap";
	/**
	 * Unlike a hyphen, an underscore is legal in an identifier, so it passes through unchanged and
	 * _coarse_stagger stores coarse_stagger with its underscore. The same holds for _dash_dot,
	 * _fine_stagger and every v2_ name further down. No letter stands in for an underscore
	 * anywhere in this class.
	 */
	public static String _coarse_stagger = "coarse_stagger";
	public static String _cogSQL = "cogSQL";
	public static String _color = "color";
	public static String _ColorByValueMissing = "ColorByValueMissing";
	public static String _ColorByValuetMeasureType2 = "ColorByValuetMeasureType2";
	public static String _colorPosition = "colorPosition";
	public static String _ColorType = "ColorType";
	public static String _colSpan = "colSpan";
	public static String _column = "column";
	public static String _columns = "columns";
	public static String _combinationChart = "combinationChart";
	public static String _combinationChartTypes = "combinationChartTypes";
	public static String _CombinationNumericAxisType2 = "CombinationNumericAxisType2";
	public static String _combinationTypeTooltipValueType = "combinationTypeTooltipValueType";
	/**
	 * comboIndex and ComboIndex on the next line differ only in the case of their first letter.
	 * Java keeps the two fields apart because identifiers are case-sensitive, and equals keeps the
	 * two values apart. equalsIgnoreCase, or lower-casing input before a lookup, treats both as
	 * one and can pick the wrong field.
	 */
	public static String _comboIndex = "comboIndex";
	public static String _ComboIndex = "ComboIndex";
	public static String _command = "command";
	public static String _commandLabel = "commandLabel";
	public static String _CommonChartAttributes2 = "CommonChartAttributes2";
	public static String _commonClusters = "commonClusters";
	public static String _CommonDateFormatAttributes = "CommonDateFormatAttributes";
	public static String _CommonFormatAttributes = "CommonFormatAttributes";
	public static String _CommonIntervalFormatAttributes = "CommonIntervalFormatAttributes";
	public static String _CommonLayoutAttributes = "CommonLayoutAttributes";
	public static String _commonLog = "commonLog";
	public static String _CommonTimeFormatAttributes = "CommonTimeFormatAttributes";
	public static String _compressedTree = "compressedTree";
	public static String _concat = "concat";
	public static String _concurrent = "concurrent";
	public static String _conditionalBlock = "conditionalBlock";
	public static String _conditionalBlockCases = "conditionalBlockCases";
	public static String _conditionalBlockDefault = "conditionalBlockDefault";
	public static String _conditionalBlocks = "conditionalBlocks";
	public static String _conditionalChartColor = "conditionalChartColor";
	public static String _conditionalChartColors = "conditionalChartColors";
	public static String _conditionalDataItem = "conditionalDataItem";
	public static String _conditionalDataSource = "conditionalDataSource";
	public static String _conditionalDataSources = "conditionalDataSources";
	public static String _conditionalDisplayValue = "conditionalDisplayValue";
	public static String _conditionalDisplayValues = "conditionalDisplayValues";
	public static String _conditionalLayout = "conditionalLayout";
	public static String _conditionalLayouts = "conditionalLayouts";
	public static String _ConditionalOwnerAttributes = "ConditionalOwnerAttributes";
	public static String _ConditionalPartAttributes = "ConditionalPartAttributes";
	public static String _conditionalRender = "conditionalRender";
	public static String _conditionalStyle = "conditionalStyle";
	public static String _conditionalStyleCases = "conditionalStyleCases";
	public static String _conditionalStyleDefault = "conditionalStyleDefault";
	public static String _conditionalStyleRef = "conditionalStyleRef";
	public static String _conditionalStyleRefs = "conditionalStyleRefs";
	public static String _conditionalStyles = "conditionalStyles";
	public static String _cone = "cone";
	public static String _connectLines = "connectLines";
	public static String _containerDropShadow = "containerDropShadow";
	public static String _contains = "contains";
	public static String _containsNot = "containsNot";
	public static String _contents = "contents";
	public static String _contextItemText = "contextItemText";
	public static String _contextSlice = "contextSlice";
	public static String _contextSliceDefinition = "contextSliceDefinition";
	public static String _contextSliceUniqueness = "contextSliceUniqueness";
	public static String _continuousChartPalette = "continuousChartPalette";
	public static String _continuousChartPaletteEntry = "continuousChartPaletteEntry";
	public static String _cornerRadius = "cornerRadius";
	public static String _count = "count";
	public static String _countDistinct = "countDistinct";
	public static String _counterclockwise = "counterclockwise";
	public static String _cross = "cross";
	/**
	 * Digits after the first character are legal in an identifier, so names such as cross2D,
	 * cross3D, diamond3D, star90 and sphere32 need no encoding. Their field names and stored text
	 * match exactly, digits included.
	 */
	public static String _cross2D = "cross2D";
	public static String _cross3D = "cross3D";
	public static String _crossProductAllowed = "crossProductAllowed";
	/**
	 * A case-sensitive startsWith(_crosstab) is true for every value from here through
	 * crosstabSuppress except CrosstabEdgeLocation and CrosstabNodeListType. Those two start with
	 * a capital C and sit among the others only because the list ignores case.
	 */
	public static String _crosstab = "crosstab";
	public static String _crosstabColumnNodeStyle = "crosstabColumnNodeStyle";
	public static String _crosstabColumns = "crosstabColumns";
	public static String _crosstabCorner = "crosstabCorner";
	public static String _CrosstabEdgeLocation = "CrosstabEdgeLocation";
	public static String _crosstabFactCell = "crosstabFactCell";
	public static String _crosstabIntersection = "crosstabIntersection";
	public static String _crosstabIntersections = "crosstabIntersections";
	public static String _crosstabNestedNodes = "crosstabNestedNodes";
	public static String _crosstabNode = "crosstabNode";
	public static String _CrosstabNodeListType = "CrosstabNodeListType";
	public static String _crosstabNodeMember = "crosstabNodeMember";
	public static String _crosstabNodeMembers = "crosstabNodeMembers";
	public static String _crosstabRowNodeStyle = "crosstabRowNodeStyle";
	public static String _crosstabRows = "crosstabRows";
	public static String _crosstabSpacer = "crosstabSpacer";
	public static String _crosstabSuppress = "crosstabSuppress";
	/**
	 * CSS and the four values after it are written and stored in capitals, so equals fails against
	 * css or Css. CSSFixedLength, CSSLength and CSSPosition all begin with CSS, so
	 * startsWith(_CSS) is true for four of these five values and false only for CSV.
	 */
	public static String _CSS = "CSS";
	public static String _CSSFixedLength = "CSSFixedLength";
	public static String _CSSLength = "CSSLength";
	public static String _CSSPosition = "CSSPosition";
	public static String _CSV = "CSV";
	public static String _cumulationAxis = "cumulationAxis";
	public static String _cumulationLabel = "cumulationLabel";
	public static String _cumulationLine = "cumulationLine";
	public static String _cumulative = "cumulative";
	public static String _currencyCode = "currencyCode";
	public static String _currencyFormat = "currencyFormat";
	public static String _currencySymbol = "currencySymbol";
	public static String _customContent = "customContent";
	public static String _customDefaultMeasure = "customDefaultMeasure";
	public static String _customEdge = "customEdge";
	public static String _customEdges = "customEdges";
	public static String _customGroupRemainingMembers = "customGroupRemainingMembers";
	public static String _customGroupRemainingValues = "customGroupRemainingValues";
	public static String _customGroups = "customGroups";
	public static String _customMembersGroup = "customMembersGroup";
	public static String _customNode = "customNode";
	public static String _customNodes = "customNodes";
	public static String _customPaper = "customPaper";
	public static String _customProperties = "customProperties";
	public static String _customProperty = "customProperty";
	public static String _customRangeGroup = "customRangeGroup";
	public static String _customValuesGroup = "customValuesGroup";
	public static String _cylinder = "cylinder";
	/**
	 * dash, dash_dot, dashdashdot, dashdashdotdot, dashdotdot and dashed are six separate values
	 * that all begin with dash. dash_dot keeps a literal underscore between its parts, while the
	 * others are written solid. So only an exact equals test picks out one of the six.
	 */
	public static String _dash = "dash";
	public static String _dash_dot = "dash_dot";
	public static String _dashdashdot = "dashdashdot";
	public static String _dashdashdotdot = "dashdashdotdot";
	public static String _dashdotdot = "dashdotdot";
	public static String _dashed = "dashed";
	public static String _database = "database";
	public static String _databaseOnly = "databaseOnly";
	public static String _dataFormat = "dataFormat";
	/**
	 * dataItem begins the twenty-five values that follow. Three of them, DataItemAttributes,
	 * DataItemCalculatedMemberAttributes and DataItemDetailAttributes, start with a capital D. So
	 * a case-sensitive startsWith(_dataItem) misses those three while catching the other
	 * twenty-two.
	 */
	public static String _dataItem = "dataItem";
	public static String _DataItemAttributes = "DataItemAttributes";
	public static String _dataItemCalculatedMeasure = "dataItemCalculatedMeasure";
	public static String _dataItemCalculatedMember = "dataItemCalculatedMember";
	public static String _DataItemCalculatedMemberAttributes = "DataItemCalculatedMemberAttributes";
	public static String _dataItemChildrenSet = "dataItemChildrenSet";
	public static String _dataItemContext = "dataItemContext";
	public static String _dataItemCustomGroup = "dataItemCustomGroup";
	public static String _DataItemDetailAttributes = "DataItemDetailAttributes";
	public static String _dataItemDimensionalEdgeSummary = "dataItemDimensionalEdgeSummary";
	public static String _dataItemEdgeSummary = "dataItemEdgeSummary";
	public static String _dataItemElement = "dataItemElement";
	public static String _dataItemHierarchySet = "dataItemHierarchySet";
	public static String _dataItemLabel = "dataItemLabel";
	public static String _dataItemLevelSet = "dataItemLevelSet";
	public static String _dataItemListSummary = "dataItemListSummary";
	public static String _dataItemMeasure = "dataItemMeasure";
	public static String _dataItemMember = "dataItemMember";
	public static String _dataItemMemberProperty = "dataItemMemberProperty";
	public static String _dataItemMemberSet = "dataItemMemberSet";
	public static String _dataItemNamedSet = "dataItemNamedSet";
	public static String _dataItemSet = "dataItemSet";
	public static String _dataItemSetExpression = "dataItemSetExpression";
	public static String _dataItemTuple = "dataItemTuple";
	public static String _dataItemUniqueness = "dataItemUniqueness";
	public static String _dataItemValue = "dataItemValue";
	public static String _dataLocale = "dataLocale";
	public static String _dataName = "dataName";
	public static String _DataPointAttributes = "DataPointAttributes";
	public static String _dataPointColor = "dataPointColor";
	/**
	 * dataPointShape and DataPointShape on the next line are another pair that differs only in the
	 * case of the first letter. A map that lower-cases its keys would store them under one key,
	 * and the second put would replace the first value without any error.
	 */
	public static String _dataPointShape = "dataPointShape";
	public static String _DataPointShape = "DataPointShape";
	public static String _dataPointSize = "dataPointSize";
	public static String _dataPointTransparency = "dataPointTransparency";
	public static String _dataSource = "dataSource";
	public static String _dataSourceCases = "dataSourceCases";
	public static String _DataSourceType = "DataSourceType";
	public static String _dataType = "dataType";
	public static String _date = "date";
	public static String _dateFormat = "dateFormat";
	public static String _dateSeparator = "dateSeparator";
	public static String _dateStyle = "dateStyle";
	public static String _dateTime = "dateTime";
	public static String _dateTimeFormat = "dateTimeFormat";
	public static String _days = "days";
	public static String _daysText = "daysText";
	public static String _decimal = "decimal";
	public static String _decimalDelimiter = "decimalDelimiter";
	public static String _DecimalFormatAttributes = "DecimalFormatAttributes";
	public static String _decimalSize = "decimalSize";
	public static String _deep = "deep";
	public static String _defaultChartMeasure = "defaultChartMeasure";
	public static String _defaultColor = "defaultColor";
	public static String _defaultDataFormats = "defaultDataFormats";
	public static String _defaultMeasure = "defaultMeasure";
	public static String _defaultPath = "defaultPath";
	public static String _defaultRangeSelection = "defaultRangeSelection";
	public static String _defaultSelections = "defaultSelections";
	public static String _defaultSimpleSelection = "defaultSimpleSelection";
	public static String _defaultStyle = "defaultStyle";
	public static String _defaultStyles = "defaultStyles";
	public static String _defaultText = "defaultText";
	public static String _defaultTreeSelection = "defaultTreeSelection";
	public static String _defaultTreeSelections = "defaultTreeSelections";
	public static String _deny = "deny";
	public static String _depth = "depth";
	public static String _Depth2 = "Depth2";
	public static String _depthOffset = "depthOffset";
	public static String _descending = "descending";
	public static String _description = "description";
	public static String _DescriptionLayoutAttributes = "DescriptionLayoutAttributes";
	public static String _deselectText = "deselectText";
	public static String _detail = "detail";
	public static String _detailContext = "detailContext";
	public static String _detailFilter = "detailFilter";
	public static String _detailFilters = "detailFilters";
	public static String _detailPages = "detailPages";
	public static String _diagonalCross = "diagonalCross";
	public static String _dialOutlineColor = "dialOutlineColor";
	public static String _dialOutlineTransparency = "dialOutlineTransparency";
	public static String _diamond = "diamond";
	public static String _diamond3D = "diamond3D";
	public static String _diamondLabel = "diamondLabel";
	public static String _dimension = "dimension";
	public static String _dimensionInfo = "dimensionInfo";
	public static String _dimensions = "dimensions";
	public static String _dimensionUniqueName = "dimensionUniqueName";
	public static String _direction = "direction";
	public static String _directory = "directory";
	public static String _disableDrillDown = "disableDrillDown";
	public static String _disableDrillUp = "disableDrillUp";
	public static String _discreteChartPalette = "discreteChartPalette";
	public static String _discreteChartPaletteEntry = "discreteChartPaletteEntry";
	public static String _discreteGaugePalette = "discreteGaugePalette";
	public static String _discreteGaugePaletteColor = "discreteGaugePaletteColor";
	public static String _discreteGaugePaletteEntry = "discreteGaugePaletteEntry";
	public static String _discreteGaugePaletteValue = "discreteGaugePaletteValue";
	public static String _displayDataLocation = "displayDataLocation";
	public static String _DisplayDataLocation = "DisplayDataLocation";
	public static String _displayFrequency = "displayFrequency";
	public static String _displayItem = "displayItem";
	public static String _displayLayer = "displayLayer";
	public static String _displayLayers = "displayLayers";
	public static String _displayOrder = "displayOrder";
	public static String _displayValue = "displayValue";
	public static String _divByZero = "divByZero";
	/**
	 * The prefixes dm and md mirror each other in several values: dmDimension and mdDimension,
	 * dmHierarchy and mdHierarchy, and dmLevel and mdLevel all exist. Swapping the two letters in
	 * a field name still compiles, because the other field is real, but it gives a different
	 * string.
	 */
	public static String _dmDimension = "dmDimension";
	public static String _dmHierarchy = "dmHierarchy";
	public static String _dmLevel = "dmLevel";
	public static String _dmMember = "dmMember";
	public static String _dmMemberProperty = "dmMemberProperty";
	public static String _dmMembers = "dmMembers";
	public static String _dmTuple = "dmTuple";
	public static String _dmTuplePart = "dmTuplePart";
	public static String _dmTuplePartDataItemRef = "dmTuplePartDataItemRef";
	/**
	 * DMY, MDY and YMD use the same three capital letters in different orders, so only a full
	 * equals comparison tells them apart. They are stored in capitals, so a case-sensitive test
	 * also rejects lower-case input such as dmy.
	 */
	public static String _DMY = "DMY";
	public static String _dodecahedron = "dodecahedron";
	public static String _dot = "dot";
	public static String _dotColor = "dotColor";
	public static String _dotdash = "dotdash";
	public static String _dotdotdot = "dotdotdot";
	public static String _dotted = "dotted";
	/**
	 * _double holds the word double as text. It has no link to the Java type, and
	 * Double.parseDouble(_double) throws NumberFormatException because the text is not a number.
	 */
	public static String _double = "double";
	public static String _down = "down";
	public static String _downSkewLeftTriangle = "downSkewLeftTriangle";
	public static String _downSkewRightTriangle = "downSkewRightTriangle";
	public static String _downTriangle = "downTriangle";
	public static String _downTriangle3D = "downTriangle3D";
	public static String _drillAncestor = "drillAncestor";
	public static String _drillBehavior = "drillBehavior";
	public static String _DrillBehaviorType = "DrillBehaviorType";
	public static String _drillChange = "drillChange";
	public static String _drillChangeToDepthBasedExpression = "drillChangeToDepthBasedExpression";
	public static String _drillColumnTitle = "drillColumnTitle";
	public static String _drillDataItemBehavior = "drillDataItemBehavior";
	public static String _drillDownBehavior = "drillDownBehavior";
	public static String _drillLabel = "drillLabel";
	public static String _drillLink = "drillLink";
	public static String _drillLinks = "drillLinks";
	public static String _drillQueryBehavior = "drillQueryBehavior";
	public static String _drillSetsBehavior = "drillSetsBehavior";
	public static String _drillSimpleType = "drillSimpleType";
	public static String _drillSourceContext = "drillSourceContext";
	public static String _drillTarget = "drillTarget";
	public static String _drillTargetContext = "drillTargetContext";
	public static String _drillUpBehavior = "drillUpBehavior";
	public static String _drillUpDown = "drillUpDown";
	public static String _dropdown = "dropdown";
	public static String _dropIfValueIsEmpty = "dropIfValueIsEmpty";
	public static String _dropShadow = "dropShadow";
	public static String _dual = "dual";
	public static String _DUN = "DUN";
	public static String _duplicates = "duplicates";
	public static String _eachSeriesItem = "eachSeriesItem";
	public static String _edgeLocation = "edgeLocation";
	public static String _edgeName = "edgeName";
	public static String _edit = "edit";
	public static String _editBox = "editBox";
	public static String _em = "em";
	public static String _email = "email";
	public static String _emptySet = "emptySet";
	public static String _EmptyType = "EmptyType";
	public static String _endsWith = "endsWith";
	public static String _endsWithNot = "endsWithNot";
	public static String _equal = "equal";
	public static String _equation = "equation";
	public static String _error = "error";
	public static String _ex = "ex";
	/**
	 * EXCEPT is stored in capitals, and so are INTERSECT and UNION further down. Input written as
	 * except or Except does not equal it. Any case folding therefore has to be applied to the
	 * input before the comparison, and folding would also merge the lower-case and capitalised
	 * pairs found elsewhere in this list.
	 */
	public static String _EXCEPT = "EXCEPT";
	public static String _excludeRemainingMembers = "excludeRemainingMembers";
	public static String _execute = "execute";
	public static String _executionMethod = "executionMethod";
	public static String _executionOptimization = "executionOptimization";
	public static String _expandFeatures = "expandFeatures";
	public static String _explicit = "explicit";
	public static String _explosionValue = "explosionValue";
	public static String _exponent = "exponent";
	public static String _exponential = "exponential";
	public static String _exponentSize = "exponentSize";
	public static String _exponentSymbol = "exponentSymbol";
	public static String _expression = "expression";
	public static String _expressionLocale = "expressionLocale";
	public static String _ExpressionType = "ExpressionType";
	public static String _extended = "extended";
	public static String _extendWidth = "extendWidth";
	public static String _faceColor = "faceColor";
	public static String _faceTransparency = "faceTransparency";
	public static String _fact = "fact";
	public static String _factCell = "factCell";
	public static String _factCellStylePrecedence = "factCellStylePrecedence";
	public static String _factList = "factList";
	/**
	 * _false holds the five-letter text false, not the boolean false. Boolean.parseBoolean(_false)
	 * returns false, but parseBoolean also returns false for any text that is not some casing of
	 * true. Parsing therefore cannot tell this value apart from a misspelling, whereas equals can.
	 */
	public static String _false = "false";
	public static String _fatPlus = "fatPlus";
	public static String _fatX = "fatX";
	public static String _featureId = "featureId";
	public static String _fieldSet = "fieldSet";
	public static String _fieldSetCaption = "fieldSetCaption";
	public static String _fill = "fill";
	public static String _fillColor = "fillColor";
	public static String _fillEffects = "fillEffects";
	public static String _FillEffects2 = "FillEffects2";
	public static String _FillEffectsType = "FillEffectsType";
	public static String _filterAnd = "filterAnd";
	public static String _filterCompare = "filterCompare";
	public static String _filterDefinition = "filterDefinition";
	/**
	 * filterElement and the five values starting with FilterElement that follow it share every
	 * letter except the case of the first one. startsWith(_filterElement) is false for all five,
	 * because F and f are different characters.
	 */
	public static String _filterElement = "filterElement";
	public static String _FilterElementAllDataTypeAttributes = "FilterElementAllDataTypeAttributes";
	public static String _FilterElementCommonAttributes = "FilterElementCommonAttributes";
	public static String _FilterElementComparableDataTypeAttributes = "FilterElementComparableDataTypeAttributes";
	public static String _FilterElementIncludeNullAttributes = "FilterElementIncludeNullAttributes";
	public static String _FilterElementParameterAttributes = "FilterElementParameterAttributes";
	public static String _filterExpression = "filterExpression";
	public static String _filterFrom = "filterFrom";
	public static String _filterInMembers = "filterInMembers";
	public static String _filterInValues = "filterInValues";
	public static String _filterNot = "filterNot";
	public static String _filterNulls = "filterNulls";
	public static String _filterOr = "filterOr";
	public static String _filterRange = "filterRange";
	public static String _filterTo = "filterTo";
	public static String _filterValue = "filterValue";
	public static String _filterValues = "filterValues";
	public static String _fine_stagger = "fine_stagger";
	public static String _finish = "finish";
	public static String _first = "first";
	public static String _firstColumnColor = "firstColumnColor";
	public static String _firstDate = "firstDate";
	public static String _firstLabel = "firstLabel";
	public static String _firstRow = "firstRow";
	public static String _fivePointStar = "fivePointStar";
	public static String _flat = "flat";
	public static String _float = "float";
	public static String _focusInnerRadius = "focusInnerRadius";
	public static String _focusOuterRadius = "focusOuterRadius";
	public static String _focusSize = "focusSize";
	public static String _focusX1Position = "focusX1Position";
	public static String _focusX2Position = "focusX2Position";
	public static String _focusY1Position = "focusY1Position";
	public static String _focusY2Position = "focusY2Position";
	public static String _footerPages = "footerPages";
	public static String _foregroundColor = "foregroundColor";
	public static String _format = "format";
	public static String _forwardDiagonal = "forwardDiagonal";
	public static String _fromColor = "fromColor";
	public static String _fromText = "fromText";
	public static String _full = "full";
	public static String _fullName = "fullName";
	public static String _gaugeAxisDirection = "gaugeAxisDirection";
	public static String _gaugeAxisEndAngle = "gaugeAxisEndAngle";
	public static String _gaugeAxisInnerRadius = "gaugeAxisInnerRadius";
	public static String _gaugeAxisJustification = "gaugeAxisJustification";
	public static String _gaugeAxisOuterRadius = "gaugeAxisOuterRadius";
	public static String _gaugeAxisStartAngle = "gaugeAxisStartAngle";
	public static String _gaugeAxisTextOrientation = "gaugeAxisTextOrientation";
	public static String _gaugeBorderBevel = "gaugeBorderBevel";
	public static String _gaugeBorderColor = "gaugeBorderColor";
	public static String _gaugeBorderHeight = "gaugeBorderHeight";
	public static String _gaugeBorderRadius = "gaugeBorderRadius";
	public static String _gaugeBorderWidthStyle = "gaugeBorderWidthStyle";
	public static String _gaugeChart = "gaugeChart";
	public static String _gaugeEndAngle = "gaugeEndAngle";
	public static String _gaugeLabels = "gaugeLabels";
	public static String _gaugeNumericalAxis = "gaugeNumericalAxis";
	public static String _gaugePalette = "gaugePalette";
	public static String _gauges = "gauges";
	public static String _gaugeStartAngle = "gaugeStartAngle";
	public static String _generatedBackground = "generatedBackground";
	public static String _generatedPrompt = "generatedPrompt";
	public static String _GenericContainerElementType = "GenericContainerElementType";
	public static String _GenericContainerSubElementType = "GenericContainerSubElementType";
	public static String _GenericLayoutStyleType = "GenericLayoutStyleType";
	public static String _GlobalQuerySingletonAttributes = "GlobalQuerySingletonAttributes";
	public static String _gradientAngle = "gradientAngle";
	public static String _gradientColor = "gradientColor";
	public static String _greaterThan = "greaterThan";
	public static String _greaterThanEqual = "greaterThanEqual";
	public static String _Gregorian = "Gregorian";
	public static String _gridlineColor = "gridlineColor";
	public static String _gridlineLength = "gridlineLength";
	public static String _gridlines = "gridlines";
	public static String _gridlineStyle = "gridlineStyle";
	public static String _gridlineWeight = "gridlineWeight";
	public static String _groove = "groove";
	public static String _groupDelimiter = "groupDelimiter";
	public static String _groupRemainingMembersAs = "groupRemainingMembersAs";
	public static String _groupRemainingValuesAs = "groupRemainingValuesAs";
	public static String _groupSecondarySize = "groupSecondarySize";
	public static String _groupSize = "groupSize";
	public static String _groupStretch = "groupStretch";
	public static String _groupView = "groupView";
	public static String _gunSight = "gunSight";
	public static String _gunSight3D = "gunSight3D";
	public static String _headerPages = "headerPages";
	public static String _headerText = "headerText";
	public static String _headingLevel = "headingLevel";
	public static String _height = "height";
	public static String _hexagon = "hexagon";
	public static String _hide = "hide";
	public static String _hideAdornments = "hideAdornments";
	public static String _hideCentury = "hideCentury";
	public static String _hideRemainingValues = "hideRemainingValues";
	public static String _hideText = "hideText";
	public static String _hierarchies = "hierarchies";
	public static String _hierarchy = "hierarchy";
	public static String _hierarchyUniqueName = "hierarchyUniqueName";
	public static String _highestValueText = "highestValueText";
	public static String _highMarker = "highMarker";
	public static String _highValue = "highValue";
	public static String _holeSize = "holeSize";
	public static String _horizontal = "horizontal";
	public static String _horizontalBar = "horizontalBar";
	public static String _horizontalBar3D = "horizontalBar3D";
	public static String _horizontalLine = "horizontalLine";
	public static String _horizontalPageCounter = "horizontalPageCounter";
	public static String _horizontalPagination = "horizontalPagination";
	public static String _HorizontalPaginationAttributes = "HorizontalPaginationAttributes";
	public static String _horizontalRangeSeparator = "horizontalRangeSeparator";
	public static String _horizontalType = "horizontalType";
	public static String _hours = "hours";
	public static String _hoursText = "hoursText";
	public static String _house = "house";
	/**
	 * startsWith(_HTML) is true for HTML, HTMLFragment and HTMLItem. contains(_HTML) also catches
	 * XHTML and paginateHTMLOutput, because those carry the same four capitals in the middle or at
	 * the end. To match one value exactly, use equals.
	 */
	public static String _HTML = "HTML";
	public static String _HTMLFragment = "HTMLFragment";
	public static String _HTMLItem = "HTMLItem";
	public static String _HUN = "HUN";
	public static String _hyperlink = "hyperlink";
	public static String _icosahedron = "icosahedron";
	public static String _ignoreFilterContext = "ignoreFilterContext";
	public static String _image = "image";
	public static String _imageAutomaticPosition = "imageAutomaticPosition";
	public static String _Imperial = "Imperial";
	public static String _implicit = "implicit";
	/**
	 * _in holds the two letters i and n. These letters occur inside many other values, for example
	 * inside, inclusive and indentation, and also in the middle of lineColor and pointLayer. So
	 * contains(_in) is true far more widely than an exact match.
	 */
	public static String _in = "in";
	public static String _includeNegativeValues = "includeNegativeValues";
	public static String _includeNulls = "includeNulls";
	public static String _includeRemainingMembers = "includeRemainingMembers";
	public static String _includeZeroForAutoScale = "includeZeroForAutoScale";
	public static String _inclusive = "inclusive";
	public static String _indentation = "indentation";
	public static String _indentationLength = "indentationLength";
	public static String _indentationUnits = "indentationUnits";
	public static String _indicators = "indicators";
	public static String _info = "info";
	public static String _insertText = "insertText";
	public static String _inset = "inset";
	public static String _inside = "inside";
	public static String _insideAtBottom = "insideAtBottom";
	public static String _insideAtTop = "insideAtTop";
	public static String _integer = "integer";
	public static String _IntegerFormatAttributes = "IntegerFormatAttributes";
	public static String _interactivePageBreakByFrame = "interactivePageBreakByFrame";
	public static String _INTERSECT = "INTERSECT";
	public static String _intersections = "intersections";
	public static String _interval = "interval";
	public static String _intervalFormat = "intervalFormat";
	public static String _intlCurrencySymbol = "intlCurrencySymbol";
	public static String _isNotNull = "isNotNull";
	public static String _isNull = "isNull";
	public static String _isometric = "isometric";
	public static String _itemCaption = "itemCaption";
	public static String _joinArgumentType = "joinArgumentType";
	public static String _joinFilter = "joinFilter";
	public static String _joinOperand = "joinOperand";
	public static String _joinOperands = "joinOperands";
	public static String _joinOperation = "joinOperation";
	public static String _Julian = "Julian";
	/**
	 * KeepWithAttributes and KeepWithNextPrevAttributes begin with a capital K, while
	 * keepWithFooter, keepWithHeader, keepWithNext and keepWithPrevious do not. The list
	 * interleaves them only because it ignores case. A case-sensitive test for the prefix keepWith
	 * finds just the four lower-case ones.
	 */
	public static String _KeepWithAttributes = "KeepWithAttributes";
	public static String _keepWithFooter = "keepWithFooter";
	public static String _keepWithHeader = "keepWithHeader";
	public static String _keepWithNext = "keepWithNext";
	public static String _KeepWithNextPrevAttributes = "KeepWithNextPrevAttributes";
	public static String _keepWithPrevious = "keepWithPrevious";
	public static String _key = "key";
	public static String _keys = "keys";
	public static String _keywordsText = "keywordsText";
	public static String _label = "label";
	public static String _labelCollisionMode = "labelCollisionMode";
	public static String _labelColor = "labelColor";
	public static String _labelControl = "labelControl";
	public static String _labelDisplayType = "labelDisplayType";
	public static String _labelLocation = "labelLocation";
	/**
	 * LabelLocation and labelLocation on the line above are another case-only pair. Treat them the
	 * same way as comboIndex: each needs its own exact comparison.
	 */
	public static String _LabelLocation = "LabelLocation";
	public static String _labelValueType = "labelValueType";
	public static String _landscape = "landscape";
	public static String _last = "last";
	public static String _lastDate = "lastDate";
	public static String _lastItemInList = "lastItemInList";
	public static String _layout = "layout";
	public static String _layoutComponent = "layoutComponent";
	public static String _layoutComponentOverride = "layoutComponentOverride";
	public static String _layoutComponentOverrides = "layoutComponentOverrides";
	public static String _layoutComponentRef = "layoutComponentRef";
	public static String _layoutElement = "layoutElement";
	public static String _layouts = "layouts";
	public static String _LayoutType = "LayoutType";
	public static String _leaderLines = "leaderLines";
	public static String _left = "left";
	public static String _leftBottom = "leftBottom";
	public static String _leftLegendPosition = "leftLegendPosition";
	public static String _leftMiddle = "leftMiddle";
	public static String _leftTop = "leftTop";
	public static String _leftToRight = "leftToRight";
	public static String _leftTriangle = "leftTriangle";
	public static String _leftTriangle3D = "leftTriangle3D";
	public static String _legend = "legend";
	public static String _legendLabels = "legendLabels";
	public static String _legendPosition = "legendPosition";
	public static String _legendPositionPreset = "legendPositionPreset";
	public static String _legendSeparator = "legendSeparator";
	public static String _legendSuffixValues = "legendSuffixValues";
	public static String _legendTitle = "legendTitle";
	public static String _lessThan = "lessThan";
	public static String _lessThanEqual = "lessThanEqual";
	public static String _level = "level";
	public static String _levelHierarchy = "levelHierarchy";
	public static String _levelLabel = "levelLabel";
	public static String _levelRef = "levelRef";
	public static String _levels = "levels";
	public static String _levelUniqueName = "levelUniqueName";
	public static String _like = "like";
	public static String _limit = "limit";
	public static String _limitType = "limitType";
	/**
	 * line is the leading part of lineAndMarkers, lineColor, lineStyle and other values below. It
	 * also begins linear and linearGradient, which sit in this stretch only because of
	 * alphabetical order. A prefix test on _line therefore accepts those two as well.
	 */
	public static String _line = "line";
	public static String _lineAndMarkers = "lineAndMarkers";
	public static String _linear = "linear";
	public static String _lineAreaShape = "lineAreaShape";
	public static String _LineAreaShape = "LineAreaShape";
	public static String _linearGradient = "linearGradient";
	public static String _LineAttributes = "LineAttributes";
	public static String _LineAttributesNoColor = "LineAttributesNoColor";
	public static String _lineColor = "lineColor";
	public static String _lineDisplayType = "lineDisplayType";
	public static String _lineStyle = "lineStyle";
	public static String _LineStyleAndColorAttributes2 = "LineStyleAndColorAttributes2";
	/**
	 * LineStyleAttribute is the leading part of LineStyleAttributes2 on the next line, and
	 * LineStyles is the leading part of LineStylesNoColor two lines further on. The pairs differ
	 * only in trailing characters, so only equals separates them.
	 */
	public static String _LineStyleAttribute = "LineStyleAttribute";
	public static String _LineStyleAttributes2 = "LineStyleAttributes2";
	public static String _LineStyles = "LineStyles";
	public static String _LineStylesNoColor = "LineStylesNoColor";
	public static String _LineStyleType2 = "LineStyleType2";
	public static String _lineThickness = "lineThickness";
	public static String _lineTransparency = "lineTransparency";
	public static String _lineType = "lineType";
	public static String _lineWeight = "lineWeight";
	public static String _linkedDrillItem = "linkedDrillItem";
	public static String _linkedDrillItemSet = "linkedDrillItemSet";
	public static String _linkedDrillItemSets = "linkedDrillItemSets";
	public static String _list = "list";
	public static String _listBox = "listBox";
	public static String _listColumn = "listColumn";
	public static String _listColumnBody = "listColumnBody";
	public static String _listColumnBodyStyle = "listColumnBodyStyle";
	public static String _listColumnRowSpan = "listColumnRowSpan";
	public static String _listColumns = "listColumns";
	public static String _listColumnStyle = "listColumnStyle";
	public static String _listColumnTitle = "listColumnTitle";
	public static String _listColumnTitleStyle = "listColumnTitleStyle";
	public static String _listFooter = "listFooter";
	public static String _listGroup = "listGroup";
	public static String _ListGroupHFType = "ListGroupHFType";
	public static String _listGroups = "listGroups";
	public static String _listHeader = "listHeader";
	public static String _ListHFType = "ListHFType";
	public static String _listOverallGroup = "listOverallGroup";
	public static String _listPageFooter = "listPageFooter";
	public static String _listPageHeader = "listPageHeader";
	public static String _listRow = "listRow";
	public static String _listRows = "listRows";
	public static String _listSuppress = "listSuppress";
	public static String _literal = "literal";
	public static String _littleBlur = "littleBlur";
	public static String _live = "live";
	public static String _local = "local";
	public static String _localCache = "localCache";
	public static String _locale = "locale";
	public static String _localeText = "localeText";
	public static String _localizedText = "localizedText";
	public static String _LocalizedTextType = "LocalizedTextType";
	public static String _log = "log";
	/**
	 * long begins longdash, longdashdashdot, longdashdashdotdot, longdashdot, longdashdotdot and
	 * longdot. longdash in turn is the leading part of four of those. Prefix matching therefore
	 * nests three levels deep here, and exact equality is the only reliable test.
	 */
	public static String _long = "long";
	public static String _longdash = "longdash";
	public static String _longdashdashdot = "longdashdashdot";
	public static String _longdashdashdotdot = "longdashdashdotdot";
	public static String _longdashdot = "longdashdot";
	public static String _longdashdotdot = "longdashdotdot";
	public static String _longdot = "longdot";
	public static String _lossColor = "lossColor";
	public static String _lowDistort = "lowDistort";
	public static String _lowerCaseLetter = "lowerCaseLetter";
	public static String _lowerCaseRoman = "lowerCaseRoman";
	public static String _lowerLeftTriangle = "lowerLeftTriangle";
	public static String _lowerLeftTriangle3D = "lowerLeftTriangle3D";
	public static String _lowerRightTriangle = "lowerRightTriangle";
	public static String _lowerRightTriangle3D = "lowerRightTriangle3D";
	public static String _lowestLevelToDisplay = "lowestLevelToDisplay";
	public static String _lowestValueText = "lowestValueText";
	public static String _lowHigh = "lowHigh";
	public static String _lowLow = "lowLow";
	public static String _lowMarker = "lowMarker";
	public static String _lowThin = "lowThin";
	public static String _lowValue = "lowValue";
	/**
	 * The m again stands for a hyphen: lrmtb becomes lr-tb, and _tbmlr further down becomes tb-lr.
	 * The substitution applies only to these names and the digit-led ones near the top. m is an
	 * ordinary letter in names such as _mm, _medium and _metal, whose values keep it.
	 */
	public static String _lrmtb = "lr-tb";
	public static String _LUN = "LUN";
	public static String _majorTickMarkLocation = "majorTickMarkLocation";
	public static String _manualLabelControl = "manualLabelControl";
	public static String _manualPosition = "manualPosition";
	public static String _manualTruncationMaxChars = "manualTruncationMaxChars";
	public static String _mapChart = "mapChart";
	public static String _mapChartDrill = "mapChartDrill";
	public static String _mapChartDrills = "mapChartDrills";
	public static String _MapDataLayerProperties = "MapDataLayerProperties";
	public static String _mapDictionary = "mapDictionary";
	public static String _mapDictionaryEntry = "mapDictionaryEntry";
	public static String _MapLayerProperties = "MapLayerProperties";
	public static String _mapName = "mapName";
	public static String _mapPointLocation = "mapPointLocation";
	public static String _mapPointRefinementLocation = "mapPointRefinementLocation";
	public static String _mapRefinementName = "mapRefinementName";
	public static String _mapRegionLocation = "mapRegionLocation";
	public static String _mapRegionRefinementLocation = "mapRegionRefinementLocation";
	public static String _marimekkoBarClusters = "marimekkoBarClusters";
	public static String _marimekkoBars = "marimekkoBars";
	public static String _marimekkoChart = "marimekkoChart";
	public static String _marimekkoTotals = "marimekkoTotals";
	public static String _marker = "marker";
	public static String _markerBorderColor = "markerBorderColor";
	public static String _markerBorders = "markerBorders";
	public static String _markerColor = "markerColor";
	public static String _markerLabel = "markerLabel";
	public static String _markerPosition = "markerPosition";
	public static String _markers = "markers";
	public static String _markerShape = "markerShape";
	public static String _MarkerShape2 = "MarkerShape2";
	public static String _markerSize = "markerSize";
	public static String _MarkerStyleAttributes2 = "MarkerStyleAttributes2";
	public static String _markerTextLocation = "markerTextLocation";
	public static String _markerTransparency = "markerTransparency";
	public static String _masterContext = "masterContext";
	public static String _masterDetailLink = "masterDetailLink";
	public static String _masterDetailLinks = "masterDetailLinks";
	public static String _matches = "matches";
	public static String _matchesNot = "matchesNot";
	/**
	 * matchSeriesColor, materialEffects and matrixLabelsLocation each appear twice on consecutive
	 * lines, once lower-case and once with a leading capital. A table built from these strings
	 * with case folded would keep only one entry per pair, and in this stretch alone that would
	 * lose three entries.
	 */
	public static String _matchSeriesColor = "matchSeriesColor";
	public static String _MatchSeriesColor = "MatchSeriesColor";
	public static String _materialEffects = "materialEffects";
	public static String _MaterialEffects = "MaterialEffects";
	public static String _matrixLabelsLocation = "matrixLabelsLocation";
	public static String _MatrixLabelsLocation = "MatrixLabelsLocation";
	public static String _matrixLevels = "matrixLevels";
	public static String _matte = "matte";
	public static String _max = "max";
	public static String _maxBubbleSize = "maxBubbleSize";
	public static String _maxCharacters = "maxCharacters";
	public static String _maxDepthOfLevels = "maxDepthOfLevels";
	public static String _maxDigits = "maxDigits";
	public static String _maxHotspots = "maxHotspots";
	public static String _maximum = "maximum";
	public static String _maximumBlur = "maximumBlur";
	public static String _maxNumberOfItems = "maxNumberOfItems";
	public static String _maxPointSize = "maxPointSize";
	public static String _maxQueryExecutionTime = "maxQueryExecutionTime";
	public static String _maxRowsRetrieved = "maxRowsRetrieved";
	public static String _maxTablesPerQuery = "maxTablesPerQuery";
	public static String _maxTextBlobCharacters = "maxTextBlobCharacters";
	/**
	 * mdDimension mirrors dmDimension from earlier in the list, just as mdHierarchy and mdLevel
	 * mirror their dm forms. When searching for one of them, look in both the d and the m
	 * stretches.
	 */
	public static String _mdDimension = "mdDimension";
	public static String _mdDimensionalInfo = "mdDimensionalInfo";
	public static String _mdDimensions = "mdDimensions";
	public static String _mdFact = "mdFact";
	public static String _mdFacts = "mdFacts";
	public static String _mdHierarchy = "mdHierarchy";
	public static String _mdLevel = "mdLevel";
	public static String _mdProjectedItem = "mdProjectedItem";
	public static String _mdProjectedItems = "mdProjectedItems";
	public static String _mdxQuery = "mdxQuery";
	public static String _mdxText = "mdxText";
	public static String _MDY = "MDY";
	public static String _mean = "mean";
	public static String _MeasureAxisAttributes = "MeasureAxisAttributes";
	public static String _MeasureAxisType = "MeasureAxisType";
	public static String _measureValues = "measureValues";
	public static String _median = "median";
	public static String _medium = "medium";
	public static String _mediumdash = "mediumdash";
	public static String _memberCaption = "memberCaption";
	public static String _memberCaptionCondition = "memberCaptionCondition";
	public static String _memberHierarchy = "memberHierarchy";
	public static String _memberIndex = "memberIndex";
	public static String _memberOffset = "memberOffset";
	public static String _memberPosition = "memberPosition";
	public static String _MemberPositionType = "MemberPositionType";
	public static String _memberSet = "memberSet";
	public static String _memberSets = "memberSets";
	public static String _memberSetStructure = "memberSetStructure";
	public static String _memberUniqueName = "memberUniqueName";
	public static String _messageId = "messageId";
	public static String _metal = "metal";
	public static String _method = "method";
	public static String _metricsChart = "metricsChart";
	public static String _milliseconds = "milliseconds";
	public static String _millisecondsText = "millisecondsText";
	public static String _min = "min";
	public static String _minBubbleSize = "minBubbleSize";
	public static String _minDigits = "minDigits";
	public static String _minimal = "minimal";
	public static String _minimizeLocal = "minimizeLocal";
	public static String _minimum = "minimum";
	public static String _minimumBased = "minimumBased";
	public static String _minimumBlur = "minimumBlur";
	public static String _minorGridlines = "minorGridlines";
	public static String _MinorIntervals = "MinorIntervals";
	public static String _minorTickMarkLocation = "minorTickMarkLocation";
	public static String _minPointSize = "minPointSize";
	public static String _minutes = "minutes";
	public static String _minutesText = "minutesText";
	public static String _missingColor = "missingColor";
	public static String _missingColorTransparency = "missingColorTransparency";
	public static String _mm = "mm";
	public static String _model = "model";
	public static String _modelBasedDrillThru = "modelBasedDrillThru";
	public static String _modelPath = "modelPath";
	/**
	 * MPUN and MUN, along with NSUN, DUN, HUN and LUN elsewhere, are short capitalised values that
	 * all end in UN. endsWith("UN") groups them together, but only equals separates them.
	 */
	public static String _MPUN = "MPUN";
	public static String _muchBlur = "muchBlur";
	public static String _multiLine = "multiLine";
	public static String _multiSelect = "multiSelect";
	public static String _MUN = "MUN";
	public static String _naInCalcMemberContext = "naInCalcMemberContext";
	public static String _name = "name";
	public static String _namedConditionalStyles = "namedConditionalStyles";
	public static String _namedPaper = "namedPaper";
	public static String _NameLayoutAttributes = "NameLayoutAttributes";
	public static String _native = "native";
	public static String _naturalLog = "naturalLog";
	public static String _near1x3 = "near1x3";
	public static String _nearView = "nearView";
	public static String _needleBevelRadius = "needleBevelRadius";
	public static String _needleBevelStyle = "needleBevelStyle";
	public static String _needleHeadLength = "needleHeadLength";
	public static String _needleHeadStyle = "needleHeadStyle";
	public static String _needleHeadWidth = "needleHeadWidth";
	public static String _needleHeight = "needleHeight";
	public static String _needlePivotWidth = "needlePivotWidth";
	public static String _needleTailLength = "needleTailLength";
	public static String _needleTailStyle = "needleTailStyle";
	public static String _needleTailWidth = "needleTailWidth";
	public static String _negativeColumnColor = "negativeColumnColor";
	public static String _nested = "nested";
	public static String _newCategoryRollup = "newCategoryRollup";
	public static String _next = "next";
	public static String _ninjaStar = "ninjaStar";
	/**
	 * _no holds the two letters n and o. They begin none, normal, not, note, noWrap and
	 * notApplicable among others, so startsWith(_no) is a weak test, and an exact equals is needed
	 * to recognise the value itself.
	 */
	public static String _no = "no";
	public static String _noDataFeaturesSize = "noDataFeaturesSize";
	public static String _noDataHandler = "noDataHandler";
	public static String _noLabels = "noLabels";
	public static String _none = "none";
	public static String _NoPageWhenNoDataAttributes = "NoPageWhenNoDataAttributes";
	public static String _normal = "normal";
	public static String _normalTree = "normalTree";
	/**
	 * not begins notApplicable, notBeginsWith, notContains, notEndsWith, notEqual, notIn and
	 * notLike, but also notchedSquare, notchedX, note, notes and noteBorder. Separate values put
	 * the negation at the other end: beginsWithNot, containsNot, endsWithNot and matchesNot.
	 * notBeginsWith and beginsWithNot are different strings with no shared prefix.
	 */
	public static String _not = "not";
	public static String _notApplicable = "notApplicable";
	public static String _notBeginsWith = "notBeginsWith";
	public static String _notchedSquare = "notchedSquare";
	public static String _notchedX = "notchedX";
	public static String _notContains = "notContains";
	public static String _note = "note";
	public static String _noteBorder = "noteBorder";
	public static String _noteContent = "noteContent";
	public static String _notEndsWith = "notEndsWith";
	public static String _notEqual = "notEqual";
	public static String _notes = "notes";
	public static String _notIn = "notIn";
	public static String _notLike = "notLike";
	public static String _noWrap = "noWrap";
	public static String _NSUN = "NSUN";
	public static String _nulls = "nulls";
	public static String _number = "number";
	public static String _numberFormat = "numberFormat";
	public static String _numberOfMinorGridlines = "numberOfMinorGridlines";
	public static String _numberOfMinorIntervals = "numberOfMinorIntervals";
	public static String _numberOfRegressionLines = "numberOfRegressionLines";
	public static String _numberOfStddev = "numberOfStddev";
	public static String _numbersOnly = "numbersOnly";
	/**
	 * numericalAxis begins the nine values that follow it, from numericalAxisAngular to
	 * numericalAxisZ. numericAxisTitle lacks the letters al, so startsWith(_numericalAxis)
	 * excludes it even though it sits right after them in the list.
	 */
	public static String _numericalAxis = "numericalAxis";
	public static String _numericalAxisAngular = "numericalAxisAngular";
	public static String _numericalAxisPareto = "numericalAxisPareto";
	public static String _numericalAxisProgressive = "numericalAxisProgressive";
	public static String _numericalAxisRadial = "numericalAxisRadial";
	public static String _numericalAxisX = "numericalAxisX";
	public static String _numericalAxisY = "numericalAxisY";
	public static String _numericalAxisY1 = "numericalAxisY1";
	public static String _numericalAxisY2 = "numericalAxisY2";
	public static String _numericalAxisZ = "numericalAxisZ";
	public static String _numericAxisTitle = "numericAxisTitle";
	public static String _NumericAxisType2 = "NumericAxisType2";
	public static String _numericChartPalette = "numericChartPalette";
	public static String _numericPosition = "numericPosition";
	public static String _NumericPositionType2 = "NumericPositionType2";
	public static String _numericPropertyCondition = "numericPropertyCondition";
	public static String _offset = "offset";
	public static String _offsetX = "offsetX";
	public static String _offsetY = "offsetY";
	public static String _oneForAllData = "oneForAllData";
	public static String _oneForEachSeries = "oneForEachSeries";
	public static String _onTarget = "onTarget";
	public static String _openMarker = "openMarker";
	public static String _operator = "operator";
	public static String _optional = "optional";
	public static String _optionsText = "optionsText";
	public static String _ordinalAxis = "ordinalAxis";
	public static String _OrdinalAxis2Type = "OrdinalAxis2Type";
	public static String _ordinalAxisLabels = "ordinalAxisLabels";
	public static String _ordinalAxisTitle = "ordinalAxisTitle";
	public static String _OrdinalAxisType = "OrdinalAxisType";
	public static String _ordinalAxisX = "ordinalAxisX";
	public static String _ordinalAxisY = "ordinalAxisY";
	public static String _ordinalIndex = "ordinalIndex";
	public static String _OrdinalPositionType2 = "OrdinalPositionType2";
	public static String _orientation = "orientation";
	public static String _OrientationGroup = "OrientationGroup";
	public static String _outdent = "outdent";
	public static String _outerJoinAllowed = "outerJoinAllowed";
	public static String _output = "output";
	public static String _outputFormat = "outputFormat";
	public static String _outset = "outset";
	public static String _outside = "outside";
	public static String _outsideAtBottom = "outsideAtBottom";
	public static String _outsideAtTop = "outsideAtTop";
	public static String _outsideWithLines = "outsideWithLines";
	public static String _overflow = "overflow";
	public static String _paddingCharacter = "paddingCharacter";
	public static String _page = "page";
	public static String _pageBody = "pageBody";
	public static String _pageBreakText = "pageBreakText";
	public static String _pageFooter = "pageFooter";
	public static String _pageGradient = "pageGradient";
	public static String _pageGroup = "pageGroup";
	public static String _pageGroups = "pageGroups";
	public static String _pageHeader = "pageHeader";
	public static String _pageNumber = "pageNumber";
	public static String _pageOverallGroup = "pageOverallGroup";
	public static String _pageSection = "pageSection";
	public static String _pageSectionDefinition = "pageSectionDefinition";
	public static String _pageSections = "pageSections";
	public static String _pageSectionText = "pageSectionText";
	public static String _pageSet = "pageSet";
	public static String _pageSetup = "pageSetup";
	public static String _paginateHTMLOutput = "paginateHTMLOutput";
	public static String _paletteEntryColor = "paletteEntryColor";
	public static String _paletteEntryValue = "paletteEntryValue";
	public static String _paletteValue = "paletteValue";
	public static String _parameter = "parameter";
	public static String _parameterContext = "parameterContext";
	public static String _parameterized = "parameterized";
	public static String _parameterizedSlice = "parameterizedSlice";
	public static String _parameterName = "parameterName";
	public static String _parentCursorPosition = "parentCursorPosition";
	public static String _parentOffsetLeft = "parentOffsetLeft";
	public static String _parentOffsetTop = "parentOffsetTop";
	public static String _parentRelation = "parentRelation";
	public static String _parentUniqueName = "parentUniqueName";
	public static String _paretoBarClusters = "paretoBarClusters";
	public static String _paretoBars = "paretoBars";
	public static String _paretoChart = "paretoChart";
	public static String _passThrough = "passThrough";
	public static String _path = "path";
	public static String _pattern = "pattern";
	public static String _patternType = "patternType";
	public static String _pc = "pc";
	public static String _PDF = "PDF";
	public static String _pentagon = "pentagon";
	public static String _pentagram = "pentagram";
	public static String _percent = "percent";
	public static String _percentage = "percentage";
	public static String _percentageThreshold = "percentageThreshold";
	public static String _percentAlongAxis = "percentAlongAxis";
	public static String _percentFormat = "percentFormat";
	public static String _percentile = "percentile";
	public static String _percentScale = "percentScale";
	public static String _percentSymbol = "percentSymbol";
	public static String _percentValues = "percentValues";
	public static String _performancePattern = "performancePattern";
	public static String _periods = "periods";
	public static String _perpendicularInward = "perpendicularInward";
	public static String _perpendicularOutward = "perpendicularOutward";
	public static String _pieChart = "pieChart";
	public static String _pieLabelCollisionMode = "pieLabelCollisionMode";
	public static String _pieLabelLeaders = "pieLabelLeaders";
	public static String _pieLabels = "pieLabels";
	public static String _pieLabelStyle = "pieLabelStyle";
	public static String _pies = "pies";
	public static String _pieSlices = "pieSlices";
	public static String _pieTooltipValueType = "pieTooltipValueType";
	public static String _pieValues = "pieValues";
	public static String _pivotBevelRadius = "pivotBevelRadius";
	public static String _pivotBevelStyle = "pivotBevelStyle";
	public static String _pivotColor = "pivotColor";
	public static String _pivotHeight = "pivotHeight";
	public static String _pivotPaddingNonFullCircle = "pivotPaddingNonFullCircle";
	public static String _pivotRadius = "pivotRadius";
	public static String _plainX = "plainX";
	public static String _plastic = "plastic";
	public static String _plugin = "plugin";
	public static String _pluginLabel = "pluginLabel";
	public static String _plus = "plus";
	public static String _pointChartAxis = "pointChartAxis";
	public static String _pointChartBaseline = "pointChartBaseline";
	public static String _pointChartBaselinePosition = "pointChartBaselinePosition";
	public static String _pointChartBaselines = "pointChartBaselines";
	/**
	 * PointChartDataPointAttributes is the leading part of
	 * PointChartDataPointAttributesForLineAndRadar on the next line, just as PointChartDataShape
	 * is of PointChartDataShapeForLineAndRadar a few lines down. startsWith cannot separate either
	 * pair; equals can.
	 */
	public static String _PointChartDataPointAttributes = "PointChartDataPointAttributes";
	public static String _PointChartDataPointAttributesForLineAndRadar = "PointChartDataPointAttributesForLineAndRadar";
	public static String _pointChartDataPointShape = "pointChartDataPointShape";
	public static String _PointChartDataShape = "PointChartDataShape";
	public static String _PointChartDataShapeForLineAndRadar = "PointChartDataShapeForLineAndRadar";
	public static String _pointChartMarker = "pointChartMarker";
	public static String _pointChartMarkerPosition = "pointChartMarkerPosition";
	public static String _pointChartMarkers = "pointChartMarkers";
	public static String _pointClusters = "pointClusters";
	public static String _pointColorLegendTitle = "pointColorLegendTitle";
	public static String _pointIndicatorSize = "pointIndicatorSize";
	public static String _pointLayer = "pointLayer";
	public static String _pointMeasure = "pointMeasure";
	public static String _points = "points";
	public static String _pointSizeLegendTitle = "pointSizeLegendTitle";
	public static String _pointSizeMeasure = "pointSizeMeasure";
	public static String _pointToPoint = "pointToPoint";
	public static String _pointXMeasure = "pointXMeasure";
	public static String _pointYMeasure = "pointYMeasure";
	public static String _pointZMeasure = "pointZMeasure";
	public static String _polarChart = "polarChart";
	public static String _polynomialFit = "polynomialFit";
	public static String _polynomialOrder = "polynomialOrder";
	public static String _portrait = "portrait";
	public static String _positionX = "positionX";
	public static String _positionY = "positionY";
	public static String _positiveColumnColor = "positiveColumnColor";
	public static String _PositiveUnboundedIntegerType = "PositiveUnboundedIntegerType";
	public static String _postAutoAggregation = "postAutoAggregation";
	public static String _prePopulateIfParentOptional = "prePopulateIfParentOptional";
	public static String _prePopulateLevels = "prePopulateLevels";
	public static String _preserve = "preserve";
	public static String _primary = "primary";
	public static String _progressiveBars = "progressiveBars";
	public static String _progressiveChart = "progressiveChart";
	public static String _prohibited = "prohibited";
	public static String _projectionList = "projectionList";
	/**
	 * With case respected, startsWith(_prompt) is true for four values: prompt itself,
	 * promptButton, promptElement and promptPages. It is false for the nine values that begin with
	 * a capital P, from PromptAutoSubmitAttributes to PromptTreeAttributes, even though they sit
	 * among the lower-case ones.
	 */
	public static String _prompt = "prompt";
	public static String _PromptAutoSubmitAttributes = "PromptAutoSubmitAttributes";
	public static String _promptButton = "promptButton";
	public static String _PromptCommonAttributes = "PromptCommonAttributes";
	public static String _PromptDataDrivenAttributes = "PromptDataDrivenAttributes";
	public static String _PromptDateAttributes = "PromptDateAttributes";
	public static String _promptElement = "promptElement";
	public static String _PromptMultiSelectAttributes = "PromptMultiSelectAttributes";
	public static String _promptPages = "promptPages";
	public static String _PromptPrePopulateAttributes = "PromptPrePopulateAttributes";
	public static String _PromptRangeAttributes = "PromptRangeAttributes";
	public static String _PromptTimeAttributes = "PromptTimeAttributes";
	public static String _PromptTreeAttributes = "PromptTreeAttributes";
	public static String _propertyItem = "propertyItem";
	public static String _propertyList = "propertyList";
	public static String _propertyToPass = "propertyToPass";
	public static String _pt = "pt";
	public static String _public = "public";
	public static String _pushToBottom = "pushToBottom";
	public static String _PushToBottom = "PushToBottom";
	public static String _px = "px";
	public static String _pyramid = "pyramid";
	/**
	 * queries and query are two separate values. query begins the eleven values after it, from
	 * queryExpressionType to queryType, but not queries, whose fifth letter is i rather than y.
	 */
	public static String _queries = "queries";
	public static String _query = "query";
	public static String _queryExpressionType = "queryExpressionType";
	public static String _queryHints = "queryHints";
	public static String _queryItem = "queryItem";
	public static String _queryKey = "queryKey";
	public static String _queryKeyRef = "queryKeyRef";
	public static String _queryOpArgumentType = "queryOpArgumentType";
	public static String _queryOperation = "queryOperation";
	public static String _queryProcessing = "queryProcessing";
	public static String _queryRef = "queryRef";
	public static String _queryRefs = "queryRefs";
	public static String _queryType = "queryType";
	public static String _radarChart = "radarChart";
	public static String _radarType = "radarType";
	public static String _radial = "radial";
	public static String _radialAxis = "radialAxis";
	public static String _radialClusters = "radialClusters";
	public static String _radialLineGradient = "radialLineGradient";
	public static String _radialMeasure = "radialMeasure";
	public static String _radialRectangleGradient = "radialRectangleGradient";
	public static String _radioGroup = "radioGroup";
	public static String _range = "range";
	public static String _rangeConditionalStyle = "rangeConditionalStyle";
	public static String _rangeType = "rangeType";
	public static String _rectangle = "rectangle";
	public static String _refAppVariable = "refAppVariable";
	public static String _refConditionalStyle = "refConditionalStyle";
	public static String _refDataItem = "refDataItem";
	public static String _refFrame = "refFrame";
	public static String _refLayer = "refLayer";
	public static String _refLayoutElement = "refLayoutElement";
	public static String _refLevel = "refLevel";
	public static String _refMap = "refMap";
	public static String _refParent = "refParent";
	public static String _refQuery = "refQuery";
	public static String _refStyle = "refStyle";
	public static String _refToc = "refToc";
	public static String _refVariable = "refVariable";
	public static String _refVariableValue = "refVariableValue";
	public static String _regionColorLegendTitle = "regionColorLegendTitle";
	public static String _regionLayer = "regionLayer";
	public static String _regionMeasure = "regionMeasure";
	public static String _regressionLine = "regressionLine";
	public static String _RegressionLineAttributes = "RegressionLineAttributes";
	public static String _regressionLineLabel = "regressionLineLabel";
	public static String _regressionLinePosition = "regressionLinePosition";
	public static String _regressionLineType = "regressionLineType";
	public static String _relative = "relative";
	public static String _relativePosition = "relativePosition";
	public static String _remove = "remove";
	public static String _removeText = "removeText";
	public static String _render = "render";
	public static String _renderFactCells = "renderFactCells";
	public static String _renderFor = "renderFor";
	public static String _renderPageWhenEmpty = "renderPageWhenEmpty";
	public static String _repeater = "repeater";
	public static String _repeaterGroup = "repeaterGroup";
	public static String _repeaterGroups = "repeaterGroups";
	public static String _repeaterTable = "repeaterTable";
	public static String _repeaterTableCell = "repeaterTableCell";
	public static String _repeatEveryPage = "repeatEveryPage";
	public static String _RepeatEveryPageAttributes = "RepeatEveryPageAttributes";
	public static String _repeatOnPageBreak = "repeatOnPageBreak";
	public static String _replaceExpression = "replaceExpression";
	public static String _replaceItem = "replaceItem";
	public static String _report = "report";
	public static String _reportCondition = "reportCondition";
	public static String _reportDrill = "reportDrill";
	public static String _reportDrills = "reportDrills";
	public static String _reportExpression = "reportExpression";
	public static String _reportName = "reportName";
	public static String _reportPages = "reportPages";
	public static String _reportPath = "reportPath";
	public static String _reportVariable = "reportVariable";
	public static String _reportVariables = "reportVariables";
	public static String _reprompt = "reprompt";
	public static String _required = "required";
	public static String _ResetPageAttributes = "ResetPageAttributes";
	public static String _resetPageCount = "resetPageCount";
	public static String _resetPageNumber = "resetPageNumber";
	public static String _resultsDeselectAllText = "resultsDeselectAllText";
	public static String _resultsSelectAllText = "resultsSelectAllText";
	public static String _resultsText = "resultsText";
	public static String _reverseCategoryOrder = "reverseCategoryOrder";
	public static String _richTextItem = "richTextItem";
	public static String _ridge = "ridge";
	public static String _right = "right";
	public static String _rightBottom = "rightBottom";
	public static String _rightLegendPosition = "rightLegendPosition";
	public static String _rightMiddle = "rightMiddle";
	public static String _rightToLeft = "rightToLeft";
	public static String _rightTop = "rightTop";
	public static String _rightTriangle = "rightTriangle";
	public static String _rightTriangle3D = "rightTriangle3D";
	public static String _rollupAggregate = "rollupAggregate";
	public static String _rollupProcessing = "rollupProcessing";
	public static String _rootMembersOnly = "rootMembersOnly";
	public static String _RotatedLabels = "RotatedLabels";
	public static String _rotateLabelsWithChart = "rotateLabelsWithChart";
	public static String _round = "round";
	public static String _row = "row";
	public static String _rowCell = "rowCell";
	public static String _rowCells = "rowCells";
	public static String _rowCellsStyle = "rowCellsStyle";
	public static String _rowNumber = "rowNumber";
	public static String _rows = "rows";
	public static String _rowsAndColumns = "rowsAndColumns";
	public static String _rowsPerPage = "rowsPerPage";
	public static String _rSquared = "rSquared";
	public static String _sameRangeAllInstances = "sameRangeAllInstances";
	public static String _scale = "scale";
	public static String _scaleInterval = "scaleInterval";
	public static String _scatterChart = "scatterChart";
	public static String _ScatterNumericAxisType2 = "ScatterNumericAxisType2";
	public static String _searchInstructionsText = "searchInstructionsText";
	public static String _searchText = "searchText";
	public static String _secondary = "secondary";
	public static String _seconds = "seconds";
	public static String _secondsText = "secondsText";
	public static String _sectionedEdge = "sectionedEdge";
	public static String _sectionsFrame = "sectionsFrame";
	public static String _selectDate = "selectDate";
	public static String _selectDateTime = "selectDateTime";
	public static String _selectDateTimeUI = "selectDateTimeUI";
	public static String _selectDateUI = "selectDateUI";
	public static String _selectedValue = "selectedValue";
	public static String _selectedValues = "selectedValues";
	public static String _selectFile = "selectFile";
	public static String _selectInterval = "selectInterval";
	public static String _selection = "selection";
	public static String _selectOption = "selectOption";
	public static String _selectOptions = "selectOptions";
	public static String _selectTime = "selectTime";
	public static String _selectTimeUI = "selectTimeUI";
	public static String _selectTreeUI = "selectTreeUI";
	public static String _selectValue = "selectValue";
	public static String _selectValueUI = "selectValueUI";
	public static String _selectWithSearch = "selectWithSearch";
	public static String _selectWithTree = "selectWithTree";
	public static String _selectWithTreeItem = "selectWithTreeItem";
	public static String _semigloss = "semigloss";
	public static String _sendFilterContext = "sendFilterContext";
	public static String _separator = "separator";
	public static String _separatorText = "separatorText";
	public static String _sequential = "sequential";
	public static String _series = "series";
	public static String _seriesStretch = "seriesStretch";
	public static String _seriesType = "seriesType";
	public static String _SeriesType2 = "SeriesType2";
	public static String _seriesValues = "seriesValues";
	public static String _seriesView = "seriesView";
	/**
	 * The thirty-one values from here through setUnion all begin with set. Several nest inside
	 * each other: setCustomGroup inside setCustomGroups, setDefinition inside setDefinitionType,
	 * and setFilter inside setFilterAnd, setFilterCondition, setFilterCriteria, setFilterNot and
	 * setFilterOr.
	 */
	public static String _setBottomCount = "setBottomCount";
	public static String _setBottomPercent = "setBottomPercent";
	public static String _setBottomSum = "setBottomSum";
	public static String _setChildrenMembers = "setChildrenMembers";
	public static String _setCollapseMember = "setCollapseMember";
	public static String _setCustomGroup = "setCustomGroup";
	public static String _setCustomGroups = "setCustomGroups";
	public static String _setDefinition = "setDefinition";
	public static String _setDefinitionType = "setDefinitionType";
	public static String _setExceptMembers = "setExceptMembers";
	public static String _setExpandMember = "setExpandMember";
	public static String _setExplicitMembers = "setExplicitMembers";
	public static String _setExpression = "setExpression";
	public static String _setFilter = "setFilter";
	public static String _setFilterAnd = "setFilterAnd";
	public static String _setFilterCondition = "setFilterCondition";
	public static String _setFilterCriteria = "setFilterCriteria";
	public static String _setFilterNot = "setFilterNot";
	public static String _setFilterOr = "setFilterOr";
	public static String _setHierarchyMembers = "setHierarchyMembers";
	public static String _setLevelMembers = "setLevelMembers";
	public static String _setMoveMembersToBottom = "setMoveMembersToBottom";
	public static String _setMoveMembersToTop = "setMoveMembersToTop";
	public static String _setNamedReference = "setNamedReference";
	public static String _setOperation = "setOperation";
	public static String _setOrdinalWidthScale = "setOrdinalWidthScale";
	public static String _setSorting = "setSorting";
	public static String _setTopCount = "setTopCount";
	public static String _setTopPercent = "setTopPercent";
	public static String _setTopSum = "setTopSum";
	public static String _setUnion = "setUnion";
	public static String _shadowBlur = "shadowBlur";
	public static String _shadowColor = "shadowColor";
	public static String _shadowOffset = "shadowOffset";
	public static String _shallow = "shallow";
	public static String _shareResultSet = "shareResultSet";
	public static String _ShareResultSet = "ShareResultSet";
	public static String _short = "short";
	public static String _shortdash = "shortdash";
	public static String _shortName = "shortName";
	/**
	 * show begins dozens of values below it. Four of them come as case pairs: showAbsoluteValues,
	 * showBubblePointValues, showPointValues and showValuesAsPercent each have a twin starting
	 * with capital S. ShowLabelsBoolean, ShowMapValuesAndLabels, ShowValuesAndLocation and
	 * ShowValuesBoolean have no lower-case twin.
	 */
	public static String _show = "show";
	public static String _showAbsoluteValues = "showAbsoluteValues";
	public static String _ShowAbsoluteValues = "ShowAbsoluteValues";
	public static String _showAmPm = "showAmPm";
	public static String _showAxesInMatrix = "showAxesInMatrix";
	public static String _showAxisLabels = "showAxisLabels";
	public static String _showBorders = "showBorders";
	public static String _showBubblePointValues = "showBubblePointValues";
	public static String _ShowBubblePointValues = "ShowBubblePointValues";
	public static String _showCaption = "showCaption";
	public static String _showCentury = "showCentury";
	public static String _showColumnTitles = "showColumnTitles";
	public static String _showDataRangeInLegend = "showDataRangeInLegend";
	public static String _showDays = "showDays";
	public static String _showEquation = "showEquation";
	public static String _showEra = "showEra";
	public static String _showFeelers = "showFeelers";
	public static String _showHours = "showHours";
	public static String _showHover = "showHover";
	public static String _showIcon = "showIcon";
	public static String _showInLegend = "showInLegend";
	public static String _showInMatrix = "showInMatrix";
	public static String _showInNewWindow = "showInNewWindow";
	public static String _showLabels = "showLabels";
	public static String _ShowLabelsBoolean = "ShowLabelsBoolean";
	public static String _showLegendValues = "showLegendValues";
	public static String _showLine = "showLine";
	public static String _ShowMapValuesAndLabels = "ShowMapValuesAndLabels";
	public static String _showMarimekkoValues = "showMarimekkoValues";
	public static String _showMilliseconds = "showMilliseconds";
	public static String _showMinutes = "showMinutes";
	public static String _showMonths = "showMonths";
	public static String _showNoDataFeatures = "showNoDataFeatures";
	public static String _showPieLabels = "showPieLabels";
	public static String _showPieValues = "showPieValues";
	public static String _showPointer = "showPointer";
	public static String _showPointValues = "showPointValues";
	public static String _ShowPointValues = "ShowPointValues";
	public static String _showPointValuesForPointClusters = "showPointValuesForPointClusters";
	public static String _showPointValuesForPoints = "showPointValuesForPoints";
	public static String _showRemainingValues = "showRemainingValues";
	public static String _showSeconds = "showSeconds";
	public static String _showTargetMarker = "showTargetMarker";
	public static String _showThousandSeparator = "showThousandSeparator";
	public static String _showTimeZone = "showTimeZone";
	public static String _showTooltips = "showTooltips";
	public static String _showValues = "showValues";
	public static String _ShowValuesAndLocation = "ShowValuesAndLocation";
	public static String _showValuesAsPercent = "showValuesAsPercent";
	public static String _ShowValuesAsPercent = "ShowValuesAsPercent";
	public static String _ShowValuesBoolean = "ShowValuesBoolean";
	public static String _showWeekday = "showWeekday";
	public static String _showYears = "showYears";
	public static String _sign = "sign";
	public static String _singleMember = "singleMember";
	public static String _singleton = "singleton";
	public static String _sizeValueAndLabel = "sizeValueAndLabel";
	public static String _sizeValueOnly = "sizeValueOnly";
	public static String _sizeValueOnlyAndLabel = "sizeValueOnlyAndLabel";
	public static String _skew = "skew";
	public static String _skewedStar = "skewedStar";
	public static String _skewLeftTriangle = "skewLeftTriangle";
	public static String _skewRightTriangle = "skewRightTriangle";
	public static String _sliceDirection = "sliceDirection";
	public static String _slicer = "slicer";
	public static String _slicerMemberSet = "slicerMemberSet";
	public static String _sliceStartAngle = "sliceStartAngle";
	public static String _slideDirection = "slideDirection";
	public static String _smooth = "smooth";
	public static String _softX = "softX";
	public static String _solid = "solid";
	public static String _solveOrder = "solveOrder";
	public static String _SolveOrderAttributes = "SolveOrderAttributes";
	public static String _sort = "sort";
	public static String _sortItem = "sortItem";
	public static String _sortList = "sortList";
	public static String _sortOrder = "sortOrder";
	public static String _source = "source";
	public static String _sourceType = "sourceType";
	public static String _sphere32 = "sphere32";
	public static String _SpiderEffects = "SpiderEffects";
	public static String _spikedX = "spikedX";
	public static String _spreadsheetML = "spreadsheetML";
	public static String _sqlQuery = "sqlQuery";
	public static String _sqlText = "sqlText";
	public static String _square = "square";
	public static String _stack = "stack";
	public static String _stacked = "stacked";
	public static String _stacked100Percent = "stacked100Percent";
	public static String _stackedArea = "stackedArea";
	public static String _standard = "standard";
	public static String _StandardChartAttributes = "StandardChartAttributes";
	public static String _standardDeviation = "standardDeviation";
	public static String _star = "star";
	public static String _star90 = "star90";
	public static String _startLevel = "startLevel";
	public static String _startOfDetails = "startOfDetails";
	public static String _startOfFirstDetailsOnPage = "startOfFirstDetailsOnPage";
	public static String _startOfList = "startOfList";
	public static String _static = "static";
	public static String _staticValue = "staticValue";
	public static String _step = "step";
	public static String _stepAtPoint = "stepAtPoint";
	public static String _stepBetweenPoints = "stepBetweenPoints";
	public static String _stretch = "stretch";
	public static String _stretchPosition = "stretchPosition";
	public static String _string = "string";
	public static String _stringConditions = "stringConditions";
	public static String _stringCriteria = "stringCriteria";
	public static String _stringFormat = "stringFormat";
	public static String _stringPropertyCondition = "stringPropertyCondition";
	public static String _stringsConditionalStyle = "stringsConditionalStyle";
	public static String _stringValueList = "stringValueList";
	public static String _style = "style";
	public static String _styleCase = "styleCase";
	public static String _styleCases = "styleCases";
	public static String _styleDefault = "styleDefault";
	public static String _styleRange = "styleRange";
	public static String _styleRangeRemaining = "styleRangeRemaining";
	public static String _styleRanges = "styleRanges";
	public static String _styleValue = "styleValue";
	public static String _styleValues = "styleValues";
	public static String _sum = "sum";
	public static String _summarize = "summarize";
	public static String _summaryFilter = "summaryFilter";
	public static String _summaryFilterLevel = "summaryFilterLevel";
	public static String _summaryFilterLevels = "summaryFilterLevels";
	public static String _summaryFilters = "summaryFilters";
	public static String _summaryMethod = "summaryMethod";
	public static String _summaryText = "summaryText";
	public static String _suppress = "suppress";
	public static String _SuppressAttributes = "SuppressAttributes";
	public static String _table = "table";
	public static String _tableCell = "tableCell";
	public static String _tableCells = "tableCells";
	public static String _tableHeader = "tableHeader";
	public static String _tableRow = "tableRow";
	public static String _tableRows = "tableRows";
	public static String _tabOrientation = "tabOrientation";
	public static String _tabWidth = "tabWidth";
	public static String _tallDistortion = "tallDistortion";
	public static String _tallFar = "tallFar";
	public static String _tangentialClockwise = "tangentialClockwise";
	public static String _tangentialCounterClockwise = "tangentialCounterClockwise";
	public static String _taperedCross = "taperedCross";
	public static String _taperedX = "taperedX";
	public static String _target = "target";
	public static String _targetBorderColor = "targetBorderColor";
	public static String _targetBorderTransparency = "targetBorderTransparency";
	public static String _targetColor = "targetColor";
	public static String _targetLabel = "targetLabel";
	public static String _targetMarkerPosition = "targetMarkerPosition";
	public static String _targetMeasure = "targetMeasure";
	public static String _targetRange = "targetRange";
	public static String _targetTransparency = "targetTransparency";
	/**
	 * Reversing the two parts of lr-tb gives tb-lr. After the digit run, these two are the only
	 * values whose text could not be written directly as an identifier, which is why their names
	 * need the m.
	 */
	public static String _tbmlr = "tb-lr";
	public static String _template = "template";
	public static String _textBox = "textBox";
	public static String _textColor = "textColor";
	public static String _textItem = "textItem";
	public static String _TextTruncationAttributes2 = "TextTruncationAttributes2";
	public static String _TextType = "TextType";
	public static String _thickCross = "thickCross";
	public static String _thickness = "thickness";
	public static String _thickStandard = "thickStandard";
	public static String _thickX = "thickX";
	public static String _thinX = "thinX";
	public static String _thinX3D  = "thinX3D";
	public static String _threeDArea = "threeDArea";
	public static String _threeDBar = "threeDBar";
	public static String _threeDBaselinePosition = "threeDBaselinePosition";
	public static String _threeDCombinationChart = "threeDCombinationChart";
	public static String _threeDCombinationChartTypes = "threeDCombinationChartTypes";
	public static String _threeDComboBaseline = "threeDComboBaseline";
	public static String _threeDComboBaselines = "threeDComboBaselines";
	public static String _threeDLine = "threeDLine";
	public static String _threeDScatterBaseline = "threeDScatterBaseline";
	public static String _threeDScatterBaselines = "threeDScatterBaselines";
	public static String _threeDScatterChart = "threeDScatterChart";
	public static String _threeDViewingAngle = "threeDViewingAngle";
	public static String _tickInterval = "tickInterval";
	public static String _tickLabelSkipInterval = "tickLabelSkipInterval";
	public static String _TickMarkLocation2 = "TickMarkLocation2";
	public static String _tickType = "tickType";
	public static String _tile = "tile";
	public static String _time = "time";
	public static String _timeFormat = "timeFormat";
	public static String _timeSeparator = "timeSeparator";
	public static String _timeStyle = "timeStyle";
	/**
	 * TOC, TOCEntry and tocName share letters but differ in case, so "tocName".startsWith(_TOC) is
	 * false. refToc, earlier in the list, ends with Toc in yet another casing.
	 */
	public static String _TOC = "TOC";
	public static String _TOCEntry = "TOCEntry";
	public static String _tocName = "tocName";
	public static String _toColor = "toColor";
	public static String _toleranceColor = "toleranceColor";
	public static String _toleranceLabel = "toleranceLabel";
	public static String _toleranceMeasure = "toleranceMeasure";
	public static String _toleranceTransparency = "toleranceTransparency";
	public static String _top = "top";
	public static String _topCenter = "topCenter";
	public static String _topLeft = "topLeft";
	public static String _topLegendPosition = "topLegendPosition";
	public static String _topRight = "topRight";
	public static String _topToBottom = "topToBottom";
	public static String _total = "total";
	public static String _totalColumnColor = "totalColumnColor";
	public static String _totalColumnLabel = "totalColumnLabel";
	public static String _toText = "toText";
	public static String _trackLength = "trackLength";
	public static String _transparency = "transparency";
	public static String _TransparencyAttributes = "TransparencyAttributes";
	public static String _TransparencyType2 = "TransparencyType2";
	public static String _triangle = "triangle";
	public static String _triangular = "triangular";
	/**
	 * Comparing text with _true through equals accepts only the lower-case word.
	 * Boolean.parseBoolean, by contrast, returns true for True and TRUE as well, so the two tests
	 * give different answers for such input.
	 */
	public static String _true = "true";
	public static String _truncationText = "truncationText";
	public static String _tupleCondition = "tupleCondition";
	public static String _tupleMemberHierarchyUniqueness = "tupleMemberHierarchyUniqueness";
	public static String _type = "type";
	public static String _UNION = "UNION";
	public static String _unit = "unit";
	public static String _units = "units";
	public static String _up = "up";
	public static String _upgradedSpec = "upgradedSpec";
	public static String _upgradeInfo = "upgradeInfo";
	public static String _upgradeMessage = "upgradeMessage";
	public static String _upgradeMessageId = "upgradeMessageId";
	public static String _upgradeMessages = "upgradeMessages";
	public static String _upperCaseLetter = "upperCaseLetter";
	public static String _upperCaseRoman = "upperCaseRoman";
	public static String _upperLeftTriangle = "upperLeftTriangle";
	public static String _upperLeftTriangle3D = "upperLeftTriangle3D";
	public static String _upperRightTriangle = "upperRightTriangle";
	public static String _upperRightTriangle3D = "upperRightTriangle3D";
	public static String _upright = "upright";
	public static String _upTriangle = "upTriangle";
	public static String _upTriangle3D = "upTriangle3D";
	public static String _URL = "URL";
	/**
	 * use begins every value down to useValue. use1xCSVExport comes before useAggregateCache
	 * because the digit 1 sorts ahead of any letter.
	 */
	public static String _use = "use";
	public static String _use1xCSVExport = "use1xCSVExport";
	public static String _useAggregateCache = "useAggregateCache";
	public static String _useDetailValue = "useDetailValue";
	public static String _useForParameterInfo = "useForParameterInfo";
	public static String _useGrouping = "useGrouping";
	public static String _useIntlSymbol = "useIntlSymbol";
	public static String _useItem = "useItem";
	public static String _useNumericalAxis = "useNumericalAxis";
	public static String _UseNumericalAxis = "UseNumericalAxis";
	/**
	 * This value carries the capitals MUN in its middle, so
	 * "useSAPMUNAsBusinessKey".contains(_MUN) is true. Only equals distinguishes it from the short
	 * value MUN.
	 */
	public static String _useSAPMUNAsBusinessKey = "useSAPMUNAsBusinessKey";
	public static String _useScientific = "useScientific";
	public static String _useSetAggregation = "useSetAggregation";
	public static String _useSpiderEffects = "useSpiderEffects";
	public static String _useSQLJoinSyntax = "useSQLJoinSyntax";
	public static String _useSQLParameters = "useSQLParameters";
	public static String _useSQLWithClause = "useSQLWithClause";
	public static String _useStyleVersion = "useStyleVersion";
	public static String _useTrailingSign = "useTrailingSign";
	public static String _useTrailingSymbol = "useTrailingSymbol";
	public static String _useV4Interpretation = "useV4Interpretation";
	public static String _useValue = "useValue";
	/**
	 * Values from here to v2_yAxisPosition keep the v2_ prefix in their stored text. The
	 * underscore inside passes into the identifier unchanged, so each field name is just an
	 * underscore placed before its value. Many have an unprefixed twin elsewhere, such as
	 * absoluteThreshold; removing the four-character prefix from one gives exactly the other.
	 */
	public static String _v2_absoluteThreshold = "v2_absoluteThreshold";
	public static String _v2_advancedCondition = "v2_advancedCondition";
	public static String _v2_advancedPointCondition = "v2_advancedPointCondition";
	public static String _v2_area = "v2_area";
	public static String _v2_automaticLabel = "v2_automaticLabel";
	public static String _v2_automaticPosition = "v2_automaticPosition";
	public static String _v2_automaticRange = "v2_automaticRange";
	public static String _v2_automaticText = "v2_automaticText";
	public static String _v2_axis = "v2_axis";
	public static String _v2_axisColors = "v2_axisColors";
	public static String _v2_axisLabels = "v2_axisLabels";
	public static String _v2_axisLine = "v2_axisLine";
	public static String _v2_axisRange = "v2_axisRange";
	public static String _v2_axisTitle = "v2_axisTitle";
	public static String _v2_backgroundColor = "v2_backgroundColor";
	public static String _v2_bar = "v2_bar";
	public static String _v2_basicTooltips = "v2_basicTooltips";
	public static String _v2_bottom = "v2_bottom";
	public static String _v2_bottomLeftAxis = "v2_bottomLeftAxis";
	public static String _v2_bottomPosition = "v2_bottomPosition";
	public static String _v2_bottomRightAxis = "v2_bottomRightAxis";
	public static String _v2_bubbleChart = "v2_bubbleChart";
	public static String _v2_bubbleDataLabels = "v2_bubbleDataLabels";
	public static String _v2_bubbleMeasure = "v2_bubbleMeasure";
	public static String _v2_bubbleMinMax = "v2_bubbleMinMax";
	public static String _v2_bubbleSizing = "v2_bubbleSizing";
	public static String _v2_bubbleZero = "v2_bubbleZero";
	public static String _v2_bulletChart = "v2_bulletChart";
	public static String _v2_bulletIndicator = "v2_bulletIndicator";
	public static String _v2_bulletMeasure = "v2_bulletMeasure";
	public static String _v2_bulletTargetMeasure = "v2_bulletTargetMeasure";
	public static String _v2_calculatedSlice = "v2_calculatedSlice";
	public static String _v2_category = "v2_category";
	public static String _v2_center = "v2_center";
	public static String _v2_chartBody = "v2_chartBody";
	public static String _v2_chartDataLabels = "v2_chartDataLabels";
	public static String _v2_chartFooter = "v2_chartFooter";
	public static String _v2_chartMeasure = "v2_chartMeasure";
	public static String _v2_chartSubTitle = "v2_chartSubTitle";
	public static String _v2_chartTextContents = "v2_chartTextContents";
	public static String _v2_chartTextItem = "v2_chartTextItem";
	public static String _v2_chartTextItems = "v2_chartTextItems";
	public static String _v2_chartTextLabel = "v2_chartTextLabel";
	public static String _v2_chartTitle = "v2_chartTitle";
	public static String _v2_color = "v2_color";
	public static String _v2_colorByValueEntry = "v2_colorByValueEntry";
	public static String _v2_colorByValueMeasure = "v2_colorByValueMeasure";
	public static String _v2_combinationChart = "v2_combinationChart";
	public static String _v2_combinationChartTypes = "v2_combinationChartTypes";
	public static String _v2_combinationTypeTooltips = "v2_combinationTypeTooltips";
	public static String _v2_commonAxis = "v2_commonAxis";
	public static String _v2_commonLogRegression = "v2_commonLogRegression";
	public static String _v2_conditionalCase = "v2_conditionalCase";
	public static String _v2_conditionalCases = "v2_conditionalCases";
	public static String _v2_conditionalLinePalette = "v2_conditionalLinePalette";
	public static String _v2_conditionalPaletteEntryLabel = "v2_conditionalPaletteEntryLabel";
	public static String _v2_conditionalPointPalette = "v2_conditionalPointPalette";
	public static String _v2_conditionalSolidPalette = "v2_conditionalSolidPalette";
	public static String _v2_connectLines = "v2_connectLines";
	public static String _v2_constrainedPosition = "v2_constrainedPosition";
	public static String _v2_cumulationLabel = "v2_cumulationLabel";
	public static String _v2_cumulationLine = "v2_cumulationLine";
	/**
	 * The v2_ forms all sit together after the use values, not next to their twins.
	 * v2_defaultChartMeasure is far from defaultChartMeasure, so finding every form of a name
	 * means looking in two places in the list.
	 */
	public static String _v2_defaultChartMeasure = "v2_defaultChartMeasure";
	public static String _v2_dialBorder = "v2_dialBorder";
	public static String _v2_dialFace = "v2_dialFace";
	public static String _v2_dropShadow = "v2_dropShadow";
	public static String _v2_endNumericPosition = "v2_endNumericPosition";
	public static String _v2_endOrdinalPosition = "v2_endOrdinalPosition";
	public static String _v2_equationNote = "v2_equationNote";
	public static String _v2_equationNotePosition = "v2_equationNotePosition";
	public static String _v2_explodedSlice = "v2_explodedSlice";
	public static String _v2_explodedSlices = "v2_explodedSlices";
	public static String _v2_exponentialRegression = "v2_exponentialRegression";
	public static String _v2_fillEffect = "v2_fillEffect";
	public static String _v2_firstBackgroundColor = "v2_firstBackgroundColor";
	public static String _v2_firstPoint = "v2_firstPoint";
	public static String _v2_gaugeAxes = "v2_gaugeAxes";
	public static String _v2_gaugeAxis = "v2_gaugeAxis";
	public static String _v2_gaugeAxisLine = "v2_gaugeAxisLine";
	public static String _v2_gaugeAxisMajorGridlines = "v2_gaugeAxisMajorGridlines";
	public static String _v2_gaugeAxisMinorGridlines = "v2_gaugeAxisMinorGridlines";
	public static String _v2_gaugeChart = "v2_gaugeChart";
	public static String _v2_gaugeNeedle = "v2_gaugeNeedle";
	public static String _v2_gradientColor = "v2_gradientColor";
	public static String _v2_highestPoint = "v2_highestPoint";
	public static String _v2_horizontalPosition = "v2_horizontalPosition";
	public static String _v2_image = "v2_image";
	public static String _v2_imagePosition = "v2_imagePosition";
	public static String _v2_label = "v2_label";
	public static String _v2_lastPoint = "v2_lastPoint";
	public static String _v2_left = "v2_left";
	public static String _v2_leftPosition = "v2_leftPosition";
	public static String _v2_legend = "v2_legend";
	public static String _v2_legendPosition = "v2_legendPosition";
	public static String _v2_legendPreset = "v2_legendPreset";
	public static String _v2_legendTitle = "v2_legendTitle";
	public static String _v2_limit = "v2_limit";
	public static String _v2_line = "v2_line";
	public static String _v2_lineAdvancedCondition = "v2_lineAdvancedCondition";
	public static String _v2_linearGradient = "v2_linearGradient";
	public static String _v2_linearRegression = "v2_linearRegression";
	public static String _v2_lineCase = "v2_lineCase";
	public static String _v2_lineCases = "v2_lineCases";
	public static String _v2_lineFill = "v2_lineFill";
	public static String _v2_linePalette = "v2_linePalette";
	public static String _v2_linePaletteEntries = "v2_linePaletteEntries";
	public static String _v2_linePaletteEntry = "v2_linePaletteEntry";
	public static String _v2_lineRangeCase = "v2_lineRangeCase";
	public static String _v2_lineRangeCases = "v2_lineRangeCases";
	public static String _v2_lineRangeCondition = "v2_lineRangeCondition";
	public static String _v2_lineRangeRemaining = "v2_lineRangeRemaining";
	public static String _v2_lineStringCases = "v2_lineStringCases";
	public static String _v2_lineStringCondition = "v2_lineStringCondition";
	public static String _v2_lineStringCriteria = "v2_lineStringCriteria";
	public static String _v2_lineStringValueList = "v2_lineStringValueList";
	public static String _v2_lowestPoint = "v2_lowestPoint";
	public static String _v2_majorBackgroundColors = "v2_majorBackgroundColors";
	public static String _v2_majorGridlines = "v2_majorGridlines";
	public static String _v2_manualPosition = "v2_manualPosition";
	public static String _v2_marker = "v2_marker";
	public static String _v2_markerConstrainedPosition = "v2_markerConstrainedPosition";
	public static String _v2_markerPositionAnchor = "v2_markerPositionAnchor";
	public static String _v2_markers = "v2_markers";
	public static String _v2_matrix = "v2_matrix";
	public static String _v2_matrixColumnLabels = "v2_matrixColumnLabels";
	public static String _v2_matrixColumns = "v2_matrixColumns";
	public static String _v2_matrixRowLabels = "v2_matrixRowLabels";
	public static String _v2_matrixRows = "v2_matrixRows";
	public static String _v2_maxItems = "v2_maxItems";
	public static String _v2_maxNumberOfItems = "v2_maxNumberOfItems";
	public static String _v2_mean = "v2_mean";
	public static String _v2_middle = "v2_middle";
	public static String _v2_minorGridlines = "v2_minorGridlines";
	public static String _v2_movingAverage = "v2_movingAverage";
	public static String _v2_naturalLogRegression = "v2_naturalLogRegression";
	public static String _v2_note = "v2_note";
	public static String _v2_notes = "v2_notes";
	/**
	 * Not every v2_ value has an unprefixed twin. Removing the prefix from v2_numericAxis gives
	 * numericAxis, which no field here holds, because the nearby values are numericalAxis,
	 * numericAxisTitle and NumericAxisType2.
	 */
	public static String _v2_numericAxis = "v2_numericAxis";
	public static String _v2_numericBaseline = "v2_numericBaseline";
	public static String _v2_numericBaselines = "v2_numericBaselines";
	public static String _v2_numericColoredRegion = "v2_numericColoredRegion";
	public static String _v2_numericColoredRegions = "v2_numericColoredRegions";
	public static String _v2_numericOrdinalColoredRegion = "v2_numericOrdinalColoredRegion";
	public static String _v2_numericOrdinalColoredRegions = "v2_numericOrdinalColoredRegions";
	public static String _v2_numericPosition = "v2_numericPosition";
	public static String _v2_ordinalAxis = "v2_ordinalAxis";
	public static String _v2_ordinalBaseline = "v2_ordinalBaseline";
	public static String _v2_ordinalBaselines = "v2_ordinalBaselines";
	public static String _v2_ordinalIndex = "v2_ordinalIndex";
	public static String _v2_ordinalPosition = "v2_ordinalPosition";
	public static String _v2_overflowText = "v2_overflowText";
	public static String _v2_paretoBars = "v2_paretoBars";
	public static String _v2_paretoChart = "v2_paretoChart";
	public static String _v2_paretoLine = "v2_paretoLine";
	public static String _v2_paretoLineDataLabels = "v2_paretoLineDataLabels";
	public static String _v2_pattern = "v2_pattern";
	public static String _v2_percentAlongAxis = "v2_percentAlongAxis";
	public static String _v2_percentile = "v2_percentile";
	public static String _v2_percentThreshold = "v2_percentThreshold";
	public static String _v2_pieChart = "v2_pieChart";
	public static String _v2_pieDataLabels = "v2_pieDataLabels";
	public static String _v2_pieSlices = "v2_pieSlices";
	public static String _v2_pieTooltips = "v2_pieTooltips";
	public static String _v2_pivot = "v2_pivot";
	public static String _v2_plotArea = "v2_plotArea";
	public static String _v2_pointCase = "v2_pointCase";
	public static String _v2_pointCases = "v2_pointCases";
	public static String _v2_pointColorByValue = "v2_pointColorByValue";
	public static String _v2_pointColorByValueEntries = "v2_pointColorByValueEntries";
	public static String _v2_pointPalette = "v2_pointPalette";
	public static String _v2_pointPaletteEntries = "v2_pointPaletteEntries";
	public static String _v2_pointPaletteEntry = "v2_pointPaletteEntry";
	public static String _v2_pointRangeCase = "v2_pointRangeCase";
	public static String _v2_pointRangeCases = "v2_pointRangeCases";
	public static String _v2_pointRangeCondition = "v2_pointRangeCondition";
	public static String _v2_pointRangeRemaining = "v2_pointRangeRemaining";
	public static String _v2_pointStringCases = "v2_pointStringCases";
	public static String _v2_pointStringCondition = "v2_pointStringCondition";
	public static String _v2_pointStringCriteria = "v2_pointStringCriteria";
	public static String _v2_pointStringValueList = "v2_pointStringValueList";
	public static String _v2_polynomialRegression = "v2_polynomialRegression";
	public static String _v2_positionAnchor = "v2_positionAnchor";
	public static String _v2_powerRegression = "v2_powerRegression";
	public static String _v2_progressiveAxis = "v2_progressiveAxis";
	public static String _v2_progressiveChart = "v2_progressiveChart";
	public static String _v2_progressiveFirstValueFill = "v2_progressiveFirstValueFill";
	public static String _v2_progressiveNegativeValueFill = "v2_progressiveNegativeValueFill";
	public static String _v2_progressivePalette = "v2_progressivePalette";
	public static String _v2_progressivePositiveValueFill = "v2_progressivePositiveValueFill";
	public static String _v2_progressiveTotal = "v2_progressiveTotal";
	public static String _v2_progressiveTotalValueFill = "v2_progressiveTotalValueFill";
	public static String _v2_radialLinearGradient = "v2_radialLinearGradient";
	public static String _v2_radialRectGradient = "v2_radialRectGradient";
	public static String _v2_rangeCondition = "v2_rangeCondition";
	public static String _v2_rangeConditionalCase = "v2_rangeConditionalCase";
	public static String _v2_rangeConditionalCases = "v2_rangeConditionalCases";
	public static String _v2_rangeConditionalRemaining = "v2_rangeConditionalRemaining";
	public static String _v2_relativeChart = "v2_relativeChart";
	public static String _v2_relativeChartBody = "v2_relativeChartBody";
	public static String _v2_right = "v2_right";
	public static String _v2_rightPosition = "v2_rightPosition";
	public static String _v2_scatterChart = "v2_scatterChart";
	public static String _v2_scatterDataLabels = "v2_scatterDataLabels";
	public static String _v2_scatterMarker = "v2_scatterMarker";
	public static String _v2_scatterMarkers = "v2_scatterMarkers";
	public static String _v2_secondBackgroundColor = "v2_secondBackgroundColor";
	public static String _v2_series = "v2_series";
	public static String _v2_showInChart = "v2_showInChart";
	public static String _v2_showInLegend = "v2_showInLegend";
	public static String _v2_solidColor = "v2_solidColor";
	public static String _v2_solidPalette = "v2_solidPalette";
	public static String _v2_solidPaletteEntries = "v2_solidPaletteEntries";
	public static String _v2_solidPaletteEntry = "v2_solidPaletteEntry";
	public static String _v2_specialDataPoints = "v2_specialDataPoints";
	public static String _v2_specifiedLabel = "v2_specifiedLabel";
	public static String _v2_specifiedRange = "v2_specifiedRange";
	public static String _v2_startNumericPosition = "v2_startNumericPosition";
	public static String _v2_startOrdinalPosition = "v2_startOrdinalPosition";
	public static String _v2_stretchPosition = "v2_stretchPosition";
	public static String _v2_stringCondition = "v2_stringCondition";
	public static String _v2_stringConditionalCases = "v2_stringConditionalCases";
	public static String _v2_stringCriteria = "v2_stringCriteria";
	public static String _v2_stringValue = "v2_stringValue";
	public static String _v2_stringValueList = "v2_stringValueList";
	public static String _v2_stringValues = "v2_stringValues";
	public static String _v2_targetIndicator = "v2_targetIndicator";
	public static String _v2_top = "v2_top";
	public static String _v2_topLeftAxis = "v2_topLeftAxis";
	public static String _v2_topPosition = "v2_topPosition";
	public static String _v2_topRightAxis = "v2_topRightAxis";
	public static String _v2_trendLine = "v2_trendLine";
	public static String _v2_trendLineLabel = "v2_trendLineLabel";
	public static String _v2_trendLines = "v2_trendLines";
	public static String _v2_trendLineType = "v2_trendLineType";
	public static String _v2_valueThreshold = "v2_valueThreshold";
	public static String _v2_verticalPosition = "v2_verticalPosition";
	public static String _v2_xAxis = "v2_xAxis";
	public static String _v2_xAxisPosition = "v2_xAxisPosition";
	public static String _v2_yAxis = "v2_yAxis";
	public static String _v2_yAxisPosition = "v2_yAxisPosition";
	public static String _value = "value";
	public static String _valueAndLabel = "valueAndLabel";
	public static String _values = "values";
	public static String _valuesAndLabels = "valuesAndLabels";
	public static String _valuesOnly = "valuesOnly";
	public static String _valueType = "valueType";
	public static String _variableValue = "variableValue";
	public static String _variableValueGroup = "variableValueGroup";
	public static String _variableValues = "variableValues";
	public static String _variance = "variance";
	public static String _vertical = "vertical";
	public static String _verticalBar = "verticalBar";
	public static String _verticalBar3D = "verticalBar3D";
	public static String _verticalLine = "verticalLine";
	public static String _verticalRangeSeparator = "verticalRangeSeparator";
	public static String _verticalType = "verticalType";
	public static String _view = "view";
	public static String _viewingAngle = "viewingAngle";
	public static String _visible = "visible";
	public static String _visualAngle = "visualAngle";
	public static String _VisualEffects = "VisualEffects";
	/**
	 * warn is the first four letters of warning on the next line. startsWith(_warn) accepts both,
	 * so only equals distinguishes these two values.
	 */
	public static String _warn = "warn";
	public static String _warning = "warning";
	public static String _weight = "weight";
	/**
	 * These eight when values overlap with shorter ones elsewhere: whenZero with zero, and
	 * whenNotApplicable with notApplicable. "whenZero".endsWith(_zero) is false because of the
	 * capital Z, so suffix tests do not link them either.
	 */
	public static String _whenAnyError = "whenAnyError";
	public static String _whenDivideZero = "whenDivideZero";
	public static String _whenMissing = "whenMissing";
	public static String _whenNegative = "whenNegative";
	public static String _whenNotApplicable = "whenNotApplicable";
	public static String _whenNumericOverflow = "whenNumericOverflow";
	public static String _whenSecurityError = "whenSecurityError";
	public static String _whenZero = "whenZero";
	public static String _whichValues = "whichValues";
	public static String _width = "width";
	public static String _winColor = "winColor";
	public static String _winLossBars = "winLossBars";
	public static String _winLossChart = "winLossChart";
	public static String _winLossChartMeasure = "winLossChartMeasure";
	public static String _winLossValue = "winLossValue";
	public static String _wrapCells = "wrapCells";
	public static String _wrapIfPossible = "wrapIfPossible";
	/**
	 * _x holds a single lower-case x. startsWith(_x) is true for xAxis but false for XHTML, XLWA,
	 * XML, XMLAttribute, XMLAttributes and XPosition, whose capital X is a different character.
	 */
	public static String _x = "x";
	public static String _xAxis = "xAxis";
	public static String _XHTML = "XHTML";
	public static String _XLWA  = "XLWA";
	/**
	 * XML is the leading part of XMLAttribute, which is the leading part of XMLAttributes two
	 * lines down. So startsWith(_XML) accepts all three, and only equals picks out one of them.
	 */
	public static String _XML = "XML";
	public static String _XMLAttribute = "XMLAttribute";
	public static String _XMLAttributes = "XMLAttributes";
	public static String _XPosition = "XPosition";
	public static String _yAxis = "yAxis";
	/**
	 * _yes and _no hold the words yes and no as plain strings. Boolean.parseBoolean returns false
	 * for both, so turning either into a boolean needs an explicit equals comparison.
	 */
	public static String _yes = "yes";
	public static String _YMD = "YMD";
	public static String _YPosition = "YPosition";
	/**
	 * zero is the leading part of zeroBased, which is the leading part of
	 * zeroBasedWithNegativesOutlined. This is a three-level nesting like the one under long, and
	 * it needs the same exact equality tests.
	 */
	public static String _zero = "zero";
	public static String _zeroBased = "zeroBased";
	public static String _zeroBasedWithNegativesOutlined = "zeroBasedWithNegativesOutlined";

	/**
	 * The constructor takes no arguments and does nothing, and the class declares no instance
	 * fields, so every object it creates is interchangeable. Static fields are reached through the
	 * class name. Reading one through an instance reference compiles, but it still returns the
	 * single class-wide value.
	 */
	public ReportSpecification80()
	{
	}

}
