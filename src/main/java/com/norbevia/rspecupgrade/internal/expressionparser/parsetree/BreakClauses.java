/*
 * Parse-tree clause holding four flags and an optional list of break terms, rendered as one of
 * AUTO, FOR REPORT or FOR [ALL|ANY] terms. Its children are the children of the terms list itself,
 * passed through by index, so a visitor or rewriter sees the terms directly rather than the list
 * node. optimize returns the clause unchanged and does not descend into the terms. Equality
 * compares every flag and the terms list, and the hash packs the flags into bits.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class BreakClauses extends Clause
{
  private boolean auto;
  private boolean report;
  private boolean all;
  private boolean any;
  private ExpressionList terms;

  public BreakClauses(boolean auto, boolean report,
                               boolean all, boolean any,
                               ExpressionList terms)
  {
    this.auto = auto;
    this.report = report;
    this.all = all;
    this.any = any;
    this.terms = terms;
  }

  public boolean equals(Object other)
  {
    if (this == other)
      return true;

    if (!(other instanceof BreakClauses)) {
      return false;
    }

    BreakClauses o = (BreakClauses) other;
    if (auto != o.auto)
      return false;

    if (auto != o.auto)
      return false;

    if (report != o.report)
      return false;

    if (all != o.all)
      return false;

    if (any != o.any)
      return false;

    // Identical references, including both null, pass. Otherwise a null terms on this side fails
    // and a non-null one defers to ExpressionList.equals.
    if (terms != o.terms) {
      if (terms == null || !terms.equals(o.terms))
        return false;
    }

    return true;
  }

  /**
   * @see IExpressionFragment#getNbSubExpressions
   */
  public int getNbSubExpressions()
  {
    // With no terms list there are no children, so every index passed to getSubExpression or
    // setSubExpression is out of bounds.
    if (terms == null) {
      return 0;
    }
    return terms.getNbSubExpressions();
  }

  /**
   * @see IExpressionFragment#getSubExpression(int)
   */
  public IExpressionFragment getSubExpression(int fragmentNb)
    throws ParseTreeException
  {
    if (fragmentNb<0 || fragmentNb>=getNbSubExpressions()) {
      throw new ParseTreeException("fragmentNb out of bounds.");
    }

    return terms.getSubExpression(fragmentNb);
  }

  /**
   * @param fragmentNb is the zero based index of the child to set.
   * @param fragment is the new child
   * @throws ParseTreeException
   */
  public void setSubExpression(int fragmentNb, IExpressionFragment fragment)
    throws ParseTreeException
  {
    if (fragmentNb<0 || fragmentNb>=getNbSubExpressions()) {
      throw new ParseTreeException("fragmentNb out of bounds.");
    }
    terms.setSubExpression(fragmentNb, fragment);
  }

  /**
   * accept a visitor
   */
  public void callVisitor(ParseTreeVisitor visitor)
    throws ParseTreeException
  {
    visitor.accept(this);
  }

  /**
   * @see Clause#optimize
   */
  Clause optimize(BooleanValue changed) {
    return this;
  }

  /**
   * @see IExpressionFragment#appendTo
   */
  public void appendTo (StringBuffer buffer , AppendContext context)
  {

    // auto wins over report, and report wins over the FOR form; when neither applies and terms is
    // null, nothing is appended. ALL is written instead of ANY if both flags are set.
    if (auto) {
      buffer.append(" AUTO ");
    } else {
      if (report) {
        buffer.append(" FOR REPORT ");
      } else {
        if (terms != null) {
          buffer.append(" FOR ");

          if (all) {
            buffer.append("ALL ");
          } else {
            if (any) {
              buffer.append("ANY ");
            }
          }
          if (terms != null) {
            appendHelper(buffer, terms, context);
          }
        }
      }
    }
  }

  public int hashCode()
  {
    // The four flags become bits auto, report, all, any from high to low. For example, report and
    // all set with the others clear gives 0, then 1, 2, 3, and finally 6 (binary 0110).
    int booleanValues = 0;

    if (auto) {
      booleanValues++;
    }
    booleanValues*=2;
    if (report) {
      booleanValues++;
    }
    booleanValues*=2;
    if (all) {
      booleanValues++;
    }
    booleanValues*=2;
    if (any) {
      booleanValues++;
    }
    Integer booleanValuesObject = new Integer(booleanValues);
    int booleanValuesHash = booleanValuesObject.hashCode();

    int result = booleanValuesHash;

    if (terms != null) {
      int termsHash = terms.hashCode();
      // Integer.hashCode returns the value itself, so the starting hash is the packed flag number;
      // it is shifted left one bit before the terms hash is mixed in, and again before the class
      // hash.
      result = (result << 1) ^ termsHash;
    }

    int classHash = getClass().hashCode();
    result = (result << 1) ^ classHash;

    return result;
  }

  public boolean getAuto()
  {
    return auto;
  }

  public boolean getReport()
  {
    return report;
  }

  public boolean getAll()
  {
    return all;
  }

  public boolean getAny()
  {
    return any;
  }

  public ExpressionList getTerms()
  {
    return terms;
  }

}
