package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.Vector;

/**
 * A name expression. A name expression is a dotted list of identifiers. The first identifier (the query name) is
 * optional. The last identifier (data item) is mandatory.
 */
public class NameExpression extends Expression implements Comparable<NameExpression>, ISimpleExpression {
  /**
   * Add an identifier to the dotted name list
   * 
   * @param ident
   *          Name to add to the list
   */
  public void add(String ident) {
    m_identifiers.add(ident);
  }

  /**
   * Return the query name
   * 
   * @return the query name, or null if there is only one identifier
   */
  public String getQueryName() {
    // With a single identifier the name is only a data item, so there is no query name.
    String id = null;
    if (m_identifiers.size() > 1) {
      id = m_identifiers.firstElement();
    }
    return id;
  }

  /**
   * Return the data item
   * 
   * @return the data item
   */
  public String getDataItem() {
    // lastElement throws NoSuchElementException when no identifiers have been added.
    String dataItem = m_identifiers.lastElement();
    return dataItem;
  }

  /**
   * Return the number of parts in this name expression
   * 
   * @return the number of parts in this name expression
   */
  public int getNbParts() {
    return m_identifiers.size();
  }

  /**
   * Return the i-th part from this name expression
   * 
   * @param i
   *          Number of the part to return (0-based)
   * @return The name of the i-th part
   */
  public String getPart(int i) {
    return m_identifiers.get(i);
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
    throw new ParseTreeException("fragmentNb out of bounds.");
  }

  @Override
  public void setSubExpression(int fragmentNb, IExpressionFragment fragment) throws ParseTreeException {
    throw new ParseTreeException("fragmentNb out of bounds.");
  }

  @Override
  public void appendTo(StringBuffer buffer, AppendContext context) {
    int nbIdentifiers = m_identifiers.size();
    // An empty name writes nothing at all, not even brackets.
    if (nbIdentifiers == 0) {
      return;
    }
    else {
      // Each identifier is bracketed and joined by dots, so parts q and x print as [q].[x].
      // Identifiers are appended as they are.
      buffer.append("[");
      String id = m_identifiers.get(0);
      buffer.append(id);
    }
    for (int i = 1; i < nbIdentifiers; i++) {
      buffer.append("].[");
      String id = m_identifiers.get(i);
      buffer.append(id);
    }
    buffer.append("]");
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof NameExpression)) {
      return false;
    }
    NameExpression otherExpr = (NameExpression) other;
    int size = m_identifiers.size();
    if (size != otherExpr.m_identifiers.size()) {
      return false;
    }
    for (int i = 0; i < size; i++) {
      String a = m_identifiers.get(i);
      String b = otherExpr.m_identifiers.get(i);
      if (!(a.equals(b))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = getClass().hashCode();
    for (int i = 0; i < m_identifiers.size(); i++) {
      Object id = m_identifiers.get(i);
      int hc = id.hashCode();
      // Shifting before each XOR makes the hash depend on identifier order, so [a].[b] and [b].[a]
      // usually differ.
      result = (result << 1) ^ hc;
    }
    return result;
  }

  @Override
  public int compareTo(NameExpression otherName) {
    // Identifiers are compared pairwise. When one name is a prefix of the other, the shorter sorts
    // first, so [q].[x] comes before [q].[x].[y].
    int thisNbIdentifiers = m_identifiers.size();
    int otherNbIdentifiers = otherName.m_identifiers.size();
    int nbIdentifiers;
    if (otherNbIdentifiers > thisNbIdentifiers) {
      nbIdentifiers = otherNbIdentifiers;
    }
    else {
      nbIdentifiers = thisNbIdentifiers;
    }
    for (int i = 0; i < nbIdentifiers; i++) {
      if (i == thisNbIdentifiers) {
        // This is a smaller expression
        return -1;
      }
      else if (i == otherNbIdentifiers) {
        // Other is smaller
        return 1;
      }
      String thisIdentifier = m_identifiers.get(i);
      String otherIdentifier = otherName.m_identifiers.get(i);
      // String.compareTo is case-sensitive and orders by UTF-16 code units.
      int result = thisIdentifier.compareTo(otherIdentifier);
      if (result != 0) {
        // We found a difference...
        return result;
      }
    }
    // Both names are identical
    return 0;
  }

  /**
   * This is a public field, so callers can change the identifiers directly. Every getter reads it
   * afresh.
   */
  public Vector<String> m_identifiers = new Vector<String>();
}
