/*
 * Checks the query-expression parser: the tree shapes it builds, how the expression locale changes
 * number and argument syntax, that a printed tree parses back to an equal tree, and which
 * exceptions it raises. Every test goes through parse, which makes a new parser over the text and
 * calls start once.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.cqe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.AggregateExprExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.AggregateListExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.AndExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.FloatLiteralExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IfExpressionCqe;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.NameExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.SubstringFunctionExpression;

import java.io.StringReader;
import java.util.Locale;

import org.junit.Test;

public class CqeParserTest {

	/**
	 * A fresh parser is built for each call, so no state carries from one expression to the next;
	 * the locale decides the decimal mark and the argument separator.
	 */
	private static IExpression parse(String text, Locale locale) throws Exception {
		return new CqeParser(new StringReader(text), locale).start();
	}

	@Test
	public void buildsTheTreeOfQueryExpressions() throws Exception {
		IExpression and = parse("[Sales].[Revenue] > 1000 and [Product line] not in ('Tents', 'Packs')", Locale.ENGLISH);
		assertTrue(and instanceof AndExpression);
		// The and node's first child is the comparison, and that node's first child is the
		// bracketed name: "[Sales].[Revenue]" splits into query name "Sales" and data item
		// "Revenue".
		NameExpression name = (NameExpression) and.getSubExpression(0).getSubExpression(0);
		assertEquals("Sales", name.getQueryName());
		assertEquals("Revenue", name.getDataItem());

		AggregateExprExpression total = (AggregateExprExpression) parse("total([Revenue] for [Year], [Region])", Locale.ENGLISH);
		// The two items after for, [Year] and [Region], become two terms of the break clause.
		assertEquals(2, total.getBreakClauses().getTerms().getNbSubExpressions());

		AggregateListExpression rank = (AggregateListExpression) parse("rank([Revenue] desc, [Quantity])", Locale.ENGLISH);
		// Both sort keys of rank, with or without a direction, land in the first additive list,
		// which gives two sub-expressions.
		assertEquals(2, rank.getAdditive1().getNbSubExpressions());

		assertTrue(parse("if ([a] > 1) then ('x') else ('y')", Locale.ENGLISH) instanceof IfExpressionCqe);
	}

	@Test
	public void followsTheExpressionLocale() throws Exception {
		// With the French locale the comma is the decimal mark, so "1,5" is a single float literal
		// and prints back unchanged.
		IExpression number = parse("1,5", Locale.FRENCH);
		assertTrue(number instanceof FloatLiteralExpression);
		assertEquals("1,5", number.toString(Locale.FRENCH));
		// In French the semicolon separates function arguments, so substring gets three
		// sub-expressions.
		SubstringFunctionExpression substring = (SubstringFunctionExpression) parse("substring([a]; 1; 2)", Locale.FRENCH);
		assertEquals(3, substring.getNbSubExpressions());
	}

	/** The query expression rewriter keeps a print only when it parses back to an equal tree. */
	@Test
	public void printedTreeParsesBackToAnEqualTree() throws Exception {
		String[] expressions = {
			"[a] + [b] - 5 * [c] / 2 - ([d] + 1)",
			"not ([a] = 1 or [b] in (1, 2)) and [c] is not missing and [d] like 'A%' escape '\\'",
			"[a] between 1 and 10 or [a] in_range {1:5, 7, :0} or [b] starts with 'x' or [b] contains 'y'",
			"if ([a] > 1) then ('x') else if ([a] < 0) then ('y') else ([b] || 'z')",
			"case [a] when 1 then 'one' else 'many' end || lookup ([b]) in (1 --> 'x', 2 --> 'y') default ('z')",
			"cast([a] as decimal(10, 2)) + extract(year from [d]) + position('x' in [e])",
			"substring([a] from 1 for 3) || trim(leading ' ' from [b]) || _format([c], PERCENTAGE)",
			"total([a] for [b]) / count(distinct [c] for report) + rank([a] desc, [b] asc) + moving-total([a], 3)",
			"?p? = _add_days(current_date, 3) and [x] = date '2005-01-01'",
			"[Sales].[Products].[Product line]->[all].[1] = [x]",
			"set([Sales].[Years].[2020], [Sales].[Years].[2021])",
			"tuple([Sales].[Years].[2020], [Sales].[Measures].[Revenue])",
			"order(members([Sales].[Products].[Line]), [Sales].[Measures].[Revenue], DESC)",
		};
		// Each tree is optimized before printing, and the reparsed tree is optimized too, so both
		// sides are compared in the same normal form. The printed text serves as the failure
		// message.
		for (String text : expressions) {
			IExpression tree = parse(text, Locale.ENGLISH).optimize();
			String printed = tree.toString(Locale.ENGLISH);
			assertEquals(printed, tree, parse(printed, Locale.ENGLISH).optimize());
		}
		// The same round trip in French, where the comma decimal and the semicolon separators must
		// survive printing.
		IExpression french = parse("[a] * 1,5 + substring([b]; 1; 2)", Locale.FRENCH).optimize();
		assertEquals(french, parse(french.toString(Locale.FRENCH), Locale.FRENCH).optimize());
	}

	@Test
	public void refusesBadExpressions() throws Exception {
		// An expression that ends after an operator is a grammar error without a macro.
		try {
			parse("[a] +", Locale.ENGLISH);
			fail("incomplete expression accepted");
		} catch (CqeParseException e) {
			assertFalse(e.errorHasMacro());
		}
		// An unknown character fails while the text is being split into tokens: the exception is a
		// CqeParserException but not a CqeParseException.
		try {
			parse("[a] @ 3", Locale.ENGLISH);
			fail("lexical error accepted");
		} catch (CqeParserException e) {
			assertFalse(e instanceof CqeParseException);
		}
	}

	@Test
	public void macrosAreLexedButRefused() throws Exception {
		// A #...# macro passes the tokenizer, and the parser then rejects it with a parse error
		// flagged by errorHasMacro.
		try {
			parse("[a] + #prompt('p')#", Locale.ENGLISH);
			fail("macro accepted");
		} catch (CqeParseException e) {
			assertTrue(e.errorHasMacro());
		}
	}
}
