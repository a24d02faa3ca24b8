package com.norbevia.rspecupgrade.rsupgrade.internal.specification;

/*
 * Report specification constants for the Baltic upgrader, augmented by
 * the namespace used for 'passthrough' elements.
 */
public class BalticAugmented extends ReportSpecification20
{
	/**
	 * This differs from the report namespace, so passthrough elements are told apart from report
	 * elements by namespace alone.
	 */
	public static final String passthroughNS = "http://norbevia.com/rspecupgrade/passthrough/";
}
