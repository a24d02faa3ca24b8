/*
 * Leaf node holding a member literal as its raw string: it has no sub-expressions, optimize
 * returns itself unchanged, and printing, getStringValue and toString all give back the stored
 * text as is.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * A literal expression that is a member
 */
public class MemberLiteralExpression extends Expression implements LiteralExpression {
  /**
   * Constructor
   * 
   * @param literal
   *          The string representation of the member
   */
  public MemberLiteralExpression(String literal) {
    // The literal must not be null, because equals and hashCode call methods on it.
    this.m_literal = literal;
  }

  @Override
  public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
    visitor.accept(this);
  }

  @Override
  public IExpression optimize(BooleanValue changed) {
    return this;
  }

  @Override
  public int getNbSubExpressions() {
    return 0;
  }

  @Override
  public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
    // Every index, 0 included, is out of range, since getNbSubExpressions reports no children.
    throw new ParseTreeException("fragmentNb out of bounds.");
  }

  @Override
  public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
    throw new ParseTreeException("fragmentNb out of bounds.");
  }

  @Override
  public void appendTo(StringBuffer buffer, AppendContext context) {
    // Written verbatim, with no brackets or quoting added.
    buffer.append(m_literal);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MemberLiteralExpression)) return false;
    MemberLiteralExpression otherExpr = (MemberLiteralExpression) other;
    return m_literal.equals(otherExpr.m_literal);
  }

  @Override
  public String getStringValue() {
    return m_literal;
  }

  @Override
  public int hashCode() {
    int result = getClass().hashCode();
    // XOR of the class hash with the literal's hash, so equal literals hash equally, as equals
    // requires.
    result = result ^ m_literal.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return m_literal;
  }

  private String m_literal;
}
