/*
 * A CAST node whose only fragment, at index 0, is the converted expression; the target Type is
 * held aside and only appended. Optimizing replaces that expression with its optimized result, and
 * appendTo writes "CAST(", the expression, " AS ", the type's own text and ")". Equality compares
 * both the expression and the type.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * CAST(expression AS type). The type is not an expression fragment, so the expression is the only
 * sub expression.
 */
public class CastFunctionExpression extends Expression implements ISimpleExpression {
  private IExpression expr;
  private Type type;

  public CastFunctionExpression(IExpression expr, Type type) {
    this.expr = expr;
    this.type = type;
  }

  @Override
  public int getNbSubExpressions() {
    return 1;
  }

  @Override
  public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
    if (fragmentNb != 0) {
      throw new ParseTreeException("fragmentNb out of bounds.");
    }
    return expr;
  }

  @Override
  public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
    if (fragmentNb != 0) {
      throw new ParseTreeException("fragmentNb out of bounds.");
    }
    // Only an IExpression fits here; any other fragment throws ClassCastException.
    expr = (IExpression) fragment;
  }

  @Override
  public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
    visitor.accept(this);
  }

  @Override
  public IExpression optimize(BooleanValue changed) throws ParseTreeException {
    // The result is stored because optimize may return a different node; the type is never
    // optimized.
    expr = expr.optimize(changed);
    return this;
  }

  @Override
  public void appendTo(StringBuffer buffer, AppendContext context) {
    buffer.append("CAST(");
    appendHelper(buffer, expr, context);
    buffer.append(" AS ");
    // The type writes itself using the same append context as the expression.
    type.appendTo(buffer, context);
    buffer.append(")");
  }

  @Override
  protected boolean needWrapping(IExpressionFragment fragment, AppendContext context) {
    // The operand needs no wrapping because "CAST(" and " AS " already delimit it.
    return false;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof CastFunctionExpression)) {
      return false;
    }
    CastFunctionExpression o = (CastFunctionExpression) other;
    return equalsHelper(expr, o.expr) && equalsHelper(type, o.type);
  }

  /**
   * The Type classes keep Object's hashCode, so only the type's class takes part here.
   */
  @Override
  public int hashCode() {
    int result = getClass().hashCode();
    if (expr != null) {
      result ^= expr.hashCode();
    }
    if (type != null) {
      // The shift before the type is mixed in lets the type class change the hash in a different
      // way than the expression does.
      result = (result >> 1) ^ type.getClass().hashCode();
    }
    return result;
  }

  public IExpression getExpr() {
    return expr;
  }

  public Type getCastType() {
    return type;
  }
}
