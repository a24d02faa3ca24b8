package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Interface for all expressions.
 */
public interface IExpression extends IExpressionFragment{
  /**
   * Returns an Enumeration over all IExpressions types that are direct
   * sub-expressions of the current expression. 
   */
  public Enumeration<IExpression> getSubExpressions();
  
  /**
   * Takes a map from expressions to their replacements. The changed flag is passed in for
   * reporting whether anything was replaced.
   */
  public IExpression replace(Hashtable<? extends IExpression, ? extends IExpression> replacements, BooleanValue changed)
  throws ParseTreeException;

  public void callVisitor(ParseTreeVisitor visitor)
    throws ParseTreeException;
  public void appendTo(StringBuffer buffer, Locale locale);
  public String toString();
  public String toString(Locale locale);
  /**
   * Optimizes with a fresh change flag, as InListExpression does. The variant below reports
   * changes through the caller's flag.
   */
  public IExpression optimize()
  throws ParseTreeException;
  public IExpression optimize(BooleanValue changed)
    throws ParseTreeException;
  
  /**
   * Get the type evaluation of this expression. If the expression involves an
   * invalid type a exception will be raised with appropriate details.
   * Otherwise, getType will return the result type of this expression.
   * 
   * @return Returns the type of this expression.
   * 
   * @throws InvalidTypeException Thrown whenever an invalid type is encountered.
   */  
  public ExpressionType getType() throws InvalidTypeException;
}
