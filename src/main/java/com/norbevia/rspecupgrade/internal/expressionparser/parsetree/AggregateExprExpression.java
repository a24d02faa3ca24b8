/*
 * Holds one aggregate call node of a parse tree. Its parts are a function name, a DISTINCT flag,
 * up to two operand expressions, a ROWS flag, optional at, break, tuple and within clauses, and a
 * PREFILTER flag. The setters fill these fields. Tree walkers then reach the non-null operands and
 * clauses as numbered sub-expressions, in the fixed order first operand, second operand, at,
 * break, tuple, within. optimize replaces children in place and returns the node itself, appendTo
 * prints it back as text, and equals and hashCode compare it by value.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class AggregateExprExpression extends Expression implements AggregateExpression {

  public void setFunctionName(String functionName) {
    this.functionName = functionName;
  }

  public void setDistinct(boolean distinct) {
    this.distinct = distinct;
  }

  public void setAdditive1(IExpression additive) {
    this.additive1 = additive;
  }
  
  public void setAdditive2(IExpression additive) {
    this.additive2 = additive;
  }

  public void setAtClause(Clause atClause) {
    this.atClause = atClause;
  }

  public void setBreakClauses(BreakClauses breakClauses) {
    this.breakClauses = breakClauses;
  }

  public void setWithinClause(Clause withinClause) {
    this.withinClause = withinClause;
  }

  public void setTupleClause(Clause tupleClause) {
    this.tupleClause = tupleClause;
  }

  public void setPrefilter(boolean prefilter) {
    this.prefilter = prefilter;
  }

  public void setRows(boolean rows) {
    this.rows = rows;
  }

  /**
   * Counts only the non-null operands and clauses; the name and the three flags are not
   * sub-expressions. With one operand and a within clause set, for example, the count is 2.
   */
  @Override
  public int getNbSubExpressions() {
    int nbSubExpressions = 0;
    
    if( additive1 != null ) {
      ++nbSubExpressions;
    }
    if( additive2 != null ) {
      ++nbSubExpressions;
    }
    if( atClause != null ) {
      ++nbSubExpressions;
    }
    if( breakClauses != null ) {
      ++nbSubExpressions;
    }
    if( tupleClause != null ) {
      ++nbSubExpressions;
    }
    if( withinClause != null ) {
      ++nbSubExpressions;
    }

    return nbSubExpressions;
  }
        
  /**
   * Numbers only the present children: each non-null slot either answers index 0 or uses up one
   * index, and null slots use none. With additive1 null and atClause and withinClause set, index 0
   * gives atClause and index 1 gives withinClause. Index 2, or any negative index, falls through
   * to the throw.
   */
  @Override
  public IExpressionFragment getSubExpression(int fragmentNb)
    throws ParseTreeException {
    if( additive1 != null ) {
      if( fragmentNb == 0 ) {
        return additive1;
      }
      --fragmentNb;
    }
    if( additive2 != null ) {
      if( fragmentNb == 0 ) {
        return additive2;
      }
      --fragmentNb;
    }
    if( atClause != null ) {
      if( fragmentNb == 0 ) {
        return atClause;
      }
      --fragmentNb;
    }
    if( breakClauses != null ) {
      if( fragmentNb == 0 ) {
        return breakClauses;
      }
      --fragmentNb;
    }
    if( tupleClause != null ) {
      if( fragmentNb == 0 ) {
        return tupleClause;
      }
      --fragmentNb;
    }
    if( withinClause != null ) {
      if( fragmentNb == 0 ) {
        return withinClause;
      }
      --fragmentNb;
    }

    throw new ParseTreeException("fragmentNb out of bounds.");
  }
        
  /**
   * Uses the same numbering as getSubExpression, so an index from one addresses the same slot in
   * the other. The fragment is cast to that slot's field type. Passing null empties the slot, so
   * the children after it move down one index.
   */
  @Override
  public void setSubExpression(int fragmentNb, IExpressionFragment fragment)
    throws ParseTreeException {

    if( additive1 != null ) {
      if( 0 == fragmentNb ) {
        additive1 = (IExpression)fragment;
        return;
      }
      --fragmentNb;
    }
    if( additive2 != null ) {
      if( 0 == fragmentNb ) {
        additive2 = (IExpression)fragment;
        return;
      }
      --fragmentNb;
    }
    if( atClause != null ) {
      if( 0 == fragmentNb ) {
        atClause = (Clause)fragment;
        return;
      }
      --fragmentNb;
    }
    if( breakClauses != null ) {
      if( 0 == fragmentNb ) {
        breakClauses = (BreakClauses)fragment;
        return;
      }
      --fragmentNb;
    }
    if( tupleClause != null ) {
      if( 0 == fragmentNb ) {
        tupleClause = (Clause)fragment;
        return;
      }
      --fragmentNb;
    }
    if( withinClause != null ) {
      if( 0 == fragmentNb ) {
        withinClause = (Clause)fragment;
        return;
      }
      --fragmentNb;
    }

    throw new ParseTreeException("fragmentNb out of bounds.");
  }
        
  @Override
  public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
    visitor.accept(this);
  }

  /**
   * Each present operand and clause except breakClauses is replaced by what its optimize call
   * returns. The changed flag is handed on for the children to set, and the node itself is
   * returned, so this node never replaces itself.
   */
  @Override
  public IExpression optimize(BooleanValue changed) throws ParseTreeException {

    if( additive1 != null ) {
      additive1 = additive1.optimize( changed );
    }
    if( additive2 != null ) {
      additive2 = additive2.optimize( changed );
    }
    if( atClause != null ) {
      atClause = atClause.optimize( changed );
    }
    if( breakClauses != null ) {
      breakClauses.optimize( changed );
    }
    if( tupleClause != null ) {
      tupleClause = tupleClause.optimize( changed );
    }
    if( withinClause != null ) {
      withinClause = withinClause.optimize( changed );
    }

    return this;
  }
        
  @Override
  public void appendTo(StringBuffer buffer, AppendContext context) {
    // Produces text such as "sum(DISTINCT x ROWS AT y PREFILTER)". Each optional clause is preceded by
    // one space, and nothing is added inside the closing parenthesis.
    buffer.append( functionName );
    buffer.append( "(" );
    // DISTINCT carries its own trailing space so the first operand follows it directly.
    if( distinct ) {
      buffer.append( "DISTINCT " );
    }
    // The second operand is printed only when a first one exists, after a space and the context's
    // list separator.
    if( additive1 != null ) {
      appendHelper( buffer, additive1, context );
      if( additive2 != null ) {
        buffer.append( ' ' );
        appendListSeparator(buffer, context);
        appendHelper( buffer, additive2, context );
      }
    }
    if( rows ) {
      buffer.append( " ROWS" );
    }
    if( atClause != null ) {
      buffer.append( " " );
      appendHelper( buffer, atClause, context );
    }
    if( breakClauses != null ) {
      buffer.append( " " );
      appendHelper( buffer, breakClauses, context );
    }
    if( tupleClause != null ) {
      buffer.append( " " );
      appendHelper( buffer, tupleClause, context );
    }
    if( withinClause != null ) {
      buffer.append( " " );
      appendHelper( buffer, withinClause, context );
    }
    if( prefilter ) {
      buffer.append( " PREFILTER" );
    }
    buffer.append(")");
  }

  /**
   * Returns false for every child, so this node asks for no extra wrapping around its operands and
   * clauses; the call's own parentheses already enclose them.
   */
  @Override
  protected boolean needWrapping(IExpressionFragment fragment,
                                 AppendContext context) {
    return false;
  }

  /**
   * Compares the name null-safely, all three flags and all six child slots, handing each possibly
   * null pair to equalsHelper. Anything that is not an AggregateExprExpression, null included, is
   * unequal.
   */
  @Override
  public boolean equals(Object other) {

    if( !(other instanceof AggregateExprExpression) ) {
      return false;
    }

    AggregateExprExpression o = (AggregateExprExpression)other;

    if( functionName == null ? o.functionName != null : !functionName.equals( o.functionName ) ) {
      return false;
    }

    if( distinct != o.distinct ) {
      return false;
    }

    if( !equalsHelper( additive1, o.additive1 ) ) {
      return false;
    }
    if( !equalsHelper( additive2, o.additive2 ) ) {
      return false;
    }

    if( rows != o.rows) {
      return false;
    }

    if( !equalsHelper( atClause, o.atClause ) ) {
      return false;
    }
    if( !equalsHelper( breakClauses, o.breakClauses ) ) {
      return false;
    }
    if( !equalsHelper( tupleClause, o.tupleClause ) ) {
      return false;
    }
    if( !equalsHelper( withinClause, o.withinClause ) ) {
      return false;
    }

    if( prefilter != o.prefilter ) {
      return false;
    }

    return true;
  }

  /**
   * Packs the flags into a 3-bit number, with distinct as the high bit and prefilter as the low
   * bit. It XORs that number with the class hash and with the hashes of the non-null operands and
   * of the break, tuple and within clauses. For example, distinct and prefilter set with rows
   * clear give 1, then 2, 2, 4, 5, which is binary 101.
   */
  @Override
  public int hashCode() {
    int result = getClass().hashCode();

    int booleanValue = 0;
    if( distinct ) {
      ++booleanValue;
    }
    booleanValue *= 2;
    if( rows ) {
      ++booleanValue;
    }
    booleanValue *= 2;
    if( prefilter ) {
      ++booleanValue;
    }
    // An Integer's hash is its int value, so this XOR mixes in the 3-bit number directly.
    Integer booleanValueObject = new Integer(booleanValue);
    result ^= booleanValueObject.hashCode();

    if( additive1 != null ) {
      result ^= additive1.hashCode();
    }
    if( additive2 != null ) {
      result ^= additive2.hashCode();
    }

    if( breakClauses != null ) {
      result ^= breakClauses.hashCode();
    }
    if( tupleClause != null ) {
      result ^= tupleClause.hashCode();
    }
    if( withinClause != null ) {
      result ^= withinClause.hashCode();
    }

    return result;
  }
  
  public String getFunctionName(){ return functionName; }
  public boolean isDistinct(){ return distinct; }
  public IExpression getAdditive1() { return additive1; }
  public IExpression getAdditive2() { return additive2; }
  public Clause getAtClause() { return atClause; }
  public boolean getRows(){ return rows; }
  public BreakClauses getBreakClauses() { return breakClauses; }
  public Clause getTupleClause() { return tupleClause; }
  public Clause getWithinClause() { return withinClause; }
  public boolean getPrefilter(){ return prefilter; }

  /**
   * Every child slot starts null and every flag false, so a freshly built node has no
   * sub-expressions and prints only its name and empty parentheses.
   */
  private String functionName = null;
  private boolean distinct = false;
  private IExpression additive1 = null;
  private IExpression additive2 = null;
  private Clause atClause = null;
  private boolean rows = false;
  private BreakClauses breakClauses = null;
  private Clause tupleClause = null;
  private Clause withinClause = null;
  private boolean prefilter = false;
}
