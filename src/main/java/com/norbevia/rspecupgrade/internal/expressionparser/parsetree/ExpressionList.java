package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.Enumeration;
import java.util.Vector;

/** List of expressions.
 */
public class ExpressionList extends Clause {
	/** List of expressions */
	Vector<IExpression> subExpressions = new Vector<IExpression>();
	
	/** Returns an enumeration on the list of subexpressions. */
	public Enumeration<IExpression> getListContents() {
		// The enumeration reads the live vector.
		return subExpressions.elements();
	}
	
	@Override
	public int getNbSubExpressions() {
		// returns the items in the list.
		return subExpressions.size();
	}

	@Override
	public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
		// Finds subexpression.
		if ((fragmentNb < 0) || (fragmentNb >= getNbSubExpressions())) {
			throw new ParseTreeException("fragmentNb out of bounds.");
		}
		else {
			return subExpressions.get(fragmentNb);
		}
	}

	@Override
	public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
		if ((fragmentNb < 0) || (fragmentNb >= getNbSubExpressions())) {
			throw new ParseTreeException("fragmentNb out of bounds.");
		}
		else {
			// Items must be IExpression; passing a Clause here fails the cast.
			subExpressions.set(fragmentNb, (IExpression)fragment);
		}
	}

	@Override
	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
		visitor.accept(this);
	}

	@Override
	Clause optimize(BooleanValue changed) throws ParseTreeException {
        // Items that optimize to null are removed, so the list can shrink.
        optimizeExpressionSubtree( subExpressions, changed);
        return this;
	}
	
	@Override
	protected boolean needWrapping( IExpressionFragment fragment, AppendContext context ) {
		// lists are generaly surrounded by parens already.
		return false;
        }

	@Override
	public void appendTo(StringBuffer buffer, AppendContext context) {
		// separates expressions with separator.
		int nb = subExpressions.size();
		for (int i=0; i<nb; i++) {
			// The separator goes only between items, so an empty list writes nothing.
			if (i != 0) {
				appendListSeparator(buffer, context);
			}

			IExpression expr = subExpressions.get(i);
			appendHelper(buffer, expr, context);
		}
	}

	/** Adds an expression to the list. */
	public void add(IExpression expr) {
		subExpressions.add(expr);
	}

	@Override
	public boolean equals(Object other) {
		// We need to be compared against another object from same class.
		if (! (other instanceof ExpressionList)) {
			return false;
		}
		ExpressionList o = (ExpressionList) other;

		// Order matters: [a, b] does not equal [b, a].
		return subExpressions.equals(o.subExpressions);
	}

	@Override
	public int hashCode() {
		int result = this.getClass().hashCode();

		if (this.subExpressions != null) {
			int nbExpressions = this.subExpressions.size();
			for (int i=0; i<nbExpressions; i++) {
				IExpression expr = this.subExpressions.get(i);
				// Order-dependent like equals, so equal lists give equal hashes.
				result = (result >> 1) ^ expr.hashCode();
			}
		}

		return result ;
	}
}
