/*
 * Holds an ordered list of WhenThenClause nodes in a Vector, filled through add. Sub-expression
 * indices map directly onto vector positions and are bounds-checked before each access. optimize,
 * appendTo and hashCode walk the clauses in order and cast each element to WhenThenClause.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.Enumeration;
import java.util.Vector;

public class WhenClauses extends Clause
{

	public boolean equals(Object other)
	{
		if ( this == other )
			return true;

		if ( ! (other instanceof WhenClauses) )
			return false;

		WhenClauses o = (WhenClauses)other;

		// Vector equality compares elements pairwise in order, so the same clauses in a different
		// order are not equal.
		if ( clauses != o.clauses && ! clauses.equals( o.clauses ) )
			return false;

		return true;
	}

	public int getNbSubExpressions()
	{
		return clauses.size();
	}

	public IExpressionFragment getSubExpression(int fragmentNb)	throws ParseTreeException
	{
		if ( fragmentNb < 0 || fragmentNb >= getNbSubExpressions() )
			throw new ParseTreeException( "fragmentNb out of bounds." );			

		return clauses.get(fragmentNb);
	}

	public void setSubExpression(int fragmentNb, IExpressionFragment fragment)
			throws ParseTreeException {
		if ( fragmentNb < 0 || fragmentNb >= getNbSubExpressions() )
			throw new ParseTreeException( "fragmentNb out of bounds." );			

		// Any IExpressionFragment is accepted here, but optimize, appendTo and hashCode cast
		// elements to WhenThenClause. A fragment of another type makes those calls throw
		// ClassCastException.
		clauses.set(fragmentNb, fragment);
	}

	public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
		visitor.accept( this );
	}

	Clause optimize(BooleanValue changed) throws ParseTreeException
	{
		for( Enumeration<IExpressionFragment> e = clauses.elements(); e.hasMoreElements(); )
		{
			WhenThenClause clause = (WhenThenClause)e.nextElement();
			// The clause's optimize result is not stored back, so only changes the clause makes to
			// itself take effect.
			clause.optimize( changed );	
		}
		return this;
	}

	public void appendTo(StringBuffer buffer, ExpressionFragment.AppendContext context) {
		for( Enumeration<IExpressionFragment> e = clauses.elements(); e.hasMoreElements(); )
		{
			WhenThenClause clause = (WhenThenClause)e.nextElement();
			clause.appendTo(buffer, context);
			// Clauses are separated by a single space, with none after the last.
			if ( e.hasMoreElements() )
				buffer.append( ' ' );
		}		
	}

	public void add( WhenThenClause clause )
	{
		clauses.add( clause );
	}

	public int hashCode()
	{
		int result = getClass().hashCode();
		int nbClauses = clauses.size();
		for( int i = 0; i < nbClauses; ++i )
		{
			WhenThenClause clause = (WhenThenClause)clauses.get(i);
			// Shifting before each XOR makes the hash depend on clause order. With clause hashes a
			// then b, the result is ((c >> 1) ^ a) >> 1 ^ b, where c is the class hash.
			result = (result >> 1 ) ^ clause.hashCode();   
		}

		return result;		
	}    


	private Vector<IExpressionFragment> clauses = new Vector<>();

}
