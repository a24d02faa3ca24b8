package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.HashSet;
import java.util.Vector;

/**
 * An addition or subtraction. This expression has no limit on the number of sub expressions. Values are added
 * together with subtraction of a value being performed by adding its negation (a NegateExpression).
 */
public class AdditiveExpression extends Expression {
  /**
   * Constructor
   */
  public AdditiveExpression() {
  }

  /**
   * Add a value to the list of terms to be added together.
   * 
   * @param sub
   *          Term to add to the list
   */
  public void add(IExpression sub) {
    m_subExpressions.add(sub);
  }

  @Override
  public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
    visitor.accept(this);
  }

  @Override
  public IExpression optimize(BooleanValue changed) throws ParseTreeException {
    BooleanValue newChanged = new BooleanValue(false);
    do {
      newChanged.set(false);
      optimizeExpressionSubtree(m_subExpressions, newChanged);

      // Flatten nested additions into this one, in their place: [a, [b, c], d] becomes [a, b, c, d].
      int i = 0;
      while (i < m_subExpressions.size()) {
        IExpression ex = m_subExpressions.get(i);
        if (ex instanceof AdditiveExpression) {
          m_subExpressions.removeElementAt(i);
          m_subExpressions.addAll(i, ((AdditiveExpression) ex).m_subExpressions);
          newChanged.set(true);
        }
        else
          i++;
      }

      // Adding 0 changes nothing; at least one term is always kept.
      i = 0;
      while (i < m_subExpressions.size() && m_subExpressions.size() > 1) {
        IExpression ex = m_subExpressions.get(i);
        if (ex instanceof IntegerLiteralExpression && ((IntegerLiteralExpression) ex).intValue() == 0) {
          m_subExpressions.remove(i);
          newChanged.set(true);
        }
        else
          i++;
      }

      // A single remaining term replaces this node.
      if (m_subExpressions.size() == 1) {
        changed.set(true);
        return m_subExpressions.get(0);
      }
      if (newChanged.get()) changed.set(true);
    }
    while (newChanged.get());
    return this;
  }

  @Override
  public int getNbSubExpressions() {
    return m_subExpressions.size();
  }

  @Override
  public IExpressionFragment getSubExpression(int fragmentNb) throws ParseTreeException {
    if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions()) {
      throw new ParseTreeException("fragmentNb out of bounds.");
    }
    return m_subExpressions.get(fragmentNb);
  }

  @Override
  public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
    if (fragmentNb < 0 || fragmentNb >= getNbSubExpressions()) {
      throw new ParseTreeException("fragmentNb out of bounds.");
    }
    m_subExpressions.set(fragmentNb, (IExpression) fragment);
  }

  /**
   * Terms after the first are joined by " + ", or by " - " followed by the negated value when the
   * term is a NegateExpression or a negative integer, so "a - b" is written back as it was read.
   */
  @Override
  public void appendTo(StringBuffer buffer, AppendContext context) {
    int nbElements = m_subExpressions.size();
    for (int i = 0; i < nbElements; i++) {
      IExpression exp = m_subExpressions.get(i);
      if (i == 0) {
        appendHelper(buffer, exp, context);
      }
      else if (exp instanceof IntegerLiteralExpression && ((IntegerLiteralExpression) exp).intValue() < 0
          && ((IntegerLiteralExpression) exp).intValue() != Long.MIN_VALUE) {
        // An optimized "a - 5" holds the literal -5.
        buffer.append(" - ");
        buffer.append(-((IntegerLiteralExpression) exp).intValue());
      }
      else if (exp instanceof NegateExpression) {
        buffer.append(" - ");
        try {
          appendHelper(buffer, exp.getSubExpression(0), context);
        } catch (ParseTreeException e) {
          // A NegateExpression always has its one operand at index 0.
          throw new Error(e);
        }
      }
      else {
        buffer.append(" + ");
        appendHelper(buffer, exp, context);
      }
    }
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof AdditiveExpression)) {
      return false;
    }
    AdditiveExpression otherExpr = (AdditiveExpression) other;
    return sameSetHelper(m_subExpressions, otherExpr.m_subExpressions);
  }

  @Override
  public int hashCode() {
    int result = getClass().hashCode();
    if (m_subExpressions != null) {
      result = result ^ new HashSet<IExpression>(m_subExpressions).hashCode();
    }
    return result;
  }

  private Vector<IExpression> m_subExpressions = new Vector<IExpression>();
}
