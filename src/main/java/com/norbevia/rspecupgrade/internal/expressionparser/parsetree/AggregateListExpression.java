/*
 * Holds an aggregate call node whose one or two operands are AdditiveExpressionSortList values
 * rather than plain expressions. It also carries optional at, break, tuple and within clauses and
 * the DISTINCT, ROWS and PREFILTER flags. The setters fill the fields, and children are then
 * reached as numbered sub-expressions over only the non-null slots, in the order first operand,
 * second operand, at, break, tuple, within. optimize works on the present children and returns the
 * node itself. appendTo prints the call with space-separated parts, and equals and hashCode
 * compare it by value.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class AggregateListExpression extends Expression implements AggregateExpression {

  public void setFunctionName(String functionName) {
    this.functionName = functionName;
  }
  public void setDistinct(boolean distinct) {
    this.distinct = distinct;
  }
  public void setAdditive1(AdditiveExpressionSortList additive) {
    this.additive1 = additive;
  }
  public void setAdditive2(AdditiveExpressionSortList additive) {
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
   * Counts non-null child slots only; the name and the flags add nothing, so the result ranges
   * from 0 to 6.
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
   * A present slot answers index 0 or consumes one index, and an absent slot consumes none. With
   * only additive1 and tupleClause set, index 1 returns tupleClause. Index 2, or any negative
   * index, reaches the throw.
   */
  @Override
  public IExpressionFragment getSubExpression(int fragmentNb)
    throws ParseTreeException {
    if( additive1 != null ) {
      if( 0 == fragmentNb ) {
        return additive1;
      }
      --fragmentNb;
    }
    if( additive2 != null ) {
      if( 0 == fragmentNb ) {
        return additive2;
      }
      --fragmentNb;
    }
    if( atClause != null ) {
      if( 0 == fragmentNb ) {
        return atClause;
      }
      --fragmentNb;
    }
    if( breakClauses != null ) {
      if( 0 == fragmentNb ) {
        return breakClauses;
      }
      --fragmentNb;
    }
    if( tupleClause != null ) {
      if( 0 == fragmentNb ) {
        return tupleClause;
      }
      --fragmentNb;
    }
    if( withinClause != null ) {
      if( 0 == fragmentNb ) {
        return withinClause;
      }
      --fragmentNb;
    }

    throw new ParseTreeException("fragmentNb out of bounds.");
  }
        
  /**
   * Shares getSubExpression's numbering. The fragment is cast to the target slot's type, and
   * passing null clears that slot, so later indices shift down by one.
   */
  @Override
  public void setSubExpression(int fragmentNb, IExpressionFragment fragment)
    throws ParseTreeException {
    if( additive1 != null ) {
      if( 0 == fragmentNb ) {
        additive1 = (AdditiveExpressionSortList)fragment;
        return;
      }
      --fragmentNb;
    }
    if( additive2 != null ) {
      if( 0 == fragmentNb ) {
        additive2 = (AdditiveExpressionSortList)fragment;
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
   * The two operand lists and breakClauses are optimized in place, and their return values are not
   * stored. The at, tuple and within clauses are replaced by what their optimize call returns. The
   * node itself is returned.
   */
  @Override
  public IExpression optimize(BooleanValue changed) throws ParseTreeException {

    if( additive1 != null ) {
      additive1.optimize( changed );
    }
    if( additive2 != null ) {
      additive2.optimize( changed );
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
        
  /**
   * Opens with " ( " and writes each present part followed by one space, so the text ends with a
   * space before the closing parenthesis. With the name count, DISTINCT, one operand x and ROWS
   * set, the output is "count ( DISTINCT x ROWS )".
   */
  @Override
  public void appendTo(StringBuffer buffer, AppendContext context) {
    buffer.append( functionName );
    buffer.append( " ( " );
    if( distinct ) {
      buffer.append( "DISTINCT " );
    }
    if( additive1 != null ) {
      appendHelper( buffer, additive1, context );
      buffer.append( ' ' );
      // The second operand is printed only when the first one exists, preceded by the context's
      // list separator.
      if( additive2 != null ) {
        appendListSeparator(buffer, context);
        appendHelper( buffer, additive2, context );
        buffer.append( ' ' );
      }
    }
    if( rows ) {
      buffer.append( "ROWS " );
    }
    if( atClause != null ) {
      appendHelper( buffer, atClause, context );
      buffer.append( " " );
    }
    if( breakClauses != null ) {
      appendHelper( buffer, breakClauses, context );
      buffer.append( " " );
    }
    if( tupleClause != null ) {
      appendHelper( buffer, tupleClause, context );
      buffer.append( " " );
    }
    if( withinClause != null ) {
      appendHelper( buffer, withinClause, context );
      buffer.append( " " );
    }
    if( prefilter ) {
      buffer.append( "PREFILTER " );
    }
    buffer.append(")");
  }

  /**
   * Compares the name null-safely, all flags and all six child slots, passing each child pair to
   * equalsHelper. Anything that is not an AggregateListExpression, null included, is unequal.
   */
  @Override
  public boolean equals(Object other) {

    if( !(other instanceof AggregateListExpression) ) {
      return false;
    }

    AggregateListExpression o = (AggregateListExpression)other;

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
   * Starts from the class hash XOR a 3-bit flag number, in which distinct counts 4, rows 2 and
   * prefilter 1; with only rows set the number is 0, 0, 1, 2, 2. Then, for each non-null operand
   * and for the break, tuple and within clauses, it shifts the running value right by one and XORs
   * in the child hash. Because of the shifts, swapping two children can change the result. The
   * arithmetic shift keeps the sign bit.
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
    Integer booleanValueObject = new Integer(booleanValue);
    result ^= booleanValueObject.hashCode();

    if( additive1 != null ) {
      result = (result>>1) ^ additive1.hashCode();
    }
    if( additive2 != null ) {
      result = (result>>1) ^ additive2.hashCode();
    }

    if( breakClauses != null ) {
      result = (result>>1) ^ breakClauses.hashCode();
    }
    if( tupleClause != null ) {
      result = (result>>1) ^ tupleClause.hashCode();
    }
    if( withinClause != null ) {
      result = (result>>1) ^ withinClause.hashCode();
    }

    return result;
  }

  public String getFunctionName(){ return functionName; }
  public boolean getDistinct(){ return distinct; }
  public AdditiveExpressionSortList getAdditive1() { return additive1; }
  public AdditiveExpressionSortList getAdditive2() { return additive2; }
  public Clause getAtClause() { return atClause; }
  public boolean getRows(){ return rows; }
  public BreakClauses getBreakClauses() { return breakClauses; }
  public Clause getTupleClause() { return tupleClause; }
  public Clause getWithinClause() { return withinClause; }
  public boolean getPrefilter(){ return prefilter; }

  /**
   * All child slots start null and all flags false, so a new node has no sub-expressions until the
   * setters run.
   */
  private String functionName = null;
  private boolean distinct = false;
  private AdditiveExpressionSortList additive1 = null;
  private AdditiveExpressionSortList additive2 = null;
  private Clause atClause = null;
  private boolean rows = false;
  private BreakClauses breakClauses = null;
  private Clause tupleClause = null;
  private Clause withinClause = null;
  private boolean prefilter = false;
}
