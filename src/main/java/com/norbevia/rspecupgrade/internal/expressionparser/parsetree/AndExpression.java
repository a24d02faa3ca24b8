/*
 * Represents a conjunction of any number of expressions, printed joined by " AND ". optimize
 * simplifies it in repeated passes. Each pass optimizes the children, splices nested conjunctions
 * into this one, collapses to false if any child is false, and drops true children and duplicates.
 * The node then becomes true when no child remains, or is replaced by its child when one remains.
 * hashCode hashes the children as a set, and getType checks them against BOOLEAN.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.HashSet;
import java.util.Vector;

public class AndExpression extends Expression {
  public void add( IExpression sub ) {
    m_subExpressions.add( sub );
  }

  @Override
  public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
    visitor.accept(this);
  }

  @Override
  public IExpression optimize( BooleanValue changed )
    throws ParseTreeException {

    // newChanged records whether the current pass changed anything, kept apart from the caller's
    // flag. The loop can then stop after a pass with no change while changed still reports any
    // earlier one.
    BooleanValue newChanged = new BooleanValue(false);

    do {

      newChanged.set(false);

      optimizeExpressionSubtree( m_subExpressions, newChanged );

      // Look for and remove sub and expressions.
      {
        // Each nested AndExpression is removed and its children are appended at the end. i is not
        // advanced after a removal, and appended children that are themselves conjunctions are
        // reached later in the same scan. For example, A AND (B AND C) becomes A, B, C.
        int i = 0;
        while( i < m_subExpressions.size() ) {
          IExpression ex = m_subExpressions.get(i);
          if( !(ex instanceof AndExpression) ) {
            ++i;
            continue;
          }

          m_subExpressions.removeElementAt( i );
          AndExpression child = (AndExpression)ex;
          int nbGrandChildren = child.m_subExpressions.size();

          for( int grandChildIndex = 0;
                   grandChildIndex < nbGrandChildren;
                   grandChildIndex++ ) {
            IExpression grandChild =
              child.m_subExpressions.get(grandChildIndex);
            m_subExpressions.add( grandChild );
          }
          newChanged.set(true);
        }
      }

      // If there are any false clauses, this is a false expression.
      {
        // One false child makes the whole conjunction false, so the shared false instance is
        // returned at once and the change is reported to the caller.
        for( int i = 0; i < m_subExpressions.size(); i++ ) {
          IExpression ex = m_subExpressions.get(i);
          if( ex instanceof FalseExpression ) {
            changed.set(true);
            return FalseExpression.getInstance();
          }
        }
      }

      //  Remove true clauses.
      {
        // True children are removed without advancing i, because each removal shifts the next
        // child into position i.
        int i = 0;
        while( i < m_subExpressions.size() ) {
          IExpression ex = m_subExpressions.get(i);
          if( !(ex instanceof TrueExpression) ) {
            ++i;
            continue;
          }
          newChanged.set(true);
          m_subExpressions.remove(i);
        }
      }

      // Remove duplicate subclauses;
      {
        // Later copies equal to an earlier child are removed, keeping the first occurrence and the
        // original order; j advances only when nothing was removed.
        for( int i = 0; i < m_subExpressions.size(); i++ ) {
          IExpression ex = m_subExpressions.get(i);
          for( int j = i+1; j < m_subExpressions.size(); ) {
            IExpression other = m_subExpressions.get(j);
            if( ex.equals( other ) ) {
              m_subExpressions.remove(j);
              newChanged.set(true);
            } else {
              ++j;
            }
          }
        }
      }

      // If after removing true terms, there are no more, then this is a true
      // clause.
      if( m_subExpressions.size() == 0 ) {
        changed.set(true);
        return TrueExpression.getInstance();
      }

      // If after removing duplicate clauses, there is only one we can return
      // it..
      if( m_subExpressions.size() == 1 ) {
        changed.set(true);
        IExpression ex = m_subExpressions.get(0);
        return ex;
      }

      // The caller's flag is set only when this pass changed something, and such a pass is
      // followed by another, so the spliced and remaining children are checked again.
      if( newChanged.get() ) {
        changed.set(true);
      }
      
    } while( newChanged.get() );

    return this;
  }

  /**
   * An empty conjunction prints nothing, and a single child prints without any AND.
   */
  @Override
  public void appendTo(StringBuffer buffer, AppendContext context){
    int nb = m_subExpressions.size();
    for( int i = 0; i < nb; i++ ) {
      if( i != 0 ) {
        buffer.append( " AND " );
      }
      IExpression expr = m_subExpressions.get(i);
      appendHelper( buffer, expr, context );
    }
  }

  @Override
  public boolean equals(Object other) {

    if( !(other instanceof AndExpression) ) {
      return false;
    }

    AndExpression otherExpr = (AndExpression)other;

    return sameSetHelper( m_subExpressions, otherExpr.m_subExpressions );
  }

  @Override
  public int getNbSubExpressions() {
    return m_subExpressions.size();
  }
    
  @Override
  public IExpressionFragment getSubExpression(int fragmentNb)
    throws ParseTreeException {

    // The index maps straight into the vector; any index outside 0 to size-1 throws
    // ParseTreeException instead of reaching the vector.
    if ( 0 <= fragmentNb && fragmentNb < m_subExpressions.size() ) {
      return m_subExpressions.get(fragmentNb);
    }

    throw new ParseTreeException("fragmentNb out of bounds.");
  }

  @Override
  public void setSubExpression(int fragmentNb, IExpressionFragment fragment)
    throws ParseTreeException {
    
    if (0 <= fragmentNb && fragmentNb < m_subExpressions.size()) {
      m_subExpressions.set(fragmentNb, (IExpression)fragment);
      return;
    }

    throw new ParseTreeException( "fragmentNb out of bounds." );
  }

  /**
   * Hashing the children through a HashSet ignores their order and repetition, so A AND B and B
   * AND A hash alike.
   */
  @Override
  public int hashCode() {
    int result = getClass().hashCode();

    if( m_subExpressions != null ) {
      result ^= new HashSet<IExpression>( m_subExpressions ).hashCode();
    }

    return result;
  }

  /**
   * checkSubexpressionType is the only call here that can raise the declared InvalidTypeException;
   * only when it returns is BOOLEAN reported.
   */
  @Override
  public ExpressionType getType() throws InvalidTypeException {
    checkSubexpressionType( ExpressionType.BOOLEAN );
    return ExpressionType.BOOLEAN;
  }

  /**
   * Children are kept in the order add appended them; duplicates stay until optimize removes them.
   */
  private Vector<IExpression> m_subExpressions = new Vector<IExpression>();
}
