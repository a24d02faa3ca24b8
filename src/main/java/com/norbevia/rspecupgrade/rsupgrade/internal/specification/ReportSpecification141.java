package com.norbevia.rspecupgrade.rsupgrade.internal.specification;

/**
 * Schema location and target namespace of the 14.1 report specification. The fields are not
 * final, as in the other ReportSpecification classes.
 */
public class ReportSpecification141 {

	static public String schemaPathname = "rspec/14.1/V5_report_one.xsd";
	static public String targetNamespace = "http://developer.norbevia.com/schemas/report/14.1/";

}
