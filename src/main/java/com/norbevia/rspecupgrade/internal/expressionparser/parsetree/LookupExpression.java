package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * A lookup expression. This node has three sub-nodes, the first being the lookup key (an IExpression), the second being
 * the lookup map (a MapList), and the last being the default value (an IExpression).
 */
public class LookupExpression extends Expression {
  /**
   * Constructor. No error checking is performed.
   * 
   * @param lookupKey
   *          The lookup key part of the expression
   * @param lookupMap
   *          The lookup map part of the expression
   * @param defaultValue
   *          The default value part of the expression
   */
  public LookupExpression(IExpression lookupKey, MapList lookupMap, IExpression defaultValue) {
    this.lookupKey = lookupKey;
    this.lookupMap = lookupMap;
    this.defaultValue = defaultValue;
  }

  @Override
  public int getNbSubExpressions() {
    return 3;
  }

  @Override
  public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
    // Indices 0, 1 and 2 stand for key, map and default, in that order. Anything else is rejected
    // here, so the final else only ever sees 2.
    if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions()) {
      throw new ParseTreeException("fragmentNb out of bounds.");
    }
    if (fragmentNb == 0) {
      return lookupKey;
    } else if (fragmentNb == 1) {
      return lookupMap;
    } else {
      return defaultValue;
    }
  }

  @Override
  public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
    if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions()) {
      throw new ParseTreeException("fragmentNb out of bounds.");
    }
    // The casts set the slot types: slot 1 must be a MapList and slots 0 and 2 an IExpression,
    // otherwise a ClassCastException is thrown.
    if (fragmentNb == 0) {
      lookupKey = (IExpression) fragment;
    } else if (fragmentNb == 1) {
      lookupMap = (MapList) fragment;
    } else {
      defaultValue = (IExpression) fragment;
    }
  }

  @Override
  public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
    visitor.accept(this);
  }

  @Override
  public IExpression optimize(BooleanValue changed) throws ParseTreeException {
    // Key and default take whatever optimize returns, since a child may be rewritten into a
    // different node. The map is optimized in place and keeps its identity.
    IExpression newKey = lookupKey.optimize(changed);
    lookupKey = newKey;
    lookupMap.optimize(changed);
    IExpression newDefault = defaultValue.optimize(changed);
    defaultValue = newDefault;
    // The lookup itself is never folded away, so this node is always returned.
    return this;
  }

  @Override
  public void appendTo(StringBuffer buffer, AppendContext context) {
    buffer.append("LOOKUP ");
    appendHelper(buffer, lookupKey, context);
    buffer.append(" IN ");
    appendHelper(buffer, lookupMap, context);
    buffer.append(" DEFAULT ");
    appendHelper(buffer, defaultValue, context);
  }

  @Override
  protected boolean needWrapping(IExpressionFragment subExpression, AppendContext context) {
    // A NullExpression key or default is written without wrapping. Every other child, the map
    // included, is reported as needing it.
    if (subExpression == lookupKey || subExpression == defaultValue) {
      if (subExpression instanceof NullExpression) return false;
    }
    return true;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof LookupExpression)) {
      return false;
    }
    LookupExpression o = (LookupExpression) other;
    // The identity check comes first, so two null fields count as equal.
    if (lookupKey != o.lookupKey && lookupKey.equals(o.lookupKey) == false) return false;
    if (lookupMap != o.lookupMap && lookupMap.equals(o.lookupMap) == false) return false;
    if (defaultValue != o.defaultValue && defaultValue.equals(o.defaultValue) == false) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The class hash is mixed in to separate this from other node types. XOR ignores order, so
    // swapping key and default gives the same hash, but equals still tells them apart.
    int result = getClass().hashCode();
    if (lookupKey != null) result = result ^ lookupKey.hashCode();
    if (lookupMap != null) result = result ^ lookupMap.hashCode();
    if (defaultValue != null) result = result ^ defaultValue.hashCode();
    return result;
  }

  /**
   * Return the lookup key
   * 
   * @return the lookup key
   */
  public IExpression getLookupKey() {
    return lookupKey;
  }

  /**
   * Return the lookup map
   * 
   * @return the lookup map
   */
  public MapList getLookupMap() {
    return lookupMap;
  }

  /**
   * Return the default value
   * 
   * @return the default value
   */
  public IExpression getDefaultValue() {
    return defaultValue;
  }

  private IExpression lookupKey;
  private MapList lookupMap;
  private IExpression defaultValue;
}
