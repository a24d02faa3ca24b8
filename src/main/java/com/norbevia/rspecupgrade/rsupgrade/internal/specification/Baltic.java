/*
 * Holds the Baltic upgrader's report vocabulary as public static final String constants, one for
 * each XML element name, attribute name or attribute value, plus the report namespace URI. The
 * class has no methods and no state beyond these constants. Unlike BalticAugmented, it does not
 * extend ReportSpecification20, so ReportSpecification20's constants are not reachable through
 * Baltic.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.specification;

public class Baltic
{

	/*
	 * Element names, attribute names and values used in the common code of the Baltic upgrader.
	 */
	public final static String namespace= "http://developer.norbevia.com/schemas/report/1/";
	
	/**
	 * Each value is a compile-time constant, so javac copies the literal into every class that
	 * reads it; after changing a value, recompile all of those classes or they keep the old text.
	 */
	public final static String report = "report";
	/**
	 * XML names are case-sensitive, so mixed-case values such as BIQuery and XMLAttribute must
	 * keep their exact capitalisation to match elements and attributes in a document.
	 */
	public final static String BIQuery = "BIQuery";
	public final static String autoSort = "autoSort";
	public final static String enable = "enable";
	public final static String minimal = "minimal";
	public static final String querySet = "querySet";
	public static final String tabularModel = "tabularModel";
	public static final String tabularReference = "tabularReference";
	public static final String dimension = "dimension";
	public static final String level = "level";
	public static final String item = "item";
	public static final String dataItem = "dataItem";
	
	public static final String variableList = "variableList";
	public static final String variable = "variable";
	public static final String layoutComponentRef = "layoutComponentRef";
	public static final String layoutList = "layoutList";
	public static final String pageSet = "pageSet";
	public static final String page = "page";
	public static final String expression = "expression";
	public static final String condition = "condition";
    public static final String href = "href";
    public static final String refQuery = "refQuery";
    public static final String name = "name";
    public static final String refVariable = "refVariable";
    public static final String type = "type";
    /**
     * The t_ prefix is needed on t_boolean because boolean is a Java keyword and cannot name a
     * field; t_locale and t_string take the same prefix.
     */
    public static final String t_boolean = "boolean";
    public static final String t_locale = "locale";
    public static final String t_string = "string";
    public static final String variableValueList = "variableValueList";
    public static final String refLevel = "refLevel";
    public static final String refItem = "refItem";
    public static final String alias = "alias";
    public static final String selection = "selection";
    public static final String dimensionInfo = "dimensionInfo";
    public static final String factList = "factList";
    public static final String fact = "fact";
    public static final String summary = "summary";
    public static final String crosstabRows = "crosstabRows";
    public static final String cube = "cube";
    public static final String cubeReference = "cubeReference";
    public static final String key = "key";
    /**
     * true and false are Java literals and cannot be identifiers, hence the s_ prefix; the stored
     * text is the lower-case words true and false.
     */
    public static final String s_true = "true";
    public static final String s_false = "false";
    public static final String conditionalBlockList = "conditionalBlockList";
    public static final String conditionalStyle = "conditionalStyle";
    public static final String refVariableValue = "refVariableValue";
    public static final String style = "style";
    public static final String textItem = "textItem";
    public static final String text = "text";
    public static final String rowEdge = "rowEdge";
    public static final String columnEdge = "columnEdge";
    public static final String sort = "sort";
    public static final String none = "none";
    public static final String chartBody = "chartBody";
    public static final String currencyFormat = "currencyFormat";
    public static final String decimalSize = "decimalSize";
	public static final String linkParameter = "linkParameter";
	public static final String line = "line";
	public static final String chartMember = "chartMember";
	public static final String modelConnection = "modelConnection";
	public static final String burst = "burst";
	public static final String recipient = "recipient";
	public static final String email = "email";
	public static final String directory = "directory";
	public static final String auto = "auto";
	public static final String XMLAttribute = "XMLAttribute";
	public static final String list = "list";
	public static final String repeater = "repeater";
	public static final String crosstab = "crosstab";
	public static final String ascending = "ascending";
	public static final String descending = "descending";
}
