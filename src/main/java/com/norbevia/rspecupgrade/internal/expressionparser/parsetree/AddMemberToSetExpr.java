/*
 * A parse-tree node for the _ADDMEMBERTOSET function that hands all sub expression access to one
 * ExpressionList. Reading, replacing and optimizing arguments all pass through that list, appendTo
 * writes it between the function name and the closing parenthesis, and equality and hash depend
 * only on it.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * _ADDMEMBERTOSET(arguments): a set function whose arguments are kept as an expression list.
 */
public class AddMemberToSetExpr extends Expression implements ISimpleExpression {
  private ExpressionList parameters;

  public AddMemberToSetExpr(ExpressionList parameters) {
    // Rejecting null here lets every later method use the list without a null check.
    if (parameters == null)
      throw new NullPointerException("parameters may not be null.");
    this.parameters = parameters;
  }

  @Override
  public int getNbSubExpressions() {
    return parameters.getNbSubExpressions();
  }

  @Override
  public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
    return parameters.getSubExpression(fragmentNb);
  }

  @Override
  public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
    parameters.setSubExpression(fragmentNb, fragment);
  }

  @Override
  public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
    visitor.accept(this);
  }

  @Override
  public IExpression optimize(BooleanValue changed) throws ParseTreeException {
    // The arguments are optimized inside the list and any result the call returns is not used, so
    // this node itself is never replaced.
    parameters.optimize(changed);
    return this;
  }

  @Override
  public void appendTo(StringBuffer buffer, AppendContext context) {
    buffer.append("_ADDMEMBERTOSET(");
    appendHelper(buffer, parameters, context);
    buffer.append(")");
  }

  @Override
  protected boolean needWrapping(IExpressionFragment fragment, AppendContext context) {
    // Arguments are written without extra parentheses because the call's own parentheses already
    // delimit them.
    return false;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof AddMemberToSetExpr)) {
      return false;
    }
    return parameters.equals(((AddMemberToSetExpr) other).parameters);
  }

  @Override
  public int hashCode() {
    // XOR with the class hash keeps this node's hash apart from other node kinds that wrap an
    // equal list.
    return getClass().hashCode() ^ parameters.hashCode();
  }

  public ExpressionList getParameters() {
    return parameters;
  }
}
