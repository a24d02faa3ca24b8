/*
 * Declares a flat catalogue of public string constants and nothing else: no methods, no instance
 * state and no order of calls. Every constant's value is the exact text of its own field name, so
 * each field resolves to one fixed identifier string. The identifiers fall into families by
 * leading prefix (RSU_SPC_, RSU_UPG_, RSU_NM_, RSU_CHK_, RSU_MAP_), though blocks of one family
 * are not always next to each other. Other code refers to these fields instead of spelling the
 * strings out.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.messages;

/**
 * Only static constants are declared, and no constructor is written, so Java supplies a public
 * no-argument constructor. An instance would carry no state, so members are read through the class
 * name. Every field is a compile-time constant, so any of them can serve as a case label in a
 * switch on a String.
 */
public class MessageIdentifier
{
    /**
     * Each field here is a static final String set from a literal, which makes it a compile-time
     * constant. javac copies the literal into every class that reads the field. Editing a value
     * therefore reaches other classes only once they are recompiled, and a stale class keeps the
     * old text. Renaming a field while keeping its literal changes nothing at run time but breaks
     * the rule that value equals name.
     */
    public static final String RSU_SPC_INVALID_XML_REPORT_SPEC = "RSU_SPC_INVALID_XML_REPORT_SPEC";
    public static final String RSU_SPC_INVALID_REPORT_TO_UPGRADE = "RSU_SPC_INVALID_REPORT_TO_UPGRADE";
    public static final String RSU_SPC_V4_VALIDATION_ERROR = "RSU_SPC_V4_VALIDATION_ERROR";
    public static final String RSU_SPC_V4_VALIDATION_WARNING = "RSU_SPC_V4_VALIDATION_WARNING";
    public static final String RSU_SPC_QUERYSET_UPGRADE_FAILED = "RSU_SPC_QUERYSET_UPGRADE_FAILED";
    public static final String RSU_SPC_ERROR_XSL_PLUGIN_MISSING = "RSU_SPC_ERROR_XSL_PLUGIN_MISSING";
    public static final String RSU_SPC_INTERNAL_ERROR_SEE_ADMIN = "RSU_SPC_INTERNAL_ERROR_SEE_ADMIN";


    /**
     * Blank lines between blocks only group the source; grouping has no effect on the compiled
     * class, and order carries no meaning to the constants themselves.
     */
    public static final String RSU_SPC_QUERY_SCOPE_NOT_FOUND_FOR_ELEMENT = "RSU_SPC_QUERY_SCOPE_NOT_FOUND_FOR_ELEMENT";
    public static final String RSU_SPC_INVALID_LAYOUT_COMPONENT_REF_REMOVED = "RSU_SPC_INVALID_LAYOUT_COMPONENT_REF_REMOVED";
    public static final String RSU_SPC_RECURSIVE_LAYOUT_COMPONENT_REF = "RSU_SPC_RECURSIVE_LAYOUT_COMPONENT_REF";
    /**
     * Identifiers containing INTERNAL_ERROR are spread over several blocks in this family. They
     * share no separate prefix, so finding every one needs a substring search, not a prefix match.
     */
    public static final String RSU_SPC_INTERNAL_ERROR_UNKNOWN_UPGRADE_NOTE_ID = "RSU_SPC_INTERNAL_ERROR_UNKNOWN_UPGRADE_NOTE_ID";
    

