/*
 * Checks the report-expression parser: function calls and if expressions, the print-and-reparse
 * round trip, and rejection of empty text and over-long names. The helper fixes the English locale
 * and passes null as the third constructor argument.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.crx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.FunctionExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IfExpressionCrx;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IsNullExpression;

import java.io.StringReader;
import java.util.Locale;

import org.junit.Test;

public class CrxParserTest {

	/**
	 * Parses the text with a new parser; any failure surfaces as CrxParserException.
	 */
	private static IExpression parse(String text) throws CrxParserException {
		return new CrxParser(new StringReader(text), Locale.ENGLISH, null).start();
	}

	@Test
	public void readsReportFunctionsAndIf() throws Exception {
		IfExpressionCrx ifExpression = (IfExpressionCrx) parse(
				"if (ParamValue('p') is null) then ('') else (ParamDisplayValue('p'))");
		// The if's condition is the is-null test, and its operand is the ParamValue call, whose
		// parameter prints with its quotes.
		FunctionExpression param = (FunctionExpression) ((IsNullExpression) ifExpression.getCondition()).getSubExpression(0);
		assertEquals("ParamValue", param.getName());
		assertEquals("'p'", param.getParameter(0).toString(Locale.ENGLISH));

		FunctionExpression option = (FunctionExpression) parse("ReportOption('metadataModel')");
		assertEquals("ReportOption('metadataModel')", option.toString(Locale.ENGLISH));
		assertTrue(parse("AsOfDate()") instanceof FunctionExpression);
	}

	/** The report expression rewriter keeps a print only when it parses back to an equal tree. */
	@Test
	public void printedTreeParsesBackToAnEqualTree() throws Exception {
		String[] expressions = {
			"if (ParamValue('p') is null or ParamValue('p') is missing) then ('') else ParamDisplayValue('p')",
			"[Query1].[Revenue] * 1.5 - total([Query1].[Revenue]) || ' ' || ModelPath() || AsOfTime()",
		};
		for (String text : expressions) {
			IExpression tree = parse(text).optimize();
			// Both the first tree and the reparsed tree are optimized, so they are compared in the
			// same normal form.
			assertEquals(tree, parse(tree.toString(Locale.ENGLISH)).optimize());
		}
	}

	@Test
	public void refusesEmptyTextAndLongNames() {
		// Empty text and a three-part name such as [a].[b].[c] are both refused; the test passes
		// only when each one throws CrxParserException.
		for (String text : new String[] { "", "[a].[b].[c]" }) {
			try {
				parse(text);
				fail("accepted: " + text);
			} catch (CrxParserException e) {
				// expected
			}
		}
	}
}
