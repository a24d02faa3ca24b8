package com.norbevia.rspecupgrade.rsupgrade.internal.specification;

/*
 * Report specification constants for the Bering upgrader, augmented by
 * the names of preserved elements and attributes.
 */
public class BeringAugmented extends ReportSpecification20
{
	public static final String _querySet = "querySet";
	public static final String _queryResultDefinitions = "queryResultDefinitions";
	
	public static final String _originalRefQuery = "originalRefQuery";
	public static final String _originalRefItem = "originalRefItem";
	public static final String _originalRefLevel = "originalRefLevel";
	
	/**
	 * Unlike the names above, these values themselves begin with an underscore, so both spellings
	 * must be kept exactly.
	 */
	public static final String _inlinedLayoutComponentRef = "_inlinedLayoutComponentRef";
	public static final String _inlinedLayoutComponentOverride = "_inlinedLayoutComponentOverride";
	public static final String _originalName = "_originalName";	

}