    /**
     * The word BALTIC appears here and again in the block of burst identifiers near the end of the
     * class. Both sit under the RSU_SPC_ prefix and are told apart only by the rest of the name.
     */
    public static final String RSU_SPC_BALTIC_DANGLING_REFERENCE_IN_EXPRESSION = "RSU_SPC_BALTIC_DANGLING_REFERENCE_IN_EXPRESSION";
    public static final String RSU_SPC_BALTIC_NO_CHARTMEMBERS = "RSU_SPC_BALTIC_NO_CHARTMEMBERS";
    public static final String RSU_SPC_CUBE_NOT_FOUND = "RSU_SPC_CUBE_NOT_FOUND";
    public static final String RSU_SPC_BALTIC_ATTR_EMPTY = "RSU_SPC_BALTIC_ATTR_EMPTY";

    
    /**
     * Because each value equals its field name, and Java forbids two fields with the same name in
     * one class, no two constants in this class can hold the same string. A new field keeps values
     * unique only if its literal is copied exactly from its name.
     */
    public static final String RSU_SPC_ERROR_NO_REPORT_GENERATED = "RSU_SPC_ERROR_NO_REPORT_GENERATED";
    public static final String RSU_SPC_INTERNAL_ERROR_CROSSTAB_PROPERTY_LIST_BAD_ELEMENT = "RSU_SPC_INTERNAL_ERROR_CROSSTAB_PROPERTY_LIST_BAD_ELEMENT";
    public static final String RSU_SPC_INTERNAL_ERROR_LAYOUT_COMPONENT_REF_HAS_UNEXPECTED_CHILDREN = "RSU_SPC_INTERNAL_ERROR_LAYOUT_COMPONENT_REF_HAS_UNEXPECTED_CHILDREN";
    public static final String RSU_SPC_INTERNAL_ERROR_UNEXPECTED_ELEMENT = "RSU_SPC_INTERNAL_ERROR_UNEXPECTED_ELEMENT";
    public static final String RSU_SPC_INVALID_BURST_SPECIFICATION = "RSU_SPC_INVALID_BURST_SPECIFICATION";
    public static final String RSU_SPC_DANGLING_DATA_ITEM_REFQUERY_LOCATION_NOT_FOUND = "RSU_SPC_DANGLING_DATA_ITEM_REFQUERY_LOCATION_NOT_FOUND";
    public static final String RSU_SPC_RANGE_CANNOT_PARSE = "RSU_SPC_RANGE_CANNOT_PARSE";
    public static final String RSU_SPC_TEXTITEM_REFVARIABLE_REMOVED_NO_SUCH_VARIABLE = "RSU_SPC_TEXTITEM_REFVARIABLE_REMOVED_NO_SUCH_VARIABLE";
    /**
     * This value is a strict prefix of RSU_SPC_QUERY_NOT_FOUND_IN_EXPRESSION further down.
     * String.equals tells the two apart. A startsWith("RSU_SPC_QUERY_NOT_FOUND") test would match
     * both, so matching on a prefix needs care anywhere these strings are compared.
     */
    public static final String RSU_SPC_QUERY_NOT_FOUND = "RSU_SPC_QUERY_NOT_FOUND";    
    public static final String RSU_SPC_DUPLICATE_REFVARIABLEVALUE = "RSU_SPC_DUPLICATE_REFVARIABLEVALUE";
    public static final String RSU_SPC_MODDATAITEM_IGNORED = "RSU_SPC_MODDATAITEM_IGNORED";
    public static final String RSU_SPC_NULLPOSITION_IGNORED = "RSU_SPC_NULLPOSITION_IGNORED";
    public static final String RSU_SPC_MODSORTBY_IGNORED = "RSU_SPC_MODSORTBY_IGNORED";
    public static final String RSU_SPC_MODFILTER_IGNORED = "RSU_SPC_MODFILTER_IGNORED";
    public static final String RSU_SPC_SHOW_IGNORED = "RSU_SPC_SHOW_IGNORED";
    public static final String RSU_SPC_GROUPROLLUP_IGNORED = "RSU_SPC_GROUPROLLUP_IGNORED";
    public static final String RSU_SPC_CROSSTABCOLUMN_REPEATEVERYPAGE_REMOVED = "RSU_SPC_CROSSTABCOLUMN_REPEATEVERYPAGE_REMOVED";
    public static final String RSU_SPC_DUPLICATE_DATA_ITEM_REMOVED = "RSU_SPC_DUPLICATE_DATA_ITEM_REMOVED";
    public static final String RSU_SPC_INFO_UPGRADE_PERFORMED = "RSU_SPC_INFO_UPGRADE_PERFORMED";
    public static final String RSU_SPC_INFO_VALIDATE_REPORT = "RSU_SPC_INFO_VALIDATE_REPORT";
    public static final String RSU_SPC_VARIABLE_NOT_DEFINED = "RSU_SPC_VARIABLE_NOT_DEFINED";
    public static final String RSU_SPC_NON_SEMANTIC_ELEMENT_REMOVED = "RSU_SPC_NON_SEMANTIC_ELEMENT_REMOVED";
    public static final String RSU_SPC_NON_SEMANTIC_ATTRIBUTE_REMOVED = "RSU_SPC_NON_SEMANTIC_ATTRIBUTE_REMOVED";
    public static final String RSU_SPC_VIZ_OUTPUTTYPE_CREATED = "RSU_SPC_VIZ_OUTPUTTYPE_CREATED";
    public static final String RSU_SPC_VIZ_VIZPROPERTYVALUE_UPGRADED_TO_NEWTYPES = "RSU_SPC_VIZ_VIZPROPERTYVALUE_UPGRADED_TO_NEWTYPES";
    public static final String RSU_SPC_VIZ_VIZPROPERTYVALUES_NOLONGER_ASCHILD = "RSU_SPC_VIZ_VIZPROPERTYVALUES_NOLONGER_ASCHILD";
    public static final String RSU_SPC_DUPLICATE_ELEMENT_REMOVED = "RSU_SPC_DUPLICATE_ELEMENT_REMOVED";
    public static final String RSU_SPC_SECTIONING_NOT_IMPLEMENTED_WITH_PARAMETERS = "RSU_SPC_SECTIONING_NOT_IMPLEMENTED_WITH_PARAMETERS";
    public static final String RSU_SPC_REPORT_EXPRESSIONS_CANNOT_BE_EMPTY = "RSU_SPC_REPORT_EXPRESSIONS_CANNOT_BE_EMPTY";
    public static final String RSU_SPC_DUPLICATE_BALTIC_QUERY_REMOVED = "RSU_SPC_DUPLICATE_BALTIC_QUERY_REMOVED";
    public static final String RSU_SPC_NON_IMPLEMENTED_ATTRIBUTE_CHANGED = "RSU_SPC_NON_IMPLEMENTED_ATTRIBUTE_CHANGED";
    public static final String RSU_SPC_REPORT_EXPRESSION_CHANGED = "RSU_SPC_REPORT_EXPRESSION_CHANGED";
    public static final String RSU_SPC_VARIABLE_EXPRESSION_CHANGED = "RSU_SPC_VARIABLE_EXPRESSION_CHANGED";
    public static final String RSU_SPC_BLARING_XMLATTRIBUTE_HAS_RENDER_AND_OUTPUT = "RSU_SPC_BLARING_XMLATTRIBUTE_HAS_RENDER_AND_OUTPUT";
    public static final String RSU_SPC_OBSOLETE_OUTPUT_FORMAT_CHANGED = "RSU_SPC_OBSOLETE_OUTPUT_FORMAT_CHANGED";
    public static final String RSU_SPC_QUERY_NOT_FOUND_IN_EXPRESSION = "RSU_SPC_QUERY_NOT_FOUND_IN_EXPRESSION";
    public static final String RSU_SPC_ATTRIBUTE_NOT_FOUND = "RSU_SPC_ATTRIBUTE_NOT_FOUND";
    public static final String RSU_SPC_LIST_COLUMN_ROW_SPAN_NOT_GROUPED = "RSU_SPC_LIST_COLUMN_ROW_SPAN_NOT_GROUPED";
    public static final String RSU_SPC_NO_LISTGROUP_FOR_DATAITEM = "RSU_SPC_NO_LISTGROUP_FOR_DATAITEM";
    public static final String RSU_SPC_LOCALE_INVALID = "RSU_SPC_LOCALE_INVALID";
    public static final String RSU_SPC_DATA_ITEM_NOT_IN_QUERY_FOR_EXPRESSION = "RSU_SPC_DATA_ITEM_NOT_IN_QUERY_FOR_EXPRESSION";
    public static final String RSU_SPC_DATA_ITEM_NOT_IN_ANY_QUERY_FOR_EXPRESSION = "RSU_SPC_DATA_ITEM_NOT_IN_ANY_QUERY_FOR_EXPRESSION";
    public static final String RSU_SPC_CLASS_ATTRIBUTE_MOVED_TO_EXISTING_DEFAULT_STYLE = "RSU_SPC_CLASS_ATTRIBUTE_MOVED_TO_EXISTING_DEFAULT_STYLE";
    public static final String RSU_SPC_QUERY_EXPRESSION_NAME_MAPPED = "RSU_SPC_QUERY_EXPRESSION_NAME_MAPPED";
    public static final String RSU_SPC_CHART_BODY_STYLE_IGNORED_FOR_NON_FIRST_MEASURE = "RSU_SPC_CHART_BODY_STYLE_IGNORED_FOR_NON_FIRST_MEASURE";
    public static final String RSU_SPC_SORT_SKIPPED = "RSU_SPC_SORT_SKIPPED";
    /**
     * These three names differ only in the segment before the shared _OLD suffix: WARNING, INFO
     * and ERROR. As with every other field, each one's value is its full name.
     */
    public static final String RSU_SPC_WARNING_OLD = "RSU_SPC_WARNING_OLD";
    public static final String RSU_SPC_INFO_OLD = "RSU_SPC_INFO_OLD";
    public static final String RSU_SPC_ERROR_OLD = "RSU_SPC_ERROR_OLD";
    public static final String RSU_SPC_BLARING_INDENTATION_LENGTH_NOT_PARSED = "RSU_SPC_BLARING_INDENTATION_LENGTH_NOT_PARSED";
    public static final String RSU_SPC_TEST_EXPRESSION_REWRITING_FAILED = "RSU_SPC_TEST_EXPRESSION_REWRITING_FAILED";
    public static final String RSU_SPC_DUPLICATE_ELEMENT_RENAMED = "RSU_SPC_DUPLICATE_ELEMENT_RENAMED";
    public static final String RSU_SPC_BLARING_SCOPE_ELEMENT_DEPRECATED = "RSU_SPC_BLARING_SCOPE_ELEMENT_DEPRECATED";
    public static final String RSU_SPC_NORBEVIA_STATS_DEPRECATED = "RSU_SPC_NORBEVIA_STATS_DEPRECATED";
    public static final String RSU_SPC_NORBEVIA_STATS_DEPRECATED_ALTTEXT = "RSU_SPC_NORBEVIA_STATS_DEPRECATED_ALTTEXT";
    public static final String RSU_SPC_BLARING_ALLOWISMISSING_REMOVED = "RSU_SPC_BLARING_ALLOWISMISSING_REMOVED";
    public static final String RSU_SPC_DEPRECATED_ATTRIBUTE_REMOVED = "RSU_SPC_DEPRECATED_ATTRIBUTE_REMOVED";
    public static final String RSU_SPC_LAYOUT_COMPONENT_REF_EXPANDED = "RSU_SPC_LAYOUT_COMPONENT_REF_EXPANDED";
    public static final String RSU_SPC_LAYOUT_COMPONENT_REF_OVERRIDE_NOT_FOUND = "RSU_SPC_LAYOUT_COMPONENT_REF_OVERRIDE_NOT_FOUND";
    public static final String RSU_SPC_LAYOUT_COMPONENT_REF_NOT_FOUND = "RSU_SPC_LAYOUT_COMPONENT_REF_NOT_FOUND";
    public static final String RSU_SPC_UNUSED_REPORTVARIABLE_REMOVED = "RSU_SPC_UNUSED_REPORTVARIABLE_REMOVED";
    /**
     * The trailing _0 belongs to both the field name and the string value. Comparing against
     * RSU_SPC_XML_NODE_REMOVED without the suffix therefore never matches this identifier.
     */
    public static final String RSU_SPC_XML_NODE_REMOVED_0 = "RSU_SPC_XML_NODE_REMOVED_0";
    /**
     * Thirteen consecutive fields, from this one through RSU_SPC_SCHEMA_FIXUP_TEXT_CREATED, share
     * the longer prefix RSU_SPC_SCHEMA_FIXUP_. A prefix match on that string selects exactly this
     * run among the shown fields.
     */
    public static final String RSU_SPC_SCHEMA_FIXUP_ABORTED_TOO_MANY_ERRORS = "RSU_SPC_SCHEMA_FIXUP_ABORTED_TOO_MANY_ERRORS";
    public static final String RSU_SPC_SCHEMA_FIXUP_UNIQUE_CONSTRAINT_VIOLATED = "RSU_SPC_SCHEMA_FIXUP_UNIQUE_CONSTRAINT_VIOLATED";
    public static final String RSU_SPC_SCHEMA_FIXUP_NODE_REMOVED = "RSU_SPC_SCHEMA_FIXUP_NODE_REMOVED";
    public static final String RSU_SPC_SCHEMA_FIXUP_KEY_CONSTRAINT_NON_UNIQUE = "RSU_SPC_SCHEMA_FIXUP_KEY_CONSTRAINT_NON_UNIQUE";
    public static final String RSU_SPC_SCHEMA_FIXUP_KEY_CONSTRAINT_FIELD_MISSING = "RSU_SPC_SCHEMA_FIXUP_KEY_CONSTRAINT_FIELD_MISSING";
    public static final String RSU_SPC_SCHEMA_FIXUP_KEYREF_CONSTRAINT_KEY_NOT_FOUND = "RSU_SPC_SCHEMA_FIXUP_KEYREF_CONSTRAINT_KEY_NOT_FOUND";
    public static final String RSU_SPC_SCHEMA_FIXUP_KEYREF_CONSTRAINT_MISSING_FIELD = "RSU_SPC_SCHEMA_FIXUP_KEYREF_CONSTRAINT_MISSING_FIELD";
    public static final String RSU_SPC_SCHEMA_FIXUP_ATTRIBUTE_CREATED = "RSU_SPC_SCHEMA_FIXUP_ATTRIBUTE_CREATED";
    public static final String RSU_SPC_SCHEMA_FIXUP_ATTRIBUTE_REMOVED = "RSU_SPC_SCHEMA_FIXUP_ATTRIBUTE_REMOVED";
    public static final String RSU_SPC_SCHEMA_FIXUP_ATTRIBUTE_VALUE_CHANGED = "RSU_SPC_SCHEMA_FIXUP_ATTRIBUTE_VALUE_CHANGED";
    public static final String RSU_SPC_SCHEMA_FIXUP_ELEMENT_CREATED = "RSU_SPC_SCHEMA_FIXUP_ELEMENT_CREATED";
    public static final String RSU_SPC_SCHEMA_FIXUP_TEXT_CHANGED = "RSU_SPC_SCHEMA_FIXUP_TEXT_CHANGED";
    public static final String RSU_SPC_SCHEMA_FIXUP_TEXT_CREATED = "RSU_SPC_SCHEMA_FIXUP_TEXT_CREATED";
    public static final String RSU_SPC_DATA_ITEM_DEFINED_IN_QUERY = "RSU_SPC_DATA_ITEM_DEFINED_IN_QUERY";
    public static final String RSU_SPC_DATA_ITEM_NOT_DEFINED_FOR_DRILL_SOURCE_CONTEXT = "RSU_SPC_DATA_ITEM_NOT_DEFINED_FOR_DRILL_SOURCE_CONTEXT";
    public static final String RSU_SPC_DATA_ITEM_NOT_IN_SCOPE = "RSU_SPC_DATA_ITEM_NOT_IN_SCOPE";
    public static final String RSU_SPC_DATA_ITEM_NOT_DEFINED_IN_ANY_QUERY = "RSU_SPC_DATA_ITEM_NOT_DEFINED_IN_ANY_QUERY";
    public static final String RSU_SPC_APPLYSINGLEDEFAULTSTYLE_OVERRIDDEN = "RSU_SPC_APPLYSINGLEDEFAULTSTYLE_OVERRIDDEN";
    public static final String RSU_SPC_EXTRA_ELEMENTS_IGNORED = "RSU_SPC_EXTRA_ELEMENTS_IGNORED";
    public static final String RSU_SPC_INDENTATION_ELEMENT_ALREADY_HAS_ATTRIBUTE = "RSU_SPC_INDENTATION_ELEMENT_ALREADY_HAS_ATTRIBUTE";
    public static final String RSU_SPC_CONDITIONALSTYLECASES_REMOVED_DANGLING_DATAITEM = "RSU_SPC_CONDITIONALSTYLECASES_REMOVED_DANGLING_DATAITEM";
    public static final String RSU_SPC_ATTRIBUTE_CHANGED_TO_MEET_NEW_CONSTRAINTS = "RSU_SPC_ATTRIBUTE_CHANGED_TO_MEET_NEW_CONSTRAINTS";
    public static final String RSU_SPC_CONDITIONALSTYLE_REMOVED_ITEM_NOT_DEFINED_IN_QUERY = "RSU_SPC_CONDITIONALSTYLE_REMOVED_ITEM_NOT_DEFINED_IN_QUERY";
    public static final String RSU_SPC_DATATYPE_ATTRIBUTE_CREATED = "RSU_SPC_DATATYPE_ATTRIBUTE_CREATED";
    public static final String RSU_SPC_CSS_DECLARATION_BAD_PARSE = "RSU_SPC_CSS_DECLARATION_BAD_PARSE";
    public static final String RSU_SPC_CONDITIONALSTYLE_REMOVED_VARIABLE_EXPRESSION_PARSE_FAILURE = "RSU_SPC_CONDITIONALSTYLE_REMOVED_VARIABLE_EXPRESSION_PARSE_FAILURE";
    public static final String RSU_SPC_CONDITIONALSTYLE_REMOVED_VARIABLE_EXPRESSION_MISSING = "RSU_SPC_CONDITIONALSTYLE_REMOVED_VARIABLE_EXPRESSION_MISSING";
    public static final String RSU_SPC_CQE_PARSER_MACRO_PARSE_ERROR = "RSU_SPC_CQE_PARSER_MACRO_PARSE_ERROR";
    /**
     * The value RSU_SPC_ERROR_XSL_PLUGIN_FAILED is a strict prefix of
     * RSU_SPC_ERROR_XSL_PLUGIN_FAILED_1, declared further down after the checksum block. The two
     * are distinct strings and compare unequal under equals.
     */
    public static final String RSU_SPC_ERROR_XSL_PLUGIN_FAILED = "RSU_SPC_ERROR_XSL_PLUGIN_FAILED";
    public static final String RSU_SPC_DANGLING_DATA_ITEM = "RSU_SPC_DANGLING_DATA_ITEM";
    public static final String RSU_SPC_DANGLING_DATA_ITEM_AMBIGUOUS_REFQUERY_ALTERNATIVE = "RSU_SPC_DANGLING_DATA_ITEM_AMBIGUOUS_REFQUERY_ALTERNATIVE";
    public static final String RSU_SPC_DANGLING_DATA_ITEM_AMBIGUOUS_REFQUERY_USED = "RSU_SPC_DANGLING_DATA_ITEM_AMBIGUOUS_REFQUERY_USED";
    public static final String RSU_SPC_CONFLICTING_DATA_ITEM_REMOVED = "RSU_SPC_CONFLICTING_DATA_ITEM_REMOVED";
    public static final String RSU_SPC_LEVEL_KEYITEM_MISSING = "RSU_SPC_LEVEL_KEYITEM_MISSING";
    public static final String RSU_SPC_REFQUERY_CREATE_QUERY = "RSU_SPC_REFQUERY_CREATE_QUERY";
    public static final String RSU_SPC_REFQUERY_REMOVED_QUERY_NONEXISTENT = "RSU_SPC_REFQUERY_REMOVED_QUERY_NONEXISTENT";
    public static final String RSU_SPC_DETAIL_NULLPOSITION_IGNORED = "RSU_SPC_DETAIL_NULLPOSITION_IGNORED";
    public static final String RSU_SPC_OBSOLETE_MARKER = "RSU_SPC_OBSOLETE_MARKER";
    public static final String RSU_SPC_FACTCELL_AND_FACTCELLSTYLE_PRESENT = "RSU_SPC_FACTCELL_AND_FACTCELLSTYLE_PRESENT";
    public static final String RSU_SPC_DECIMAL_SIZE_REMOVED_FROM_CURRENCY_FORMAT = "RSU_SPC_DECIMAL_SIZE_REMOVED_FROM_CURRENCY_FORMAT";
    public static final String RSU_SPC_CONDITIONAL_STYLE_REMOVED = "RSU_SPC_CONDITIONAL_STYLE_REMOVED";
    public static final String RSU_SPC_CONDITIONAL_LAYOUTS_REMOVED = "RSU_SPC_CONDITIONAL_LAYOUTS_REMOVED";
    public static final String RSU_SPC_DEPTH_OVERRIDES_MARKER = "RSU_SPC_DEPTH_OVERRIDES_MARKER";
    public static final String RSU_SPC_DANGLING_DATA_ITEM_MASTER_DETAIL = "RSU_SPC_DANGLING_DATA_ITEM_MASTER_DETAIL";
    public static final String RSU_SPC_DANGLING_DATA_ITEM_MASTER_DETAIL_NON_LIST = "RSU_SPC_DANGLING_DATA_ITEM_MASTER_DETAIL_NON_LIST";
    public static final String RSU_SPC_INTERNAL_ERROR_MISSING_ATTRIBUTE_ORIGINAL_REFQUERY = "RSU_SPC_INTERNAL_ERROR_MISSING_ATTRIBUTE_ORIGINAL_REFQUERY";
    
    
    /**
     * The RSU_UPG_ family begins here and continues, after one blank line, through
     * RSU_UPG_INVALID_STREAM. No RSU_UPG_ field is declared outside that stretch.
     */
    public static final String RSU_UPG_ELEMENT_NOT_FOUND = "RSU_UPG_ELEMENT_NOT_FOUND";
    public static final String RSU_UPG_BATCH_UPGRADER_USAGE = "RSU_UPG_BATCH_UPGRADER_USAGE";
    public static final String RSU_UPG_CONFIG_FILE_NOT_READABLE = "RSU_UPG_CONFIG_FILE_NOT_READABLE";
    public static final String RSU_UPG_MIGRATION_SUCCESS = "RSU_UPG_MIGRATION_SUCCESS";
    public static final String RSU_UPG_NO_MASTER_QUERY = "RSU_UPG_NO_MASTER_QUERY";
    public static final String RSU_UPG_NO_DETAIL_QUERY = "RSU_UPG_NO_DETAIL_QUERY";
    public static final String RSU_UPG_ORIGINAL_REPORT_FILE_NOT_READABLE = "RSU_UPG_ORIGINAL_REPORT_FILE_NOT_READABLE";
    public static final String RSU_UPG_TAINTED_UNSAFE_PROPERTY = "RSU_UPG_TAINTED_UNSAFE_PROPERTY";
    public static final String RSU_UPG_UPGRADE_CMD = "RSU_UPG_UPGRADE_CMD";
    public static final String RSU_UPG_UPGRADE_REPORT_SPEC_USAGE = "RSU_UPG_UPGRADE_REPORT_SPEC_USAGE";
    public static final String RSU_UPG_MASTER_DETAIL_INFO_USAGE = "RSU_UPG_MASTER_DETAIL_INFO_USAGE";
    public static final String RSU_UPG_LIGHTWEIGHT_CONFIGURATION_FILE_INVALID = "RSU_UPG_LIGHTWEIGHT_CONFIGURATION_FILE_INVALID";
    public static final String RSU_UPG_LOCALIZED_FORMAT_PATTERNS_FILE_INVALID = "RSU_UPG_LOCALIZED_FORMAT_PATTERNS_FILE_INVALID";
    public static final String RSU_UPG_INVALID_REPORT_SPEC = "RSU_UPG_INVALID_REPORT_SPEC";
    public static final String RSU_UPG_UPGRADE_REPORT_SPECIFICATION_USAGE = "RSU_UPG_UPGRADE_REPORT_SPECIFICATION_USAGE";
    public static final String RSU_UPG_WRONG_NB_IDENTIFIERS = "RSU_UPG_WRONG_NB_IDENTIFIERS";
    public static final String RSU_UPG_ERROR_PARAMETER_NULL = "RSU_UPG_ERROR_PARAMETER_NULL";
    public static final String RSU_UPG_ERROR_CANNOT_FIND_XSLT_FILE = "RSU_UPG_ERROR_CANNOT_FIND_XSLT_FILE";
    public static final String RSU_UPG_ERROR_BINDIR_NOT_DIRECTORY = "RSU_UPG_ERROR_BINDIR_NOT_DIRECTORY";
    public static final String RSU_UPG_ERROR_UNABLE_TO_CREATE_DIRECTORY = "RSU_UPG_ERROR_UNABLE_TO_CREATE_DIRECTORY";
    public static final String RSU_UPG_ERROR_REFITEM_NULL = "RSU_UPG_ERROR_REFITEM_NULL";
    public static final String RSU_UPG_UNEXPECTED_EXCEPTION = "RSU_UPG_UNEXPECTED_EXCEPTION";
    public static final String RSU_UPG_INVALID_FILE = "RSU_UPG_INVALID_FILE";
    public static final String RSU_UPG_ERROR_UPGRADE_FAILED = "RSU_UPG_ERROR_UPGRADE_FAILED";
    public static final String RSU_UPG_UPGRADE_EXCEPTION = "RSU_UPG_UPGRADE_EXCEPTION";
    public static final String RSU_UPG_CRX_PARSER_ERROR = "RSU_UPG_CRX_PARSER_ERROR";
    /**
     * The _2 suffix makes this a separate identifier from RSU_UPG_CRX_PARSER_ERROR just above.
     * Likewise RSU_UPG_CQE_PARSER_ERROR_2 is separate from RSU_UPG_CQE_PARSER_ERROR. In each pair
     * the shorter value is a prefix of the longer one.
     */
    public static final String RSU_UPG_CRX_PARSER_ERROR_2 = "RSU_UPG_CRX_PARSER_ERROR_2";
    public static final String RSU_UPG_CQE_PARSER_ERROR = "RSU_UPG_CQE_PARSER_ERROR";
    public static final String RSU_UPG_CQE_PARSER_ERROR_2 = "RSU_UPG_CQE_PARSER_ERROR_2";
    public static final String RSU_UPG_UNABLE_TO_LOAD_RESOURCE = "RSU_UPG_UNABLE_TO_LOAD_RESOURCE";
    public static final String RSU_UPG_URL_TO_URI_CONVERSION_FAILED = "RSU_UPG_URL_TO_URI_CONVERSION_FAILED";
    public static final String RSU_UPG_URL_TO_URI_CONVERSION_FAILED_BAD_URI = "RSU_UPG_URL_TO_URI_CONVERSION_FAILED_BAD_URI";

