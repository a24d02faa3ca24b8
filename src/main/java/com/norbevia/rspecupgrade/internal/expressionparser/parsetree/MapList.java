/*
 * Holds the mapping lines of a lookup as an ordered vector, filled by add in parse order. Indexed
 * sub-expression access, optimization, printing and equality all walk that same vector in order,
 * so index 0 is the first mapping. Optimization hands each item to its own optimize, and printing
 * puts the list separator between neighbouring items.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A list of mapping lines, separated by the list separator
 */
public class MapList extends Clause {
  /**
   * Add this mapping to the list
   * 
   * @param mapping
   *          MapItem to add to this list
   */
  public void add(MapItem mapping) {
    list.add(mapping);
  }

  @Override
  Clause optimize(BooleanValue changed) throws ParseTreeException {
    // Each item is optimized in place and the return value is dropped, which works because
    // MapItem.optimize returns the same item.
    Enumeration<IExpressionFragment> subexpressions = list.elements();
    while (subexpressions.hasMoreElements()) {
      // The cast needs every element to be a MapItem; add ensures that, but setSubExpression takes
      // any fragment, so callers must pass a MapItem there too.
      MapItem mapping = (MapItem) subexpressions.nextElement();
      mapping.optimize(changed);
    }
    return this;
  }

  @Override
  public void appendTo(StringBuffer buffer, AppendContext context) {
    int nbMapItems = list.size();

    for (int itemNb = 0; itemNb < nbMapItems; itemNb++) {
      // The separator goes before every item but the first, so three items print as item,
      // separator, item, separator, item, and an empty list appends nothing.
      if (itemNb != 0) appendListSeparator(buffer, context);
      MapItem item = (MapItem) list.get(itemNb);
      appendHelper(buffer, item, context);
    }
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((list == null) ? 0 : list.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (!(obj instanceof MapList)) return false;
    MapList other = (MapList) obj;
    if (list == null) {
      if (other.list != null) return false;
    } else if (!list.equals(other.list)) return false;
    return true;
  }

  @Override
  public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
    visitor.accept(this);
  }

  @Override
  public int getNbSubExpressions() {
    return list.size();
  }

  @Override
  public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
    if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions())
      throw new ParseTreeException("fragmentNb out of bounds.");
    return list.get(fragmentNb);
  }

  @Override
  public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
    if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions())
      throw new ParseTreeException("fragmentNb out of bounds.");
    list.set(fragmentNb, fragment);
  }

  private Vector<IExpressionFragment> list = new Vector<IExpressionFragment>();
}
