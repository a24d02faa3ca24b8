/*
 * Parse-tree node joining any number of operand expressions with the || operator, in the order
 * they were added. Operands live in a Vector that add appends to and the index accessors read and
 * replace, so index i is the i-th operand added. optimize hands the whole Vector to the shared
 * subtree optimizer. Equality and hashing follow the Vector's element-by-element, order-sensitive
 * comparison.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.Vector;

/**
 * An expression concatenating a list of expressions with ||.
 */
public class ConcatenateExpression extends Expression
{

	/**
	 * Add an expression to this list of expressions
	 * 
	 * @param expression an IExpression
	 */
	public void add(IExpression expression)
	{
		m_subExpressions.add(expression);
	}


	/**
	 * @see IExpressionFragment#getNbSubExpressions
	 */
	public int getNbSubExpressions() {
		return m_subExpressions.size();
	}
	
	/**
	 * @see IExpressionFragment#getSubExpression(int)
	 */											   
	public IExpressionFragment getSubExpression(int fragmentNb) 
		throws ParseTreeException {
	
		if (fragmentNb<0 || fragmentNb>=getNbSubExpressions()) {
			throw new ParseTreeException("fragmentNb out of bounds.");
		}
		return m_subExpressions.get(fragmentNb);
	}
	
	/**
	 * @see IExpressionFragment#setSubExpression(int, IExpressionFragment)
	 */											   

	public void setSubExpression(int fragmentNb,
								 IExpressionFragment fragment) 
		throws ParseTreeException {
	
		if (fragmentNb<0 || fragmentNb>=getNbSubExpressions()) {
			throw new ParseTreeException("fragmentNb out of bounds.");
		}
	
		m_subExpressions.set(fragmentNb, (IExpression)fragment);
	}
		

	/**
	 * @see IExpression.callVisitor
	 */
	public void callVisitor(ParseTreeVisitor visitor) 
		throws ParseTreeException {
		visitor.accept(this);
	}

	/**
	 * @see IExpression.optimize
	 */
	public IExpression optimize(BooleanValue changed) 
		throws ParseTreeException 
   {				
		optimizeExpressionSubtree(m_subExpressions, changed);
		return this;
	}

	/**
	 * @see IExpression.appendTo
	 */
	public void appendTo (StringBuffer buffer , AppendContext context)
	{
		int nb = m_subExpressions.size();

		// Separators go only between operands: three operands give a || b || c, one gives just a,
		// and an empty list appends nothing.
		for (int i=0 ; i<nb ; i++) {
			if (i!=0) {
				buffer.append(" || ");
			}
			IExpression expr = m_subExpressions.get(i);
			appendHelper(buffer, expr, context);
		}
	}
	
	/**
	 * compare two concatenated expressions
	 */
	public boolean equals(Object other) {
	
		if (!(other instanceof ConcatenateExpression))
			return false;
			
		ConcatenateExpression o = ((ConcatenateExpression)other);
		// Vector.equals compares the size and then each element pair in order, so the same
		// operands in another order are not equal.
		return m_subExpressions.equals(o.m_subExpressions);
	}

	
	/**
	 * @see IExpression.hashCode
	 */
	public int hashCode() {
		// Vector's hashCode is the list hash over its elements, which matches the ordered equality
		// above.
		int result = getClass().hashCode();

		if (m_subExpressions != null)
			result ^= m_subExpressions.hashCode();
		return result;
	}

   // Vector of IExpression objects
   private Vector<IExpression> m_subExpressions = new Vector<IExpression>();	
}