    /**
     * The first two fields here share the value prefix RSU_UPG_QUERY_NOT_FOUND_FOR_DATAITEM. The
     * longer one only adds _EXPRESSION, so a prefix test on the shorter string matches both.
     */
    public static final String RSU_UPG_QUERY_NOT_FOUND_FOR_DATAITEM = "RSU_UPG_QUERY_NOT_FOUND_FOR_DATAITEM";
    public static final String RSU_UPG_QUERY_NOT_FOUND_FOR_DATAITEM_EXPRESSION = "RSU_UPG_QUERY_NOT_FOUND_FOR_DATAITEM_EXPRESSION";
    public static final String RSU_UPG_INVALID_STREAM = "RSU_UPG_INVALID_STREAM";

    // field names
    public static final String RSU_NM_list = "RSU_NM_list";
    /**
     * Unlike every other family, the text after the RSU_NM_ prefix is in mixed case, for example
     * "RSU_NM_bubbleChart". String.equals is case-sensitive, so "RSU_NM_bubblechart" would match
     * none of these fields.
     */
    public static final String RSU_NM_crosstab = "RSU_NM_crosstab";
    public static final String RSU_NM_bubbleChart = "RSU_NM_bubbleChart";
    public static final String RSU_NM_combinationChart = "RSU_NM_combinationChart";
    public static final String RSU_NM_gaugeChart = "RSU_NM_gaugeChart";
    public static final String RSU_NM_mapChart = "RSU_NM_mapChart";
    public static final String RSU_NM_metricsChart = "RSU_NM_metricsChart";
    public static final String RSU_NM_paretoChart = "RSU_NM_paretoChart";
    public static final String RSU_NM_pieChart = "RSU_NM_pieChart";
    public static final String RSU_NM_polarChart = "RSU_NM_polarChart";
    public static final String RSU_NM_progressiveChart = "RSU_NM_progressiveChart";
    public static final String RSU_NM_radarChart = "RSU_NM_radarChart";
    public static final String RSU_NM_scatterChart = "RSU_NM_scatterChart";
    public static final String RSU_NM_threeDCombinationChart = "RSU_NM_threeDCombinationChart";
    public static final String RSU_NM_threeDScatterChart = "RSU_NM_threeDScatterChart";
    public static final String RSU_NM_repeater = "RSU_NM_repeater";
    public static final String RSU_NM_repeaterTable = "RSU_NM_repeaterTable";

