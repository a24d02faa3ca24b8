package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.Vector;

/**
 * One mapping line in a map list. This clause starts with an expression (the "from" part of the mapping) and an
 * expression (the "to" part of the mapping).
 */
public class MapItem extends Clause {
  /**
   * Constructor
   * 
   * @param lookupKey
   *          The lookup key (or "from" value) of the mapping
   * @param rhs
   *          The "to" value of the mapping
   */
  public MapItem(IExpression lookupKey, IExpression rhs) {
    this.lookupKey = lookupKey;
    this.rhs = rhs;
  }

  /**
   * Adds "from" then "to", in that order, to the caller's vector.
   */
  void getSubExpressions(Vector<IExpression> v) {
    v.add(lookupKey);
    v.add(rhs);
  }

  @Override
  public int getNbSubExpressions() {
    return 2;
  }

  @Override
  public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
    if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions()) throw new ParseTreeException("fragmentNb out of bounds.");
    // Only 0 and 1 pass the bounds check, so the else branch is always the "to" side.
    if (fragmentNb == 0)
      return lookupKey;
    else
      return rhs;
  }

  @Override
  public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
    if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions()) throw new ParseTreeException("fragmentNb out of bounds.");
    if (fragmentNb == 0) lookupKey = (IExpression) fragment;
    else rhs = (IExpression) fragment;
  }

  @Override
  Clause optimize(BooleanValue changed) throws ParseTreeException {
    // Both sides take the optimized result, since a child may become a new node. The item itself
    // is always returned.
    IExpression newFrom = lookupKey.optimize(changed);
    lookupKey = newFrom;
    IExpression newTo = rhs.optimize(changed);
    rhs = newTo;
    return this;
  }

  @Override
  public void appendTo(StringBuffer buffer, AppendContext context) {
    appendHelper(buffer, lookupKey, context);
    buffer.append(" --> ");
    appendHelper(buffer, rhs, context);
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // The hash depends on order, so swapping "from" and "to" changes it. A null side counts as 0.
    result = prime * result + ((lookupKey == null) ? 0 : lookupKey.hashCode());
    result = prime * result + ((rhs == null) ? 0 : rhs.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (!(obj instanceof MapItem)) return false;
    MapItem other = (MapItem) obj;
    // Two null sides are equal. A null side and a non-null side are not.
    if (lookupKey == null) {
      if (other.lookupKey != null) return false;
    } else if (!lookupKey.equals(other.lookupKey)) return false;
    if (rhs == null) {
      if (other.rhs != null) return false;
    } else if (!rhs.equals(other.rhs)) return false;
    return true;
  }

  @Override
  public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
    visitor.accept(this);
  }

  /**
   * Return the lookup key/"from" value of the mapping
   * 
   * @return the lookup key/"from" value of the mapping
   */
  public IExpression getLookupKey() {
    return lookupKey;
  }

  /**
   * Return the "to" value of the mapping
   * 
   * @return the "to" value of the mapping
   */
  public IExpression getRhs() {
    return rhs;
  }

  private IExpression lookupKey;
  private IExpression rhs;
}
