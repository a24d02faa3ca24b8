package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

/**
 * An expression for a moving aggregate function. This involves a function name, an optional DISTINCT flag, two
 * expressions, optional break clauses and an optional PREFILTER flag.
 * 
 * The number of sub expressions depends on which of the two expressions and the break clauses are present.
 */
public class MovingAggregateExpression extends Expression implements ISimpleExpression {
  /**
   * Constructor. The parameters are not checked for validity
   * 
   * @param functionName
   *          The name of the function
   * @param distinct
   *          Whether the DISTINCT keyword was specified
   * @param expr1
   *          The first expression
   * @param expr2
   *          The second expression
   * @param breakClauses
   *          The break clauses, may be null
   * @param prefilter
   *          Whether the PREFILTER keyword was specified
   */
  public MovingAggregateExpression(String functionName, boolean distinct, IExpression expr1, IExpression expr2,
      IExpression breakClauses, boolean prefilter)
  {
    this.functionName = functionName;
    this.distinct = distinct;
    this.expr1 = expr1;
    this.expr2 = expr2;
    this.breakClauses = breakClauses;
    this.prefilter = prefilter;
  }

  @Override
  public int getNbSubExpressions() {
    // Only non-null parts are counted, so indices are dense. With expr1 null and breakClauses set,
    // index 0 is expr2 and index 1 is breakClauses.
    int nbSubExpressions = 0;
    if (expr1 != null) nbSubExpressions++;
    if (expr2 != null) nbSubExpressions++;
    if (breakClauses != null) nbSubExpressions++;
    return nbSubExpressions;
  }

  @Override
  public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
    // The parts are walked in the fixed order expr1, expr2, breakClauses, and the index is
    // decremented past each part that is present. A negative index never matches and ends in the
    // exception.
    if (expr1 != null) {
      if (fragmentNb == 0) return expr1;
      fragmentNb--;
    }
    if (expr2 != null) {
      if (fragmentNb == 0) return expr2;
      fragmentNb--;
    }
    if (breakClauses != null) {
      if (fragmentNb == 0) return breakClauses;
      fragmentNb--;
    }
    throw new ParseTreeException("fragmentNb out of bounds.");
  }

  @Override
  public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
    // This must skip parts exactly as getSubExpression does, so both use the same numbering. An
    // absent part has no slot and cannot be set.
    if (expr1 != null) {
      if (fragmentNb == 0) {
        expr1 = (IExpression) fragment;
        return;
      }
      fragmentNb--;
    }
    if (expr2 != null) {
      if (fragmentNb == 0) {
        expr2 = (IExpression) fragment;
        return;
      }
      fragmentNb--;
    }
    if (breakClauses != null) {
      if (fragmentNb == 0) {
        breakClauses = (IExpression) fragment;
        return;
      }
      fragmentNb--;
    }
    throw new ParseTreeException("fragmentNb out of bounds.");
  }

  @Override
  public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
    visitor.accept(this);
  }

  @Override
  public IExpression optimize(BooleanValue changed) throws ParseTreeException {
    // Each present part is replaced by its optimized form. The aggregate itself is never folded.
    if (expr1 != null) expr1 = expr1.optimize(changed);
    if (expr2 != null) expr2 = expr2.optimize(changed);
    if (breakClauses != null) breakClauses = breakClauses.optimize(changed);

    return this;
  }

  @Override
  public void appendTo(StringBuffer buffer, AppendContext context) {
    // expr1 and expr2 are always written, unlike the optional break clauses and flags. The output
    // ends with at least two spaces before the closing ")".
    buffer.append(functionName);
    buffer.append("(");
    if (distinct == true) buffer.append("DISTINCT ");
    appendHelper(buffer, expr1, context);
    appendListSeparator(buffer, context);
    appendHelper(buffer, expr2, context);
    buffer.append(" ");
    if (breakClauses != null) {
      appendHelper(buffer, breakClauses, context);
      buffer.append(" ");
    }
    if (prefilter == true) {
      buffer.append("PREFILTER ");
    }
    buffer.append(" )");
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof MovingAggregateExpression)) return false;
    MovingAggregateExpression o = (MovingAggregateExpression) other;
    // The identity check comes first, so two null fields match.
    if (functionName != o.functionName && functionName.equals(o.functionName) == false) return false;
    if (distinct != o.distinct) return false;
    if (expr1 != o.expr1 && (expr1 == null || expr1.equals(o.expr1) == false)) return false;
    if (expr2 != o.expr2 && (expr2 == null || expr2.equals(o.expr2) == false)) return false;
    if (breakClauses != o.breakClauses && (breakClauses == null || breakClauses.equals(o.breakClauses) == false)) return false;
    if (prefilter != o.prefilter) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = getClass().hashCode();
    if (functionName != null) result = result ^ functionName.hashCode();
    if (expr1 != null) result = result ^ expr1.hashCode();
    if (expr2 != null) result = result ^ expr2.hashCode();
    if (breakClauses != null) result = result ^ breakClauses.hashCode();
    // Both flags are packed into 0..3, with distinct as bit 1 and prefilter as bit 0. Distinct
    // alone gives 2 and both flags give 3.
    int booleanValues = 0;
    if (distinct == true) booleanValues++;
    booleanValues *= 2;
    if (prefilter == true) booleanValues++;
    // An Integer hashes to its value, so this XORs 0..3 into the low bits.
    Integer booleanValuesObject = new Integer(booleanValues);
    result = result ^ booleanValuesObject.hashCode();
    return result;
  }

  /**
   * Return the name of the function
   * 
   * @return The function's name
   */
  public String getFunctionName() {
    return functionName;
  }

  /**
   * Return the value of distinct
   * 
   * @return the value of the distinct flag
   */
  public boolean getDistinct() {
    return distinct;
  }

  public IExpression getExpr1() {
    return expr1;
  }

  public IExpression getExpr2() {
    return expr2;
  }

  public IExpression getBreakClauses() {
    return breakClauses;
  }

  public boolean getPrefilter() {
    return prefilter;
  }

  private String functionName;

  private boolean distinct = false;
  private IExpression expr1;
  private IExpression expr2;
  private IExpression breakClauses;
  private boolean prefilter = false;

}
