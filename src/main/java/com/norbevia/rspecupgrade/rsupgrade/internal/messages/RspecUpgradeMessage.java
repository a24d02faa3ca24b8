/*
 * Builds message objects, each made of an id string and a map of named text arguments. Every
 * public static factory creates a new HashMap, stores each String parameter under a key spelled
 * like that parameter, and passes the map and an id literal to the private constructor, which
 * hands both to MessageTemplateFramework. Each id literal is spelled like the factory that uses
 * it. A null argument is stored as the four-character text "null", so these maps never hold a null
 * value. The factories share no state and need no call order, and factories without parameters
 * still pass an empty, non-null map.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.messages;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds no fields or behaviour of its own. Everything a message carries is the id and argument map
 * that a factory below passes to the superclass constructor.
 */
public class RspecUpgradeMessage extends MessageTemplateFramework {

	/**
	 * Private, so instances come only from the static factories in this class. The constructor
	 * forwards the map it receives instead of copying it, and each factory builds a new map per
	 * call, so no two messages share one.
	 */
	private RspecUpgradeMessage(String id, Map<String, Object> arguments) {
		super(id, arguments);
	}

	/**
	 * The first of the parameterless factories. The map it builds stays empty, and the only thing
	 * that sets this message apart from its parameterless siblings is the id literal.
	 */
	public static RspecUpgradeMessage RSU_CHK_CHKSUM_GENERATOR_NULL() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_CHK_CHKSUM_GENERATOR_NULL", arguments);
	}

	/**
	 * Takes one argument, stored under the key "path". For example,
	 * RSU_CHK_CHKSUM_INVALID_FILE("in/a.xml") yields the map {path="in/a.xml"}, and a null path
	 * yields {path="null"}.
	 */
	public static RspecUpgradeMessage RSU_CHK_CHKSUM_INVALID_FILE(String path) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		// The ternary picks the literal "null" when path is null and path otherwise. new String
		// then builds a separate String with the same characters, so the map value is never the
		// caller's object by identity.
		arguments.put("path", new String(path == null ?"null" : path));
		return new RspecUpgradeMessage("RSU_CHK_CHKSUM_INVALID_FILE", arguments);
	}

	/**
	 * Sends an empty map. The id is a string literal independent of the method name, so renaming
	 * the method leaves the id unchanged, and the reverse is also true.
	 */
	public static RspecUpgradeMessage RSU_CHK_CHKSUM_NOT_FOUND() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_CHK_CHKSUM_NOT_FOUND", arguments);
	}

	/**
	 * Sends no arguments. Every call still allocates its own empty HashMap instead of reusing a
	 * shared one.
	 */
	public static RspecUpgradeMessage RSU_CHK_CHKSUM_NOT_UNIQUE() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_CHK_CHKSUM_NOT_UNIQUE", arguments);
	}

	/**
	 * Another parameterless factory. Only the id literal differs from the neighbouring ones.
	 */
	public static RspecUpgradeMessage RSU_CHK_CHKSUM_STRING_NULLOREMPTY() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_CHK_CHKSUM_STRING_NULLOREMPTY", arguments);
	}

	/**
	 * Sends an empty argument map. Any argument this message needs would have to be added both as
	 * a parameter and as a put into the map.
	 */
	public static RspecUpgradeMessage RSU_CHK_CHKSUM_VALIDATION_FAILED() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_CHK_CHKSUM_VALIDATION_FAILED", arguments);
	}

	/**
	 * Parameterless, returning a new instance on each call. Two calls yield two distinct objects
	 * with equal ids and empty maps.
	 */
	public static RspecUpgradeMessage RSU_CHK_CHKSUM_VALIDATION_PASSED() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_CHK_CHKSUM_VALIDATION_PASSED", arguments);
	}

	/**
	 * The id literal is the whole payload here, because the map stays empty.
	 */
	public static RspecUpgradeMessage RSU_CHK_CHKSUM_VALIDATOR_HELP() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_CHK_CHKSUM_VALIDATOR_HELP", arguments);
	}

	/**
	 * Sends no arguments. The id literal differs from RSU_CHK_CHKSUM_GENERATOR_NULL only in the
	 * word between CHKSUM and NULL.
	 */
	public static RspecUpgradeMessage RSU_CHK_CHKSUM_VALIDATOR_NULL() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_CHK_CHKSUM_VALIDATOR_NULL", arguments);
	}

	/**
	 * Builds an empty map under its own id, like the other parameterless RSU_CHK_ factories above.
	 */
	public static RspecUpgradeMessage RSU_CHK_XMLDOC_IS_NULL() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_CHK_XMLDOC_IS_NULL", arguments);
	}

	/**
	 * Stores its single argument under the key "element". A null element becomes the text "null",
	 * so the map always has exactly one entry.
	 */
	public static RspecUpgradeMessage RSU_MAP_ELEMENT_MISSING(String element) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("element", new String(element == null ?"null" : element));
		return new RspecUpgradeMessage("RSU_MAP_ELEMENT_MISSING", arguments);
	}

	/**
	 * Parameterless. The message carries its id and an empty map.
	 */
	public static RspecUpgradeMessage RSU_MAP_FILE_NOT_READABLE() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_MAP_FILE_NOT_READABLE", arguments);
	}

	/**
	 * Sends an empty argument map under this id.
	 */
	public static RspecUpgradeMessage RSU_MAP_NAMEMAPPING_RULES_INVALID() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_MAP_NAMEMAPPING_RULES_INVALID", arguments);
	}

	/**
	 * Sends no arguments. Only the id literal separates it from the nearby RSU_MAP_ factories.
	 */
	public static RspecUpgradeMessage RSU_MAP_ONLY_ONE_OF_NAMEMAPPING() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_MAP_ONLY_ONE_OF_NAMEMAPPING", arguments);
	}

	/**
	 * Takes no parameters, so nothing is stored in the map.
	 */
	public static RspecUpgradeMessage RSU_MAP_RULE_BAD_REGEX() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_MAP_RULE_BAD_REGEX", arguments);
	}

	/**
	 * One argument, under the key "value". For example, passing "xyz" gives {value="xyz"}, and
	 * passing null gives {value="null"}.
	 */
	public static RspecUpgradeMessage RSU_MAP_RULE_TYPE_UNDEFINED(String value) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("value", new String(value == null ?"null" : value));
		return new RspecUpgradeMessage("RSU_MAP_RULE_TYPE_UNDEFINED", arguments);
	}

	/**
	 * The key is "scrPath", spelled as the parameter is, even though the id says SRC. Anything
	 * that looks the argument up must use "scrPath" exactly, because map keys are case- and
	 * spelling-sensitive.
	 */
	public static RspecUpgradeMessage RSU_MAP_SRC_PART_INCORRECT(String scrPath) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("scrPath", new String(scrPath == null ?"null" : scrPath));
		return new RspecUpgradeMessage("RSU_MAP_SRC_PART_INCORRECT", arguments);
	}

	/**
	 * Opens a run of parameterless RSU_NM_ factories whose ids keep a lower-camel-case suffix. The
	 * literal "RSU_NM_bubbleChart" is case-sensitive and must stay spelled exactly so to remain
	 * the same id.
	 */
	public static RspecUpgradeMessage RSU_NM_bubbleChart() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_NM_bubbleChart", arguments);
	}

	/**
	 * Empty map; the id suffix is "combinationChart" in that exact case.
	 */
	public static RspecUpgradeMessage RSU_NM_combinationChart() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_NM_combinationChart", arguments);
	}

	/**
	 * Empty map; the id ends in the all-lowercase "crosstab".
	 */
	public static RspecUpgradeMessage RSU_NM_crosstab() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_NM_crosstab", arguments);
	}

	/**
	 * Parameterless, with the id suffix "gaugeChart".
	 */
	public static RspecUpgradeMessage RSU_NM_gaugeChart() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_NM_gaugeChart", arguments);
	}

	/**
	 * Parameterless, with the short id suffix "list". It carries no arguments.
	 */
	public static RspecUpgradeMessage RSU_NM_list() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_NM_list", arguments);
	}

	/**
	 * Empty map; the id suffix is "mapChart".
	 */
	public static RspecUpgradeMessage RSU_NM_mapChart() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_NM_mapChart", arguments);
	}

	/**
	 * Empty map; the id suffix is "metricsChart".
	 */
	public static RspecUpgradeMessage RSU_NM_metricsChart() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_NM_metricsChart", arguments);
	}

	/**
	 * Parameterless, with the id suffix "paretoChart".
	 */
	public static RspecUpgradeMessage RSU_NM_paretoChart() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_NM_paretoChart", arguments);
	}

	/**
	 * Parameterless, with the id suffix "pieChart".
	 */
	public static RspecUpgradeMessage RSU_NM_pieChart() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_NM_pieChart", arguments);
	}

	/**
	 * Empty map; the id suffix is "polarChart".
	 */
	public static RspecUpgradeMessage RSU_NM_polarChart() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_NM_polarChart", arguments);
	}

	/**
	 * Empty map; the id suffix is "progressiveChart".
	 */
	public static RspecUpgradeMessage RSU_NM_progressiveChart() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_NM_progressiveChart", arguments);
	}

	/**
	 * Parameterless, with the id suffix "radarChart".
	 */
	public static RspecUpgradeMessage RSU_NM_radarChart() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_NM_radarChart", arguments);
	}

	/**
	 * Parameterless, with the id suffix "repeater". It is a separate id from RSU_NM_repeaterTable
	 * just below.
	 */
	public static RspecUpgradeMessage RSU_NM_repeater() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_NM_repeater", arguments);
	}

	/**
	 * Empty map; the id suffix is "repeaterTable". It shares a prefix with RSU_NM_repeater but is
	 * a distinct string.
	 */
	public static RspecUpgradeMessage RSU_NM_repeaterTable() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_NM_repeaterTable", arguments);
	}

	/**
	 * Empty map; the id suffix is "scatterChart".
	 */
	public static RspecUpgradeMessage RSU_NM_scatterChart() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_NM_scatterChart", arguments);
	}

	/**
	 * Parameterless, with the id suffix "threeDCombinationChart", kept in its mixed case.
	 */
	public static RspecUpgradeMessage RSU_NM_threeDCombinationChart() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_NM_threeDCombinationChart", arguments);
	}

	/**
	 * The last RSU_NM_ factory. Its map is empty and its id suffix is "threeDScatterChart".
	 */
	public static RspecUpgradeMessage RSU_NM_threeDScatterChart() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_NM_threeDScatterChart", arguments);
	}

	/**
	 * Parameterless. It begins the RSU_SPC_ ids, which mix factories with and without arguments.
	 */
	public static RspecUpgradeMessage RSU_SPC_APPLYSINGLEDEFAULTSTYLE_OVERRIDDEN() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_APPLYSINGLEDEFAULTSTYLE_OVERRIDDEN", arguments);
	}

	/**
	 * Stores three entries, "attribute", "oldvalue" and "newvalue". For example, ("width", "10",
	 * null) gives {attribute="width", oldvalue="10", newvalue="null"}. Each null is replaced on
	 * its own, so one null argument does not affect the others.
	 */
	public static RspecUpgradeMessage RSU_SPC_ATTRIBUTE_CHANGED_TO_MEET_NEW_CONSTRAINTS(String attribute, String oldvalue,
			String newvalue) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("attribute", new String(attribute == null ?"null" : attribute));
		arguments.put("oldvalue", new String(oldvalue == null ?"null" : oldvalue));
		arguments.put("newvalue", new String(newvalue == null ?"null" : newvalue));
		return new RspecUpgradeMessage("RSU_SPC_ATTRIBUTE_CHANGED_TO_MEET_NEW_CONSTRAINTS", arguments);
	}

	/**
	 * One argument, under the key "xmlattr". A null argument becomes "null" like everywhere else
	 * in this file.
	 */
	public static RspecUpgradeMessage RSU_SPC_ATTRIBUTE_NOT_FOUND(String xmlattr) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("xmlattr", new String(xmlattr == null ?"null" : xmlattr));
		return new RspecUpgradeMessage("RSU_SPC_ATTRIBUTE_NOT_FOUND", arguments);
	}

	/**
	 * Two keys, "element" and "attribute". Both are always present, because a null value is
	 * replaced with "null" instead of being left out.
	 */
	public static RspecUpgradeMessage RSU_SPC_BALTIC_ATTR_EMPTY(String element, String attribute) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("element", new String(element == null ?"null" : element));
		arguments.put("attribute", new String(attribute == null ?"null" : attribute));
		return new RspecUpgradeMessage("RSU_SPC_BALTIC_ATTR_EMPTY", arguments);
	}

	/**
	 * Three keys in camel case: "refQuery", "refLevel" and "refItem". They differ from the
	 * all-lowercase "refitem" used by RSU_SPC_DATA_ITEM_NOT_IN_SCOPE, so lookups must match each
	 * factory's spelling exactly.
	 */
	public static RspecUpgradeMessage RSU_SPC_BALTIC_BURST_KEY_ITEM_UNDEFINED(String refQuery, String refLevel, String refItem) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("refQuery", new String(refQuery == null ?"null" : refQuery));
		arguments.put("refLevel", new String(refLevel == null ?"null" : refLevel));
		arguments.put("refItem", new String(refItem == null ?"null" : refItem));
		return new RspecUpgradeMessage("RSU_SPC_BALTIC_BURST_KEY_ITEM_UNDEFINED", arguments);
	}

	/**
	 * Two keys, "refQuery" and "value". For example, ("q1", null) gives {refQuery="q1",
	 * value="null"}.
	 */
	public static RspecUpgradeMessage RSU_SPC_BALTIC_BURST_KEY_LEVEL_UNDEFINED(String refQuery, String value) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("refQuery", new String(refQuery == null ?"null" : refQuery));
		arguments.put("value", new String(value == null ?"null" : value));
		return new RspecUpgradeMessage("RSU_SPC_BALTIC_BURST_KEY_LEVEL_UNDEFINED", arguments);
	}

	/**
	 * One argument, under the key "value".
	 */
	public static RspecUpgradeMessage RSU_SPC_BALTIC_BURST_KEY_QUERY_UNDEFINED(String value) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("value", new String(value == null ?"null" : value));
		return new RspecUpgradeMessage("RSU_SPC_BALTIC_BURST_KEY_QUERY_UNDEFINED", arguments);
	}

	/**
	 * Two keys, "refQuery" and "refItem". It has the same camel case as
	 * RSU_SPC_BALTIC_BURST_KEY_ITEM_UNDEFINED but no "refLevel" entry.
	 */
	public static RspecUpgradeMessage RSU_SPC_BALTIC_BURST_RECIPIENT_ITEM_UNDEFINED(String refQuery, String refItem) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("refQuery", new String(refQuery == null ?"null" : refQuery));
		arguments.put("refItem", new String(refItem == null ?"null" : refItem));
		return new RspecUpgradeMessage("RSU_SPC_BALTIC_BURST_RECIPIENT_ITEM_UNDEFINED", arguments);
	}

	/**
	 * One argument, under "refQuery". A null value becomes the text "null".
	 */
	public static RspecUpgradeMessage RSU_SPC_BALTIC_BURST_RECIPIENT_QUERY_UNDEFINED(String refQuery) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("refQuery", new String(refQuery == null ?"null" : refQuery));
		return new RspecUpgradeMessage("RSU_SPC_BALTIC_BURST_RECIPIENT_QUERY_UNDEFINED", arguments);
	}

	/**
	 * One argument, under the key "attribute".
	 */
	public static RspecUpgradeMessage RSU_SPC_BALTIC_BURST_RECIPIENT_TYPE_UNDEFINED(String attribute) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("attribute", new String(attribute == null ?"null" : attribute));
		return new RspecUpgradeMessage("RSU_SPC_BALTIC_BURST_RECIPIENT_TYPE_UNDEFINED", arguments);
	}

	/**
	 * Three keys: "expression", "dataitem" and "xpath". Every argument is text, so any XPath or
	 * expression object must be turned into a String by the caller.
	 */
	public static RspecUpgradeMessage RSU_SPC_BALTIC_DANGLING_REFERENCE_IN_EXPRESSION(String expression, String dataitem, String xpath) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("expression", new String(expression == null ?"null" : expression));
		arguments.put("dataitem", new String(dataitem == null ?"null" : dataitem));
		arguments.put("xpath", new String(xpath == null ?"null" : xpath));
		return new RspecUpgradeMessage("RSU_SPC_BALTIC_DANGLING_REFERENCE_IN_EXPRESSION", arguments);
	}

	/**
	 * Two keys, "element" and "xpath". Both are always present in the resulting map.
	 */
	public static RspecUpgradeMessage RSU_SPC_BALTIC_NO_CHARTMEMBERS(String element, String xpath) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("element", new String(element == null ?"null" : element));
		arguments.put("xpath", new String(xpath == null ?"null" : xpath));
		return new RspecUpgradeMessage("RSU_SPC_BALTIC_NO_CHARTMEMBERS", arguments);
	}

	/**
	 * Parameterless, so its map is empty.
	 */
	public static RspecUpgradeMessage RSU_SPC_BLARING_ALLOWISMISSING_REMOVED() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_BLARING_ALLOWISMISSING_REMOVED", arguments);
	}

	/**
	 * One argument, under "value". An unparsed length reaches this factory as text and is stored
	 * unchanged, with no parsing done here.
	 */
	public static RspecUpgradeMessage RSU_SPC_BLARING_INDENTATION_LENGTH_NOT_PARSED(String value) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("value", new String(value == null ?"null" : value));
		return new RspecUpgradeMessage("RSU_SPC_BLARING_INDENTATION_LENGTH_NOT_PARSED", arguments);
	}

	/**
	 * Empty map, under this id.
	 */
	public static RspecUpgradeMessage RSU_SPC_BLARING_SCOPE_ELEMENT_DEPRECATED() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_BLARING_SCOPE_ELEMENT_DEPRECATED", arguments);
	}

	/**
	 * Sends no arguments. The id literal alone identifies the message.
	 */
	public static RspecUpgradeMessage RSU_SPC_BLARING_XMLATTRIBUTE_HAS_RENDER_AND_OUTPUT() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_BLARING_XMLATTRIBUTE_HAS_RENDER_AND_OUTPUT", arguments);
	}

	/**
	 * Parameterless. A new, empty map is allocated on each call.
	 */
	public static RspecUpgradeMessage RSU_SPC_CHART_BODY_STYLE_IGNORED_FOR_NON_FIRST_MEASURE() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_CHART_BODY_STYLE_IGNORED_FOR_NON_FIRST_MEASURE", arguments);
	}

	/**
	 * Three keys: "element", "prestyle" and "content". For example, ("list", null, "x") gives
	 * {element="list", prestyle="null", content="x"}.
	 */
	public static RspecUpgradeMessage RSU_SPC_CLASS_ATTRIBUTE_MOVED_TO_EXISTING_DEFAULT_STYLE(String element, String prestyle, String content) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("element", new String(element == null ?"null" : element));
		arguments.put("prestyle", new String(prestyle == null ?"null" : prestyle));
		arguments.put("content", new String(content == null ?"null" : content));
		return new RspecUpgradeMessage("RSU_SPC_CLASS_ATTRIBUTE_MOVED_TO_EXISTING_DEFAULT_STYLE", arguments);
	}

	/**
	 * Parameterless. The id differs from RSU_SPC_NORBEVIA_STATS_DEPRECATED_ALTTEXT only by the
	 * _ALTTEXT suffix.
	 */
	public static RspecUpgradeMessage RSU_SPC_NORBEVIA_STATS_DEPRECATED() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_NORBEVIA_STATS_DEPRECATED", arguments);
	}

	/**
	 * Empty map; the id is the _ALTTEXT variant of the factory above.
	 */
	public static RspecUpgradeMessage RSU_SPC_NORBEVIA_STATS_DEPRECATED_ALTTEXT() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_NORBEVIA_STATS_DEPRECATED_ALTTEXT", arguments);
	}

	/**
	 * One argument, under the key "reportvar".
	 */
	public static RspecUpgradeMessage RSU_SPC_CONDITIONAL_LAYOUTS_REMOVED(String reportvar) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("reportvar", new String(reportvar == null ?"null" : reportvar));
		return new RspecUpgradeMessage("RSU_SPC_CONDITIONAL_LAYOUTS_REMOVED", arguments);
	}

	/**
	 * Same single key, "reportvar", as the factory above, with a different id. Both messages can
	 * be read the same way as far as arguments go.
	 */
	public static RspecUpgradeMessage RSU_SPC_CONDITIONAL_STYLE_REMOVED(String reportvar) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("reportvar", new String(reportvar == null ?"null" : reportvar));
		return new RspecUpgradeMessage("RSU_SPC_CONDITIONAL_STYLE_REMOVED", arguments);
	}

	/**
	 * Two keys, "var" and "dataitem". The argument order in the signature does not affect the map,
	 * because keys, not positions, identify each value.
	 */
	public static RspecUpgradeMessage RSU_SPC_CONDITIONALSTYLE_REMOVED_ITEM_NOT_DEFINED_IN_QUERY(String var, String dataitem) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("var", new String(var == null ?"null" : var));
		arguments.put("dataitem", new String(dataitem == null ?"null" : dataitem));
		return new RspecUpgradeMessage("RSU_SPC_CONDITIONALSTYLE_REMOVED_ITEM_NOT_DEFINED_IN_QUERY", arguments);
	}

	/**
	 * One argument, under "var".
	 */
	public static RspecUpgradeMessage RSU_SPC_CONDITIONALSTYLE_REMOVED_VARIABLE_EXPRESSION_MISSING(String var) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("var", new String(var == null ?"null" : var));
		return new RspecUpgradeMessage("RSU_SPC_CONDITIONALSTYLE_REMOVED_VARIABLE_EXPRESSION_MISSING", arguments);
	}

	/**
	 * Three keys: "var", "expression" and "msg". For example, a parse failure with msg null is
	 * recorded as {var=..., expression=..., msg="null"}, so callers need not check for null first.
	 */
	public static RspecUpgradeMessage RSU_SPC_CONDITIONALSTYLE_REMOVED_VARIABLE_EXPRESSION_PARSE_FAILURE(String var,
			String expression, String msg) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("var", new String(var == null ?"null" : var));
		arguments.put("expression", new String(expression == null ?"null" : expression));
		arguments.put("msg", new String(msg == null ?"null" : msg));
		return new RspecUpgradeMessage("RSU_SPC_CONDITIONALSTYLE_REMOVED_VARIABLE_EXPRESSION_PARSE_FAILURE", arguments);
	}

	/**
	 * Two keys, "var" and "dataitem". This matches the key set of
	 * RSU_SPC_CONDITIONALSTYLE_REMOVED_ITEM_NOT_DEFINED_IN_QUERY, with a different id.
	 */
	public static RspecUpgradeMessage RSU_SPC_CONDITIONALSTYLECASES_REMOVED_DANGLING_DATAITEM(String var, String dataitem) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("var", new String(var == null ?"null" : var));
		arguments.put("dataitem", new String(dataitem == null ?"null" : dataitem));
		return new RspecUpgradeMessage("RSU_SPC_CONDITIONALSTYLECASES_REMOVED_DANGLING_DATAITEM", arguments);
	}

	/**
	 * Two keys, "dataitem" and "query". The same pair appears in several other factories in this
	 * file.
	 */
	public static RspecUpgradeMessage RSU_SPC_CONFLICTING_DATA_ITEM_REMOVED(String dataitem, String query) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("dataitem", new String(dataitem == null ?"null" : dataitem));
		arguments.put("query", new String(query == null ?"null" : query));
		return new RspecUpgradeMessage("RSU_SPC_CONFLICTING_DATA_ITEM_REMOVED", arguments);
	}

	/**
	 * Two keys, "expression" and "msg".
	 */
	public static RspecUpgradeMessage RSU_SPC_CQE_PARSER_MACRO_PARSE_ERROR(String expression, String msg) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("expression", new String(expression == null ?"null" : expression));
		arguments.put("msg", new String(msg == null ?"null" : msg));
		return new RspecUpgradeMessage("RSU_SPC_CQE_PARSER_MACRO_PARSE_ERROR", arguments);
	}

	/**
	 * Parameterless, with an empty map.
	 */
	public static RspecUpgradeMessage RSU_SPC_CROSSTABCOLUMN_REPEATEVERYPAGE_REMOVED() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_CROSSTABCOLUMN_REPEATEVERYPAGE_REMOVED", arguments);
	}

	/**
	 * One argument, under the key "decl". A declaration that could not be parsed is stored as
	 * given, or as "null" when it is missing.
	 */
	public static RspecUpgradeMessage RSU_SPC_CSS_DECLARATION_BAD_PARSE(String decl) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("decl", new String(decl == null ?"null" : decl));
		return new RspecUpgradeMessage("RSU_SPC_CSS_DECLARATION_BAD_PARSE", arguments);
	}

	/**
	 * One argument, under "query".
	 */
	public static RspecUpgradeMessage RSU_SPC_CUBE_NOT_FOUND(String query) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("query", new String(query == null ?"null" : query));
		return new RspecUpgradeMessage("RSU_SPC_CUBE_NOT_FOUND", arguments);
	}

	/**
	 * One argument, under "dataitem".
	 */
	public static RspecUpgradeMessage RSU_SPC_DANGLING_DATA_ITEM(String dataitem) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("dataitem", new String(dataitem == null ?"null" : dataitem));
		return new RspecUpgradeMessage("RSU_SPC_DANGLING_DATA_ITEM", arguments);
	}

	/**
	 * Two keys, "query" and "dataitem". The ids ending in _ALTERNATIVE and _USED in this group
	 * take the same two arguments.
	 */
	public static RspecUpgradeMessage RSU_SPC_DANGLING_DATA_ITEM_AMBIGUOUS_REFQUERY_ALTERNATIVE(String query, String dataitem) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("query", new String(query == null ?"null" : query));
		arguments.put("dataitem", new String(dataitem == null ?"null" : dataitem));
		return new RspecUpgradeMessage("RSU_SPC_DANGLING_DATA_ITEM_AMBIGUOUS_REFQUERY_ALTERNATIVE", arguments);
	}

	/**
	 * Same two keys, "query" and "dataitem", as the _ALTERNATIVE factory just above. Only the id
	 * differs.
	 */
	public static RspecUpgradeMessage RSU_SPC_DANGLING_DATA_ITEM_AMBIGUOUS_REFQUERY_USED(String query, String dataitem) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("query", new String(query == null ?"null" : query));
		arguments.put("dataitem", new String(dataitem == null ?"null" : dataitem));
		return new RspecUpgradeMessage("RSU_SPC_DANGLING_DATA_ITEM_AMBIGUOUS_REFQUERY_USED", arguments);
	}

	/**
	 * Three keys: "query", "master" and "detail". For example, ("q", "m", null) gives {query="q",
	 * master="m", detail="null"}.
	 */
	public static RspecUpgradeMessage RSU_SPC_DANGLING_DATA_ITEM_MASTER_DETAIL(String query, String master, String detail) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("query", new String(query == null ?"null" : query));
		arguments.put("master", new String(master == null ?"null" : master));
		arguments.put("detail", new String(detail == null ?"null" : detail));
		return new RspecUpgradeMessage("RSU_SPC_DANGLING_DATA_ITEM_MASTER_DETAIL", arguments);
	}

	/**
	 * Four keys: the three of RSU_SPC_DANGLING_DATA_ITEM_MASTER_DETAIL plus "element". Each of the
	 * four is filled even when its argument is null.
	 */
	public static RspecUpgradeMessage RSU_SPC_DANGLING_DATA_ITEM_MASTER_DETAIL_NON_LIST(String query, String master, String detail,
			String element) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("query", new String(query == null ?"null" : query));
		arguments.put("master", new String(master == null ?"null" : master));
		arguments.put("detail", new String(detail == null ?"null" : detail));
		arguments.put("element", new String(element == null ?"null" : element));
		return new RspecUpgradeMessage("RSU_SPC_DANGLING_DATA_ITEM_MASTER_DETAIL_NON_LIST", arguments);
	}

	/**
	 * Two keys, "query" and "dataitem".
	 */
	public static RspecUpgradeMessage RSU_SPC_DANGLING_DATA_ITEM_REFQUERY_LOCATION_NOT_FOUND(String query, String dataitem) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("query", new String(query == null ?"null" : query));
		arguments.put("dataitem", new String(dataitem == null ?"null" : dataitem));
		return new RspecUpgradeMessage("RSU_SPC_DANGLING_DATA_ITEM_REFQUERY_LOCATION_NOT_FOUND", arguments);
	}

	/**
	 * Two keys, "dataitem" and "query". The parameter order is the reverse of
	 * RSU_SPC_DANGLING_DATA_ITEM_REFQUERY_LOCATION_NOT_FOUND, so callers must check which position
	 * each value goes in.
	 */
	public static RspecUpgradeMessage RSU_SPC_DATA_ITEM_DEFINED_IN_QUERY(String dataitem, String query) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("dataitem", new String(dataitem == null ?"null" : dataitem));
		arguments.put("query", new String(query == null ?"null" : query));
		return new RspecUpgradeMessage("RSU_SPC_DATA_ITEM_DEFINED_IN_QUERY", arguments);
	}

	/**
	 * One argument, under "dataitem".
	 */
	public static RspecUpgradeMessage RSU_SPC_DATA_ITEM_NOT_DEFINED_FOR_DRILL_SOURCE_CONTEXT(String dataitem) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("dataitem", new String(dataitem == null ?"null" : dataitem));
		return new RspecUpgradeMessage("RSU_SPC_DATA_ITEM_NOT_DEFINED_FOR_DRILL_SOURCE_CONTEXT", arguments);
	}

	/**
	 * One argument, under "dataitem".
	 */
	public static RspecUpgradeMessage RSU_SPC_DATA_ITEM_NOT_DEFINED_IN_ANY_QUERY(String dataitem) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("dataitem", new String(dataitem == null ?"null" : dataitem));
		return new RspecUpgradeMessage("RSU_SPC_DATA_ITEM_NOT_DEFINED_IN_ANY_QUERY", arguments);
	}

	/**
	 * Two keys, "query" and "expression".
	 */
	public static RspecUpgradeMessage RSU_SPC_DATA_ITEM_NOT_IN_ANY_QUERY_FOR_EXPRESSION(String query, String expression) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("query", new String(query == null ?"null" : query));
		arguments.put("expression", new String(expression == null ?"null" : expression));
		return new RspecUpgradeMessage("RSU_SPC_DATA_ITEM_NOT_IN_ANY_QUERY_FOR_EXPRESSION", arguments);
	}

	/**
	 * Same keys as the factory above: "query" and "expression".
	 */
	public static RspecUpgradeMessage RSU_SPC_DATA_ITEM_NOT_IN_QUERY_FOR_EXPRESSION(String query, String expression) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("query", new String(query == null ?"null" : query));
		arguments.put("expression", new String(expression == null ?"null" : expression));
		return new RspecUpgradeMessage("RSU_SPC_DATA_ITEM_NOT_IN_QUERY_FOR_EXPRESSION", arguments);
	}

	/**
	 * One argument, stored under the all-lowercase key "refitem".
	 */
	public static RspecUpgradeMessage RSU_SPC_DATA_ITEM_NOT_IN_SCOPE(String refitem) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("refitem", new String(refitem == null ?"null" : refitem));
		return new RspecUpgradeMessage("RSU_SPC_DATA_ITEM_NOT_IN_SCOPE", arguments);
	}

	/**
	 * Parameterless, with an empty map.
	 */
	public static RspecUpgradeMessage RSU_SPC_DATATYPE_ATTRIBUTE_CREATED() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_DATATYPE_ATTRIBUTE_CREATED", arguments);
	}

	/**
	 * Sends no arguments, under this id.
	 */
	public static RspecUpgradeMessage RSU_SPC_DECIMAL_SIZE_REMOVED_FROM_CURRENCY_FORMAT() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_DECIMAL_SIZE_REMOVED_FROM_CURRENCY_FORMAT", arguments);
	}

	/**
	 * One argument, under the key "deprecatedattribute".
	 */
	public static RspecUpgradeMessage RSU_SPC_DEPRECATED_ATTRIBUTE_REMOVED(String deprecatedattribute) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("deprecatedattribute", new String(deprecatedattribute == null ?"null" : deprecatedattribute));
		return new RspecUpgradeMessage("RSU_SPC_DEPRECATED_ATTRIBUTE_REMOVED", arguments);
	}

	/**
	 * Parameterless. The map stays empty.
	 */
	public static RspecUpgradeMessage RSU_SPC_DEPTH_OVERRIDES_MARKER() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_DEPTH_OVERRIDES_MARKER", arguments);
	}

	/**
	 * One argument, under the key "name".
	 */
	public static RspecUpgradeMessage RSU_SPC_DETAIL_NULLPOSITION_IGNORED(String name) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("name", new String(name == null ?"null" : name));
		return new RspecUpgradeMessage("RSU_SPC_DETAIL_NULLPOSITION_IGNORED", arguments);
	}

	/**
	 * One argument, under "value".
	 */
	public static RspecUpgradeMessage RSU_SPC_DUPLICATE_BALTIC_QUERY_REMOVED(String value) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("value", new String(value == null ?"null" : value));
		return new RspecUpgradeMessage("RSU_SPC_DUPLICATE_BALTIC_QUERY_REMOVED", arguments);
	}

	/**
	 * Two keys, "dataitem" and "query".
	 */
	public static RspecUpgradeMessage RSU_SPC_DUPLICATE_DATA_ITEM_REMOVED(String dataitem, String query) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("dataitem", new String(dataitem == null ?"null" : dataitem));
		arguments.put("query", new String(query == null ?"null" : query));
		return new RspecUpgradeMessage("RSU_SPC_DUPLICATE_DATA_ITEM_REMOVED", arguments);
	}

	/**
	 * Four keys: "attribute", "element", "ancestor" and "oldvalue". For example, ("name", "query",
	 * null, "q1") gives an ancestor entry of "null".
	 */
	public static RspecUpgradeMessage RSU_SPC_DUPLICATE_ELEMENT_REMOVED(String attribute, String element, String ancestor,
			String oldvalue) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("attribute", new String(attribute == null ?"null" : attribute));
		arguments.put("element", new String(element == null ?"null" : element));
		arguments.put("ancestor", new String(ancestor == null ?"null" : ancestor));
		arguments.put("oldvalue", new String(oldvalue == null ?"null" : oldvalue));
		return new RspecUpgradeMessage("RSU_SPC_DUPLICATE_ELEMENT_REMOVED", arguments);
	}

	/**
	 * Five keys: the four of RSU_SPC_DUPLICATE_ELEMENT_REMOVED plus "newvalue". Each value passes
	 * through its own null check, so any mix of null arguments still yields exactly five entries.
	 */
	public static RspecUpgradeMessage RSU_SPC_DUPLICATE_ELEMENT_RENAMED(String attribute, String element, String ancestor,
			String oldvalue, String newvalue) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("attribute", new String(attribute == null ?"null" : attribute));
		arguments.put("element", new String(element == null ?"null" : element));
		arguments.put("ancestor", new String(ancestor == null ?"null" : ancestor));
		arguments.put("oldvalue", new String(oldvalue == null ?"null" : oldvalue));
		arguments.put("newvalue", new String(newvalue == null ?"null" : newvalue));
		return new RspecUpgradeMessage("RSU_SPC_DUPLICATE_ELEMENT_RENAMED", arguments);
	}

	/**
	 * One argument, under the key "dupvalue".
	 */
	public static RspecUpgradeMessage RSU_SPC_DUPLICATE_REFVARIABLEVALUE(String dupvalue) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("dupvalue", new String(dupvalue == null ?"null" : dupvalue));
		return new RspecUpgradeMessage("RSU_SPC_DUPLICATE_REFVARIABLEVALUE", arguments);
	}

	/**
	 * Parameterless.
	 */
	public static RspecUpgradeMessage RSU_SPC_ERROR_NO_REPORT_GENERATED() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_ERROR_NO_REPORT_GENERATED", arguments);
	}

	/**
	 * One argument, under "msg". Its shape matches RSU_SPC_INFO_OLD and RSU_SPC_WARNING_OLD, with
	 * a different id.
	 */
	public static RspecUpgradeMessage RSU_SPC_ERROR_OLD(String msg) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("msg", new String(msg == null ?"null" : msg));
		return new RspecUpgradeMessage("RSU_SPC_ERROR_OLD", arguments);
	}

	/**
	 * Parameterless. It is distinct from RSU_SPC_ERROR_XSL_PLUGIN_FAILED_1, which carries an
	 * "error" entry.
	 */
	public static RspecUpgradeMessage RSU_SPC_ERROR_XSL_PLUGIN_FAILED() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_ERROR_XSL_PLUGIN_FAILED", arguments);
	}

	/**
	 * One argument, under the key "error". An exception text passed as null is stored as "null".
	 */
	public static RspecUpgradeMessage RSU_SPC_ERROR_XSL_PLUGIN_FAILED_1(String error) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("error", new String(error == null ?"null" : error));
		return new RspecUpgradeMessage("RSU_SPC_ERROR_XSL_PLUGIN_FAILED_1", arguments);
	}

	/**
	 * One argument, under the key "xslscript". The same key is used by
	 * RSU_SPC_XSL_PLUGIN_EXECUTED.
	 */
	public static RspecUpgradeMessage RSU_SPC_ERROR_XSL_PLUGIN_MISSING(String xslscript) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("xslscript", new String(xslscript == null ?"null" : xslscript));
		return new RspecUpgradeMessage("RSU_SPC_ERROR_XSL_PLUGIN_MISSING", arguments);
	}

	/**
	 * Two keys, "extraelement" and "parent".
	 */
	public static RspecUpgradeMessage RSU_SPC_EXTRA_ELEMENTS_IGNORED(String extraelement, String parent) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("extraelement", new String(extraelement == null ?"null" : extraelement));
		arguments.put("parent", new String(parent == null ?"null" : parent));
		return new RspecUpgradeMessage("RSU_SPC_EXTRA_ELEMENTS_IGNORED", arguments);
	}

	/**
	 * Parameterless, with an empty map.
	 */
	public static RspecUpgradeMessage RSU_SPC_FACTCELL_AND_FACTCELLSTYLE_PRESENT() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_FACTCELL_AND_FACTCELLSTYLE_PRESENT", arguments);
	}

	/**
	 * One argument, under the camel-case key "groupRollup".
	 */
	public static RspecUpgradeMessage RSU_SPC_GROUPROLLUP_IGNORED(String groupRollup) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("groupRollup", new String(groupRollup == null ?"null" : groupRollup));
		return new RspecUpgradeMessage("RSU_SPC_GROUPROLLUP_IGNORED", arguments);
	}

	/**
	 * Three keys: "attribute", "value" and "preValue". Note the capital V in "preValue" when
	 * looking up the third entry.
	 */
	public static RspecUpgradeMessage RSU_SPC_INDENTATION_ELEMENT_ALREADY_HAS_ATTRIBUTE(String attribute, String value,
			String preValue) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("attribute", new String(attribute == null ?"null" : attribute));
		arguments.put("value", new String(value == null ?"null" : value));
		arguments.put("preValue", new String(preValue == null ?"null" : preValue));
		return new RspecUpgradeMessage("RSU_SPC_INDENTATION_ELEMENT_ALREADY_HAS_ATTRIBUTE", arguments);
	}

	/**
	 * One argument, under "msg".
	 */
	public static RspecUpgradeMessage RSU_SPC_INFO_OLD(String msg) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("msg", new String(msg == null ?"null" : msg));
		return new RspecUpgradeMessage("RSU_SPC_INFO_OLD", arguments);
	}

	/**
	 * Eight keys: "originalNS", "destNS", "year", "month", "day", "hour", "minute" and "second".
	 * The time parts arrive as Strings and are stored without padding or checks. For example, a
	 * minute of "5" stays "5", and a null hour becomes "null".
	 */
	public static RspecUpgradeMessage RSU_SPC_INFO_UPGRADE_PERFORMED(String originalNS, String destNS, String year, String month,
			String day, String hour, String minute, String second) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("originalNS", new String(originalNS == null ?"null" : originalNS));
		arguments.put("destNS", new String(destNS == null ?"null" : destNS));
		arguments.put("year", new String(year == null ?"null" : year));
		arguments.put("month", new String(month == null ?"null" : month));
		arguments.put("day", new String(day == null ?"null" : day));
		arguments.put("hour", new String(hour == null ?"null" : hour));
		arguments.put("minute", new String(minute == null ?"null" : minute));
		arguments.put("second", new String(second == null ?"null" : second));
		return new RspecUpgradeMessage("RSU_SPC_INFO_UPGRADE_PERFORMED", arguments);
	}

	/**
	 * Parameterless, so the message carries only its id.
	 */
	public static RspecUpgradeMessage RSU_SPC_INFO_VALIDATE_REPORT() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_INFO_VALIDATE_REPORT", arguments);
	}

	/**
	 * One argument, under "element".
	 */
	public static RspecUpgradeMessage RSU_SPC_INTERNAL_ERROR_CROSSTAB_PROPERTY_LIST_BAD_ELEMENT(String element) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("element", new String(element == null ?"null" : element));
		return new RspecUpgradeMessage("RSU_SPC_INTERNAL_ERROR_CROSSTAB_PROPERTY_LIST_BAD_ELEMENT", arguments);
	}

	/**
	 * One argument, under the key "layout".
	 */
	public static RspecUpgradeMessage RSU_SPC_INTERNAL_ERROR_LAYOUT_COMPONENT_REF_HAS_UNEXPECTED_CHILDREN(String layout) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("layout", new String(layout == null ?"null" : layout));
		return new RspecUpgradeMessage("RSU_SPC_INTERNAL_ERROR_LAYOUT_COMPONENT_REF_HAS_UNEXPECTED_CHILDREN", arguments);
	}

	/**
	 * Parameterless, with an empty map.
	 */
	public static RspecUpgradeMessage RSU_SPC_INTERNAL_ERROR_MISSING_ATTRIBUTE_ORIGINAL_REFQUERY() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_INTERNAL_ERROR_MISSING_ATTRIBUTE_ORIGINAL_REFQUERY", arguments);
	}

	/**
	 * Sends no arguments.
	 */
	public static RspecUpgradeMessage RSU_SPC_INTERNAL_ERROR_SEE_ADMIN() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_INTERNAL_ERROR_SEE_ADMIN", arguments);
	}

	/**
	 * One argument, under "element".
	 */
	public static RspecUpgradeMessage RSU_SPC_INTERNAL_ERROR_UNEXPECTED_ELEMENT(String element) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("element", new String(element == null ?"null" : element));
		return new RspecUpgradeMessage("RSU_SPC_INTERNAL_ERROR_UNEXPECTED_ELEMENT", arguments);
	}

	/**
	 * One argument, under the key "noteid".
	 */
	public static RspecUpgradeMessage RSU_SPC_INTERNAL_ERROR_UNKNOWN_UPGRADE_NOTE_ID(String noteid) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("noteid", new String(noteid == null ?"null" : noteid));
		return new RspecUpgradeMessage("RSU_SPC_INTERNAL_ERROR_UNKNOWN_UPGRADE_NOTE_ID", arguments);
	}

	/**
	 * Parameterless, with an empty map.
	 */
	public static RspecUpgradeMessage RSU_SPC_INVALID_BURST_SPECIFICATION() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_INVALID_BURST_SPECIFICATION", arguments);
	}

	/**
	 * One argument, under "value".
	 */
	public static RspecUpgradeMessage RSU_SPC_INVALID_LAYOUT_COMPONENT_REF_REMOVED(String value) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("value", new String(value == null ?"null" : value));
		return new RspecUpgradeMessage("RSU_SPC_INVALID_LAYOUT_COMPONENT_REF_REMOVED", arguments);
	}

	/**
	 * Parameterless.
	 */
	public static RspecUpgradeMessage RSU_SPC_INVALID_REPORT_TO_UPGRADE() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_INVALID_REPORT_TO_UPGRADE", arguments);
	}

	/**
	 * One argument, under the key "err".
	 */
	public static RspecUpgradeMessage RSU_SPC_INVALID_XML_REPORT_SPEC(String err) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("err", new String(err == null ?"null" : err));
		return new RspecUpgradeMessage("RSU_SPC_INVALID_XML_REPORT_SPEC", arguments);
	}

	/**
	 * One argument, under the key "refname".
	 */
	public static RspecUpgradeMessage RSU_SPC_LAYOUT_COMPONENT_REF_EXPANDED(String refname) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("refname", new String(refname == null ?"null" : refname));
		return new RspecUpgradeMessage("RSU_SPC_LAYOUT_COMPONENT_REF_EXPANDED", arguments);
	}

	/**
	 * One argument, under "value".
	 */
	public static RspecUpgradeMessage RSU_SPC_LAYOUT_COMPONENT_REF_NOT_FOUND(String value) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("value", new String(value == null ?"null" : value));
		return new RspecUpgradeMessage("RSU_SPC_LAYOUT_COMPONENT_REF_NOT_FOUND", arguments);
	}

	/**
	 * Two keys, "refLayoutElement" and "value", with the first in camel case.
	 */
	public static RspecUpgradeMessage RSU_SPC_LAYOUT_COMPONENT_REF_OVERRIDE_NOT_FOUND(String refLayoutElement, String value) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("refLayoutElement", new String(refLayoutElement == null ?"null" : refLayoutElement));
		arguments.put("value", new String(value == null ?"null" : value));
		return new RspecUpgradeMessage("RSU_SPC_LAYOUT_COMPONENT_REF_OVERRIDE_NOT_FOUND", arguments);
	}

	/**
	 * Two keys, "type" and "level".
	 */
	public static RspecUpgradeMessage RSU_SPC_LEVEL_KEYITEM_MISSING(String type, String level) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("type", new String(type == null ?"null" : type));
		arguments.put("level", new String(level == null ?"null" : level));
		return new RspecUpgradeMessage("RSU_SPC_LEVEL_KEYITEM_MISSING", arguments);
	}

	/**
	 * One argument, under "value".
	 */
	public static RspecUpgradeMessage RSU_SPC_LIST_COLUMN_ROW_SPAN_NOT_GROUPED(String value) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("value", new String(value == null ?"null" : value));
		return new RspecUpgradeMessage("RSU_SPC_LIST_COLUMN_ROW_SPAN_NOT_GROUPED", arguments);
	}

	/**
	 * One argument, under the key "locale". The locale arrives as text, and no locale object is
	 * built here.
	 */
	public static RspecUpgradeMessage RSU_SPC_LOCALE_INVALID(String locale) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("locale", new String(locale == null ?"null" : locale));
		return new RspecUpgradeMessage("RSU_SPC_LOCALE_INVALID", arguments);
	}

	/**
	 * One argument, under "tag".
	 */
	public static RspecUpgradeMessage RSU_SPC_MODDATAITEM_IGNORED(String tag) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("tag", new String(tag == null ?"null" : tag));
		return new RspecUpgradeMessage("RSU_SPC_MODDATAITEM_IGNORED", arguments);
	}

	/**
	 * One argument, under "tag", with the same shape as RSU_SPC_MODDATAITEM_IGNORED.
	 */
	public static RspecUpgradeMessage RSU_SPC_MODFILTER_IGNORED(String tag) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("tag", new String(tag == null ?"null" : tag));
		return new RspecUpgradeMessage("RSU_SPC_MODFILTER_IGNORED", arguments);
	}

	/**
	 * One argument, under the key "name" rather than "tag", unlike its two RSU_SPC_MOD neighbours.
	 */
	public static RspecUpgradeMessage RSU_SPC_MODSORTBY_IGNORED(String name) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("name", new String(name == null ?"null" : name));
		return new RspecUpgradeMessage("RSU_SPC_MODSORTBY_IGNORED", arguments);
	}

	/**
	 * One argument, under "dataitem".
	 */
	public static RspecUpgradeMessage RSU_SPC_NO_LISTGROUP_FOR_DATAITEM(String dataitem) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("dataitem", new String(dataitem == null ?"null" : dataitem));
		return new RspecUpgradeMessage("RSU_SPC_NO_LISTGROUP_FOR_DATAITEM", arguments);
	}

	/**
	 * Parameterless. It differs from the _1 variant below, which carries a "dataitem" entry.
	 */
	public static RspecUpgradeMessage RSU_SPC_NO_PROPERTY_ITEM_ADDED_FOR_CROSSTABFACTCELL_0() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_NO_PROPERTY_ITEM_ADDED_FOR_CROSSTABFACTCELL_0", arguments);
	}

	/**
	 * One argument, under "dataitem". This is the argument-bearing partner of the _0 factory
	 * above.
	 */
	public static RspecUpgradeMessage RSU_SPC_NO_PROPERTY_ITEM_ADDED_FOR_CROSSTABFACTCELL_1(String dataitem) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("dataitem", new String(dataitem == null ?"null" : dataitem));
		return new RspecUpgradeMessage("RSU_SPC_NO_PROPERTY_ITEM_ADDED_FOR_CROSSTABFACTCELL_1", arguments);
	}

	/**
	 * Three keys, "attribute", "oldvalue" and "newvalue", the same set as
	 * RSU_SPC_ATTRIBUTE_CHANGED_TO_MEET_NEW_CONSTRAINTS.
	 */
	public static RspecUpgradeMessage RSU_SPC_NON_IMPLEMENTED_ATTRIBUTE_CHANGED(String attribute, String oldvalue, String newvalue) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("attribute", new String(attribute == null ?"null" : attribute));
		arguments.put("oldvalue", new String(oldvalue == null ?"null" : oldvalue));
		arguments.put("newvalue", new String(newvalue == null ?"null" : newvalue));
		return new RspecUpgradeMessage("RSU_SPC_NON_IMPLEMENTED_ATTRIBUTE_CHANGED", arguments);
	}

	/**
	 * One argument, under "tag".
	 */
	public static RspecUpgradeMessage RSU_SPC_NON_SEMANTIC_ATTRIBUTE_REMOVED(String tag) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("tag", new String(tag == null ?"null" : tag));
		return new RspecUpgradeMessage("RSU_SPC_NON_SEMANTIC_ATTRIBUTE_REMOVED", arguments);
	}

	/**
	 * One argument, under "tag".
	 */
	public static RspecUpgradeMessage RSU_SPC_NON_SEMANTIC_ELEMENT_REMOVED(String tag) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("tag", new String(tag == null ?"null" : tag));
		return new RspecUpgradeMessage("RSU_SPC_NON_SEMANTIC_ELEMENT_REMOVED", arguments);
	}

	/**
	 * One argument, under "name". It has the same shape as RSU_SPC_DETAIL_NULLPOSITION_IGNORED.
	 */
	public static RspecUpgradeMessage RSU_SPC_NULLPOSITION_IGNORED(String name) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("name", new String(name == null ?"null" : name));
		return new RspecUpgradeMessage("RSU_SPC_NULLPOSITION_IGNORED", arguments);
	}

	/**
	 * Two keys, "oldname" and "newname". For example, ("a", "b") gives {oldname="a", newname="b"}.
	 */
	public static RspecUpgradeMessage RSU_SPC_OBSOLETE_MARKER(String oldname, String newname) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("oldname", new String(oldname == null ?"null" : oldname));
		arguments.put("newname", new String(newname == null ?"null" : newname));
		return new RspecUpgradeMessage("RSU_SPC_OBSOLETE_MARKER", arguments);
	}

	/**
	 * Two keys, "oldformat" and "newformat".
	 */
	public static RspecUpgradeMessage RSU_SPC_OBSOLETE_OUTPUT_FORMAT_CHANGED(String oldformat, String newformat) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("oldformat", new String(oldformat == null ?"null" : oldformat));
		arguments.put("newformat", new String(newformat == null ?"null" : newformat));
		return new RspecUpgradeMessage("RSU_SPC_OBSOLETE_OUTPUT_FORMAT_CHANGED", arguments);
	}

	/**
	 * Two keys, "oldname" and "newname", the same as RSU_SPC_OBSOLETE_MARKER.
	 */
	public static RspecUpgradeMessage RSU_SPC_QUERY_EXPRESSION_NAME_MAPPED(String oldname, String newname) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("oldname", new String(oldname == null ?"null" : oldname));
		arguments.put("newname", new String(newname == null ?"null" : newname));
		return new RspecUpgradeMessage("RSU_SPC_QUERY_EXPRESSION_NAME_MAPPED", arguments);
	}

	/**
	 * One argument, under "query".
	 */
	public static RspecUpgradeMessage RSU_SPC_QUERY_NOT_FOUND(String query) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("query", new String(query == null ?"null" : query));
		return new RspecUpgradeMessage("RSU_SPC_QUERY_NOT_FOUND", arguments);
	}

	/**
	 * Two keys, "query" and "expression".
	 */
	public static RspecUpgradeMessage RSU_SPC_QUERY_NOT_FOUND_IN_EXPRESSION(String query, String expression) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("query", new String(query == null ?"null" : query));
		arguments.put("expression", new String(expression == null ?"null" : expression));
		return new RspecUpgradeMessage("RSU_SPC_QUERY_NOT_FOUND_IN_EXPRESSION", arguments);
	}

	/**
	 * One argument, under "tag".
	 */
	public static RspecUpgradeMessage RSU_SPC_QUERY_SCOPE_NOT_FOUND_FOR_ELEMENT(String tag) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("tag", new String(tag == null ?"null" : tag));
		return new RspecUpgradeMessage("RSU_SPC_QUERY_SCOPE_NOT_FOUND_FOR_ELEMENT", arguments);
	}

	/**
	 * One argument, under "err".
	 */
	public static RspecUpgradeMessage RSU_SPC_QUERYSET_UPGRADE_FAILED(String err) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("err", new String(err == null ?"null" : err));
		return new RspecUpgradeMessage("RSU_SPC_QUERYSET_UPGRADE_FAILED", arguments);
	}

	/**
	 * One argument, under the key "text".
	 */
	public static RspecUpgradeMessage RSU_SPC_RANGE_CANNOT_PARSE(String text) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("text", new String(text == null ?"null" : text));
		return new RspecUpgradeMessage("RSU_SPC_RANGE_CANNOT_PARSE", arguments);
	}

	/**
	 * One argument, under the key "refvalue".
	 */
	public static RspecUpgradeMessage RSU_SPC_RECURSIVE_LAYOUT_COMPONENT_REF(String refvalue) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("refvalue", new String(refvalue == null ?"null" : refvalue));
		return new RspecUpgradeMessage("RSU_SPC_RECURSIVE_LAYOUT_COMPONENT_REF", arguments);
	}

	/**
	 * One argument, under "query".
	 */
	public static RspecUpgradeMessage RSU_SPC_REFQUERY_CREATE_QUERY(String query) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("query", new String(query == null ?"null" : query));
		return new RspecUpgradeMessage("RSU_SPC_REFQUERY_CREATE_QUERY", arguments);
	}

	/**
	 * One argument, under "query".
	 */
	public static RspecUpgradeMessage RSU_SPC_REFQUERY_REMOVED_QUERY_NONEXISTENT(String query) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("query", new String(query == null ?"null" : query));
		return new RspecUpgradeMessage("RSU_SPC_REFQUERY_REMOVED_QUERY_NONEXISTENT", arguments);
	}

	/**
	 * Three keys: "expression", "newexp" and "err". For example, passing a null err gives
	 * err="null", while the two expression entries keep their text.
	 */
	public static RspecUpgradeMessage RSU_SPC_REPORT_EXPRESSION_CHANGED(String expression, String newexp, String err) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("expression", new String(expression == null ?"null" : expression));
		arguments.put("newexp", new String(newexp == null ?"null" : newexp));
		arguments.put("err", new String(err == null ?"null" : err));
		return new RspecUpgradeMessage("RSU_SPC_REPORT_EXPRESSION_CHANGED", arguments);
	}

	/**
	 * Parameterless, with an empty map.
	 */
	public static RspecUpgradeMessage RSU_SPC_REPORT_EXPRESSIONS_CANNOT_BE_EMPTY() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_REPORT_EXPRESSIONS_CANNOT_BE_EMPTY", arguments);
	}

	/**
	 * The count arrives as a String under "numerrors". A caller holding the int 12 must pass "12",
	 * because no number formatting happens here.
	 */
	public static RspecUpgradeMessage RSU_SPC_SCHEMA_FIXUP_ABORTED_TOO_MANY_ERRORS(String numerrors) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("numerrors", new String(numerrors == null ?"null" : numerrors));
		return new RspecUpgradeMessage("RSU_SPC_SCHEMA_FIXUP_ABORTED_TOO_MANY_ERRORS", arguments);
	}

	/**
	 * One argument, under "attribute".
	 */
	public static RspecUpgradeMessage RSU_SPC_SCHEMA_FIXUP_ATTRIBUTE_CREATED(String attribute) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("attribute", new String(attribute == null ?"null" : attribute));
		return new RspecUpgradeMessage("RSU_SPC_SCHEMA_FIXUP_ATTRIBUTE_CREATED", arguments);
	}

	/**
	 * Two keys, "attribute" and "element".
	 */
	public static RspecUpgradeMessage RSU_SPC_SCHEMA_FIXUP_ATTRIBUTE_REMOVED(String attribute, String element) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("attribute", new String(attribute == null ?"null" : attribute));
		arguments.put("element", new String(element == null ?"null" : element));
		return new RspecUpgradeMessage("RSU_SPC_SCHEMA_FIXUP_ATTRIBUTE_REMOVED", arguments);
	}

	/**
	 * Three keys: "attribute", "value" and "originalvalue".
	 */
	public static RspecUpgradeMessage RSU_SPC_SCHEMA_FIXUP_ATTRIBUTE_VALUE_CHANGED(String attribute, String value,
			String originalvalue) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("attribute", new String(attribute == null ?"null" : attribute));
		arguments.put("value", new String(value == null ?"null" : value));
		arguments.put("originalvalue", new String(originalvalue == null ?"null" : originalvalue));
		return new RspecUpgradeMessage("RSU_SPC_SCHEMA_FIXUP_ATTRIBUTE_VALUE_CHANGED", arguments);
	}

	/**
	 * One argument, under "element".
	 */
	public static RspecUpgradeMessage RSU_SPC_SCHEMA_FIXUP_ELEMENT_CREATED(String element) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("element", new String(element == null ?"null" : element));
		return new RspecUpgradeMessage("RSU_SPC_SCHEMA_FIXUP_ELEMENT_CREATED", arguments);
	}

	/**
	 * Two keys, "key" and "id". The "id" entry lives in the argument map and is separate from the
	 * message id passed to the constructor.
	 */
	public static RspecUpgradeMessage RSU_SPC_SCHEMA_FIXUP_KEY_CONSTRAINT_FIELD_MISSING(String key, String id) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("key", new String(key == null ?"null" : key));
		arguments.put("id", new String(id == null ?"null" : id));
		return new RspecUpgradeMessage("RSU_SPC_SCHEMA_FIXUP_KEY_CONSTRAINT_FIELD_MISSING", arguments);
	}

	/**
	 * Two keys, "key" and "value".
	 */
	public static RspecUpgradeMessage RSU_SPC_SCHEMA_FIXUP_KEY_CONSTRAINT_NON_UNIQUE(String key, String value) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("key", new String(key == null ?"null" : key));
		arguments.put("value", new String(value == null ?"null" : value));
		return new RspecUpgradeMessage("RSU_SPC_SCHEMA_FIXUP_KEY_CONSTRAINT_NON_UNIQUE", arguments);
	}

	/**
	 * Two keys, "keyref" and "field".
	 */
	public static RspecUpgradeMessage RSU_SPC_SCHEMA_FIXUP_KEYREF_CONSTRAINT_KEY_NOT_FOUND(String keyref, String field) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("keyref", new String(keyref == null ?"null" : keyref));
		arguments.put("field", new String(field == null ?"null" : field));
		return new RspecUpgradeMessage("RSU_SPC_SCHEMA_FIXUP_KEYREF_CONSTRAINT_KEY_NOT_FOUND", arguments);
	}

	/**
	 * Two keys, "keyref" and "attribute".
	 */
	public static RspecUpgradeMessage RSU_SPC_SCHEMA_FIXUP_KEYREF_CONSTRAINT_MISSING_FIELD(String keyref, String attribute) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("keyref", new String(keyref == null ?"null" : keyref));
		arguments.put("attribute", new String(attribute == null ?"null" : attribute));
		return new RspecUpgradeMessage("RSU_SPC_SCHEMA_FIXUP_KEYREF_CONSTRAINT_MISSING_FIELD", arguments);
	}

	/**
	 * Parameterless, with an empty map.
	 */
	public static RspecUpgradeMessage RSU_SPC_SCHEMA_FIXUP_NODE_REMOVED() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_SCHEMA_FIXUP_NODE_REMOVED", arguments);
	}

	/**
	 * Two keys, "newvalue" and "originalvalue". The new value comes first in the parameter list.
	 */
	public static RspecUpgradeMessage RSU_SPC_SCHEMA_FIXUP_TEXT_CHANGED(String newvalue, String originalvalue) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("newvalue", new String(newvalue == null ?"null" : newvalue));
		arguments.put("originalvalue", new String(originalvalue == null ?"null" : originalvalue));
		return new RspecUpgradeMessage("RSU_SPC_SCHEMA_FIXUP_TEXT_CHANGED", arguments);
	}

	/**
	 * One argument, under "content".
	 */
	public static RspecUpgradeMessage RSU_SPC_SCHEMA_FIXUP_TEXT_CREATED(String content) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("content", new String(content == null ?"null" : content));
		return new RspecUpgradeMessage("RSU_SPC_SCHEMA_FIXUP_TEXT_CREATED", arguments);
	}

	/**
	 * One argument, under the key "constraint".
	 */
	public static RspecUpgradeMessage RSU_SPC_SCHEMA_FIXUP_UNIQUE_CONSTRAINT_VIOLATED(String constraint) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("constraint", new String(constraint == null ?"null" : constraint));
		return new RspecUpgradeMessage("RSU_SPC_SCHEMA_FIXUP_UNIQUE_CONSTRAINT_VIOLATED", arguments);
	}

	/**
	 * Ten keys, spelled as the parameters are, including "outterelement", "outterrefquery",
	 * "outtername" and "paramenter". Any lookup must use those exact spellings.
	 */
	public static RspecUpgradeMessage RSU_SPC_SECTIONING_NOT_IMPLEMENTED_WITH_PARAMETERS(String outterelement,
			String outterrefquery, String outtername, String midelement, String midrefquery, String midname,
			String innerelement, String innerrefquery, String innername, String paramenter) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("outterelement", new String(outterelement == null ?"null" : outterelement));
		// "paramenter" is put second, out of its declared order. HashMap keeps no insertion order,
		// so the position changes nothing in the resulting map.
		arguments.put("paramenter", new String(paramenter == null ?"null" : paramenter));
		arguments.put("outterrefquery", new String(outterrefquery == null ?"null" : outterrefquery));
		arguments.put("outtername", new String(outtername == null ?"null" : outtername));
		arguments.put("midelement", new String(midelement == null ?"null" : midelement));
		arguments.put("midrefquery", new String(midrefquery == null ?"null" : midrefquery));
		arguments.put("midname", new String(midname == null ?"null" : midname));
		arguments.put("innerelement", new String(innerelement == null ?"null" : innerelement));
		arguments.put("innerrefquery", new String(innerrefquery == null ?"null" : innerrefquery));
		arguments.put("innername", new String(innername == null ?"null" : innername));
		return new RspecUpgradeMessage("RSU_SPC_SECTIONING_NOT_IMPLEMENTED_WITH_PARAMETERS", arguments);
	}

	/**
	 * One argument, under "name".
	 */
	public static RspecUpgradeMessage RSU_SPC_SHOW_IGNORED(String name) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("name", new String(name == null ?"null" : name));
		return new RspecUpgradeMessage("RSU_SPC_SHOW_IGNORED", arguments);
	}

	/**
	 * Two keys, "query" and the camel-case "dataItem". This differs from the "dataitem" key used
	 * by most other factories, and map keys are case-sensitive.
	 */
	public static RspecUpgradeMessage RSU_SPC_SORT_SKIPPED(String query, String dataItem) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("query", new String(query == null ?"null" : query));
		arguments.put("dataItem", new String(dataItem == null ?"null" : dataItem));
		return new RspecUpgradeMessage("RSU_SPC_SORT_SKIPPED", arguments);
	}

	/**
	 * One argument, under "expression".
	 */
	public static RspecUpgradeMessage RSU_SPC_TEST_EXPRESSION_REWRITING_FAILED(String expression) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("expression", new String(expression == null ?"null" : expression));
		return new RspecUpgradeMessage("RSU_SPC_TEST_EXPRESSION_REWRITING_FAILED", arguments);
	}

	/**
	 * One argument, under "var".
	 */
	public static RspecUpgradeMessage RSU_SPC_TEXTITEM_REFVARIABLE_REMOVED_NO_SUCH_VARIABLE(String var) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("var", new String(var == null ?"null" : var));
		return new RspecUpgradeMessage("RSU_SPC_TEXTITEM_REFVARIABLE_REMOVED_NO_SUCH_VARIABLE", arguments);
	}

	/**
	 * One argument, under "reportvar", the same key as the conditional-layout and
	 * conditional-style factories.
	 */
	public static RspecUpgradeMessage RSU_SPC_UNUSED_REPORTVARIABLE_REMOVED(String reportvar) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("reportvar", new String(reportvar == null ?"null" : reportvar));
		return new RspecUpgradeMessage("RSU_SPC_UNUSED_REPORTVARIABLE_REMOVED", arguments);
	}

	/**
	 * One argument, under "err".
	 */
	public static RspecUpgradeMessage RSU_SPC_V4_VALIDATION_ERROR(String err) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("err", new String(err == null ?"null" : err));
		return new RspecUpgradeMessage("RSU_SPC_V4_VALIDATION_ERROR", arguments);
	}

	/**
	 * One argument, under the key "warning".
	 */
	public static RspecUpgradeMessage RSU_SPC_V4_VALIDATION_WARNING(String warning) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("warning", new String(warning == null ?"null" : warning));
		return new RspecUpgradeMessage("RSU_SPC_V4_VALIDATION_WARNING", arguments);
	}

	/**
	 * Four keys: "var", "expression", "newexp" and "msg". For example, ("v", "a+b", "a + b", null)
	 * gives msg="null" and keeps the other three values as passed.
	 */
	public static RspecUpgradeMessage RSU_SPC_VARIABLE_EXPRESSION_CHANGED(String var, String expression, String newexp, String msg) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("var", new String(var == null ?"null" : var));
		arguments.put("expression", new String(expression == null ?"null" : expression));
		arguments.put("newexp", new String(newexp == null ?"null" : newexp));
		arguments.put("msg", new String(msg == null ?"null" : msg));
		return new RspecUpgradeMessage("RSU_SPC_VARIABLE_EXPRESSION_CHANGED", arguments);
	}

	/**
	 * One argument, under "var".
	 */
	public static RspecUpgradeMessage RSU_SPC_VARIABLE_NOT_DEFINED(String var) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("var", new String(var == null ?"null" : var));
		return new RspecUpgradeMessage("RSU_SPC_VARIABLE_NOT_DEFINED", arguments);
	}

	/**
	 * One argument, under "attribute".
	 */
	public static RspecUpgradeMessage RSU_SPC_VIZ_OUTPUTTYPE_CREATED(String attribute) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("attribute", new String(attribute == null ?"null" : attribute));
		return new RspecUpgradeMessage("RSU_SPC_VIZ_OUTPUTTYPE_CREATED", arguments);
	}

	/**
	 * Parameterless, with an empty map.
	 */
	public static RspecUpgradeMessage RSU_SPC_VIZ_VIZPROPERTYVALUE_UPGRADED_TO_NEWTYPES() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_VIZ_VIZPROPERTYVALUE_UPGRADED_TO_NEWTYPES", arguments);
	}

	/**
	 * Sends no arguments.
	 */
	public static RspecUpgradeMessage RSU_SPC_VIZ_VIZPROPERTYVALUES_NOLONGER_ASCHILD() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_VIZ_VIZPROPERTYVALUES_NOLONGER_ASCHILD", arguments);
	}

	/**
	 * One argument, under "msg", with the same shape as RSU_SPC_ERROR_OLD and RSU_SPC_INFO_OLD.
	 */
	public static RspecUpgradeMessage RSU_SPC_WARNING_OLD(String msg) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("msg", new String(msg == null ?"null" : msg));
		return new RspecUpgradeMessage("RSU_SPC_WARNING_OLD", arguments);
	}

	/**
	 * Parameterless. It starts the tail of RSU_SPC_ ids.
	 */
	public static RspecUpgradeMessage RSU_SPC_XML_NODE_REMOVED_0() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_SPC_XML_NODE_REMOVED_0", arguments);
	}

	/**
	 * One argument, under "xslscript", the same key as RSU_SPC_ERROR_XSL_PLUGIN_MISSING.
	 */
	public static RspecUpgradeMessage RSU_SPC_XSL_PLUGIN_EXECUTED(String xslscript) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("xslscript", new String(xslscript == null ?"null" : xslscript));
		return new RspecUpgradeMessage("RSU_SPC_XSL_PLUGIN_EXECUTED", arguments);
	}

	/**
	 * Parameterless. It opens the RSU_UPG_ ids.
	 */
	public static RspecUpgradeMessage RSU_UPG_BATCH_UPGRADER_USAGE() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_UPG_BATCH_UPGRADER_USAGE", arguments);
	}

	/**
	 * One argument, under "path".
	 */
	public static RspecUpgradeMessage RSU_UPG_CONFIG_FILE_NOT_READABLE(String path) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("path", new String(path == null ?"null" : path));
		return new RspecUpgradeMessage("RSU_UPG_CONFIG_FILE_NOT_READABLE", arguments);
	}

	/**
	 * One argument, under "expression". The _2 variant below adds a "msg" entry.
	 */
	public static RspecUpgradeMessage RSU_UPG_CQE_PARSER_ERROR(String expression) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("expression", new String(expression == null ?"null" : expression));
		return new RspecUpgradeMessage("RSU_UPG_CQE_PARSER_ERROR", arguments);
	}

	/**
	 * Two keys, "expression" and "msg".
	 */
	public static RspecUpgradeMessage RSU_UPG_CQE_PARSER_ERROR_2(String expression, String msg) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("expression", new String(expression == null ?"null" : expression));
		arguments.put("msg", new String(msg == null ?"null" : msg));
		return new RspecUpgradeMessage("RSU_UPG_CQE_PARSER_ERROR_2", arguments);
	}

	/**
	 * One argument, under "expression". Only the id sets it apart from RSU_UPG_CQE_PARSER_ERROR.
	 */
	public static RspecUpgradeMessage RSU_UPG_CRX_PARSER_ERROR(String expression) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("expression", new String(expression == null ?"null" : expression));
		return new RspecUpgradeMessage("RSU_UPG_CRX_PARSER_ERROR", arguments);
	}

	/**
	 * Two keys, "expression" and "msg".
	 */
	public static RspecUpgradeMessage RSU_UPG_CRX_PARSER_ERROR_2(String expression, String msg) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("expression", new String(expression == null ?"null" : expression));
		arguments.put("msg", new String(msg == null ?"null" : msg));
		return new RspecUpgradeMessage("RSU_UPG_CRX_PARSER_ERROR_2", arguments);
	}

	/**
	 * One argument, under "element".
	 */
	public static RspecUpgradeMessage RSU_UPG_ELEMENT_NOT_FOUND(String element) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("element", new String(element == null ?"null" : element));
		return new RspecUpgradeMessage("RSU_UPG_ELEMENT_NOT_FOUND", arguments);
	}

	/**
	 * One argument, under the key "dir".
	 */
	public static RspecUpgradeMessage RSU_UPG_ERROR_BINDIR_NOT_DIRECTORY(String dir) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("dir", new String(dir == null ?"null" : dir));
		return new RspecUpgradeMessage("RSU_UPG_ERROR_BINDIR_NOT_DIRECTORY", arguments);
	}

	/**
	 * One argument, under the key "filename".
	 */
	public static RspecUpgradeMessage RSU_UPG_ERROR_CANNOT_FIND_XSLT_FILE(String filename) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("filename", new String(filename == null ?"null" : filename));
		return new RspecUpgradeMessage("RSU_UPG_ERROR_CANNOT_FIND_XSLT_FILE", arguments);
	}

	/**
	 * Parameterless, with an empty map.
	 */
	public static RspecUpgradeMessage RSU_UPG_ERROR_PARAMETER_NULL() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_UPG_ERROR_PARAMETER_NULL", arguments);
	}

	/**
	 * Sends no arguments.
	 */
	public static RspecUpgradeMessage RSU_UPG_ERROR_REFITEM_NULL() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_UPG_ERROR_REFITEM_NULL", arguments);
	}

	/**
	 * One argument, under "dir".
	 */
	public static RspecUpgradeMessage RSU_UPG_ERROR_UNABLE_TO_CREATE_DIRECTORY(String dir) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("dir", new String(dir == null ?"null" : dir));
		return new RspecUpgradeMessage("RSU_UPG_ERROR_UNABLE_TO_CREATE_DIRECTORY", arguments);
	}

	/**
	 * Parameterless.
	 */
	public static RspecUpgradeMessage RSU_UPG_ERROR_UPGRADE_FAILED() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_UPG_ERROR_UPGRADE_FAILED", arguments);
	}

	/**
	 * Five keys: "path", "linenumber", "colnumber", "pos" and "err". Positions arrive as text. For
	 * example, ("r.xml", "3", "14", "57", null) gives five entries, with err="null".
	 */
	public static RspecUpgradeMessage RSU_UPG_INVALID_FILE(String path, String linenumber, String colnumber, String pos, String err) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("path", new String(path == null ?"null" : path));
		arguments.put("linenumber", new String(linenumber == null ?"null" : linenumber));
		arguments.put("colnumber", new String(colnumber == null ?"null" : colnumber));
		arguments.put("pos", new String(pos == null ?"null" : pos));
		arguments.put("err", new String(err == null ?"null" : err));
		return new RspecUpgradeMessage("RSU_UPG_INVALID_FILE", arguments);
	}

	/**
	 * Parameterless, with an empty map.
	 */
	public static RspecUpgradeMessage RSU_UPG_INVALID_REPORT_SPEC() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_UPG_INVALID_REPORT_SPEC", arguments);
	}

	/**
	 * The same keys as RSU_UPG_INVALID_FILE without "path", so four entries: "linenumber",
	 * "colnumber", "pos" and "err".
	 */
	public static RspecUpgradeMessage RSU_UPG_INVALID_STREAM(String linenumber, String colnumber, String pos, String err) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("linenumber", new String(linenumber == null ?"null" : linenumber));
		arguments.put("colnumber", new String(colnumber == null ?"null" : colnumber));
		arguments.put("pos", new String(pos == null ?"null" : pos));
		arguments.put("err", new String(err == null ?"null" : err));
		return new RspecUpgradeMessage("RSU_UPG_INVALID_STREAM", arguments);
	}

	/**
	 * One argument, under "path".
	 */
	public static RspecUpgradeMessage RSU_UPG_LIGHTWEIGHT_CONFIGURATION_FILE_INVALID(String path) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("path", new String(path == null ?"null" : path));
		return new RspecUpgradeMessage("RSU_UPG_LIGHTWEIGHT_CONFIGURATION_FILE_INVALID", arguments);
	}

	/**
	 * One argument, under "path".
	 */
	public static RspecUpgradeMessage RSU_UPG_LOCALIZED_FORMAT_PATTERNS_FILE_INVALID(String path) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("path", new String(path == null ?"null" : path));
		return new RspecUpgradeMessage("RSU_UPG_LOCALIZED_FORMAT_PATTERNS_FILE_INVALID", arguments);
	}

	/**
	 * Parameterless.
	 */
	public static RspecUpgradeMessage RSU_UPG_MASTER_DETAIL_INFO_USAGE() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_UPG_MASTER_DETAIL_INFO_USAGE", arguments);
	}

	/**
	 * One argument, under the key "filepath", not "path".
	 */
	public static RspecUpgradeMessage RSU_UPG_MIGRATION_SUCCESS(String filepath) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("filepath", new String(filepath == null ?"null" : filepath));
		return new RspecUpgradeMessage("RSU_UPG_MIGRATION_SUCCESS", arguments);
	}

	/**
	 * Parameterless, with an empty map.
	 */
	public static RspecUpgradeMessage RSU_UPG_NO_DETAIL_QUERY() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_UPG_NO_DETAIL_QUERY", arguments);
	}

	/**
	 * Sends no arguments.
	 */
	public static RspecUpgradeMessage RSU_UPG_NO_MASTER_QUERY() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_UPG_NO_MASTER_QUERY", arguments);
	}

	/**
	 * One argument, under "path".
	 */
	public static RspecUpgradeMessage RSU_UPG_ORIGINAL_REPORT_FILE_NOT_READABLE(String path) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("path", new String(path == null ?"null" : path));
		return new RspecUpgradeMessage("RSU_UPG_ORIGINAL_REPORT_FILE_NOT_READABLE", arguments);
	}

	/**
	 * One argument, under "dataitem".
	 */
	public static RspecUpgradeMessage RSU_UPG_QUERY_NOT_FOUND_FOR_DATAITEM(String dataitem) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("dataitem", new String(dataitem == null ?"null" : dataitem));
		return new RspecUpgradeMessage("RSU_UPG_QUERY_NOT_FOUND_FOR_DATAITEM", arguments);
	}

	/**
	 * Two keys, "dataitem" and "expression".
	 */
	public static RspecUpgradeMessage RSU_UPG_QUERY_NOT_FOUND_FOR_DATAITEM_EXPRESSION(String dataitem, String expression) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("dataitem", new String(dataitem == null ?"null" : dataitem));
		arguments.put("expression", new String(expression == null ?"null" : expression));
		return new RspecUpgradeMessage("RSU_UPG_QUERY_NOT_FOUND_FOR_DATAITEM_EXPRESSION", arguments);
	}

	/**
	 * One argument, under the key "property".
	 */
	public static RspecUpgradeMessage RSU_UPG_TAINTED_UNSAFE_PROPERTY(String property) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("property", new String(property == null ?"null" : property));
		return new RspecUpgradeMessage("RSU_UPG_TAINTED_UNSAFE_PROPERTY", arguments);
	}

	/**
	 * One argument, under "id". This key sits in the argument map and does not replace the message
	 * id.
	 */
	public static RspecUpgradeMessage RSU_UPG_UNABLE_TO_LOAD_RESOURCE(String id) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("id", new String(id == null ?"null" : id));
		return new RspecUpgradeMessage("RSU_UPG_UNABLE_TO_LOAD_RESOURCE", arguments);
	}

	/**
	 * One argument, under "msg". A caller passing an exception's message that is null still gets a
	 * map entry, holding "null".
	 */
	public static RspecUpgradeMessage RSU_UPG_UNEXPECTED_EXCEPTION(String msg) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("msg", new String(msg == null ?"null" : msg));
		return new RspecUpgradeMessage("RSU_UPG_UNEXPECTED_EXCEPTION", arguments);
	}

	/**
	 * One argument, under the key "cmd".
	 */
	public static RspecUpgradeMessage RSU_UPG_UPGRADE_CMD(String cmd) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("cmd", new String(cmd == null ?"null" : cmd));
		return new RspecUpgradeMessage("RSU_UPG_UPGRADE_CMD", arguments);
	}

	/**
	 * One argument, under the key "exp".
	 */
	public static RspecUpgradeMessage RSU_UPG_UPGRADE_EXCEPTION(String exp) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("exp", new String(exp == null ?"null" : exp));
		return new RspecUpgradeMessage("RSU_UPG_UPGRADE_EXCEPTION", arguments);
	}

	/**
	 * Parameterless. Its id differs from RSU_UPG_UPGRADE_REPORT_SPECIFICATION_USAGE below.
	 */
	public static RspecUpgradeMessage RSU_UPG_UPGRADE_REPORT_SPEC_USAGE() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_UPG_UPGRADE_REPORT_SPEC_USAGE", arguments);
	}

	/**
	 * Parameterless, with an empty map.
	 */
	public static RspecUpgradeMessage RSU_UPG_UPGRADE_REPORT_SPECIFICATION_USAGE() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_UPG_UPGRADE_REPORT_SPECIFICATION_USAGE", arguments);
	}

	/**
	 * Two keys, "url" and "result".
	 */
	public static RspecUpgradeMessage RSU_UPG_URL_TO_URI_CONVERSION_FAILED(String url, String result) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("url", new String(url == null ?"null" : url));
		arguments.put("result", new String(result == null ?"null" : result));
		return new RspecUpgradeMessage("RSU_UPG_URL_TO_URI_CONVERSION_FAILED", arguments);
	}

	/**
	 * One argument, under "url". This is the single-entry counterpart of
	 * RSU_UPG_URL_TO_URI_CONVERSION_FAILED.
	 */
	public static RspecUpgradeMessage RSU_UPG_URL_TO_URI_CONVERSION_FAILED_BAD_URI(String url) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("url", new String(url == null ?"null" : url));
		return new RspecUpgradeMessage("RSU_UPG_URL_TO_URI_CONVERSION_FAILED_BAD_URI", arguments);
	}

	/**
	 * The last factory. It takes no parameters and sends an empty map under its id.
	 */
	public static RspecUpgradeMessage RSU_UPG_WRONG_NB_IDENTIFIERS() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		return new RspecUpgradeMessage("RSU_UPG_WRONG_NB_IDENTIFIERS", arguments);
	}

}
