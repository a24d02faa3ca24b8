/*
 * An ordered list of sort items whose positions are their fragment numbers. Optimizing works on
 * each item in place, appendTo writes the items separated by the locale's list separator, and both
 * equality and hash depend on item order.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.Vector;

/**
 * The argument list of an AggregateListExpression: sort items written one after the other,
 * separated by the locale's list separator.
 */
public class AdditiveExpressionSortList extends Clause {

  public void add(AdditiveExpressionSort sort) {
    m_sorts.add(sort);
  }

  @Override
  public int getNbSubExpressions() {
    return m_sorts.size();
  }

  @Override
  public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
    if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions()) {
      throw new ParseTreeException("fragmentNb out of bounds.");
    }
    return m_sorts.get(fragmentNb);
  }

  @Override
  public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
    if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions()) {
      throw new ParseTreeException("fragmentNb out of bounds.");
    }
    // The cast requires an AdditiveExpressionSort; any other fragment throws ClassCastException.
    m_sorts.set(fragmentNb, (AdditiveExpressionSort) fragment);
  }

  @Override
  public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
    visitor.accept(this);
  }

  @Override
  Clause optimize(BooleanValue changed) throws ParseTreeException {
    for (int i = 0; i < m_sorts.size(); i++) {
      // AdditiveExpressionSort.optimize changes only the item's inner expression and returns the
      // item itself, so the returned value can be ignored.
      m_sorts.get(i).optimize(changed);
    }
    return this;
  }

  @Override
  public void appendTo(StringBuffer buffer, AppendContext context) {
    int nb = m_sorts.size();
    for (int i = 0; i < nb; i++) {
      if (i != 0) {
        // A separator goes before every item except the first: three items give a, separator, b,
        // separator, c, and an empty list writes nothing.
        appendListSeparator(buffer, context);
      }
      appendHelper(buffer, m_sorts.get(i), context);
    }
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof AdditiveExpressionSortList)) {
      return false;
    }
    // Vector.equals compares item by item in order, so the same items in another order are not
    // equal.
    return m_sorts.equals(((AdditiveExpressionSortList) other).m_sorts);
  }

  @Override
  public int hashCode() {
    int result = getClass().hashCode();
    for (int i = 0; i < m_sorts.size(); i++) {
      // Shifting before each XOR makes the hash depend on item order, just as equals does.
      result = (result >> 1) ^ m_sorts.get(i).hashCode();
    }
    return result;
  }

  private Vector<AdditiveExpressionSort> m_sorts = new Vector<AdditiveExpressionSort>();
}
