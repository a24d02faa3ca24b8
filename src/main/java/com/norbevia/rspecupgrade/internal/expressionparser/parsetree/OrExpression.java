/*
 * Boolean OR node over a growable list of terms appended with add. optimize repeats passes until
 * one makes no change: it optimizes the terms, flattens nested ORs, returns TRUE if any term is
 * TRUE, drops duplicate and FALSE terms, and collapses to FALSE when no term is left or to the
 * lone term when one is left. Printing joins the terms with OR, and hashing ignores term order and
 * repeats.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.HashSet;
import java.util.Vector;

public class OrExpression extends Expression {
	public void add(IExpression sub) {
		m_subExpressions.add(sub);
	}

	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
		visitor.accept(this);
	}

	public IExpression optimize(BooleanValue changed) throws ParseTreeException {
		// A local flag is needed because the caller's flag may already be true; the local one
		// tells this loop whether the current pass changed anything.
		BooleanValue newChanged = new BooleanValue(false);
		do {
			newChanged.set(false);
			optimizeExpressionSubtree(m_subExpressions, newChanged);
			int i = 0;
			// Replace embedded ORs with a single OR
			while (i < m_subExpressions.size()) {
				IExpression ex = m_subExpressions.get(i);
				if (ex instanceof OrExpression) {
					// Removing at i without advancing brings the next term into slot i, and the
					// child's terms are appended at the end, where nested ORs among them are
					// flattened later in the same scan; a OR (b OR c) becomes a, b, c.
					m_subExpressions.removeElementAt(i);
					OrExpression child = (OrExpression) ex;
					m_subExpressions.addAll(child.m_subExpressions);
					newChanged.set(true);
				} else {
					i++;
				}
			}
			// If we contain a TRUE expression, we are TRUE
			for (i=0; i < m_subExpressions.size(); i++) {
				IExpression ex = m_subExpressions.get(i);
				if (ex instanceof TrueExpression) {
					// TRUE absorbs every other term, so the whole OR is replaced at once.
					changed.set(true);
					return TrueExpression.getInstance();
				}
			}
			// Remove duplicate expressions
			for (i=0; i < m_subExpressions.size(); i++) {
				IExpression ex = m_subExpressions.get(i);
				// Only later duplicates are removed, so the first occurrence keeps its place; a,
				// b, a becomes a, b.
				for (int j=i+1; j < m_subExpressions.size(); ) {
					Expression other = (Expression) m_subExpressions.get(j);
					if (ex.equals(other)) {
						m_subExpressions.remove(j);
						newChanged.set(true);
						continue;
					}
					j++;
				}
			}
			// Remove FALSE expressions
			i = 0;
			while (i < m_subExpressions.size()) {
				IExpression ex = m_subExpressions.get(i);
				if (ex instanceof FalseExpression) {
					newChanged.set(true);
					m_subExpressions.remove(i);
					continue;
				}
				i++;
			}
			// When every term has been removed, as in FALSE OR FALSE, nothing can be true, so the
			// result is FALSE.
			if (m_subExpressions.size() == 0) {
				changed.set(true);
				return FalseExpression.getInstance();
			} else if (m_subExpressions.size() == 1) {
				changed.set(true);
				IExpression ex = m_subExpressions.get(0);
				return ex;
			}
			if (newChanged.get())
				changed.set(true);
		} while (newChanged.get());
		return this;
	}

	public int getNbSubExpressions() {
		return m_subExpressions.size();
	}

	public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
		if (fragmentNb < 0 || fragmentNb >= m_subExpressions.size())
			throw new ParseTreeException("fragmentNb out of bounds.");
		return m_subExpressions.get(fragmentNb);
	}

	public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
		if (fragmentNb < 0 || fragmentNb >= m_subExpressions.size())
			throw new ParseTreeException("fragmentNb out of bounds.");
		m_subExpressions.set(fragmentNb, (IExpression) fragment);
	}

	public void appendTo(StringBuffer buffer, AppendContext context) {
		int nb = m_subExpressions.size();
		for (int i=0; i<nb; i++) {
			if (i != 0)
				buffer.append(" OR ");
			IExpression expr = m_subExpressions.get(i);
			appendHelper(buffer, expr, context);
		}
	}

	public boolean equals(Object other) {
		if (! (other instanceof OrExpression))
			return false;

		OrExpression otherExpr = (OrExpression) other;

		return sameSetHelper(m_subExpressions, otherExpr.m_subExpressions);
	}

	public int hashCode() {
		int a = getClass().hashCode();
		// Hashing the terms as a HashSet makes the hash independent of term order and of repeated
		// terms.
		int b = new HashSet<IExpression>(m_subExpressions).hashCode();
		int result = a ^ b;
		return result;
	}

	public ExpressionType getType() throws InvalidTypeException {
		checkSubexpressionType(ExpressionType.BOOLEAN);
		return ExpressionType.BOOLEAN;
	}

	Vector<IExpression> m_subExpressions = new Vector<IExpression>();
}