    //Checksum validation
    public static final String RSU_CHK_XMLDOC_IS_NULL = "RSU_CHK_XMLDOC_IS_NULL";
    /**
     * The RSU_CHK_ fields run without a break down to RSU_CHK_CHKSUM_VALIDATION_FAILED. All except
     * RSU_CHK_XMLDOC_IS_NULL carry the longer prefix RSU_CHK_CHKSUM_.
     */
    public static final String RSU_CHK_CHKSUM_VALIDATION_PASSED = "RSU_CHK_CHKSUM_VALIDATION_PASSED";
    public static final String RSU_CHK_CHKSUM_VALIDATOR_NULL = "RSU_CHK_CHKSUM_VALIDATOR_NULL";
    public static final String RSU_CHK_CHKSUM_GENERATOR_NULL = "RSU_CHK_CHKSUM_GENERATOR_NULL";
    public static final String RSU_CHK_CHKSUM_VALIDATOR_HELP = "RSU_CHK_CHKSUM_VALIDATOR_HELP";
    public static final String RSU_CHK_CHKSUM_INVALID_FILE = "RSU_CHK_CHKSUM_INVALID_FILE";
    public static final String RSU_CHK_CHKSUM_NOT_FOUND = "RSU_CHK_CHKSUM_NOT_FOUND";
    public static final String RSU_CHK_CHKSUM_NOT_UNIQUE = "RSU_CHK_CHKSUM_NOT_UNIQUE";
    public static final String RSU_CHK_CHKSUM_STRING_NULLOREMPTY = "RSU_CHK_CHKSUM_STRING_NULLOREMPTY";
    public static final String RSU_CHK_CHKSUM_VALIDATION_FAILED = "RSU_CHK_CHKSUM_VALIDATION_FAILED";

