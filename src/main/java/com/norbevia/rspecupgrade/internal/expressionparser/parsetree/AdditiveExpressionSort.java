/*
 * A sort item holds exactly one sub expression, at index 0, plus an upper-cased order keyword that
 * is not a fragment. Optimizing replaces the expression with whatever its optimize returns, and
 * appendTo writes the expression, then a space and the keyword if there is one. Equality and hash
 * combine the expression and the keyword.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * One item of an aggregate's sort list: an expression with an optional sort order keyword (ASC,
 * DESC, BASC or BDESC), written as "expression ORDER".
 */
public class AdditiveExpressionSort extends Clause {
  /**
   * @param expression the sorted expression, not null
   * @param sortOrder the sort order keyword, or null when none was given
   */
  public AdditiveExpressionSort(IExpression expression, String sortOrder) {
    m_expression = expression;
    // Upper-casing here makes "desc" and "DESC" compare equal and writes both back as "DESC"; null
    // stays null, so no keyword is written.
    m_sortOrder = (sortOrder == null) ? null : sortOrder.toUpperCase();
  }

  @Override
  public int getNbSubExpressions() {
    return 1;
  }

  @Override
  public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
    // Index 0 is the only valid fragment number; the keyword cannot be reached or replaced through
    // this interface.
    if (fragmentNb != 0) {
      throw new ParseTreeException("fragmentNb out of bounds.");
    }
    return m_expression;
  }

  @Override
  public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
    if (fragmentNb != 0) {
      throw new ParseTreeException("fragmentNb out of bounds.");
    }
    m_expression = (IExpression) fragment;
  }

  @Override
  public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
    visitor.accept(this);
  }

  @Override
  Clause optimize(BooleanValue changed) throws ParseTreeException {
    // The result must be stored because an expression's optimize may return another node; an
    // AdditiveExpression left with one term returns that term.
    m_expression = m_expression.optimize(changed);
    return this;
  }

  @Override
  public void appendTo(StringBuffer buffer, AppendContext context) {
    appendHelper(buffer, m_expression, context);
    if (m_sortOrder != null) {
      buffer.append(' ');
      buffer.append(m_sortOrder);
    }
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof AdditiveExpressionSort)) {
      return false;
    }
    AdditiveExpressionSort o = (AdditiveExpressionSort) other;
    return equalsHelper(m_expression, o.m_expression) && equalsHelper(m_sortOrder, o.m_sortOrder);
  }

  @Override
  public int hashCode() {
    int result = getClass().hashCode();
    if (m_expression != null) {
      result ^= m_expression.hashCode();
    }
    if (m_sortOrder != null) {
      // The one-bit shift comes before the keyword is mixed in; a null keyword adds nothing,
      // leaving the class and expression hash.
      result = (result >> 1) ^ m_sortOrder.hashCode();
    }
    return result;
  }

  public IExpression getExpression() {
    return m_expression;
  }

  public String getSortOrder() {
    return m_sortOrder;
  }

  private IExpression m_expression;
  private String m_sortOrder;
}
