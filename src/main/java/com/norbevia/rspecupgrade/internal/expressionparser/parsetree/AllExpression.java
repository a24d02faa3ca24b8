/*
 * Wraps a single operand as an ALL node, printed as "ALL " followed by the operand. The operand is
 * the one numbered sub-expression when it is non-null. optimize leaves the node as it is, and
 * equals and hashCode depend only on the wrapped operand.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class AllExpression extends Expression {

  public AllExpression( IExpression operand ) {
    subExpression = operand;
  }

  @Override
  public boolean equals(Object other){
    if( !(other instanceof AllExpression) ){
      return false;
    }

    AllExpression o = (AllExpression)other;

    return subExpression.equals( o.subExpression ); 
  }
  
  @Override
  public int getNbSubExpressions() {
    int nbSubExpressions = 0;
    
    if( subExpression != null ) {
      ++nbSubExpressions;
    }
    
    return nbSubExpressions;
  }
  
  @Override
  public IExpressionFragment getSubExpression(int fragmentNb)
    throws ParseTreeException {
      
    // Index 0 is the only valid index, and only while the operand is non-null; a null operand
    // makes every index throw.
    if ( 0 <= fragmentNb && fragmentNb < getNbSubExpressions() ) {
      return subExpression;
    }

    throw new ParseTreeException( "fragmentNb out of bounds." );
  }
  
    @Override
  public void setSubExpression(int fragmentNb, IExpressionFragment fragment)
    throws ParseTreeException {
      
    if ( 0 <= fragmentNb && fragmentNb < getNbSubExpressions() ) {
      
      subExpression = (IExpression)fragment;
      return;
    }

    throw new ParseTreeException("fragmentNb out of bounds.");
  }
        
  @Override
  public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
    visitor.accept(this);
  }

  /**
   * The operand itself is not optimized here: the node is returned as is and changed is left
   * untouched.
   */
  @Override
  public IExpression optimize(BooleanValue changed) {
    return this;
  }
    
  @Override
  protected boolean needWrapping(IExpressionFragment fragment,
                                 AppendContext context) {
    return false;
  }

  @Override
  public void appendTo(StringBuffer buffer, AppendContext context) {
    buffer.append( "ALL " );
    appendHelper( buffer, subExpression, context );
  }

  @Override
  public int hashCode() {
    int result = getClass().hashCode();
    if(subExpression != null) {
      result ^= subExpression.hashCode();
    }

    return result;
  }

  /**
   * Package-private, so other classes in this package can read or replace the operand directly.
   */
  IExpression subExpression;

}
