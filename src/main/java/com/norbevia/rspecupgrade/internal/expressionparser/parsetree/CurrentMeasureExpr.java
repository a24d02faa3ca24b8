/*
 * Leaf parse-tree node for the CURRENTMEASURE keyword, with no children, UNKNOWN type and no
 * optimization. All instances are equal to each other and share the class hash.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

public class CurrentMeasureExpr extends Expression
  implements IExpression
{

  public void callVisitor(ParseTreeVisitor visitor) throws ParseTreeException {
    visitor.accept(this);
  }    
  
  public ExpressionType getType() throws InvalidTypeException {
    return ExpressionType.UNKNOWN;
  }    

  public IExpression optimize(BooleanValue changed) throws ParseTreeException {
    return this;
  }    

  /**
   * returns the number of sub expressions. must be 0
   */
  public int getNbSubExpressions() {
    return 0;
  }

  public void appendTo(StringBuffer buffer , AppendContext context)
  {
    buffer.append("CURRENTMEASURE");
  }  

  /**
   * Always throws, whatever the index, since the node reports zero children.
   */
  public IExpressionFragment getSubExpression(int fragmentNb)
    throws ParseTreeException
  {
    throw new ParseTreeException("CURRENTMEASURE has no sub expressions");
  }  

  public void setSubExpression(int fragmentNb, IExpressionFragment fragment)
    throws ParseTreeException
  {
    throw new ParseTreeException("CURRENTMEASURE has no sub expressions");
  }  

  /**
   * @see Object#hashCode
   */
  public int hashCode() {   
    return this.getClass().hashCode();
  }

  /**
   * Any two instances are equal because the node carries no state, consistent with hashCode
   * returning the class hash.
   */
  public boolean equals(Object obj) {
    if (this==obj)
      return true;

    if (!(obj instanceof CurrentMeasureExpr)) {
        return false;
    }

    return true;
  }    

}