    /**
     * These two fields carry the RSU_SPC_ prefix although they follow the RSU_CHK_ block. RSU_SPC_
     * identifiers are therefore not kept in one contiguous region, and anyone checking for an
     * existing RSU_SPC_ name must search the whole class.
     */
    public static final String RSU_SPC_ERROR_XSL_PLUGIN_FAILED_1 = "RSU_SPC_ERROR_XSL_PLUGIN_FAILED_1";
    public static final String RSU_SPC_XSL_PLUGIN_EXECUTED = "RSU_SPC_XSL_PLUGIN_EXECUTED";
    
    /**
     * The RSU_MAP_ family has seven fields, all in this one block. As elsewhere, each value is its
     * own name, so the seven strings are distinct.
     */
    public static final String RSU_MAP_ELEMENT_MISSING = "RSU_MAP_ELEMENT_MISSING";
    public static final String RSU_MAP_FILE_NOT_READABLE = "RSU_MAP_FILE_NOT_READABLE";
    public static final String RSU_MAP_ONLY_ONE_OF_NAMEMAPPING = "RSU_MAP_ONLY_ONE_OF_NAMEMAPPING";
    public static final String RSU_MAP_RULE_BAD_REGEX = "RSU_MAP_RULE_BAD_REGEX";
    public static final String RSU_MAP_RULE_TYPE_UNDEFINED = "RSU_MAP_RULE_TYPE_UNDEFINED";
    public static final String RSU_MAP_SRC_PART_INCORRECT = "RSU_MAP_SRC_PART_INCORRECT";
    public static final String RSU_MAP_NAMEMAPPING_RULES_INVALID = "RSU_MAP_NAMEMAPPING_RULES_INVALID";

