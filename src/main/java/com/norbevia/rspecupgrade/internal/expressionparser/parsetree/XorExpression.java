/*
 * Holds an XOR over any number of boolean subexpressions, kept in the order they were added.
 * Optimizing repeatedly simplifies the children, flattens nested XOR nodes into this one, and
 * collapses to the lone child when one remains. Printing joins the children with XOR, and the hash
 * is built from the set of children.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.HashSet;
import java.util.Vector;

public class XorExpression extends Expression {

	public void add(IExpression sub) {
		// Children are appended in order, and duplicates are kept in the vector.
		m_subExpressions.add(sub);
	}

	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
		visitor.accept(this);
	}

	public IExpression optimize(BooleanValue changed) throws ParseTreeException {
		IExpression ex;
		XorExpression child;

		// A local flag tracks changes in each pass so the loop can stop after a quiet pass, while
		// the caller's flag is only ever set to true.
		BooleanValue newChanged = new BooleanValue(false);

		do {
			newChanged.set(false);

			optimizeExpressionSubtree(m_subExpressions, newChanged);

			// Flatten  Foo XOR Bar XOR (Baz XOR Foo)
			//     to   Foo XOR Bar XOR Baz XOR Foo
			int i = 0;
			// i is not advanced after a flatten, because the removed slot now holds the next
			// child; the grandchildren go to the end, where the loop checks them too. Example: [A,
			// (B xor C), D] becomes [A, D, B, C].
			while ( i < m_subExpressions.size() ) {
				ex = m_subExpressions.get( i);
				if ( ! (ex instanceof XorExpression))
				{
					i++;
					continue;
				}

				m_subExpressions.removeElementAt( i);
				child = (XorExpression)ex;
				m_subExpressions.addAll( child.m_subExpressions);
				newChanged.set( true);
			}

			// A single remaining child replaces this node and is returned at once; an empty list
			// is not collapsed.
			if ( m_subExpressions.size() == 1 )
			{
				changed.set( true);
				ex = m_subExpressions.get( 0);
				return ex;
			}
			// A flatten brings in children that may simplify further, so another pass runs.
			if (newChanged.get())
				changed.set(true);
		}
		while (newChanged.get());
		
		return this;
	}

	public int getNbSubExpressions() {
		return m_subExpressions.size();
	}

	public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
		if ((fragmentNb < 0) || (fragmentNb >= m_subExpressions.size())) {
			throw new ParseTreeException("fragmentNb out of bounds.");
		}
		
		return m_subExpressions.get(fragmentNb);
	}

	public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
		if ((fragmentNb < 0) || (fragmentNb >= m_subExpressions.size())) {
			throw new ParseTreeException("fragmentNb out of bounds.");
		}
		
		m_subExpressions.set(fragmentNb, (IExpression) fragment);
	}

	public void appendTo(StringBuffer buffer, ExpressionFragment.AppendContext context) {
		int nb = m_subExpressions.size();
		
		for (int i = 0; i < nb; i++) {
			if (i != 0) {
				buffer.append(" XOR ");
			}
			
			IExpression expr = m_subExpressions.get(i); 
				appendHelper(buffer, expr, context);
		}
	}

	private Vector<IExpression> m_subExpressions = new Vector<IExpression>();
	
	public boolean equals(Object other) {
		if (!(other instanceof XorExpression)) {
			return false;
		}
		
		XorExpression otherExpr = (XorExpression) other;
		
		return sameSetHelper(m_subExpressions, otherExpr.m_subExpressions);
	}
	
	public int hashCode() {
			int classHash = getClass().hashCode();
			// A HashSet makes the hash ignore child order and repeats, so [A, B] and [B, A, B]
			// hash alike.
			int subExpressionsHash = new HashSet<IExpression>(m_subExpressions).hashCode();
		
			int result = classHash ^ subExpressionsHash;
			return result;
	}

	public ExpressionType getType() throws InvalidTypeException {
		// The result is BOOLEAN only when the child check returns without throwing.
		checkSubexpressionType( ExpressionType.BOOLEAN);
		return ExpressionType.BOOLEAN;
	}

}
