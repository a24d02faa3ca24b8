/*
 * Stand-in for the jd.xml XSLT library, which no registry serves: a thin adapter over the JDK's
 * javax.xml.transform. The output of a transform.
 */
package jd.xml.xslt;

import javax.xml.transform.Result;

import jd.xml.xslt.result.DomResultBuilder;

public class XsltResult {

	private final Result result;

	public XsltResult(DomResultBuilder builder) {
		result = builder.createResult();
	}

	public Result getResult() {
		return result;
	}

	/** The DOM output is complete once transform returns; nothing is left to release. */
	public void cleanup() {
	}
}
