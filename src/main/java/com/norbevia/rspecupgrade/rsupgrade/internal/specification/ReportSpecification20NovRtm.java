package com.norbevia.rspecupgrade.rsupgrade.internal.specification;

/**
 * Schema location and target namespace of the 2.0 Nov RTM report specification. Its namespace
 * is the 2.0 one with the suffix "NovRtm/", so the version read from it is still 2.0 while a
 * report in it is told apart from a 2.0 RTM report. Fields are public static and not final, as in
 * the other ReportSpecification classes.
 */
public class ReportSpecification20NovRtm {

	static public String schemaPathname = "rspec/2.0/NovRtm/V5_report_one.xsd";
	static public String targetNamespace = "http://developer.norbevia.com/schemas/report/2.0/NovRtm/";

}
