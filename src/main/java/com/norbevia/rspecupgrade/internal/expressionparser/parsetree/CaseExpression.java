/*
 * Parse-tree node for a CASE expression: an optional operand after CASE, a required set of WHEN
 * clauses and an optional ELSE result, rendered as CASE [operand] WHEN... [ELSE result] END. The
 * generic fragment index runs over the WHEN clauses' own children first, then the operand if
 * present, then the ELSE result if present, which differs from the textual order.
 * getNbSubExpressions, getSubExpression and setSubExpression share that layout, so changing one
 * means changing all three. optimize rewrites the operand and ELSE result in place and asks the
 * WHEN clauses to optimize themselves.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class CaseExpression
  extends Expression
{
  public CaseExpression(IExpression any , WhenClauses whenClauses , IExpression elseExpr)
  {
      // whenClauses is checked here because getNbSubExpressions, the index methods, optimize and
      // hashCode use it without null checks; the operand and ELSE result may be null.
      if (whenClauses == null) {
          throw new NullPointerException("whenClauses may not be null.");
      }

      anyExpression = any;
      this.whenClauses = whenClauses;
      this.elseClause = elseExpr;
  }

  public boolean equals(Object other)
  {
    if (this == other)
      return true;

    if (!(other instanceof CaseExpression)) {
      return false;
    }

    CaseExpression o = (CaseExpression) other;
    // only one of the two parts is null
    if ((whenClauses == null) != (o.whenClauses == null)) {
      return false;
    }

    if ((anyExpression == null) != (o.anyExpression == null)) {
      return false;
    }

    if ((elseClause == null) != (o.elseClause == null)) {
      return false;
    }

    if (anyExpression != null) {
      if (!anyExpression.equals(o.anyExpression))
        return false;
    }

    if (whenClauses != null) {
      if (!whenClauses.equals(o.whenClauses))
        return false;
    }

    if (elseClause != null) {
      if (!elseClause.equals(o.elseClause))
        return false;
    }

    return true;
  }

  /**
   * @see IExpressionFragment#getNbSubExpressions
   */
  public int getNbSubExpressions() {
      int nbSubExpressions = 0;

      nbSubExpressions += whenClauses.getNbSubExpressions();
      if (anyExpression != null) {
          nbSubExpressions++;
      }
      if (elseClause != null) {
          nbSubExpressions++;
      }
      return nbSubExpressions;
  }

  /**
   * @see IExpressionFragment#getSubExpression(int)
   */
  public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {

      if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions()) {
          throw new ParseTreeException("fragmentNb out of bounds.");
      }
      // Example with two WHEN children, an operand and an ELSE result: the count is 4 and indexes
      // 0 and 1 go to the WHEN clauses. Index 2 is reduced to 0 and returns the operand, and index
      // 3 reaches the ELSE result; without an operand, index 2 would return the ELSE result.
      int nbWhenClauses = whenClauses.getNbSubExpressions();
      if (fragmentNb < nbWhenClauses) {
          return whenClauses.getSubExpression(fragmentNb);
      }
      fragmentNb -= nbWhenClauses;
      if (anyExpression != null) {
          if (fragmentNb == 0) {
              return anyExpression;
          }
          fragmentNb--;
      }
      if (elseClause != null) {
          if (fragmentNb == 0) {
              return elseClause;
          }
          fragmentNb--;
      }
      throw new ParseTreeException("fragmentNb out of bounds.");
  }

  /**
   * @param fragmentNb is the zero based index of the child to set.
   * @param fragment is the new child
   * @throws ParseTreeException
   */
  public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
    if (fragmentNb<0 || fragmentNb >= getNbSubExpressions()) {
        throw new ParseTreeException("fragmentNb out of bounds.");
    }
    int nbWhenClauses = whenClauses.getNbSubExpressions();
    if (fragmentNb < nbWhenClauses) {
        whenClauses.setSubExpression(fragmentNb, fragment);
        return;
    }
    fragmentNb -= nbWhenClauses;
    if (anyExpression != null) {
        if (fragmentNb == 0) {
            anyExpression = (IExpression)fragment;
            return;
        }
        fragmentNb--;
    }
    if (elseClause != null) {
        if (fragmentNb == 0) {
            elseClause = (IExpression)fragment;
            return;
        }
        fragmentNb--;
    }
    throw new ParseTreeException("fragmentNb out of bounds.");
  }

  /**
   * @see IExpression.optimize
   */
  public IExpression optimize(BooleanValue changed) throws ParseTreeException {

    //
    // optimize each of the parts of this expression
    //
    if (anyExpression!=null) {
          anyExpression = anyExpression.optimize(changed);
      }

      // The value returned by the WHEN clauses' optimize is not assigned, so only changes made
      // inside that object take effect.
      whenClauses.optimize(changed);

      if (elseClause!=null) {
        elseClause = elseClause.optimize(changed);
      }

    //
    // return this expression
    //
    return this;

  }

  /**
   * accept a visitor
   */
  public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
    visitor.accept(this);
  }

  /**
   * @see IExpressionFragment#appendTo
   */
  public void appendTo (StringBuffer buffer , AppendContext context)
  {
    buffer.append("CASE ");
    if (null != anyExpression)
    {
      super.appendHelper(buffer, anyExpression, context);
    }
    if (whenClauses!=null) {
        buffer.append(' ');
    }
    super.appendHelper(buffer, whenClauses, context);

    if (elseClause!=null) {
        buffer.append(" ELSE ");
        super.appendHelper(buffer, elseClause, context);
    }
    buffer.append(" END");
  }

  public int hashCode()
  {
    // XORs the class hash with each part present; the WHEN clauses are always included because the
    // constructor rejects null.
    int result = getClass().hashCode();
    if (anyExpression!=null) {
          result ^= anyExpression.hashCode();
      }

      result ^= whenClauses.hashCode();

      if (elseClause!=null) {
        result ^= elseClause.hashCode();
      }
    return result;
  }

  IExpression anyExpression;
  WhenClauses whenClauses;
  IExpression elseClause;
}
