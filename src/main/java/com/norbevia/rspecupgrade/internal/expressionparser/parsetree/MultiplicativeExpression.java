/*
 * Holds a product of any number of factors in an ordered vector. Optimize simplifies it in
 * repeated passes: it optimizes the factors, splices nested products into this one, turns the
 * whole product into literal 0 when an integer factor is 0, and drops integer factors of 1 while
 * more than one factor is left. Passes repeat until one changes nothing, and a product reduced to
 * one factor is replaced by that factor. An InvertExpression in last place prints as a division,
 * and the hash ignores factor order.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.HashSet;
import java.util.Vector;

/**
 * A multiplication or division. This method has no limit on the number of sub expressions. Values are multiplied
 * together with division by values being performed by multiplying the inverse.
 */
public class MultiplicativeExpression extends Expression {
  /**
   * Constructor
   */
  public MultiplicativeExpression() {
  }

  /**
   * Add a value to the list of terms to be multiplied together.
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
    // newChanged covers only the current pass, so the loop can stop after a pass with nothing left
    // to simplify, while the caller's flag records whether any pass changed anything.
    BooleanValue newChanged = new BooleanValue(false);
    IExpression result;
    do {
      newChanged.set(false);
      optimizeExpressionSubtree(m_subExpressions, newChanged);

      // Flatten nested multiplications into this one
      int i = 0;
      while (i < m_subExpressions.size()) {
        IExpression ex = m_subExpressions.get(i);
        if (ex instanceof MultiplicativeExpression) {
          m_subExpressions.removeElementAt(i);
          MultiplicativeExpression child = (MultiplicativeExpression) ex;
          // The child's factors go in at the child's position and i is not advanced, so a spliced
          // factor that is itself a product gets flattened too; for example [a, (b*c), d] becomes
          // [a, b, c, d].
          m_subExpressions.addAll(i, child.m_subExpressions);
          newChanged.set(true);
        }
        else
          i++;
      }

      // Check for any multiplication by 0
      i = 0;
      while (i < m_subExpressions.size()) {
        IExpression ex = m_subExpressions.get(i);
        if (!(ex instanceof IntegerLiteralExpression)) {
          i++;
          continue;
        }

        IntegerLiteralExpression child = (IntegerLiteralExpression) ex;
        if (child.intValue() == 0) {
          changed.set(true);
          // A zero factor makes the whole product zero, so [x, 0, y] returns a fresh literal 0 at
          // once and the loop ends.
          return new IntegerLiteralExpression(0);
        }
        else
          i++;
      }

      // Check for any multiplication by 1
      i = 0;
      // The size guard always leaves one factor, so [1, 1] shrinks to [1] and never to an empty
      // product.
      while (i < m_subExpressions.size() && m_subExpressions.size() > 1) {
        IExpression ex = m_subExpressions.get(i);
        if (!(ex instanceof IntegerLiteralExpression)) {
          i++;
          continue;
        }

        IntegerLiteralExpression child = (IntegerLiteralExpression) ex;
        if (child.intValue() == 1) {
          newChanged.set(true);
          // i stays put after a removal because the next factor has shifted into position i.
          m_subExpressions.remove(i);
        }
        else
          i++;
      }

      if (m_subExpressions.size() == 1) {
        changed.set(true);
        // A lone factor replaces this node, so [x, 1] optimizes to x itself.
        result = m_subExpressions.get(0);
        return result;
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

  @Override
  public void appendTo(StringBuffer buffer, AppendContext context) {
    int nbElements = m_subExpressions.size();

    for (int i = 0; i < nbElements; i++) {
      IExpression exp = m_subExpressions.get(i);
      if (i == 0)
        appendHelper(buffer, exp, context);
      else if (exp instanceof InvertExpression && i == nbElements - 1) {
        InvertExpression invertExp = (InvertExpression) exp;
        exp = invertExp.getSubExpression();
        buffer.append(" / ");
        appendHelper(buffer, exp, context);
      }
      else {
        buffer.append(" * ");
        appendHelper(buffer, exp, context);
      }
    }
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof MultiplicativeExpression)) {
      return false;
    }
    MultiplicativeExpression otherExpr = (MultiplicativeExpression) other;
    return sameSetHelper(m_subExpressions, otherExpr.m_subExpressions);
  }

  @Override
  public int hashCode() {
    int result = getClass().hashCode();
    if (m_subExpressions != null) {
      // The factors are hashed through a HashSet, so factor order and repeated factors do not
      // change the hash.
      result = result ^ new HashSet<IExpression>(m_subExpressions).hashCode();
    }
    return result;
  }

  private Vector<IExpression> m_subExpressions = new Vector<IExpression>();
}
