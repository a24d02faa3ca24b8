/*
 * Models a _FORMAT(value, format) node that holds two child expressions. optimize rewrites both
 * children in place and keeps this node, and appendTo prints the two children as a comma-separated
 * pair. The indexed accessors let generic tree walkers read or replace either child. Equality and
 * hashing depend only on the two children, so nodes built from equal parts compare equal.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * Represents the SQL like syntax 
 * <p>
 * <pre>_FORMAT(<subexpr>, <format>)</pre>
 */
public class FormatExpression extends Expression implements ISimpleExpression {
  
  /**
   * The value being formatted, printed first inside the parentheses; it is child index 1 for the
   * indexed accessors.
   */
  private IExpression m_subExpression;
  /**
   * The format expression, printed second; it is child index 0 for the indexed accessors.
   */
  private IExpression m_formatId;
  
  /**
   * Contruct a FormatExpression from an IExpression and 
   * an expression representing the format to apply
   */
  public FormatExpression(IExpression expr, IExpression formatId) {
    m_subExpression = expr;
    this.m_formatId = formatId;    
  }
  public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
    visitor.accept(this);
  }
  /**
   * Each child is replaced by its own optimized form, and any rewrite is reported through changed.
   * The node itself is never folded away.
   */
  public IExpression optimize(BooleanValue changed) throws ParseTreeException
  {
    m_subExpression = m_subExpression.optimize(changed);
    m_formatId = m_formatId.optimize(changed);
    return this;
  }
  
  public void appendTo(StringBuffer buffer, AppendContext context)
  {
    buffer.append("_FORMAT(");
    appendHelper(buffer, m_subExpression, context);
    appendListSeparator(buffer, context);
    appendHelper(buffer, m_formatId, context);
    buffer.append(")");
  }
  /**
   * Children are never parenthesized, because the call's own parentheses and the list separator
   * already delimit them.
   */
  protected boolean needWrapping(
		IExpressionFragment expr, 
		AppendContext context
	  ) {
	    return false;
	  }

  public boolean equals(Object other)
  {
    if (!(other instanceof FormatExpression)) {
      return false;
    }
    
    FormatExpression otherExpr = (FormatExpression) other;
    if (!m_subExpression.equals(otherExpr.m_subExpression)) {
      return false;
    }
    
    if (!m_formatId.equals(otherExpr.m_formatId)) {
      return false;
    }
        
    return true;
  }
  public int getNbSubExpressions() {
    return 2;
  }
  /**
   * Index 0 yields the format and index 1 the value; any index outside 0..1 throws.
   */
  public IExpressionFragment getSubExpression(int fragmentNb)
    throws ParseTreeException {
    
    if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions()) {
      throw new ParseTreeException("fragmentNb out of bounds."); 
    }
    
    if (fragmentNb == 0)
    {
      return m_formatId;
    }
    else
    {
      return m_subExpression;
    }
  }
  public void setSubExpression(int fragmentNb, 
      IExpressionFragment fragment)
    throws ParseTreeException {
    
    if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions()) {
      throw new ParseTreeException("fragmentNb out of bounds."); 
    }
    if (fragmentNb == 0)
    {
      m_formatId = (IExpression)fragment;
    }
    else
    {
    	m_subExpression = (IExpression) fragment;
    }
    
  }
  /**
   * XOR of the two child hashes does not depend on order, so swapping value and format gives the
   * same hash while equals still tells them apart.
   */
  public int hashCode()
  {
    int result;
    result = getClass().hashCode();
    if (m_subExpression != null)
    {
      result = result ^ m_subExpression.hashCode();
    }
    if (m_formatId != null)
    {
      result = result ^ m_formatId.hashCode();
    }
    return result;
  }
  
  /**
   * Returns the format to apply to the expression
   */
  public IExpressionFragment getFormatId()
  {
     return this.m_formatId;
  }
}
