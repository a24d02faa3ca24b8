package com.norbevia.rspecupgrade.rsupgrade.internal.specification;

/**
 * Schema location and target namespace of the 13.0 report specification. The fields are not
 * final, as in the other ReportSpecification classes.
 */
public class ReportSpecification130 {

	static public String schemaPathname = "rspec/13.0/V5_report_one.xsd";
	static public String targetNamespace = "http://developer.norbevia.com/schemas/report/13.0/";

}