	/**
	 * Six fields here share the prefix RSU_SPC_BALTIC_BURST_. This block is indented with tabs
	 * rather than spaces, which affects only the source layout, not the constants.
	 */
	public static final String RSU_SPC_BALTIC_BURST_KEY_ITEM_UNDEFINED = "RSU_SPC_BALTIC_BURST_KEY_ITEM_UNDEFINED";
	public static final String RSU_SPC_BALTIC_BURST_RECIPIENT_TYPE_UNDEFINED = "RSU_SPC_BALTIC_BURST_RECIPIENT_TYPE_UNDEFINED";
	public static final String RSU_SPC_BALTIC_BURST_RECIPIENT_ITEM_UNDEFINED = "RSU_SPC_BALTIC_BURST_RECIPIENT_ITEM_UNDEFINED";
	public static final String RSU_SPC_BALTIC_BURST_KEY_LEVEL_UNDEFINED = "RSU_SPC_BALTIC_BURST_KEY_LEVEL_UNDEFINED";
	public static final String RSU_SPC_BALTIC_BURST_KEY_QUERY_UNDEFINED = "RSU_SPC_BALTIC_BURST_KEY_QUERY_UNDEFINED";
	public static final String RSU_SPC_BALTIC_BURST_RECIPIENT_QUERY_UNDEFINED = "RSU_SPC_BALTIC_BURST_RECIPIENT_QUERY_UNDEFINED";
    
	/**
	 * The last two fields differ only in their final _0 or _1 suffix. Neither value is a prefix of
	 * the other, since they diverge at the last character.
	 */
	public static final String RSU_SPC_NO_PROPERTY_ITEM_ADDED_FOR_CROSSTABFACTCELL_0 = "RSU_SPC_NO_PROPERTY_ITEM_ADDED_FOR_CROSSTABFACTCELL_0";
	public static final String RSU_SPC_NO_PROPERTY_ITEM_ADDED_FOR_CROSSTABFACTCELL_1 = "RSU_SPC_NO_PROPERTY_ITEM_ADDED_FOR_CROSSTABFACTCELL_1";
}
