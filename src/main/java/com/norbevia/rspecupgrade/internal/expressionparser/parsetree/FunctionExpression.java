/*
 * Models a named function call whose arguments live in an ExpressionList, and delegates indexed
 * child access, optimization and printing to that list. Names are compared and hashed after one
 * pair of surrounding double quotes is removed, so a quoted and an unquoted spelling of a name
 * denote the same function. The call itself is never folded. Its type is reported as UNKNOWN once
 * every argument has been type-checked.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.Enumeration;

/**
 * Represents a function call with a list of arguments.
 */
public class FunctionExpression extends Expression implements ISimpleExpression {
  private String name;
  private ExpressionList parameters;
  
  /**
   * Leaves both fields null, unlike the two-argument constructor, which rejects null for either.
   */
  public FunctionExpression() {
  }

  public FunctionExpression(String name, ExpressionList parameters) {
    if (name == null)
      throw new NullPointerException("name may not be null.");
    if (parameters == null)
      throw new NullPointerException("parameters may not be null.");
    
    this.name = name;
    this.parameters = parameters;
  }

  /**
   * True only when the string has at least two characters and both starts and ends with a double
   * quote, so a lone quote character does not count.
   */
  static boolean isQuotedString(String str) {
    int len = str.length();
    
    if (len < 2)
      return false;
    
    if (str.charAt(0) != '\"')
      return false;
    
    if (str.charAt(len - 1) != '\"')
      return false;
    
    return true;
  }
  
  /**
   * Strips exactly one outer pair of quotes, so "\"abs\"" becomes "abs". Strings that are not
   * quoted come back unchanged.
   */
  static String unquoteString(String str) {
    if (!isQuotedString(str))
      return str;
    
    int len = str.length();
    return str.substring(1, len - 1);
  }
  
  private boolean isNameSame(FunctionExpression other) {
    String origName = unquoteString(name);
    String otherName = unquoteString(other.name);
    
    return (origName.equals(otherName));
  }
  
  public boolean equals(Object other) {
    if (this == other)
      return true;
    
    if (!(other instanceof FunctionExpression))
      return false;
    
    FunctionExpression o = (FunctionExpression) other;
    if (!isNameSame(o))
      return false;

    if (!parameters.equals(o.parameters))
      return false;
    
    return true;
  }
  
  public int getNbSubExpressions() {
    return parameters.getNbSubExpressions();
  }

  public IExpressionFragment getSubExpression(int fragmentNb)
      throws ParseTreeException {
    return parameters.getSubExpression(fragmentNb);
  }

  public void setSubExpression(int fragmentNb, IExpressionFragment fragment)
      throws ParseTreeException {
    parameters.setSubExpression(fragmentNb, fragment);
  }

  public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
    visitor.accept(this);
  }
  /**
   * The list's optimize runs for its effects and its return value is discarded; this node is
   * returned as it is.
   */
  public IExpression optimize(BooleanValue changed) throws ParseTreeException
  {
	  parameters.optimize(changed);
	  return this;
  }
  
  public void appendTo(StringBuffer buffer, AppendContext context) {
    buffer.append(name);
    buffer.append("(");
    appendHelper(buffer, parameters, context);
    buffer.append(")");
  }

  protected boolean needWrapping(IExpressionFragment expr, AppendContext context) {
    return false;
  }
  
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
  
  private int hashName() {
    String unquotedName = unquoteString(name);
    
    return unquotedName.hashCode();
  }
  
  /**
   * Hashes the unquoted name, so the hash agrees with equals, which also compares names after
   * unquoting.
   */
  public int hashCode() {
    int result;
    result = getClass().hashCode();
    if (name != null)
      result = (result << 1) ^ hashName();
    
    if (parameters != null)
      result = (result << 1) ^ parameters.hashCode();
    
    return result;
  }
  
  /**
   * Each argument's getType is called only so that an InvalidTypeException from any argument
   * propagates; the result stays UNKNOWN.
   */
  public ExpressionType getType() throws InvalidTypeException {
    Enumeration<IExpression> subExprEnum = getSubExpressions();
    
    while (subExprEnum.hasMoreElements()) {
      IExpression sub = subExprEnum.nextElement();
      sub.getType();
    }
    
    return ExpressionType.UNKNOWN;
  }
  
  /**
   * Casts the list entry to IExpression, so a fragment at that index that is not an expression
   * raises ClassCastException.
   */
  public IExpression getParameter(int index)
    throws ParseTreeException {
      return (IExpression)(parameters.getSubExpression(index));
    }
 
  /**
   * Returns all the parameters as an expression list.
   * 
   * @return the ExpressionList containing all parameters of the function
   */
  public ExpressionList getParameters()
  {
    return parameters;
  }
}
